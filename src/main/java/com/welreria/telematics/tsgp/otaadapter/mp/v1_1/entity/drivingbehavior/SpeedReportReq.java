/*
 * Models a request for speed data as an ASN.1 SET of four mandatory elements: a StartEndNumber, a
 * beginTime and an endTime Timestamp, and a Unit, under context tags 1 to 4. The matching reply
 * shape in this package is SpeedReportResp, and the same Unit enumeration also appears in each
 * SpeedInfo.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "SpeedReportReq", isSet = true)
public class SpeedReportReq implements IASN1PreparedElement{
	/**
	 * Created once per class load and shared by every instance; getPreparedData returns it.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedReportReq.class);
	/**
	 * Mandatory with tag 1; it starts null and has no presence method, so it must be set
	 * explicitly.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber startEndNumber = null;
	/**
	 * No ordering between beginTime and endTime is checked here; each setter stores its Timestamp
	 * as given.
	 */
	@ASN1Element(name = "beginTime", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp beginTime = null;
	@ASN1Element(name = "endTime", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp endTime = null;
	/**
	 * Mandatory with tag 4; this is the same Unit type that SpeedInfo uses for each sample.
	 */
	@ASN1Element(name = "unit", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	private Unit unit = null;

	public Unit getUnit() {
		return unit;
	}

	public void setUnit(Unit unit) {
		this.unit = unit;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber getStartEndNumber() {
		return startEndNumber;
	}

	public void setStartEndNumber(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber startEndNumber) {
		this.startEndNumber = startEndNumber;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp beginTime) {
		this.beginTime = beginTime;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp endTime) {
		this.endTime = endTime;
	}

	/**
	 * Does nothing; all four elements remain null until their setters are called.
	 */
	public void initWithDefaults() {
	}
	
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
}
