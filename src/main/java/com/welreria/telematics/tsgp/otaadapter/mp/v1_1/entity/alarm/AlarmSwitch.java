/*
 * Pairs one MP_AlarmSettingType with two switch flags as an ASN.1 SET of three mandatory tagged
 * elements. It shares the first three tags and types of AlarmSetting but has no description. Its
 * objects are collected into the alarmSwitchList of AlarmSwitchReq.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AlarmSwitch", isSet = true)
@ASN1PreparedElement
public class AlarmSwitch implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(AlarmSwitch.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}


	/**
	 * Mandatory and null until set; its encoding rules live in the MP_AlarmSettingType class.
	 */
	@ASN1Element(name = "alarmSettingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private MP_AlarmSettingType alarmSettingType = null;
	/**
	 * Both flags are primitive and mandatory, so a freshly built object holds false for each; set
	 * them explicitly when true is meant.
	 */
	@ASN1Element(name = "alarmSwitch", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private boolean alarmSwitch = false;

	@ASN1Element(name = "functionSwitch", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private boolean functionSwitch = false;

	public MP_AlarmSettingType getAlarmSettingType() {
		return alarmSettingType;
	}

	public void setAlarmSettingType(MP_AlarmSettingType alarmSettingType) {
		this.alarmSettingType = alarmSettingType;
	}

	public boolean getAlarmSwitch() {
		return alarmSwitch;
	}

	public void setAlarmSwitch(boolean alarmSwitch) {
		this.alarmSwitch = alarmSwitch;
	}

	public boolean getFunctionSwitch() {
		return functionSwitch;
	}

	public void setFunctionSwitch(boolean functionSwitch) {
		this.functionSwitch = functionSwitch;
	}



}
