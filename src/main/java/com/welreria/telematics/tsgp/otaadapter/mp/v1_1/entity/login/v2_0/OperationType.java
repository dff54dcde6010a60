/*
 * Wraps an ASN.1 enumeration of operations as a prepared element. It holds both an EnumType value
 * and a separate integer form. The setters assign each field on its own, so setting value does not
 * update integerForm, or the other way round. Callers that need both must set both.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(name = "OperationType")
@ASN1PreparedElement
public class OperationType implements IASN1PreparedElement {

	/**
	 * Kept apart from value, with no code here that keeps the two in step.
	 */
	private Integer integerForm = null;
	private EnumType value = null;

	public OperationType(){}

	/**
	 * Created once per class and shared through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OperationType.class);

	public EnumType getValue(){
		return value;
	}

	public void setValue(EnumType value){
		this.value = value;
	}

	/**
	 * Leaves both value and integerForm null on a new instance.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}

	/**
	 * Each item's tag equals its position in the declaration, from verify at 0 to extend6 at 9.
	 * For example, register has ordinal 2 and tag 2, so reordering or inserting items would break
	 * that match.
	 */
	public static enum EnumType {
		@ASN1EnumItem(name = "verify", hasTag = true, tag = 0)
		verify,
		@ASN1EnumItem(name = "pin", hasTag = true, tag = 1)
		pin,
		@ASN1EnumItem(name = "register", hasTag = true, tag = 2)
		register,
		@ASN1EnumItem(name = "retrieve", hasTag = true, tag = 3)
		retrieve,
		@ASN1EnumItem(name = "addVehicle", hasTag = true, tag = 4)
		addVehicle,
		@ASN1EnumItem(name = "setMainPhoneNumber", hasTag = true, tag = 5)
		setMainPhoneNumber,
		@ASN1EnumItem(name = "extend3", hasTag = true, tag = 6)
		extend3,
		@ASN1EnumItem(name = "extend4", hasTag = true, tag = 7)
		extend4,
		@ASN1EnumItem(name = "extend5", hasTag = true, tag = 8)
		extend5,
		@ASN1EnumItem(name = "extend6", hasTag = true, tag = 9)
		extend6
	}

}
