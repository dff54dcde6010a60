/*
 * Login response carrying session tokens, their expiry, the user's vehicle list, a photo and the
 * mandatory userName, declared as an ASN.1 SET with tags 1 to 6. Nested values use their own
 * types: tokenExpiration is a Timestamp, and vinList holds VinInfo elements from the v2_1 package.
 * The setters store references directly, and the coder reads them through preparedData built once
 * for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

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

@ASN1PreparedElement
@ASN1Sequence(name = "MP_UserLoggingInResp", isSet = true)
public class MP_UserLoggingInResp implements IASN1PreparedElement {
	/**
	 * Capped at 40 characters with no lower bound; refreshToken below has the same limit.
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
	 * Has no constraint here; its encoding is defined by the Timestamp type.
	 */
	@ASN1Element(name = "tokenExpiration", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	private Timestamp tokenExpiration = null;

	/**
	 * An ordered sequence-of (isSetOf false), so elements go out in the collection's iteration
	 * order; the annotated range of 1 to 256 leaves an empty collection below the minimum.
	 */
	@ASN1Element(name = "vinList", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<VinInfo> vinList = null;

	@ASN1Element(name = "userPhoto", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private String userPhoto = null;

	/**
	 * The only mandatory field, bounded 8 to 12: a 7-character name is too short and a
	 * 13-character one too long.
	 */
	@ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 8, max = 12)
	private String userName = null;

	public Collection<VinInfo> getVinList() {
		return vinList;
	}

	/**
	 * Keeps the caller's collection itself, so adding to it later changes the encoded list.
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
	 * Created once for the class and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_UserLoggingInResp.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no element declares a default.
	 */
	@Override
	public void initWithDefaults() {
	}
}
