package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

import java.util.Collection;

/**
 * One plan. planId, planName and destinations (tags 1, 2, 11) are mandatory. Tags 3 to 10 are
 * optional and count as absent when null.
 */
@ASN1Sequence(isSet = true, name = "PlanItem")
@ASN1PreparedElement
public class PlanItem implements IASN1PreparedElement {

    /**
     * Coder metadata is built once per class from these annotations and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PlanItem.class);

    /**
     * Range 0..2^48 − 1 (281474976710655), beyond the int range, hence Long.
     */
    @ASN1Element(name = "planId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long planId = null;

    /**
     * Raw bytes within the declared 1..128 constraint. The array is stored and returned by
     * reference, with no copy.
     */
    @ASN1Element(name = "planName", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private byte[] planName = null;

    @ASN1Element(name = "startTime", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    private Timestamp startTime = null;

    @ASN1Element(name = "endTime", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    private Timestamp endTime = null;

    /**
     * stringType 18 is the ASN.1 universal tag for NumericString, so only digits and space are
     * valid. Size is capped at 4 with no lower bound, so an empty string still counts as present.
     */
    @ASN1Element(name = "remindTime", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 18, isUCS = false)
    @ASN1SizeConstraint(max = 4L)
    private String remindTime = null;

    @ASN1Element(name = "remindFreq", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    private RemindFreq remindFreq = null;

    /**
     * Optional bytes within a wider 1..1024 constraint than planName. A null value leaves the
     * member out, and the array is kept without a copy.
     */
    @ASN1Element(name = "content", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private byte[] content = null;

    /**
     * NumericString like remindTime, but up to 12 characters. An empty string is present rather
     * than absent.
     */
    @ASN1Element(name = "createTime", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 18, isUCS = false)
    @ASN1SizeConstraint(max = 12L)
    private String createTime = null;

    @ASN1Element(name = "repeatFreq", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    private RepeatFreq repeatFreq = null;

    /**
     * Same NumericString rule and 4-character cap as remindTime.
     */
    @ASN1Element(name = "notifyTime", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 18, isUCS = false)
    @ASN1SizeConstraint(max = 4L)
    private String notifyTime = null;

    /**
     * Mandatory list of 1..128 Destination items. Null or empty falls outside the rule, and each
     * Destination needs both its name and position.
     */
    @ASN1Element(name = "destinations", isOptional = false, hasTag = true, tag = 11, hasDefaultValue = false)
    @ASN1SequenceOf(name = "destinations", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private Collection<Destination> destinations = null;

    /**
     * @return the planId
     */
    public Long getPlanId() {
        return planId;
    }

    /**
     * @param planId the planId to set
     */
    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * @return the planName
     */
    public byte[] getPlanName() {
        return planName;
    }

    /**
     * @param planName the planName to set
     */
    public void setPlanName(byte[] planName) {
        this.planName = planName;
    }

    /**
     * @return the startTime
     */
    public Timestamp getStartTime() {
        return startTime;
    }

    /**
     * @return true if startTime is set, that means isOptional is true
     */
    public boolean isStartTimePresent() {
        // Presence is a plain null test, as for every optional member in this class.
        return startTime != null;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the endTime
     */
    public Timestamp getEndTime() {
        return endTime;
    }

    /**
     * @return true if endTime is set, that means isOptional is true
     */
    public boolean isEndTimePresent() {
        return endTime != null;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    /**
     * @return the remindTime
     */
    public String getRemindTime() {
        return remindTime;
    }

    /**
     * @return true if remindTime is set, that means isOptional is true
     */
    public boolean isRemindTimePresent() {
        return remindTime != null;
    }

    /**
     * @param remindTime the remindTime to set
     */
    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * @return the remindFreq
     */
    public RemindFreq getRemindFreq() {
        return remindFreq;
    }

    /**
     * @return true if remindFreq is set, that means isOptional is true
     */
    public boolean isRemindFreqPresent() {
        return remindFreq != null;
    }

    /**
     * @param remindFreq the remindFreq to set
     */
    public void setRemindFreq(RemindFreq remindFreq) {
        this.remindFreq = remindFreq;
    }

    /**
     * @return the content
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * @return true if content is set, that means isOptional is true
     */
    public boolean isContentPresent() {
        return content != null;
    }

    /**
     * @param content the content to set
     */
    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @return true if createTime is set, that means isOptional is true
     */
    public boolean isCreateTimePresent() {
        return createTime != null;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the repeatFreq
     */
    public RepeatFreq getRepeatFreq() {
        return repeatFreq;
    }

    /**
     * @return true if repeatFreq is set, that means isOptional is true
     */
    public boolean isRepeatFreqPresent() {
        return repeatFreq != null;
    }

    /**
     * @param repeatFreq the repeatFreq to set
     */
    public void setRepeatFreq(RepeatFreq repeatFreq) {
        this.repeatFreq = repeatFreq;
    }

    /**
     * @return the notifyTime
     */
    public String getNotifyTime() {
        return notifyTime;
    }

    /**
     * @return true if notifyTime is set, that means isOptional is true
     */
    public boolean isNotifyTimePresent() {
        return notifyTime != null;
    }

    /**
     * @param notifyTime the notifyTime to set
     */
    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    /**
     * @return the destinations
     */
    public Collection<Destination> getDestinations() {
        return destinations;
    }

    /**
     * @param destinations the destinations to set
     */
    public void setDestinations(Collection<Destination> destinations) {
        this.destinations = destinations;
    }

    /**
     * No member declares a default, so optional members stay null, and therefore absent, until
     * set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
