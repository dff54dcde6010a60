/*
 * Models the ASN.1 sequence AlarmSettingResp, whose single element is an ordered sequence-of
 * AlarmSetting entries handled by the annotation-driven coder with the class's shared prepared
 * data.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "AlarmSettingResp", isSet=false )
@ASN1PreparedElement
public class AlarmSettingResp implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AlarmSettingResp.class);

        
    /**
     * Returns the held collection itself, not a copy, so changes made through it change this
     * response.
     */
    public Collection<AlarmSetting> getAlarmSettingList() {
        return alarmSettingList;
    }

    public void setAlarmSettingList(Collection<AlarmSetting> alarmSettingList) {
        this.alarmSettingList = alarmSettingList;
    }

    public AlarmSettingResp () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Mandatory ordered list at position 0, annotated with bounds 1 to 16, so for example an empty
     * list or one with 17 entries falls outside them; the field starts null and this class does
     * not check the count.
     */
    @ASN1Element(name = "alarmSettingList", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    @ASN1ValueRangeConstraint(min = 1L, max = 16L)
    @ASN1SequenceOf(name = "alarmSettingList", isSetOf = false)
    private Collection<AlarmSetting> alarmSettingList = null;
    


}
