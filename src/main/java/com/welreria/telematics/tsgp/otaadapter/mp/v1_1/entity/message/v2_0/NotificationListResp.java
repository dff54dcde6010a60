/*
 * Answers a list request with a required record count and an optional sequence of Notification
 * entries, both as tagged members of an ASN.1 set. The two fields are set independently, and
 * nothing here ties recordsNumber to the size of the notifications collection.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name="NotificationListResp", isSet=true)
public class NotificationListResp implements IASN1PreparedElement {

    /**
     * The range is 0 to 2^48 − 1, and zero is allowed. An empty collection, however, falls below
     * the list's declared lower bound of 1.
     */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    @ASN1Element(name="recordsNumber", hasTag=true, tag=1, hasDefaultValue=false, isOptional=false)
    private Long recordsNumber = null;
    public Long getRecordsNumber() {
        return recordsNumber;
    }
    public void setRecordsNumber(Long recordsNumber) {
        this.recordsNumber = recordsNumber;

    }

    /**
     * Holds at most 256 entries by declared range, kept in order as a SEQUENCE OF; the collection
     * reference is stored as given, not copied.
     */
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    @ASN1SequenceOf(name="notifications", isSetOf=false)
    @ASN1Element(name="notifications", hasTag=true, tag=2, hasDefaultValue=false, isOptional=true)
    private Collection<Notification> notifications = null;
    public Collection<Notification> getNotifications() {
        return notifications;
    }
    public void setNotifications(Collection<Notification> notifications) {
        this.notifications = notifications;

    }

    @Override
    public void initWithDefaults() {

    }

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(NotificationListResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
