/*
 * Holds one content identifier and an optional description as an ASN.1 set, with each field
 * annotated so it maps to a tagged member; instances are plain mutable holders, and the class
 * shares one prepared-data object that CoderFactory builds when the class loads.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name="ContentId", isSet=true)
public class ContentId implements IASN1PreparedElement {

    /**
     * The range tops out at 281474976710655, which is 2^48 − 1, so any valid value fits in a Long;
     * this is the only required member.
     */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    @ASN1Element(name="contentId", hasTag=true, tag=1, hasDefaultValue=false, isOptional=false)
    private Long contentId = null;
    public Long getContentId() {
        return contentId;
    }
    public void setContentId(Long contentId) {
        this.contentId = contentId;

    }

    /**
     * Optional member with tag 2 and a declared range of 1 to 255; the setter keeps the caller's
     * array reference, so later edits to that array show through the getter.
     */
    @ASN1OctetString(name="")
    @ASN1ValueRangeConstraint(min = 1L, max = 255L)
    @ASN1Element(name="description", hasTag=true, tag=2, hasDefaultValue=false, isOptional=true )
    private byte[] description = null;
    public byte[] getDescription() {
        return description;
    }
    public void setDescription(byte[] description) {
        this.description = description;

    }

    @Override
    public void initWithDefaults() {

    }

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ContentId.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
