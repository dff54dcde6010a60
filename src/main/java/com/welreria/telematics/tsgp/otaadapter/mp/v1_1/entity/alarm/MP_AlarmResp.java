/*
 * Wraps one MP_AlarmInfo as the sole mandatory component, tag 1, of an ASN.1 SET. Encoding this
 * class therefore nests the whole alarm structure, with its own tags 1 to 4, inside tag 1 here.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_AlarmResp", isSet = true)
public class MP_AlarmResp implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmResp.class);

    @ASN1Element(name = "alarmInfo", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    private MP_AlarmInfo alarmInfo = null;

    public MP_AlarmInfo getAlarmInfo() {
        return this.alarmInfo;
    }

    /**
     * Stores the given object itself, not a copy, so later changes made through the caller's
     * reference show up in this response.
     */
    public void setAlarmInfo(MP_AlarmInfo value) {
        this.alarmInfo = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
