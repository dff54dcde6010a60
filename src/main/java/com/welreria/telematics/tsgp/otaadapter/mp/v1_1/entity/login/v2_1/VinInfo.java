/*
 * Describes one vehicle as an ASN.1 SET: its VIN, name bytes, series, brand and model bytes, a
 * photo string and an activation flag. name, brandName and modelName are byte[] octet strings,
 * kept exactly as passed with no character set applied, while vin, series and vehiclePhoto are
 * Strings. The annotations fix each element's tag, optionality and bounds. Five of the seven
 * elements are mandatory, so a sender must set vin, series, brandName, modelName and isAcivate
 * before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "VinInfo")
public class VinInfo implements IASN1PreparedElement {
	/**
	 * Built once from this class's annotations; getPreparedData returns it for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(VinInfo.class);

	/**
	 * Mandatory under tag 1, with only an upper size bound of 17.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1SizeConstraint(max = 17L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "vin", tag = 1)
	private java.lang.String vin = null;

	/**
	 * Optional octet string under tag 2 with a declared range of 1 to 128.
	 */
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 128L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "name", tag = 2)
	private byte[] name = null;

	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 10, min = 1)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "series", tag = 3)
	private java.lang.String series = null;

	/**
	 * Mandatory bytes under tag 4, range 1 to 24, against 1 to 100 for modelName below.
	 */
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 24L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "brandName", tag = 4)
	private byte[] brandName = null;

	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(max = 100L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "modelName", tag = 5)
	private byte[] modelName = null;

	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 128L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "vehiclePhoto", tag = 6)
	private java.lang.String vehiclePhoto = null;

	/**
	 * Boxed Boolean so that null can mean unset; the element is still mandatory, so null here
	 * leaves the message incomplete.
	 */
	@ASN1Boolean(name = "")
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "isAcivate", tag = 7)
	private Boolean isAcivate = null;

	public Boolean getIsAcivate() {
		return this.isAcivate;
	}

	public void setIsAcivate(Boolean value) {
		this.isAcivate = value;
	}

	/**
	 * Returns the stored array itself, not a copy, so writes into it change this object; the same
	 * holds for the other byte[] getters and setters.
	 */
	public byte[] getBrandName() {
		return this.brandName;
	}

	public void setBrandName(byte[] value) {
		this.brandName = value;
	}

	public byte[] getModelName() {
		return this.modelName;
	}

	public void setModelName(byte[] value) {
		this.modelName = value;
	}

	public java.lang.String getSeries() {
		return this.series;
	}

	public void setSeries(java.lang.String value) {
		this.series = value;
	}

	public java.lang.String getVin() {
		return this.vin;
	}

	public void setVin(java.lang.String value) {
		this.vin = value;
	}

	public java.lang.String getVehiclePhoto() {
		return this.vehiclePhoto;
	}

	public void setVehiclePhoto(java.lang.String value) {
		this.vehiclePhoto = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	public byte[] getName() {
		return this.name;
	}

	public void setName(byte[] value) {
		this.name = value;
	}

	/**
	 * Nothing to initialise, because no element declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
