/*
 * Requests a notification list through a single optional tagged member, a device identifier
 * string. Because that member is optional, a newly built instance with nothing set breaks none of
 * the declared requirements.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name="NotificationListReq", isSet=true)
public class NotificationListReq implements IASN1PreparedElement {

    /**
     * The string length is bounded by a value-range constraint of 1 to 200, rather than by the
     * size constraint that the string fields in Notification use.
     */
    @ASN1String(isUCS=false, name="", stringType=22)
    @ASN1ValueRangeConstraint(min = 1L, max = 200L)
    @ASN1Element(name="deviceId", hasTag=true, tag=1, hasDefaultValue=false, isOptional=true )
    private String deviceId = null;
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;

    }

    /**
     * Empty because deviceId declares no default value.
     */
    @Override
    public void initWithDefaults() {

    }

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(NotificationListReq.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
