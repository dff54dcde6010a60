/*
 * Models the ASN.1 sequence AlarmSetting, pairing an alarm type with two booleans, alarmStatus and
 * functionStatus, for the annotation-driven coder. The field annotations give each element's kind
 * and position, and the shared prepared data is built once for the class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AlarmSetting", isSet=false )
@ASN1PreparedElement
public class AlarmSetting implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmSetting.class);

        
    public AlarmType getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(AlarmType alarmType) {
        this.alarmType = alarmType;
    }

        
    public Boolean getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(Boolean alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

        
    public Boolean getFunctionStatus() {
        return functionStatus;
    }

    public void setFunctionStatus(Boolean functionStatus) {
        this.functionStatus = functionStatus;
    }

    public AlarmSetting () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Position 0; all three elements are mandatory and start null, and initWithDefaults leaves
     * them that way, so each is set before encoding.
     */
    @ASN1Element(name = "alarmType", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    private AlarmType alarmType = null;
    
    /**
     * Boxed Boolean rather than boolean, so an unset value stays null instead of turning into
     * false.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "alarmStatus", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(1)
    private Boolean alarmStatus = null;
    
    /**
     * Position 2, after alarmStatus; swapping the ASN1Order values would change the order of the
     * elements in the coded sequence.
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "functionStatus", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(2)
    private Boolean functionStatus = null;
    


}
