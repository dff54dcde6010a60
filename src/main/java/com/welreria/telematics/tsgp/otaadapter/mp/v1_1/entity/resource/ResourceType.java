/*
 * Wraps an ASN.1 ENUMERATED with three items, preserve, userPhoto and vehiclePhoto, numbered 0, 1
 * and 2 by their item tags. Like ResourceDownloadType, it keeps the selected item in value and a
 * separate Integer in integerForm, each with its own setter. The type code in MPResourceUploadReq
 * is carried as a plain Integer, not as an instance of this class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.resource;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Enum(name = "ResourceType")
public class ResourceType implements IASN1PreparedElement
{
    
    /**
     * Null until setValue is called; initWithDefaults assigns no default item.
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
     * Neither setter touches the other field, so after setValue(EnumType.userPhoto) this still
     * holds whatever it held before.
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
     *   preserve(0)
     *   userPhoto(1)
     *   vehiclePhoto(2)
     * </pre>
     */
    public static enum EnumType
    {
        @ASN1EnumItem(name = "preserve", hasTag = true, tag = 0)     preserve,
        @ASN1EnumItem(name = "userPhoto", hasTag = true, tag = 1)     userPhoto,
        /**
         * The tags give the numbers explicitly; vehiclePhoto is 2, the highest.
         */
        @ASN1EnumItem(name = "vehiclePhoto", hasTag = true, tag = 2)     vehiclePhoto;
    }
    
    
    /**
     * Built once per class load and returned to every caller of getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ResourceType.class);
}
