/*
 * Describes the RvsPoint ASN.1 sequence, which chains a way point, a timestamp and a GPS status in
 * ASN1Order 0 to 2. Each field is mandatory and starts null, so a caller fills all three setters
 * before handing the object to the coder, which reads its layout from the shared prepared
 * metadata.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsPoint", isSet = false )
public class RvsPoint implements IASN1PreparedElement
{
	/**
	 * Created once per class from the annotations below and returned unchanged by getPreparedData
	 * for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsPoint.class);

	@ASN1Element(name = "wayPoint", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(0)
	private RvsWayPoint wayPoint = null;
	public RvsWayPoint getWayPoint() { return this.wayPoint; 	}
	public void setWayPoint(RvsWayPoint wayPoint){ this.wayPoint = wayPoint;}

	
	@ASN1Element(name = "timestamp", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(1)
	private Timestamp timestamp = null;
	public Timestamp getTimestamp() { return this.timestamp; 	}
	public void setTimestamp(Timestamp timestamp){ this.timestamp = timestamp;}

	
	@ASN1Element(name = "gpsStatus", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(2)
	private GPSStatus gpsStatus = null;
	public GPSStatus getGpsStatus() { return this.gpsStatus; 	}
	public void setGpsStatus(GPSStatus gpsStatus){ this.gpsStatus = gpsStatus;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	/**
	 * Empty because no element declares a default value.
	 */
	@Override
	public void initWithDefaults()
	{
	}
}
