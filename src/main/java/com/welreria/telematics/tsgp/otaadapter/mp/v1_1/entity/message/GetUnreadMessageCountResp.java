/*
 * Reports four unread counts (total, news, command and alarm) as required members of an ASN.1 SET
 * under tags 1 to 4. Each count is a Long limited to 0 through 2^48 − 1. Nothing in this class
 * ties the total to the sum of the other three, so whoever builds the response sets each count on
 * its own.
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
 * 获取未读消息数响应
 */
@ASN1PreparedElement
@ASN1Sequence(name = "GetUnreadMessageCountResp", isSet = true)
public class GetUnreadMessageCountResp implements IASN1PreparedElement {

    /**
     * Created once per class from GetUnreadMessageCountResp.class and returned for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetUnreadMessageCountResp.class);

    /**
     * totalNumber
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private Long totalNumber = null;

    /**
     * newsNumber
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "newsNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private Long newsNumber = null;

    /**
     * commandNumber
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "commandNumber", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private Long commandNumber = null;

    /**
     * alarmNumber
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655l, min = 0)
    @ASN1Element(name = "alarmNumber", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    private Long alarmNumber = null;

    /**
     * The type must be Long: a count such as 300000000000 exceeds Integer.MAX_VALUE (2147483647)
     * but still lies within the declared range.
     */
    public java.lang.Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(java.lang.Long value) {
        this.totalNumber = value;
    }

    /**
     * News count, required under tag 2, with the same 48-bit range as the total.
     */
    public java.lang.Long getNewsNumber() {
        return newsNumber;
    }

    public void setNewsNumber(java.lang.Long value) {
        this.newsNumber = value;
    }

    /**
     * Command count, required under tag 3.
     */
    public java.lang.Long getCommandNumber() {
        return commandNumber;
    }

    public void setCommandNumber(java.lang.Long value) {
        this.commandNumber = value;
    }

    /**
     * Alarm count, required under tag 4, the last of the four members.
     */
    public java.lang.Long getAlarmNumber() {
        return alarmNumber;
    }

    public void setAlarmNumber(java.lang.Long value) {
        this.alarmNumber = value;
    }

    /**
     * Returns the shared class-wide metadata.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because none of the four counts declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

}
