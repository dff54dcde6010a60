/*
 * Describes the SpeedInfo ASN.1 sequence: a speed reading, a Timestamp and a Unit, encoded in that
 * order. All three are mandatory and start null, and the coder reads layout and bounds from the
 * annotations through the shared prepared metadata.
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
@ASN1Sequence(name = "SpeedInfo", isSet = false )
public class SpeedInfo implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedInfo.class);

	/**
	 * Bounded 0 to 65535, the 65536 values of an unsigned 16-bit number; unlike the speed in
	 * RvsWayPoint, negative values fall outside the annotated range.
	 */
	@ASN1Element(name = "speed", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = 0L, max = 65535L)
	@ASN1Integer(name = "")
	@ASN1Order(0)
	private Integer speed = null;
	public Integer getSpeed() { return this.speed; 	}
	public void setSpeed(Integer speed){ this.speed = speed;}

	
	@ASN1Element(name = "time", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(1)
	private Timestamp time = null;
	public Timestamp getTime() { return this.time; 	}
	public void setTime(Timestamp time){ this.time = time;}

	
	@ASN1Element(name = "unit", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(2)
	private Unit unit = null;
	public Unit getUnit() { return this.unit; 	}
	public void setUnit(Unit unit){ this.unit = unit;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	/**
	 * No element has a default value, so there is nothing to initialize.
	 */
	@Override
	public void initWithDefaults()
	{
	}
}
