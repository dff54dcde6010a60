/*
 * Describes the end-of-journey report as an ASN.1 SET with nine tagged components. They are the
 * start and end times, the start and end WGS84 points, the journey id, distance, average speed,
 * fuel economy and optional end-of-journey vehicle data. The times and the id are held in Long but
 * constrained to 0..2147483647, the non-negative range of a 32-bit signed int. Distance, speed and
 * fuel economy are held in Integer and constrained to 0..65535, the range of an unsigned 16-bit
 * value. Only tag 9 is optional. Coder metadata is built once from the annotations and shared
 * through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.remoteJourney;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsJevd;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWGS84Point;

/**
 * 行程结束消息。
 */

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMJourneyEnd", isSet = true)
public class OTA_RVMJourneyEnd implements IASN1PreparedElement {

	/**
	 * Static, so it is built once at class initialization and reused by every report instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVMJourneyEnd.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// 行程开始的时间
	@ASN1Element(name = "journeyStartTime", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2147483647)
	private Long journeyStartTime = null;

	// 行程结束的时间
	@ASN1Element(name = "journeyEndTime", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2147483647)
	private Long journeyEndTime = null;

	// 驾程开始的位置
	@ASN1Element(name = "journeyStartPos", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsWGS84Point journeyStartPos = null;

	// 驾程结束的位置
	@ASN1Element(name = "journeyEndPos", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsWGS84Point journeyEndPos = null;

	// 驾程ID
	@ASN1Element(name = "journeyId", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2147483647)
	private Long journeyId = null;

	// 行程走的距离
	@ASN1Element(name = "journeyDistance", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer journeyDistance = null;

	// 行程平均速度
	@ASN1Element(name = "journeyAvgSpeed", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer journeyAvgSpeed = null;

	// 行程燃油经济性
	@ASN1Element(name = "journeryFuelEco", isOptional = false, hasTag = true, tag = 8, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer journeryFuelEco = null;

	// 行程结束时的车辆数据
	@ASN1Element(name = "journeyEndVehcileData", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsJevd journeyEndVehcileData = null;

	public Long getJourneyStartTime() {
		return journeyStartTime;
	}

	/**
	 * Accepts any Long, but only 0 to 2147483647 fits the declared range. For example,
	 * 2147483648L, one past 2^31 − 1, lies outside it. No check happens here.
	 */
	public void setJourneyStartTime(Long journeyStartTime) {
		this.journeyStartTime = journeyStartTime;
	}

	public Long getJourneyEndTime() {
		return journeyEndTime;
	}

	/**
	 * Same range as the start time. Nothing here compares the end time with the start time.
	 */
	public void setJourneyEndTime(Long journeyEndTime) {
		this.journeyEndTime = journeyEndTime;
	}

	public RvsWGS84Point getJourneyStartPos() {
		return journeyStartPos;
	}

	/**
	 * The start and end positions are separate nested points stored by reference, tags 3 and 4,
	 * and both are declared mandatory.
	 */
	public void setJourneyStartPos(RvsWGS84Point journeyStartPos) {
		this.journeyStartPos = journeyStartPos;
	}

	public RvsWGS84Point getJourneyEndPos() {
		return journeyEndPos;
	}

	public void setJourneyEndPos(RvsWGS84Point journeyEndPos) {
		this.journeyEndPos = journeyEndPos;
	}

	public Long getJourneyId() {
		return journeyId;
	}

	/**
	 * Tag 5 here, with the same 0..2147483647 range as the journeyId that the journey-start
	 * message carries under tag 1.
	 */
	public void setJourneyId(Long journeyId) {
		this.journeyId = journeyId;
	}

	public Integer getJourneyDistance() {
		return journeyDistance;
	}

	/**
	 * Integer permits negatives and values above 65535, but only 0 to 65535 is declared. For
	 * example, 70000 is out of range, and the setter does not reject it.
	 */
	public void setJourneyDistance(Integer journeyDistance) {
		this.journeyDistance = journeyDistance;
	}

	public Integer getJourneyAvgSpeed() {
		return journeyAvgSpeed;
	}

	public void setJourneyAvgSpeed(Integer journeyAvgSpeed) {
		this.journeyAvgSpeed = journeyAvgSpeed;
	}

	public Integer getJourneryFuelEco() {
		return journeryFuelEco;
	}

	/**
	 * Tag 8, with the same 0..65535 range as distance and average speed.
	 */
	public void setJourneryFuelEco(Integer journeryFuelEco) {
		this.journeryFuelEco = journeryFuelEco;
	}

	public RvsJevd getJourneyEndVehcileData() {
		return journeyEndVehcileData;
	}

	/**
	 * The only optional component, so null leaves tag 9 out of the encoded SET.
	 */
	public void setJourneyEndVehcileData(RvsJevd journeyEndVehcileData) {
		this.journeyEndVehcileData = journeyEndVehcileData;
	}

	/**
	 * Leaves all nine fields null, so the eight mandatory ones need their setters called.
	 */
	public void initWithDefaults() {

	}

}
