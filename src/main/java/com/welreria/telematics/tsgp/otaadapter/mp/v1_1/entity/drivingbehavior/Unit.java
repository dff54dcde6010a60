/*
 * Holds one value of the ASN.1 enumeration Unit, whose items are hour, day, week and month, tagged
 * 0 to 3, plus a separate integer form. SpeedInfo and SpeedReportReq both carry it as a mandatory
 * unit element, and one coder-metadata object is shared by every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Enum(
name = "Unit"
)
@ASN1PreparedElement
public class Unit  implements IASN1PreparedElement  {
	/**
	 * Created once at class load; getPreparedData hands this shared object to every caller.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Unit.class);

	private Integer integerForm;
	
	/**
	 * Declaration order follows the tags, so ordinal() equals tag for each item, for example month
	 * is 3.
	 */
	public enum EnumType {
		@ASN1EnumItem(
		name = "hour", 
		tag = 0, 
		hasTag = true
		)
		hour,
		@ASN1EnumItem(
		name = "day", 
		tag = 1, 
		hasTag = true
		)
		day,
		@ASN1EnumItem(
		name = "week", 
		tag = 2, 
		hasTag = true
		)
		week,
		@ASN1EnumItem(
		name = "month", 
		tag = 3, 
		hasTag = true
		)
		month,
	};

	/**
	 * Not linked to integerForm; setting either field leaves the other unchanged.
	 */
	private EnumType value;


	public Unit() { }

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
	 * Does nothing, so value and integerForm both stay null.
	 */
	public void initWithDefaults() {
	}

	
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
