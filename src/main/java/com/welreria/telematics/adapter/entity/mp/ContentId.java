/*
 * Wraps one content identifier as an ASN.1 SEQUENCE with a single required integer element. The
 * coder's metadata is prepared once in the static preparedData and shared by all instances. The
 * field stays null until set.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "ContentId", isSet = false)
@ASN1PreparedElement
public class ContentId implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ContentId.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * The upper bound 281474976710655 equals 2^48 − 1, so the id spans 48 bits. That is larger
     * than Integer's 2,147,483,647, which is why the field is a Long.
     */
    @ASN1Element(name = "contentId", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0L, max=281474976710655L)
    @ASN1Order(0)
    private Long 	 	        contentId = null;

    public Long getContentId() {
        return this.contentId;
    }

    /**
     * Negative values are not rejected here; only the annotation states the lower bound of 0.
     */
    public void setContentId(Long value) {
        this.contentId = value;
    }

}
