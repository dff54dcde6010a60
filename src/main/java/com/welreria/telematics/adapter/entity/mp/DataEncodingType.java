/*
 * ASN.1 ENUMERATED wrapper that names one of three encodings: perUnaligned (tag 0), der (tag 1)
 * and ber (tag 2). It only records the choice; nothing in this class selects or runs an encoder.
 * preparedData is the annotation metadata, built once when the class loads and shared by all
 * instances.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "DataEncodingType")
@ASN1PreparedElement
public class DataEncodingType implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DataEncodingType.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * Tags follow declaration order and ASN1Order. A new constant needs the next tag and the next
     * order number to keep all three aligned.
     */
    public enum EnumType {
        @ASN1EnumItem(tag = 0, hasTag = true, name = "perUnaligned")
        @ASN1Order(0)
        perUnaligned,

        @ASN1EnumItem(tag = 1, hasTag = true, name = "der")
        @ASN1Order(1)
        der,

        @ASN1EnumItem(tag = 2, hasTag = true, name = "ber")
        @ASN1Order(2)
        ber,
    }

    private EnumType value;

    public EnumType getValue() {
        return this.value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    /**
     * Not derived from value; each of the two fields is set on its own and may disagree with the
     * other.
     */
    private Integer integerForm;

    public Integer getIntegerForm() {
        return this.integerForm;
    }

    public void setIntegerForm(Integer value) {
        this.integerForm = value;
    }

}
