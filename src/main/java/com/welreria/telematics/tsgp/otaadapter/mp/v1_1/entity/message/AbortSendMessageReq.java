/*
 * Names messages for an action, either as a list of Message elements under tag 1 or by a single id
 * under tag 2, together with an action-type string under tag 3. All three members are optional in
 * this ASN.1 SET. A caller sets whichever members apply and leaves the rest null. getPreparedData
 * supplies the class-wide metadata built once when the class loads.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "AbortSendMessageReq", isSet = true)
public class AbortSendMessageReq implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AbortSendMessageReq.class);

    /**
     * messageList
     */
    @ASN1SequenceOf(name = "messages", isSetOf = false)
    @ASN1ValueRangeConstraint(max = 256,min = 1)
    @ASN1Element(name = "messages", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    private Collection<Message> messages = null;

    /**
     * messageId
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "messageId", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    private Long messageId = null;

    /**
     * 删除消息的操作类型
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(max = 20, min = 1)
    @ASN1Element(name = "actionType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    private String actionType = null;

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * The list is declared as an ordered SEQUENCE OF (isSetOf is false) with a range of 1 to 256.
     * The collection is stored and returned by reference, not copied.
     */
    public Collection<Message> getMessages() {
        return messages;
    }

    public void setMessages(Collection<Message> value) {
        this.messages = value;
    }

    /**
     * A Long is needed because the declared range runs up to 281474976710655, which is 2^48 − 1
     * and far past Integer.MAX_VALUE.
     */
    public Long getMessageId(){
        return messageId;
    }
    public void setMessageId(Long value){
        this.messageId = value;
    }

    /**
     * Action type string, with a declared range of 1 to 20.
     */
    public String getActionType(){
        return actionType;
    }
    public void setActionType(String value){
        this.actionType = value;
    }

    /**
     * Empty because none of the three members has a default value.
     */
    @Override
    public void initWithDefaults() {
    }
}
