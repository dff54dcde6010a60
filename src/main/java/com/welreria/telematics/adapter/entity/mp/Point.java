/*
 * Pairs an unsigned sequence number with an RvsPoint position as a two-element ASN.1 SEQUENCE. The
 * ASN1Order values fix the encoding order, number first and position second, and the coder gets
 * the class metadata through getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "Point", isSet = false)
public class Point implements IASN1PreparedElement {
	
	/**
	 * Shared metadata, computed once from this class's annotations when the class loads.
	 */
	private static IASN1PreparedElementData preparedData
			= CoderFactory.getInstance().newPreparedElementData(Point.class);
	/**
	 * The range is 0 to 4294967295, the full unsigned 32-bit span. The top of that range does not
	 * fit a Java int, hence the Long.
	 */
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 4294967295L)
	@ASN1Element(name = "sequenceNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private Long sequenceNumber = null;
	/**
	 * Mandatory second element with no optional flag, so it must be set before encoding.
	 */
	@ASN1Element(name = "gpsPosition", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private RvsPoint gpsPosition = null;

	/**
	* 序号
	*/
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(Long value) {
		sequenceNumber = value;
	}

	/**
	* 坐标
	*/
	public RvsPoint getGpsPosition() {
		return gpsPosition;
	}

	public void setGpsPosition(RvsPoint value) {
		gpsPosition = value;
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public void initWithDefaults() {
		
	}

}
