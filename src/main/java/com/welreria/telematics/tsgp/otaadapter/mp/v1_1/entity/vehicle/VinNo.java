/*
 * Defines the VinNo ASN.1 SET as a plain bean whose field annotations give each member's context
 * tag, string or octet type, optionality and limits. The class-wide prepared data is built once
 * from these annotations and returned by getPreparedData, so a coder can encode or decode an
 * instance after callers fill the fields through the setters.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "VinNo", isSet = true)
@ASN1PreparedElement
public class VinNo implements IASN1PreparedElement {
	
	/**
	 * Created once when the class initializes and shared by every instance; getPreparedData hands
	 * back this same object on each call.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VinNo.class);
	
	public VinNo() {
	}
	
	
	/**
	 * Tag 1 is the only member with isOptional = false, limited to 17 characters; in a SET the
	 * tags 1 to 3, not field order, tell members apart, so they must stay distinct.
	 */
	@ASN1Element( name = "vinNo", hasTag = true, tag = 1, hasDefaultValue = false, isOptional = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 17L)
	private
		String vinNo = null;
	
	@ASN1Element( name = "userName", hasTag = true, tag = 2, hasDefaultValue = false, isOptional = true)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 100L)
	private
		byte [] userName = null;
	
	@ASN1Element( name = "idCardNo", hasTag = true, tag = 3, hasDefaultValue = false, isOptional = true)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 48L)
	private
		String idCardNo = null;

	public String getVinNo() {
		return this.vinNo;
	}

	public void setVinNo(String vinNo) {
		this.vinNo = vinNo;
	}
	
	public  byte [] getUserName() {
		return this.userName;
	}

	/**
	 * Keeps the caller's array itself rather than a copy, so later writes to that array change
	 * what this object holds.
	 */
	public void setUserName( byte [] userName) {
		this.userName = userName;
	}
	
	public String getIdCardNo() {
		return this.idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	
	
	/**
	 * Left empty because no member declares a default value, so a new instance keeps all three
	 * fields null.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
