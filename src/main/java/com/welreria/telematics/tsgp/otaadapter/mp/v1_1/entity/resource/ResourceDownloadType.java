/*
 * Wraps an ASN.1 ENUMERATED with two items, file and base64, whose numbers come from the item tags
 * 0 and 1. The chosen item lives in value, while integerForm holds a separate Integer. The two
 * setters update these independently, so nothing here keeps them in step. ResourceDownloadReq
 * nests an instance as its downloadType.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.resource;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Enum(name = "ResourceDownloadType")
public class ResourceDownloadType implements IASN1PreparedElement
{
    
    /**
     * Null until setValue is called; initWithDefaults leaves it null.
     */
    private EnumType value;
    
    public EnumType getValue()
    {
        return value;
    }
    
    
    public void setValue(EnumType value)
    {
        this.value = value;
    }
    
    /**
     * Independent of value: setIntegerForm(1) leaves value unchanged, and setValue(EnumType.file)
     * leaves this field unchanged.
     */
    private Integer integerForm;
    
    public Integer getIntegerForm()
    {
        return integerForm;
    }
    
    
    public void setIntegerForm(Integer value)
    {
        this.integerForm = value;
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
     * <pre>
     * Enumerated values:
     *   file(0)
     *   base64(1)
     * </pre>
     */
    public static enum EnumType
    {
        @ASN1EnumItem(name = "file", hasTag = true, tag = 0)     file,
        /**
         * Each item states its number explicitly as its tag; base64 is 1.
         */
        @ASN1EnumItem(name = "base64", hasTag = true, tag = 1)     base64;
    }
    
    
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ResourceDownloadType.class);
}
