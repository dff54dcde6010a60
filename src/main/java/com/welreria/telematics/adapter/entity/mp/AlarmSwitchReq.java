/*
 * Models the ASN.1 sequence AlarmSwitchReq, a pin string followed by a list of AlarmSwitch
 * entries, for the annotation-driven coder. The field annotations give the kinds, bounds and order
 * of both elements, and the shared prepared data is built once for the class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "AlarmSwitchReq", isSet=false )
@ASN1PreparedElement
public class AlarmSwitchReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmSwitchReq.class);

        
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

        
    /**
     * Returns the held collection itself, so edits made through it change this request.
     */
    public Collection<AlarmSwitch> getAlarmSwitchList() {
        return alarmSwitchList;
    }

    public void setAlarmSwitchList(Collection<AlarmSwitch> alarmSwitchList) {
        this.alarmSwitchList = alarmSwitchList;
    }

    public AlarmSwitchReq () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Mandatory, at position 0, with a size bound of at most 32 and no minimum given; it starts
     * null.
     */
    @ASN1String(name = "", isUCS=false, stringType = 22)
    @ASN1Element(name = "pin", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    @ASN1SizeConstraint( max = 32L)
    private String pin = null;
    
    /**
     * Mandatory list at position 1, after pin, annotated with bounds 1 to 16; the field starts
     * null and nothing here checks the count, so a list of 20 switches would pass through this
     * class unchanged.
     */
    @ASN1Element(name = "alarmSwitchList", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(1)
    @ASN1ValueRangeConstraint(min = 1L, max = 16L)
    @ASN1SequenceOf(name = "alarmSwitchList", isSetOf = false)
    private Collection<AlarmSwitch> alarmSwitchList = null;
    


}
