/*
 * Wraps an ASN.1 enumerated application type, ios with tag 0 or android with tag 1, so the
 * project's annotation-driven coder can encode and decode it. The coder metadata is built once for
 * the class and shared by every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "APPType")
@ASN1PreparedElement
public class APPType implements IASN1PreparedElement {

    public enum EnumType {
        /**
         * iOS
         */
        @ASN1EnumItem(name = "ios", tag = 0, hasTag = true)
        ios,
        /**
         * android
         */
        @ASN1EnumItem(name = "android", tag = 1, hasTag = true)
        android
    }

    /**
     * Held separately from value; neither setter updates the other, so a caller that reads both
     * must set both itself.
     */
    private Integer       integerForm;

    private EnumType      value;

    public EnumType getValue() {
        return value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
        return integerForm;
    }

    public void setIntegerForm(Integer integerForm) {
        this.integerForm = integerForm;
    }

    /**
     * Built once when the class loads and returned for every instance, so the annotations are read
     * a single time.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             APPType.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
