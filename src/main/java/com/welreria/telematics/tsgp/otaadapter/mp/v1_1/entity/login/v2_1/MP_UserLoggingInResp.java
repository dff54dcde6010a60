/*
 * Holds the answer to a login request as an ASN.1 SET: session tokens, their expiry, the user's
 * vehicles and profile details. Each field's annotations give its context tag, optionality and
 * bounds, and the static preparedData built from them is what getPreparedData returns to the
 * coder. userName is the one mandatory element; every other field starts null, and a null value
 * stands for an absent optional element.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "MP_UserLoggingInResp")
public class MP_UserLoggingInResp implements IASN1PreparedElement {
	/**
	 * Created once per class from the annotations and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_UserLoggingInResp.class);

	/**
	 * Optional under tag 1; only an upper size bound of 40 is declared, so no minimum applies.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1SizeConstraint(max = 40L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "token", tag = 1)
	private java.lang.String token = null;

	/**
	 * Same shape as token but under tag 2, so in this SET the two are told apart by tag rather
	 * than by position.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1SizeConstraint(max = 40L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "refreshToken", tag = 2)
	private java.lang.String refreshToken = null;

	/**
	 * Optional expiry time of the tokens under tag 3; null leaves it out.
	 */
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "tokenExpiration", tag = 3)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp tokenExpiration = null;

	/**
	 * Ordered list (isSetOf is false) of VinInfo from the v2_2 package, not the VinInfo class in
	 * this package, with a declared range of 1 to 256; changing the element type changes how each
	 * entry is encoded.
	 */
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "vinList", tag = 4)
	@ASN1ValueRangeConstraint(max = 256L, min = 1L)
	private java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo> vinList = null;

	/**
	 * Optional string under tag 5 with a declared range of 1 to 128.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 128L, min = 1L)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "userPhoto", tag = 5)
	private java.lang.String userPhoto = null;

	/**
	 * The only element here with isOptional false, range 8 to 12; leaving it null yields an
	 * incomplete response.
	 */
	@ASN1String(isUCS = false, name = "", stringType = 22)
	@ASN1ValueRangeConstraint(max = 12, min = 8)
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = false, name = "userName", tag = 6)
	private java.lang.String userName = null;

	/**
	 * Optional language choice under tag 7, typed by the LanguageType class of the parent login
	 * package.
	 */
	@ASN1Element(hasDefaultValue = false, hasTag = true, isOptional = true, name = "languageType", tag = 7)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.LanguageType languageType = null;

	/**
	 * Returns the stored collection itself, not a copy, so changes made through it alter this
	 * response.
	 */
	public java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo> getVinList() {
		return this.vinList;
	}

	public void setVinList(
			java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo> value) {
		this.vinList = value;
	}

	public java.lang.String getUserName() {
		return this.userName;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.LanguageType getLanguageType() {
		return this.languageType;
	}

	public void setLanguageType(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.LanguageType value) {
		this.languageType = value;
	}

	public void setUserName(java.lang.String value) {
		this.userName = value;
	}

	public java.lang.String getToken() {
		return this.token;
	}

	public void setToken(java.lang.String value) {
		this.token = value;
	}

	public java.lang.String getRefreshToken() {
		return this.refreshToken;
	}

	public void setRefreshToken(java.lang.String value) {
		this.refreshToken = value;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp getTokenExpiration() {
		return this.tokenExpiration;
	}

	public void setTokenExpiration(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp value) {
		this.tokenExpiration = value;
	}

	public java.lang.String getUserPhoto() {
		return this.userPhoto;
	}

	public void setUserPhoto(java.lang.String value) {
		this.userPhoto = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no element has a default value; all optional fields remain null until set.
	 */
	@Override
	public void initWithDefaults() {
	}
}
