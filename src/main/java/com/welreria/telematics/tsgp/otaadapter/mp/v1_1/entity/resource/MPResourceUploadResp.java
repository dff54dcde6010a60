/*
 * Models the reply to an upload as an ASN.1 SET holding one mandatory resourceId under tag 1. The
 * coder takes this layout from the static prepared data built from this class's annotations. The
 * caller reads the id with getResourceId after decoding, or sets it before encoding.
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
@ASN1Sequence(name = "MPResourceUploadResp", isSet = true)

public class MPResourceUploadResp implements IASN1PreparedElement
{
    
    /**
     * Null until set and without a default. The length range counts characters, so an empty string
     * or one of 129 characters falls outside it. IA5 covers only ASCII characters.
     */
    @ASN1Element(name = "resourceId", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    // stringType 22: IA5String
    @ASN1String(name = "" , stringType = 22 , isUCS = false)
    @ASN1ValueRangeConstraint(min=1L,max=128L )
    private String resourceId = null;
    
    public String getResourceId(){
        return resourceId;
    }
    
    
    public void setResourceId(String resourceId){
        this.resourceId = resourceId;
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
     * Created once on first class load and shared by all instances through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPResourceUploadResp.class);
}
