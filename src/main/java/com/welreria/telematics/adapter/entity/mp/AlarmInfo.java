/*
 * Models the ASN.1 sequence AlarmInfo: an alarm type, an optional abnormal-alarm subtype, a
 * timestamp and a vehicle status, coded in that order by the annotation-driven coder using the
 * class's shared prepared data. Whether the optional element is present is judged by whether its
 * field is null, which isAbnormalAlarmTypePresent reports.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AlarmInfo", isSet=false )
@ASN1PreparedElement
public class AlarmInfo implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmInfo.class);

        
    public AlarmType getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(AlarmType alarmType) {
        this.alarmType = alarmType;
    }

        
    public AbnormalAlarmType getAbnormalAlarmType() {
        return abnormalAlarmType;
    }

    /**
     * True exactly when abnormalAlarmType is non-null, so setting it to null marks the element
     * absent.
     */
    public boolean isAbnormalAlarmTypePresent() {
        return abnormalAlarmType != null;
    }
        
    public void setAbnormalAlarmType(AbnormalAlarmType abnormalAlarmType) {
        this.abnormalAlarmType = abnormalAlarmType;
    }

        
    public Timestamp getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(Timestamp alarmTime) {
        this.alarmTime = alarmTime;
    }

        
    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public AlarmInfo () {

    }

    /**
     * Empty, so no field gets a default value and all four stay null until set.
     */
    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Element order follows the ASN1Order values 0 to 3, not the order of the getters; every
     * element except abnormalAlarmType is mandatory and starts null.
     */
    @ASN1Element(name = "alarmType", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    private AlarmType alarmType = null;
    
    /**
     * The only element marked optional, so leaving it null is the way to leave it out of the
     * sequence.
     */
    @ASN1Element(name = "abnormalAlarmType", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(1)
    private AbnormalAlarmType abnormalAlarmType = null;
    
    @ASN1Element(name = "alarmTime", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(2)
    private Timestamp alarmTime = null;
    
    @ASN1Element(name = "vehicleStatus", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(3)
    private VehicleStatus vehicleStatus = null;
    


}
