/*
 * Wraps a list of AlarmSetting entries as an ASN.1 SET whose one mandatory element is an ordered
 * list under tag 1. The coder reads the list's rules from the annotations through the shared
 * prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "AlarmSettingResp", isSet = true)
@ASN1PreparedElement
public class AlarmSettingResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(AlarmSettingResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}

	/**
	 * Declared mandatory with 1 to 16 entries, so neither null nor an empty list meets the
	 * declared rules. The field has no access modifier, so classes in this package can reach it
	 * without the getter.
	 */
	@ASN1Element(name = "alarmSettingList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "alarmSettingList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 16)
	Collection<AlarmSetting> alarmSettingList = null;

	public Collection<AlarmSetting> getAlarmSettingList() {
		return alarmSettingList;
	}

	/**
	 * Keeps the caller's collection itself, so later additions to it show up here.
	 */
	public void setAlarmSettingList(Collection<AlarmSetting> alarmSettingList) {
		this.alarmSettingList = alarmSettingList;
	}


}
