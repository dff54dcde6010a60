/*
 * Models one entry of a fuel-economy ranking as an ASN.1 SET of six elements under tags 1 to 6.
 * The entry has a ranking, a nikname, an optional model, a fuelConsumption, a rankingChange and a
 * RankingChangeType. UserFuelEconomyRankingResp holds these entries in its userRankingInfo list.
 * Only model is optional and has a presence check; the other five start null and must each be set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "UserRankingInfo", isSet = true)
public class UserRankingInfo implements IASN1PreparedElement{
	/**
	 * Created once when the class loads and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserRankingInfo.class);
	/**
	 * The maximum is 2^48 − 1, so the element is a Long; the lowest allowed value is 0.
	 */
	@ASN1Element(name = "ranking", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 281474976710655L
		)
	private  java.lang.Long ranking = null;
	/**
	 * Mandatory in this entry, unlike the optional nikname in UserFuelEconomyRankingReq, so there
	 * is no presence method; it holds 1 to 256 bytes.
	 */
	@ASN1Element(name = "nikname", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 1L, 
		max = 256L
		)
	private  byte[] nikname = null;
	/**
	 * The only optional element here: null means absent, and when present it holds 1 to 256 bytes.
	 */
	@ASN1Element(name = "model", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 1L, 
		max = 256L
		)
	private  byte[] model = null;
	/**
	 * Range 0 to 65535, an unsigned 16-bit span held in an Integer.
	 */
	@ASN1Element(name = "fuelConsumption", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 65535L
		)
	private  java.lang.Integer fuelConsumption = null;
	/**
	 * The range has no negative values, so this number alone cannot tell a rise from a fall;
	 * rankingChangeType, with items noChange, up and down, sits beside it under tag 6.
	 */
	@ASN1Element(name = "rankingChange", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 281474976710655L
		)
	private  java.lang.Long rankingChange = null;
	@ASN1Element(name = "rankingChangeType", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingChangeType rankingChangeType = null;

	public java.lang.Long getRanking() {
		return ranking;
	}

	public void setRanking(java.lang.Long ranking) {
		this.ranking = ranking;
	}

	/**
	 * Returns the stored array itself; changes made by the caller alter this entry's nikname.
	 */
	public byte[] getNikname() {
		return nikname;
	}

	public void setNikname(byte[] nikname) {
		this.nikname = nikname;
	}

	/**
	 * Returns the stored array itself, or null when the model element is absent.
	 */
	public byte[] getModel() {
		return model;
	}

	/**
	 * Checks only for null, so a zero-length array reports true despite the minimum length of 1.
	 */
	public boolean isModelPresent() {
		return model != null;
	}
	
	public void setModel(byte[] model) {
		this.model = model;
	}

	public java.lang.Integer getFuelConsumption() {
		return fuelConsumption;
	}

	public void setFuelConsumption(java.lang.Integer fuelConsumption) {
		this.fuelConsumption = fuelConsumption;
	}

	public java.lang.Long getRankingChange() {
		return rankingChange;
	}

	public void setRankingChange(java.lang.Long rankingChange) {
		this.rankingChange = rankingChange;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingChangeType getRankingChangeType() {
		return rankingChangeType;
	}

	public void setRankingChangeType(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingChangeType rankingChangeType) {
		this.rankingChangeType = rankingChangeType;
	}

	/**
	 * Does nothing; all six elements stay null until set.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
