/*
 * Wraps one required multimedia id under tag 1 as an ASN.1 SET element, so that a Message can
 * carry a list of them. The class shares one set of prepared metadata, created at class load and
 * returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * contentId详情
 */
@ASN1PreparedElement
@ASN1Sequence(name = "ContentId", isSet = true)
public class ContentId implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ContentId.class);

    /**
     * 多媒体ID
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "contentId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Long contentId = null;

    /**
     * The range is 0 to 281474976710655 (2^48 − 1), beyond int, which is why the id is a Long. The
     * field is null until set, although the member is not optional.
     */
    public java.lang.Long getContentId() {
        return contentId;
    }

    public void setContentId(java.lang.Long value) {
        this.contentId = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Nothing to fill in, since the single member has no default value.
     */
    @Override
    public void initWithDefaults() {
    }

}
