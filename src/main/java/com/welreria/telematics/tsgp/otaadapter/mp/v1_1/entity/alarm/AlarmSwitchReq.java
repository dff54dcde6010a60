/*
 * Collects AlarmSwitch entries into one ASN.1 SET, along with a mandatory pin string and an
 * optional description of up to 500 octets. Each element has its own context tag, 1 to 3, which is
 * how a SET tells them apart. The list and description setters keep the caller's objects rather
 * than copies.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "AlarmSwitchReq", isSet = true)
@ASN1PreparedElement
public class AlarmSwitchReq implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(AlarmSwitchReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}

	/**
	 * The pin bound uses ASN1SizeConstraint with only a maximum of 32, unlike the range
	 * constraints on the other fields, so no lower bound is declared. It is still mandatory and
	 * starts as null.
	 */
	@ASN1Element(name = "pin", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 32)
	private String pin = null;

	/**
	 * Declared as an ordered list of 1 to 16 entries, so at least one AlarmSwitch is expected.
	 */
	@ASN1Element(name = "alarmSwitchList", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "alarmSwitchList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 16)
	private Collection<AlarmSwitch> alarmSwitchList = null;

	/**
	 * Optional; an empty array falls within the declared 0 to 500 range, and null leaves the
	 * element out.
	 */
	@ASN1Element(name = "description", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 500)
	private byte[] description = null;

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public Collection<AlarmSwitch> getAlarmSwitchList() {
		return alarmSwitchList;
	}

	public void setAlarmSwitchList(Collection<AlarmSwitch> alarmSwitchList) {
		this.alarmSwitchList = alarmSwitchList;
	}

	public byte[] getDescription() {
		return description;
	}

	public void setDescription(byte[] description) {
		this.description = description;
	}

}
