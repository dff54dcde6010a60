/*
 * Holds one value of the ASN.1 enumeration RankingType, whose items are year, month and week,
 * tagged 0 to 2, plus a separate integer form. UserFuelEconomyRankingReq carries it as its
 * mandatory rankingType element, and one shared coder-metadata object serves every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(
name = "RankingType"
)
@ASN1PreparedElement
public class RankingType implements IASN1PreparedElement {
	/**
	 * Created once at class load and shared by all instances through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RankingType.class);

	private Integer integerForm;
	
	/**
	 * Declaration order matches the tags, so each item's ordinal() equals its tag: year 0, month
	 * 1, week 2.
	 */
	public enum EnumType {
		@ASN1EnumItem(
		name = "year", 
		tag = 0, 
		hasTag = true
		)
		year,
		@ASN1EnumItem(
		name = "month", 
		tag = 1, 
		hasTag = true
		)
		month,
		@ASN1EnumItem(
		name = "week", 
		tag = 2, 
		hasTag = true
		)
		week,
	};

	/**
	 * Independent of integerForm; setValue leaves integerForm as it was.
	 */
	private EnumType value;

	public RankingType() {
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
	
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Does nothing; both fields stay null until set.
	 */
	public void initWithDefaults() {
	}

}
