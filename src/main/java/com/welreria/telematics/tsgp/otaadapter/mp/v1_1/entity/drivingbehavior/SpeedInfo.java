/*
 * Models one speed sample as an ASN.1 SET with three mandatory elements: a speed, a Timestamp and
 * a Unit, under context tags 1 to 3. SpeedReportResp collects these samples in its optional
 * speedInfoList. No element has a presence check, so a caller must set all three before the object
 * is used.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "SpeedInfo", isSet = true)
public class SpeedInfo implements IASN1PreparedElement{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedInfo.class);
	/**
	 * The annotated range 0 to 65535 is the span of an unsigned 16-bit value; setSpeed stores
	 * whatever it is given without checking that range.
	 */
	@ASN1Element(name = "speed", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 65535L
		)
	private  java.lang.Integer speed = null;
	@ASN1Element(name = "time", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp time = null;
	/**
	 * Refers to the Unit enumeration in this package, whose items are hour, day, week and month.
	 */
	@ASN1Element(name = "unit", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	private Unit unit = null;

	public Unit getUnit() {
		return unit;
	}

	public void setUnit(Unit unit) {
		this.unit = unit;
	}

	public java.lang.Integer getSpeed() {
		return speed;
	}

	public void setSpeed(java.lang.Integer speed) {
		this.speed = speed;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp getTime() {
		return time;
	}

	public void setTime(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp time) {
		this.time = time;
	}

	/**
	 * Does nothing, so every element stays null until its setter is called.
	 */
	public void initWithDefaults() {
	}
	
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
