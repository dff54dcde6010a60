/*
 * Describes the RvsWayPoint ASN.1 sequence: a nested RvsWGS84Point position followed by heading
 * and speed integers, all mandatory and in ASN1Order 0 to 2. RvsPoint embeds it as its wayPoint,
 * so encoding an RvsPoint walks down through this class into the position.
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
@ASN1Sequence(name = "RvsWayPoint", isSet = false )
public class RvsWayPoint implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsWayPoint.class);

	@ASN1Element(name = "position", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(0)
	private RvsWGS84Point position = null;
	public RvsWGS84Point getPosition() { return this.position; 	}
	public void setPosition(RvsWGS84Point position){ this.position = position;}

	
	/**
	 * Heading is bounded 0 to 359, so a full turn of 360 lies out of range unless the caller wraps
	 * it to 0 before setting.
	 */
	@ASN1Element(name = "heading", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = 0L, max = 359L)
	@ASN1Integer(name = "")
	@ASN1Order(1)
	private Integer heading = null;
	public Integer getHeading() { return this.heading; 	}
	public void setHeading(Integer heading){ this.heading = heading;}

	
	/**
	 * Speed may be negative down to -1000 and reaches 4500; the bounds live only in the
	 * annotation, not in the setter.
	 */
	@ASN1Element(name = "speed", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = -1000L, max = 4500L)
	@ASN1Integer(name = "")
	@ASN1Order(2)
	private Integer speed = null;
	public Integer getSpeed() { return this.speed; 	}
	public void setSpeed(Integer speed){ this.speed = speed;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	@Override
	public void initWithDefaults()
	{
	}
}
