/*
 * Models an upload request as an ASN.1 SET of two mandatory components: a resource type code under
 * tag 1 and a list of FileContent entries under tag 2. Each FileContent brings its own prepared
 * data for its bytes, while this class's static prepared data covers the outer SET. Both fields
 * start null and initWithDefaults assigns nothing, so both are set explicitly before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.resource;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "MPResourceUploadReq", isSet = true)

public class MPResourceUploadReq implements IASN1PreparedElement
{
    
    /**
     * A plain Integer rather than an enum wrapper. The constraint allows 0 to 9 inclusive, so -1
     * or 10 is out of range.
     */
    @ASN1Element(name = "resourceType", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "" )
    @ASN1ValueRangeConstraint(min=0L,max=9L )
    private Integer resourceType = null;
    
    /**
     * An ordered SEQUENCE OF (isSetOf false), so element order matters and a collection with a
     * stable iteration order, such as a List, keeps entries in place. The constraint allows 1 to
     * 20 entries, so an empty collection is out of range.
     */
    @ASN1Element(name = "fileContents", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "fileContents", isSetOf = false )
    @ASN1ValueRangeConstraint(min=1L,max=20L )
    private Collection<FileContent> fileContents = null;
    
    public Integer getResourceType(){
        return resourceType;
    }
    
    
    public void setResourceType(Integer resourceType){
        this.resourceType = resourceType;
    }
    
    public Collection<FileContent> getFileContents(){
        return fileContents;
    }
    
    
    /**
     * Keeps the caller's collection itself, not a copy.
     */
    public void setFileContents(Collection<FileContent> fileContents){
        this.fileContents = fileContents;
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
    
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPResourceUploadReq.class);
}
