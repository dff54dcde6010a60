/*
 * Models one file body as an ASN.1 SET with a single mandatory octet-string component under tag 1.
 * The coder reads this layout from the class-wide prepared data that CoderFactory builds once.
 * Callers fill the bytes with setFileContent before encoding and read them back with
 * getFileContent after decoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.resource;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "FileContent", isSet = true)

public class FileContent implements IASN1PreparedElement
{
    
    /**
     * Starts null and has no default. The range constraint bounds the byte count, so an empty
     * array or one of 10241 bytes falls outside it.
     */
    @ASN1Element(name = "fileContent", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "" )
    @ASN1ValueRangeConstraint(min=1L,max=10240L )
    private byte[] fileContent = null;
    
    public byte[] getFileContent(){
        return fileContent;
    }
    
    
    /**
     * Stores the caller's array reference without copying it, so later writes to that array change
     * what gets encoded.
     */
    public void setFileContent(byte[] fileContent){
        this.fileContent = fileContent;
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
     * Built once when the class loads and shared by every instance through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FileContent.class);
}
