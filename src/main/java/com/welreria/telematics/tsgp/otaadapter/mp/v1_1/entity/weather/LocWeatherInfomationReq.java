/*
 * Requests weather for a location as an ASN.1 SET holding a mandatory position under context tag 2
 * and an optional day count under tag 1. The shared coder reads these annotations through prepared
 * data built once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

@ASN1PreparedElement
 @ASN1Sequence ( name = "LocWeatherInfomationReq", isSet = true )
public class LocWeatherInfomationReq implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData=CoderFactory.getInstance().newPreparedElementData(LocWeatherInfomationReq.class);

    // Optional; null leaves it out, while 0 is in range and is encoded as a real value. With the
    // declared range 0 to 15, 7 encodes but 16 does not.
    @ASN1Element( name = "days", isOptional =  true , hasTag =  true, tag = 1 , hasDefaultValue =  false )
    @ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint( min = 0L, max = 15L )
    private Integer days = null;
    

    // Mandatory and null until set, so a position must be supplied before encoding.
    @ASN1Element( name = "point", isOptional =  false , hasTag =  true, tag = 2 , hasDefaultValue =  false )
    private BasicPosition point = null;


    public BasicPosition getPoint( )
    {
        return point;
    }
	
	public void setPoint( BasicPosition point )
    {
        this.point = point;
    }

    public Integer getDays( )
    {
        return days;
    }
	
	// The setter does no range check; a value such as 20 is stored and only the field annotation
	// bounds it.
	public void setDays( Integer days )
    {
        this.days = days;
    }

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
		
	}
}
