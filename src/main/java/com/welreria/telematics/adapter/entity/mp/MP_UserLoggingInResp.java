/*
 * Holds the result of a login as three optional ASN.1 elements in order: a token string, its
 * expiry timestamp and a list of vehicle identifiers. No element is required, so every field may
 * stay null, and each present check tests only for null.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * MP_UserLoggingInResp
 *
 */
@ASN1Sequence(name = "MP_UserLoggingInResp", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class MP_UserLoggingInResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_UserLoggingInResp.class);

	/**
	 * Only an upper bound of 32 is given, so an empty token meets the constraint and, being
	 * non-null, counts as present.
	 */
	@ASN1Element( name = "token", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String( name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint( max = 32L)
	@ASN1Order(0)
	private String token = null;

	/**
	 * Not tied to token in any way, so either one may be present without the other.
	 */
	@ASN1Element( name = "tokenExpiration", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private Timestamp tokenExpiration = null;

	/**
	 * Bounded 1 to 256; pass null rather than an empty collection to omit it, because
	 * isVinListPresent reports an empty one as present.
	 */
	@ASN1Element( name = "vinList", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf( name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint( min = 1, max = 256L)
	@ASN1Order(2)
	private Collection<Vin> vinList = null;


	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean isTokenPresent() {
		return (token != null);
	}

	public Timestamp getTokenExpiration() {
		return tokenExpiration;
	}

	public void setTokenExpiration(Timestamp tokenExpiration) {
		this.tokenExpiration = tokenExpiration;
	}

	public boolean isTokenExpirationPresent() {
		return (tokenExpiration != null);
	}

	public Collection<Vin> getVinList() {
		return vinList;
	}

	/**
	 * Stores the caller's collection itself, so anything added to it afterwards changes what gets
	 * encoded.
	 */
	public void setVinList(Collection<Vin> vinList) {
		this.vinList = vinList;
	}

	public boolean isVinListPresent() {
		return (vinList != null);
	}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

	@Override
	public void initWithDefaults()
	{
	}

}
