/*
 * Represents an ASN.1 ENUMERATED value whose four items, can, gSensor, tbox and battery, carry
 * tags 1 to 4. The class keeps the enum constant and an Integer form in two separate fields. Each
 * setter changes only its own field, so this class does not keep the two in step.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "MP_AbnormalAlarmType")
@ASN1PreparedElement
public class MP_AbnormalAlarmType implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance()
			.newPreparedElementData(MP_AbnormalAlarmType.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty, so both value fields stay null.
	 */
	@Override
	public void initWithDefaults() {

	}

	public EnumType getValue() {
		return value;
	}

	public void setValue(EnumType value) {
		this.value = value;
	}

	public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}

	/**
	 * Both start null, and no method fills one from the other.
	 */
	private Integer integerForm;
	private EnumType value;

	/**
	 * Each item's ASN.1 name matches its constant, and its tag follows declaration order; for
	 * example, battery is the fourth constant and carries tag 4.
	 */
	public enum EnumType {
		@ASN1EnumItem(name = "can", tag = 1, hasTag = true)
		can, @ASN1EnumItem(name = "gSensor", tag = 2, hasTag = true)
		gSensor, @ASN1EnumItem(name = "tbox", tag = 3, hasTag = true)
		tbox, @ASN1EnumItem(name = "battery", tag = 4, hasTag = true)
		battery
	}

}
