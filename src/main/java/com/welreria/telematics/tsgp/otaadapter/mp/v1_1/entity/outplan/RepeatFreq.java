/*
 * Holds a repeat frequency for ASN.1 encoding as the enumerated type RepeatFreq, which takes one
 * of five constants from daily to yearly. A single prepared data object is built from this class
 * when it loads and is shared by every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 循环频率
 * 
 *
 */
@ASN1PreparedElement
@ASN1Enum(name = "RepeatFreq")
public class RepeatFreq implements IASN1PreparedElement {
	private EnumType value;

	public enum EnumType {
		/**
		 * Tags run from 0 to 4 in declaration order, so workday is tag 1 and yearly is tag 4.
		 */
		@ASN1EnumItem(name = "daily", tag = 0, hasTag = true)
		daily, @ASN1EnumItem(name = "workday", tag = 1, hasTag = true)
		workday, @ASN1EnumItem(name = "weekly", tag = 2, hasTag = true)
		weekly, @ASN1EnumItem(name = "monthly", tag = 3, hasTag = true)
		monthly, @ASN1EnumItem(name = "yearly", tag = 4, hasTag = true)
		yearly,
	}

	public EnumType getValue() {
		return value;
	}

	public void setValue(EnumType value) {
		this.value = value;
	}

	/**
	 * This field is independent of value, because neither setter updates the other field. Callers
	 * that use both fields must keep them in step.
	 */
	private Integer integerForm;

	public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(RepeatFreq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
