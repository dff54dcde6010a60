/*
 * Describes the RvsWGS84Point ASN.1 sequence of three mandatory integers, latitude, longitude and
 * altitude, each bounded by a value range constraint that the coder reads from the annotations. An
 * RvsWayPoint carries one of these as its position, and all fields start null until set.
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
@ASN1Sequence(name = "RvsWGS84Point", isSet = false )
public class RvsWGS84Point implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWGS84Point.class);

	/**
	 * Latitude accepts -90000000 to 90000000 inclusive, half the span of longitude below; the
	 * setter itself does not check the range.
	 */
	@ASN1Element(name = "latitude", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = -90000000L, max = 90000000L)
	@ASN1Integer(name = "")
	@ASN1Order(0)
	private Integer latitude = null;
	public Integer getLatitude() { return this.latitude; 	}
	public void setLatitude(Integer latitude){ this.latitude = latitude;}

	
	@ASN1Element(name = "longitude", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = -180000000L, max = 180000000L)
	@ASN1Integer(name = "")
	@ASN1Order(1)
	private Integer longitude = null;
	public Integer getLongitude() { return this.longitude; 	}
	public void setLongitude(Integer longitude){ this.longitude = longitude;}

	
	/**
	 * Altitude has an asymmetric range of -100 to 8900, so a value such as -150 falls outside the
	 * annotated bounds even though the Integer field can hold it.
	 */
	@ASN1Element(name = "altitude", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = -100L, max = 8900L)
	@ASN1Integer(name = "")
	@ASN1Order(2)
	private Integer altitude = null;
	public Integer getAltitude() { return this.altitude; 	}
	public void setAltitude(Integer altitude){ this.altitude = altitude;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	/**
	 * Nothing to set, since no element has a default value.
	 */
	@Override
	public void initWithDefaults()
	{
	}
}
