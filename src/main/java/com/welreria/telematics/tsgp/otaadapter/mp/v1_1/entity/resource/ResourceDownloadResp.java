/*
 * Models the reply to a download request as an ASN.1 SET with one mandatory dataUrl under tag 1.
 * The class's static prepared data, built once by CoderFactory, gives the coder this layout.
 * getDataUrl returns whatever decoding filled in.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.resource;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "ResourceDownloadResp", isSet = true)

public class ResourceDownloadResp implements IASN1PreparedElement
{
    
    /**
     * Allows up to 65535 characters, far more than the 128 allowed for resource ids. An empty
     * string is out of range. Because IA5 is limited to ASCII, a URL containing non-ASCII
     * characters does not fit as it stands.
     */
    @ASN1Element(name = "dataUrl", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    // stringType 22: IA5String
    @ASN1String(name = "" , stringType = 22 , isUCS = false)
    @ASN1ValueRangeConstraint(min=1L,max=65535L )
    private String dataUrl = null;
    
    public String getDataUrl(){
        return dataUrl;
    }
    
    
    public void setDataUrl(String dataUrl){
        this.dataUrl = dataUrl;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IASN1PreparedElementData getPreparedData()
    {
        return preparedData;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void initWithDefaults()
    {
    }
    
    /**
     * Shared by every instance and created once when the class is first loaded.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ResourceDownloadResp.class);
}
