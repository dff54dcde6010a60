/*
 * Describes the AddPersonalVehicleReq ASN.1 SET: twelve members tagged 1 to 12, each field
 * carrying its tag, encoding type, optionality and bounds as annotations. Six members are marked
 * mandatory (brandName, modelId, userName, verificationCode, engerNo, checkFlag) and six optional.
 * Callers fill the fields through the setters, and a coder reads the shared prepared data from
 * getPreparedData to encode or decode the instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AddPersonalVehicleReq", isSet = true)
@ASN1PreparedElement
public class AddPersonalVehicleReq implements IASN1PreparedElement {
	
	/**
	 * Built once at class initialization from this class's annotations and shared by all
	 * instances; getPreparedData returns this same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AddPersonalVehicleReq.class);
	
	public AddPersonalVehicleReq() {
	}
	
	
	/**
	 * Raw octets rather than a String, so the caller picks the character encoding before calling
	 * setBrandName; mandatory, bounded 1 to 50.
	 */
	@ASN1Element( name = "brandName", hasTag = true, tag = 1, hasDefaultValue = false, isOptional = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 50L)
	private
		byte [] brandName = null;
	
	/**
	 * The upper bound 281474976710655 equals 2^48 - 1, which is beyond the range of Integer, so
	 * the field is a Long.
	 */
	@ASN1Element( name = "modelId", hasTag = true, tag = 2, hasDefaultValue = false, isOptional = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long modelId = null;
	
	/**
	 * Optional, at most 4 characters; ModelYear.modelYear carries the same limit.
	 */
	@ASN1Element( name = "modelYear", hasTag = true, tag = 3, hasDefaultValue = false, isOptional = true)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 4L)
	private
		String modelYear = null;
	
	@ASN1Element( name = "pin", hasTag = true, tag = 4, hasDefaultValue = false, isOptional = true)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 32L)
	private
		String pin = null;
	
	/**
	 * Mandatory octets bounded 1 to 100, the same bounds as the optional userName in VinNo.
	 */
	@ASN1Element( name = "userName", hasTag = true, tag = 5, hasDefaultValue = false, isOptional = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 100L)
	private
		byte [] userName = null;
	
	@ASN1Element( name = "idCardNo", hasTag = true, tag = 6, hasDefaultValue = false, isOptional = true)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 48L)
	private
		String idCardNo = null;
	
	/**
	 * Mandatory string limited to 6 characters.
	 */
	@ASN1Element( name = "verificationCode", hasTag = true, tag = 7, hasDefaultValue = false, isOptional = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	private
		String verificationCode = null;
	
	/**
	 * The only member with a lower bound above 1: range 5 to 20.
	 */
	@ASN1Element( name = "engerNo", hasTag = true, tag = 8, hasDefaultValue = false, isOptional = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 5L, max = 20L)
	private
		String engerNo = null;
	
	/**
	 * Integer wrapper so an unset value stays null instead of 0; bounded 0 to 10.
	 */
	@ASN1Element( name = "checkFlag", hasTag = true, tag = 9, hasDefaultValue = false, isOptional = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 10L)
	private Integer checkFlag = null;
	
	/**
	 * Optional octets whose lower bound is 0, unlike brandName and userName, which start at 1.
	 */
	@ASN1Element( name = "color", hasTag = true, tag = 10, hasDefaultValue = false, isOptional = true)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 20L)
	private
		byte [] color = null;
	
	@ASN1Element( name = "email", hasTag = true, tag = 11, hasDefaultValue = false, isOptional = true)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 0L, max = 50L)
	private
		String email = null;
	
	/**
	 * Also an Integer bounded 0 to 10 rather than a Boolean; null means the member was not set.
	 */
	@ASN1Element( name = "isCurrentVehicle", hasTag = true, tag = 12, hasDefaultValue = false, isOptional = true)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 10L)
	private Integer isCurrentVehicle = null;

	public  byte [] getBrandName() {
		return this.brandName;
	}

	/**
	 * Keeps the caller's array, not a copy, so mutating that array afterwards changes the value
	 * this object holds.
	 */
	public void setBrandName( byte [] brandName) {
		this.brandName = brandName;
	}
	
	public Long getModelId() {
		return this.modelId;
	}

	public void setModelId(Long modelId) {
		this.modelId = modelId;
	}
	
	public String getModelYear() {
		return this.modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}
	
	public String getPin() {
		return this.pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}
	
	public  byte [] getUserName() {
		return this.userName;
	}

	public void setUserName( byte [] userName) {
		this.userName = userName;
	}
	
	public String getIdCardNo() {
		return this.idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	
	public String getVerificationCode() {
		return this.verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
	
	public String getEngerNo() {
		return this.engerNo;
	}

	public void setEngerNo(String engerNo) {
		this.engerNo = engerNo;
	}
	
	public Integer getCheckFlag() {
		return this.checkFlag;
	}

	public void setCheckFlag(Integer checkFlag) {
		this.checkFlag = checkFlag;
	}
	
	public  byte [] getColor() {
		return this.color;
	}

	public void setColor( byte [] color) {
		this.color = color;
	}
	
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public Integer getIsCurrentVehicle() {
		return this.isCurrentVehicle;
	}

	public void setIsCurrentVehicle(Integer isCurrentVehicle) {
		this.isCurrentVehicle = isCurrentVehicle;
	}
	
	
	/**
	 * Left empty because no member has a default value, so every field starts null until its
	 * setter runs.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
