/*
 * Holds one index entry as an ASN.1 SET whose four fields are told apart on the wire by context
 * tags 1 to 4, not by their order. The shared coder reads the field annotations through prepared
 * data built once for the class. Only the validity flag is mandatory; code, desc and detail are
 * optional and count as absent while they are null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
 @ASN1Sequence ( name = "CommonIndex", isSet = true )
public class CommonIndex implements IASN1PreparedElement
{
	// Built once when the class loads, from the CoderFactory singleton, and shared by every
	// instance; getPreparedData returns this same object to the coder each time.
	private static IASN1PreparedElementData preparedData=CoderFactory.getInstance().newPreparedElementData(CommonIndex.class);
    // Mandatory but starts null, so it has to be set before this element is encoded.
    @ASN1Boolean( name = "" )
    @ASN1Element( name = "isValid", isOptional =  false , hasTag =  true, tag = 1 , hasDefaultValue =  false )
    private Boolean isValid = null;

    // Optional; leave it null to omit it, since an empty string falls below the declared minimum
    // of 1.
    @ASN1Element( name = "code", isOptional =  true , hasTag =  true, tag = 2 , hasDefaultValue =  false )
    @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 10L )
    private String code = null;

    @ASN1Element( name = "desc", isOptional =  true , hasTag =  true, tag = 3 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 512L )
    private byte[] desc = null;

    // The setter stores the caller's array itself, so later writes to that array show up here; the
    // same holds for desc.
    @ASN1Element( name = "detail", isOptional =  true , hasTag =  true, tag = 4 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 1024L )
    private byte[] detail = null;

    public Boolean getIsValid( )
    {
        return isValid;
    }
	
	public void setIsValid( Boolean isValid )
    {
        this.isValid = isValid;
    }
	
    public String getCode( )
    {
        return code;
    }
	
	public void setCode( String code )
    {
        this.code = code;
    }
	
    public byte[] getDesc( )
    {
        return desc;
    }
	
    public boolean isDescPresent( )
    {
        return desc != null;
    }
	
	public void setDesc( byte[] desc )
    {
        this.desc = desc;
    }
	
    public byte[] getDetail( )
    {
        return detail;
    }
	
    public boolean isDetailPresent( )
    {
        return detail != null;
    }
	
	public void setDetail( byte[] detail )
    {
        this.detail = detail;
    }

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}



	// Left empty because no field in this class declares a default value.
	@Override
	public void initWithDefaults() {
		
	}
}
