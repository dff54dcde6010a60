/*
 * Models a speed report reply as an ASN.1 SET: a mandatory totalNumber, a mandatory averageSpeed
 * and an optional list of SpeedInfo samples, under tags 1 to 3. The optional list is absent
 * exactly when its field is null, which isSpeedInfoListPresent reports. Only the list has a
 * presence method; the two numbers start null and must be set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "SpeedReportResp", isSet = true)
public class SpeedReportResp implements IASN1PreparedElement{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedReportResp.class);
	/**
	 * The maximum 281474976710655 is 2^48 − 1, larger than Integer.MAX_VALUE, so this element is a
	 * Long, while the 16-bit averageSpeed fits in an Integer.
	 */
	@ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 281474976710655L
		)
	private  java.lang.Long totalNumber = null;
	/**
	 * Range 0 to 65535, the same bounds as SpeedInfo's speed element.
	 */
	@ASN1Element(name = "averageSpeed", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 65535L
		)
	private  java.lang.Integer averageSpeed = null;
	/**
	 * Optional with tag 3, and the annotated range of 1 to 256 applies to a collection here, so an
	 * empty collection falls below its minimum; leave the field null to mark the list as absent.
	 */
	@ASN1Element(name = "speedInfoList", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1SequenceOf(
			name = "speedInfoList", 
			isSetOf = false
			)
	@ASN1ValueRangeConstraint(
		min = 1L, 
		max = 256L
		)
	private java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.SpeedInfo> speedInfoList = null;

	public Long getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Long totalNumber) {
		this.totalNumber = totalNumber;
	}

	public Integer getAverageSpeed() {
		return averageSpeed;
	}

	public void setAverageSpeed(Integer averageSpeed) {
		this.averageSpeed = averageSpeed;
	}

	public java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.SpeedInfo> getSpeedInfoList() {
		return speedInfoList;
	}

	/**
	 * Tests only for null, so an empty collection still counts as present.
	 */
	public boolean isSpeedInfoListPresent() {
		return speedInfoList != null;
	}
	
	/**
	 * Stores the caller's collection reference directly, so later changes to that collection show
	 * through getSpeedInfoList.
	 */
	public void setSpeedInfoList(
			java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.SpeedInfo> speedInfoList) {
		this.speedInfoList = speedInfoList;
	}

	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
