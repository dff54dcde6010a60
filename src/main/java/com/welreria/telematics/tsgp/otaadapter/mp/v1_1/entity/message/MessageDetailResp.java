/*
 * Returns one Message as the required member under tag 1 of an ASN.1 SET.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 获取消息详情响应
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailResp", isSet = true)
public class MessageDetailResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageDetailResp.class);

    /**
     * message
     */
    @ASN1Element(name = "message", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Message message = null;


    /**
     * Returns the held Message itself. The nested element supplies its own prepared data through
     * its own getPreparedData.
     */
    public Message getMessage() {
        return message;
    }

    public void setMessage(Message value) {
        this.message = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because the single member has no default value.
     */
    @Override
    public void initWithDefaults() {
    }

}
