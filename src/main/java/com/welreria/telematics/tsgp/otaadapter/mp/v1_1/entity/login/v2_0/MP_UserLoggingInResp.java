/*
 * Carries a login reply: session tokens, their expiry, the user's vehicle list, a photo reference
 * and the user name. Every field except userName (tag 6) is marked optional. Getters and setters
 * pass values straight through, with no checks or copies. The nested Timestamp and VinInfo
 * elements come from other packages, and VinInfo comes from the v2_1 package rather than this v2_0
 * one.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.VinInfo;

import java.util.Collection;

@ASN1Sequence(name = "MP_UserLoggingInResp", isSet = true)
@ASN1PreparedElement
public class MP_UserLoggingInResp implements IASN1PreparedElement {

	public MP_UserLoggingInResp() {
		
	}
	/**
	 * Built once from this class's annotations and returned for every instance by getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_UserLoggingInResp.class);

	/**
	 * Optional, with a declared maximum of 40 characters; refreshToken below uses the same bound.
	 */
	@ASN1Element(name = "token", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 40)
	private String token = null;

	@ASN1Element(name = "refreshToken", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 40)
	private String refreshToken = null;

	/**
	 * A nested Timestamp element with no extra constraint here, so its own annotations define how
	 * it is coded.
	 */
	@ASN1Element(name = "tokenExpiration", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	private Timestamp tokenExpiration = null;

	/**
	 * An optional sequence-of with isSetOf false, which keeps the list form rather than a set. Its
	 * declared range is 1 to 256 entries, so an empty collection sits below the minimum, while
	 * null leaves the field out.
	 */
	@ASN1Element(name = "vinList", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<VinInfo> vinList = null;

	/**
	 * Optional, with a 1-to-128 range annotation.
	 */
	@ASN1Element(name = "userPhoto", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private String userPhoto = null;

	/**
	 * The one required field, tagged 6 and declared with an 8-to-12 range.
	 */
	@ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 8,max=12)
	private String userName = null;

	public Collection<VinInfo> getVinList() {
		return vinList;
	}

	/**
	 * Stores the caller's collection reference itself, so later changes the caller makes to that
	 * collection show through this object.
	 */
	public void setVinList(Collection<VinInfo> vinList) {
		this.vinList = vinList;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public Timestamp getTokenExpiration() {
		return tokenExpiration;
	}

	public void setTokenExpiration(Timestamp tokenExpiration) {
		this.tokenExpiration = tokenExpiration;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	/**
	 * Adds nothing, so all six fields, including the required userName, stay null on a new
	 * instance.
	 */
	@Override
	public void initWithDefaults() {
		
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
