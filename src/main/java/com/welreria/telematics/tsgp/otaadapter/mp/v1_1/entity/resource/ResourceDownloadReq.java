/*
 * Models a download request as an ASN.1 SET of a resource id under tag 1 and a download type under
 * tag 2, both mandatory. The id carries the same 1 to 128 character IA5 constraint as the upload
 * response's resourceId, so an id from that reply fits here unchanged. downloadType is a nested
 * ResourceDownloadType, which supplies its own prepared data for the enumerated value.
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
@ASN1Sequence(name = "ResourceDownloadReq", isSet = true)

public class ResourceDownloadReq implements IASN1PreparedElement
{
    
    @ASN1Element(name = "resourceId", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    // stringType 22: IA5String
    @ASN1String(name = "" , stringType = 22 , isUCS = false)
    @ASN1ValueRangeConstraint(min=1L,max=128L )
    private String resourceId = null;
    
    /**
     * Needs no type-specific annotation because ResourceDownloadType is itself a prepared element.
     * A caller builds one, calls setValue on it, for example with EnumType.base64, and then passes
     * it here.
     */
    @ASN1Element(name = "downloadType", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    private ResourceDownloadType downloadType = null;
    
    public String getResourceId(){
        return resourceId;
    }
    
    
    public void setResourceId(String resourceId){
        this.resourceId = resourceId;
    }
    
    public ResourceDownloadType getDownloadType(){
        return downloadType;
    }
    
    
    /**
     * Stores the given instance by reference, so later changes to its value show up in this
     * request.
     */
    public void setDownloadType(ResourceDownloadType downloadType){
        this.downloadType = downloadType;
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
    
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ResourceDownloadReq.class);
}
