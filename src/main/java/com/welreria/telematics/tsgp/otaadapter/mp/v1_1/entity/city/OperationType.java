/*
 * Models an ASN.1 enumerated value with two tagged choices, add (tag 1) and delete (tag 2),
 * described to the coders by annotations and by prepared data that is built once per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "OperationType")
@ASN1PreparedElement
public class OperationType implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OperationType.class);

	public enum EnumType {
		
		@ASN1EnumItem(name = "add", hasTag = true, tag = 1)
		add,
		@ASN1EnumItem(name = "delete", hasTag = true, tag = 2)
		delete,
	}
	
	/**
	 * The enum choice and integerForm live in separate fields, and neither setter touches the
	 * other.
	 */
	private EnumType value;
	
	private Integer integerForm;
	
	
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

	public IASN1PreparedElementData getPreparedData() {
		return OperationType.preparedData;
	}

	/**
	 * Assigns nothing, so both fields stay null until set.
	 */
	public void initWithDefaults() {
	}

}
