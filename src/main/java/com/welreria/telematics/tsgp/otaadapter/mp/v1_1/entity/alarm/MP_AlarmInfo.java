/*
 * Holds one alarm report as an ASN.1 SET with four context-tagged components: the alarm kind, an
 * optional abnormal-alarm kind, the time it happened and the vehicle state at that time. The
 * annotations on each field become class-wide metadata, built once and returned by
 * getPreparedData. Callers fill the fields through the setters, and only abnormalAlarmType may be
 * left null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.VehicleStatus;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_AlarmInfo", isSet = true)
public class MP_AlarmInfo implements IASN1PreparedElement {
    /**
     * Built once when the class loads and shared by every instance, so each getPreparedData call
     * on any MP_AlarmInfo returns this same metadata object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmInfo.class);

    /**
     * Tags 1 to 4 tell the components apart inside the SET, whose components may come in any
     * order, so each tag must stay unique within this class.
     */
    @ASN1Element(name = "alarmType", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    private MP_AlarmType alarmType = null;

    /**
     * This is the only optional component: a null here means it is left out, and
     * isAbnormalAlarmTypePresent reports exactly that null check.
     */
    @ASN1Element(name = "abnormalAlarmType", isOptional =  true , hasTag =  true, tag = 2, hasDefaultValue =  false )
    private MP_AbnormalAlarmType abnormalAlarmType = null;

    @ASN1Element(name = "alarmTime", isOptional =  false , hasTag =  true, tag = 3, hasDefaultValue =  false )
    private Timestamp alarmTime = null;

    @ASN1Element(name = "vehicleStatus", isOptional =  false , hasTag =  true, tag = 4, hasDefaultValue =  false )
    private VehicleStatus vehicleStatus = null;

    public MP_AlarmType getAlarmType() {
        return this.alarmType;
    }

    public void setAlarmType(MP_AlarmType value) {
        this.alarmType = value;
    }

    public MP_AbnormalAlarmType getAbnormalAlarmType() {
        return this.abnormalAlarmType;
    }

    public void setAbnormalAlarmType(MP_AbnormalAlarmType value) {
        this.abnormalAlarmType = value;
    }

    public boolean isAbnormalAlarmTypePresent() {
        return this.abnormalAlarmType != null;
    }

    public Timestamp getAlarmTime() {
        return this.alarmTime;
    }

    public void setAlarmTime(Timestamp value) {
        this.alarmTime = value;
    }

    public VehicleStatus getVehicleStatus() {
        return this.vehicleStatus;
    }

    public void setVehicleStatus(VehicleStatus value) {
        this.vehicleStatus = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * The body is empty because no component declares a default value, so every field stays null
     * until its setter runs.
     */
    @Override
    public void initWithDefaults() {
    }
}
