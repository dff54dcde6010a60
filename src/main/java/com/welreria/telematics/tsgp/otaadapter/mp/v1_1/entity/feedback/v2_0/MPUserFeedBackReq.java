/*
 * Carries one piece of user feedback as an ASN.1 SET of two mandatory elements, the category under
 * context tag 1 and the text bytes under tag 2; both start null and initWithDefaults leaves them
 * so, so a caller sets both before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.feedback.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * User feedback (50A): its type and its UTF-8 text.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MPUserFeedBackReq", isSet = true)
public class MPUserFeedBackReq implements IASN1PreparedElement {

    /**
     * Shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPUserFeedBackReq.class);

    @ASN1Element(name = "feedBackType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private FeedBackType feedBackType = null;

    /**
     * The 1 to 1024 octet bound counts bytes, not characters: text made only of three-byte UTF-8
     * characters fits at most 341 of them.
     */
    @ASN1Element(name = "content", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private byte[] content = null;

    public FeedBackType getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(FeedBackType feedBackType) {
        this.feedBackType = feedBackType;
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * Keeps the caller's array itself; an empty array is non-null yet under the minimum of 1.
     */
    public void setContent(byte[] content) {
        this.content = content;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
