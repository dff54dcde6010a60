/*
 * Holds the fields of a user-profile update request and maps each one onto a component of an ASN.1
 * SET through its annotations. Every field is optional and has its own context tag from 1 to 14,
 * so a decoder tells components apart by tag rather than by position. Callers fill the fields
 * through the setters. The shared coder then reads them through the preparedData that CoderFactory
 * builds once for the class. No element declares a default value, so initWithDefaults has nothing
 * to do and a new instance starts with every field null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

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

/**
 * Declared as a SET, so each component is identified only by its tag; a new field needs a tag no
 * other field uses, the next free one being 15.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MPUserInfoUpdateReq", isSet = true)
public class MPUserInfoUpdateReq implements IASN1PreparedElement {
	/**
	 * Held as raw octets, so the caller picks the text encoding and the 1 to 50 range applies to
	 * bytes, not characters: 20 characters of three bytes each give 60 octets and exceed it.
	 */
	@ASN1Element(name = "nickName", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private byte[] nickName = null;

	/**
	 * The size limit of 1 allows a single octet at most, so a two-byte array is out of bounds.
	 */
	@ASN1Element(name = "gender", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1SizeConstraint(max = 1)
	private byte[] gender = null;

	/**
	 * Bounded only from above, at 8 characters: an 8-character value fits and a 9-character one
	 * does not.
	 */
	@ASN1Element(name = "birthday", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 8)
	private String birthday = null;

	/**
	 * Same 1 to 50 octet bounds as nickName.
	 */
	@ASN1Element(name = "emergencyName", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private byte[] emergencyName = null;

	/**
	 * Annotated with a range of 1 to 19, so an empty string falls below the minimum.
	 */
	@ASN1Element(name = "emergencyMobile", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 19)
	private String emergencyMobile = null;

	/**
	 * Carries no string or constraint annotation here, so its encoding is defined by the
	 * LanguageType type itself.
	 */
	@ASN1Element(name = "languageType", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
	private LanguageType languageType = null;

	/**
	 * Widest byte field in the class: 1 to 150 octets.
	 */
	@ASN1Element(name = "realName", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 150)
	private byte[] realName = null;

	/**
	 * The second- and third-level code and name fields all share octet bounds of 1 to 100.
	 */
	@ASN1Element(name = "theSecondLevelCountryCode", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private byte[] theSecondLevelCountryCode = null;

	@ASN1Element(name = "theSecondLevelCountryName", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private byte[] theSecondLevelCountryName = null;

	/**
	 * The two address ids at tags 10 and 11 are character strings rather than octets, with the
	 * same 1 to 100 range.
	 */
	@ASN1Element(name = "theSecondLevelCountryAddressId", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private String theSecondLevelCountryAddressId = null;

	@ASN1Element(name = "theThirdLevelCountryAddressId", isOptional = true, hasTag = true, tag = 11, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private String theThirdLevelCountryAddressId = null;

	@ASN1Element(name = "theThirdLevelCountryCode", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private byte[] theThirdLevelCountryCode = null;

	@ASN1Element(name = "theThirdLevelCountryName", isOptional = true, hasTag = true, tag = 13, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private byte[] theThirdLevelCountryName = null;

	/**
	 * The only field whose range starts at 0, so an empty email string stays in bounds, while an
	 * empty value in the other range-annotated fields does not.
	 */
	@ASN1Element(name = "email", isOptional = true, hasTag = true, tag = 14, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 0, max = 50)
	private String email = null;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmergencyMobile() {
		return emergencyMobile;
	}

	public void setEmergencyMobile(String emergencyMobile) {
		this.emergencyMobile = emergencyMobile;
	}

	/**
	 * Returns the stored array reference itself, so changing its contents changes what this object
	 * encodes.
	 */
	public byte[] getGender() {
		return gender;
	}

	/**
	 * Stores the caller's array reference rather than a copy; later writes to that array show up
	 * in the encoded value.
	 */
	public void setGender(byte[] gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public byte[] getEmergencyName() {
		return emergencyName;
	}

	public void setEmergencyName(byte[] emergencyName) {
		this.emergencyName = emergencyName;
	}

	public byte[] getNickName() {
		return nickName;
	}

	public void setNickName(byte[] nickName) {
		this.nickName = nickName;
	}

	public LanguageType getLanguageType() {
		return languageType;
	}

	public void setLanguageType(LanguageType languageType) {
		this.languageType = languageType;
	}

	/**
	 * Built once when the class loads and shared by every instance, since it depends only on the
	 * class and its annotations, not on field values.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPUserInfoUpdateReq.class);

	/**
	 * Each instance hands the coder the same class-level object.
	 */
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because no element sets hasDefaultValue, so there is nothing to initialise.
	 */
	@Override
	public void initWithDefaults() {
	}

	public byte[] getRealName() {
		return realName;
	}

	public void setRealName(byte[] realName) {
		this.realName = realName;
	}

	public byte[] getTheSecondLevelCountryCode() {
		return theSecondLevelCountryCode;
	}

	public void setTheSecondLevelCountryCode(byte[] theSecondLevelCountryCode) {
		this.theSecondLevelCountryCode = theSecondLevelCountryCode;
	}

	public byte[] getTheSecondLevelCountryName() {
		return theSecondLevelCountryName;
	}

	public void setTheSecondLevelCountryName(byte[] theSecondLevelCountryName) {
		this.theSecondLevelCountryName = theSecondLevelCountryName;
	}

	public String getTheSecondLevelCountryAddressId() {
		return theSecondLevelCountryAddressId;
	}

	public void setTheSecondLevelCountryAddressId(String theSecondLevelCountryAddressId) {
		this.theSecondLevelCountryAddressId = theSecondLevelCountryAddressId;
	}

	public String getTheThirdLevelCountryAddressId() {
		return theThirdLevelCountryAddressId;
	}

	public void setTheThirdLevelCountryAddressId(String theThirdLevelCountryAddressId) {
		this.theThirdLevelCountryAddressId = theThirdLevelCountryAddressId;
	}

	public byte[] getTheThirdLevelCountryCode() {
		return theThirdLevelCountryCode;
	}

	public void setTheThirdLevelCountryCode(byte[] theThirdLevelCountryCode) {
		this.theThirdLevelCountryCode = theThirdLevelCountryCode;
	}

	public byte[] getTheThirdLevelCountryName() {
		return theThirdLevelCountryName;
	}

	public void setTheThirdLevelCountryName(byte[] theThirdLevelCountryName) {
		this.theThirdLevelCountryName = theThirdLevelCountryName;
	}
}
