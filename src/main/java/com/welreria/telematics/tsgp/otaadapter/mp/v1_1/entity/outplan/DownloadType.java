/*
 * Wraps one of three enumerated items for the ASN.1 ENUMERATED "DownloadType". The coder maps the
 * tag on each EnumType item to and from the Java constant held in value. The class keeps its own
 * shared prepared data, so it can be nested as a member of other messages, as OutingPlanBatchReq
 * does.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * <pre>
 * DownloadType ::= ENUMERATED {
 *     all(0),
 *     notDownload(1),
 *     alreadyDownload(2)
 * }
 *
 * </pre>
 *
 *
 */
@ASN1Enum(name = "DownloadType")
@ASN1PreparedElement
public class DownloadType implements IASN1PreparedElement {

    /**
     * Created once per class and returned by getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DownloadType.class);

    private EnumType value;

    /**
     * Stored beside value with its own getter and setter. Nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    private Integer integerForm;

    /**
     * @return the value
     */
    public EnumType getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(EnumType value) {
        this.value = value;
    }

    /**
     * @return the integerForm
     */
    public Integer getIntegerForm() {
        return integerForm;
    }

    /**
     * @param integerForm the integerForm to set
     */
    public void setIntegerForm(Integer integerForm) {
        this.integerForm = integerForm;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Each item names its tag (0, 1 and 2) explicitly in its annotation, and the declaration order
     * matches those tags.
     */
    public static enum EnumType {
        @ASN1EnumItem(name = "all", hasTag = true, tag = 0)
        all,
        @ASN1EnumItem(name = "notDownload", hasTag = true, tag = 1)
        notDownload,
        @ASN1EnumItem(name = "alreadyDownload", hasTag = true, tag = 2)
        alreadyDownload
    }

}
