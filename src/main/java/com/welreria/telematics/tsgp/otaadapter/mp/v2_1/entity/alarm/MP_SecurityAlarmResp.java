/*
 * Holds an optional list of SecurityAlarm entries as an ASN.1 SET for the OTA coder, which works
 * from the field annotations and from the prepared data that getPreparedData returns. Callers fill
 * the list through setSecurityAlarms before encoding and read it back through getSecurityAlarms
 * after decoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name="MP_SecurityAlarmResp", isSet=true)
public class MP_SecurityAlarmResp implements IASN1PreparedElement {
    /**
     * Created once for the class through the CoderFactory singleton and shared by every instance;
     * getPreparedData hands back this same object each time.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_SecurityAlarmResp.class);

    /**
     * Context tag 1 and optional, so a null collection leaves the element out; a present
     * collection is annotated to hold 1 to 256 SecurityAlarm entries, kept in order because
     * isSetOf is false.
     */
    @ASN1Element(name = "securityAlarms", isOptional = true, hasTag = true, tag = 0x01, hasDefaultValue = false)
    @ASN1SequenceOf(name = "", isSetOf = false)
    @ASN1ValueRangeConstraint(min=1, max=256)
    private Collection<SecurityAlarm> securityAlarms = null;



    /**
     * @return TAG[01]安全告警信息
     */
    public Collection<SecurityAlarm> getSecurityAlarms() {
        return securityAlarms;
    }

    /**
     * @param securityAlarms SEQUENCE[1..256]：安全告警信息
     */
    public void setSecurityAlarms(Collection<SecurityAlarm> securityAlarms) {
        this.securityAlarms = securityAlarms;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Nothing to initialise, because the only field declares no default value, so it stays null
     * until setSecurityAlarms runs.
     */
    @Override
    public void initWithDefaults() {

    }

}
