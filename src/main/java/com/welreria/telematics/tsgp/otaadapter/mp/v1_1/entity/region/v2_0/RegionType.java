/*
 * ASN.1 ENUMERATED type RegionType with three named values, rectangle, circular and region, tagged
 * 0, 1 and 2. An instance carries both an EnumType value and an Integer integerForm, each with its
 * own getter and setter, and neither is updated from the other. getEnumByName turns a name string
 * into the matching constant.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(
		name = "RegionType"
)
@ASN1PreparedElement
public class RegionType implements IASN1PreparedElement
{
    public enum EnumType  {
        @ASN1EnumItem( name = "rectangle", hasTag = true, tag = 0 )
        rectangle,

        @ASN1EnumItem( name = "circular", hasTag = true, tag = 1 )
        circular,

        @ASN1EnumItem( name = "region", hasTag = true, tag = 2 )
        region
    }

    /**
     * Created once at class load and returned by getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionType.class);

    /**
     * Linear, case-sensitive search of the three constants by name(): "circular" gives circular,
     * an unknown name gives null, and a null argument throws NullPointerException at name.equals.
     */
    public static EnumType getEnumByName(String name)
    {
        RegionType.EnumType[] values = RegionType.EnumType.values();
        for (int i = 0; i < values.length; ++i)
        {
            RegionType.EnumType value = values[i];
            if (name.equals(value.name()))
            {
                return value;
            }
        }
        return null;
    }

    private EnumType value;
    private Integer integerForm;

    public EnumType getValue()
    {
        return this.value;
    }

    public void setValue(EnumType value)
    {
        this.value = value;
    }

    public Integer getIntegerForm()
    {
        return this.integerForm;
    }

    public void setIntegerForm(Integer integerForm)
    {
        this.integerForm = integerForm;
    }

    /** {@inheritDoc} */
    @Override
    public IASN1PreparedElementData getPreparedData()
    {
        return RegionType.preparedData;
    }

    /** {@inheritDoc} */
    @Override
    public void initWithDefaults()
    {
    }
}
