/*
 * Models a ranking request as an ordered ASN.1 SEQUENCE. It holds a mandatory rankingType at order
 * 0, an optional uid at order 1 and a mandatory startEndNumber at order 2. Callers set the
 * mandatory elements through the setters and may leave uid null to omit it. The layout is read
 * into static prepared data shared by every instance.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "FuelEconomyRankingReq", isSet = false)
@ASN1PreparedElement
public class FuelEconomyRankingReq implements IASN1PreparedElement {
	
	/**
	 * Mandatory nested element with no presence method; it stays null until set.
	 */
	@ASN1Element(name = "rankingType", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	private RankingType rankingType = null;
	
	/**
	 * Optional, with a 1 to 50 range annotation. Null omits it, and isUidPresent reports that.
	 */
	@ASN1Element(name = "uid", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1Order(1)
	@ASN1ValueRangeConstraint(min = 1, max = 50L)
	private java.lang.String uid = null;
	
	/**
	 * Mandatory and placed after the optional uid, so its position in order 2 does not depend on
	 * whether uid is set.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(2)
	private StartEndNumber startEndNumber = null;

	public RankingType getRankingType() {
		return this.rankingType;
	}
	

	public void setRankingType(RankingType value) {
		this.rankingType = value;
	}

	public java.lang.String getUid() {
		return this.uid;
	}
	
	public boolean isUidPresent() {
		return this.uid != null;
	}

	public void setUid(java.lang.String value) {
		this.uid = value;
	}

	public StartEndNumber getStartEndNumber() {
		return this.startEndNumber;
	}
	

	public void setStartEndNumber(StartEndNumber value) {
		this.startEndNumber = value;
	}
	
	/**
	 * Static and built once from FuelEconomyRankingReq.class, then shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRankingReq.class);
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no field declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}

	
}
