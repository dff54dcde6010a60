/*
 * Holds a reminder frequency for ASN.1 encoding as the enumerated type RemindFreq, which takes one
 * of two constants, once or period. The coder reads a single prepared data object that is built
 * once from this class's annotations and shared by every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 提醒频率
 * 
 *
 */
@ASN1PreparedElement
@ASN1Enum(name = "RemindFreq")
public class RemindFreq implements IASN1PreparedElement {

	private EnumType value;

	public enum EnumType {
		/**
		 * Each constant has an explicit tag equal to its position in the declaration: once is tag
		 * 0 and period is tag 1.
		 */
		@ASN1EnumItem(name = "once", tag = 0, hasTag = true)
		once, @ASN1EnumItem(name = "period", tag = 1, hasTag = true)
		period,
	}

	public EnumType getValue() {
		return value;
	}

	public void setValue(EnumType value) {
		this.value = value;
	}

	/**
	 * This field is separate from value. setValue never updates it, and setting it never changes
	 * value.
	 */
	private Integer integerForm;

	public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(RemindFreq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
