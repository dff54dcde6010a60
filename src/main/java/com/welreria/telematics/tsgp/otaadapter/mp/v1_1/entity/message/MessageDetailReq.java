/*
 * Asks for one message by id: a single required Long under tag 1 in an ASN.1 SET. The class-wide
 * metadata, built at class load, is returned by getPreparedData.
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
 * 获取消息详情请求
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailReq", isSet = true)
public class MessageDetailReq implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageDetailReq.class);

    /**
     * messageId
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "messageId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Long messageId = null;


    /**
     * The range is 0 to 2^48 − 1, the same as Message's id, so an id taken from a Message fits
     * here unchanged.
     */
    public java.lang.Long getMessageId() {
        return messageId;
    }

    public void setMessageId(java.lang.Long value) {
        this.messageId = value;
    }

    /**
     * Returns the shared metadata built from MessageDetailReq.class.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because the id has no default value.
     */
    @Override
    public void initWithDefaults() {
    }

}
