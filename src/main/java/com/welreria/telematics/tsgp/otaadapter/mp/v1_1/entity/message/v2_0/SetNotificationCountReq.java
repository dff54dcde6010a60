/*
 * Sets a notification count through a single required integer member, tagged 1 in an ASN.1 set,
 * with a shared prepared-data object that CoderFactory builds once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name="SetNotificationCountReq", isSet=true)
public class SetNotificationCountReq implements IASN1PreparedElement {

    /**
     * The declared range of 0 to 255 fits easily in an Integer; the field starts null and has no
     * default, so it stays null until setNotificationCount is called.
     */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    @ASN1Element(name="notificationCount", hasTag=true, tag=1, hasDefaultValue=false, isOptional=false)
    private Integer notificationCount = null;
    public Integer getNotificationCount() {
        return notificationCount;
    }
    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;

    }

    @Override
    public void initWithDefaults() {

    }

    /**
     * Static, so it is created during class initialization, before any instance exists.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SetNotificationCountReq.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
