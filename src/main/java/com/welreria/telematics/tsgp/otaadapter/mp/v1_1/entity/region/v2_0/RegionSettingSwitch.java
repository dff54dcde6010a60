/*
 * ASN.1 ENUMERATED type RegionSettingSwitch with four named values, off, outOn, inOn and on,
 * tagged 0 to 3 in that order. An instance holds the chosen constant in value and a separate
 * integerForm; the two are set independently and nothing here keeps them in step. getEnumByName
 * maps a name back to its constant.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(
		name = "RegionSettingSwitch"
)
@ASN1PreparedElement
public class RegionSettingSwitch implements IASN1PreparedElement
{
    /**
     * Declaration order matches the tag order 0 to 3, so each constant's ordinal equals its tag.
     */
    public enum EnumType  {
        @ASN1EnumItem( name = "off", hasTag = true, tag = 0 )
        off,

        @ASN1EnumItem( name = "outOn", hasTag = true, tag = 1 )
        outOn,

        @ASN1EnumItem( name = "inOn", hasTag = true, tag = 2 )
        inOn,

        @ASN1EnumItem( name = "on", hasTag = true, tag = 3 )
        on
    }

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionSettingSwitch.class);

    /**
     * Scans the constants in order and compares with name.equals, so the match is exact and
     * case-sensitive: "inOn" returns inOn, "inon" returns null, and a null name throws
     * NullPointerException.
     */
    public static EnumType getEnumByName(String name)
    {
        RegionSettingSwitch.EnumType[] values = RegionSettingSwitch.EnumType.values();
        for (int i = 0; i < values.length; ++i)
        {
            RegionSettingSwitch.EnumType value = values[i];
            if (name.equals(value.name()))
            {
                return value;
            }
        }
        return null;
    }

    private EnumType value;
    /**
     * Not derived from value; setValue leaves it unchanged.
     */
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
        return RegionSettingSwitch.preparedData;
    }

    /** {@inheritDoc} */
    @Override
    public void initWithDefaults()
    {
    }
}
