/*
 * Holds one value of the ASN.1 enumeration RankingChangeType, whose items are noChange, up and
 * down, tagged 0 to 2, alongside a separate integer form. One coder-metadata object is built for
 * the class and shared by every instance through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(
name = "RankingChangeType"
)
@ASN1PreparedElement
public class RankingChangeType implements IASN1PreparedElement {
	/**
	 * Created once when the class loads and shared by every instance; getPreparedData returns this
	 * same object each time.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RankingChangeType.class);

	/**
	 * Stored apart from value: neither setter touches the other field, so a caller that reads both
	 * must set both.
	 */
	private Integer integerForm;
	
	public enum EnumType {
		@ASN1EnumItem(
		name = "noChange", 
		tag = 0, 
		hasTag = true
		)
		noChange,
		@ASN1EnumItem(
		name = "up", 
		tag = 1, 
		hasTag = true
		)
		up,
		@ASN1EnumItem(
		name = "down", 
		tag = 2, 
		hasTag = true
		)
		down,
	};

	private EnumType value;


	public RankingChangeType() { }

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
	
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Does nothing, so a new instance keeps value and integerForm at null.
	 */
	public void initWithDefaults() {
	}
}
