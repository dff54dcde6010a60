/*
 * Reports one alarm's state as an ASN.1 SET of four tagged elements: the MP_AlarmSettingType it
 * concerns, two mandatory booleans for alarm and function status, and an optional description of
 * up to 500 octets. Objects of this class are gathered into the alarmSettingList of
 * AlarmSettingResp.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AlarmSetting", isSet = true)
@ASN1PreparedElement
public class AlarmSetting implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(AlarmSetting.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}


	/**
	 * Carries no type annotation here, so its encoding comes from the MP_AlarmSettingType class;
	 * it is mandatory and null until set.
	 */
	@ASN1Element(name = "alarmSettingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private MP_AlarmSettingType alarmSettingType = null;
	/**
	 * Primitive booleans can't be null, so these mandatory elements always hold a value, false
	 * unless a setter has been called.
	 */
	@ASN1Element(name = "alarmStatus", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private boolean alarmStatus = false;

	@ASN1Element(name = "functionStatus", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private boolean functionStatus = false;

	/**
	 * The bounds run from 0 to 500, so an empty array is within range, while null marks the
	 * optional element absent.
	 */
	@ASN1Element(name = "description", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 0 , max = 500)
	private byte[] description = null;

	public MP_AlarmSettingType getAlarmSettingType() {
		return alarmSettingType;
	}

	public void setAlarmSettingType(MP_AlarmSettingType alarmSettingType) {
		this.alarmSettingType = alarmSettingType;
	}

	public boolean getAlarmStatus() {
		return alarmStatus;
	}

	public void setAlarmStatus(boolean alarmStatus) {
		this.alarmStatus = alarmStatus;
	}

	public boolean getFunctionStatus() {
		return functionStatus;
	}

	public void setFunctionStatus(boolean functionStatus) {
		this.functionStatus = functionStatus;
	}

	public byte[] getDescription() {
		return description;
	}

	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setDescription(byte[] description) {
		this.description = description;
	}



}
