/*
 * Models a fuel-economy ranking request as an ASN.1 SET: a mandatory RankingType, an optional
 * nikname byte string and a mandatory StartEndNumber, under tags 1 to 3. The nikname is the only
 * optional element, and it is absent exactly when its field is null. UserFuelEconomyRankingResp in
 * this package has the matching reply shape.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "UserFuelEconomyRankingReq", isSet = true)
public class UserFuelEconomyRankingReq implements IASN1PreparedElement{
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserFuelEconomyRankingReq.class);
	/**
	 * Mandatory with tag 1; its items are year, month and week.
	 */
	@ASN1Element(name = "rankingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingType rankingType = null;
	/**
	 * Optional here with tag 2, although UserRankingInfo marks its nikname element as mandatory;
	 * the annotated length is 1 to 256 bytes, and null means absent.
	 */
	@ASN1Element(name = "nikname", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 1L, 
		max = 256L
		)
	private  byte[] nikname = null;
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	private com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber startEndNumber = null;

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingType getRankingType() {
		return rankingType;
	}

	public void setRankingType(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.RankingType rankingType) {
		this.rankingType = rankingType;
	}

	/**
	 * Returns the stored array itself, so writing into it changes this object's nikname.
	 */
	public byte[] getNikname() {
		return nikname;
	}

	/**
	 * Checks only for null; a zero-length array reports true even though it is below the minimum
	 * length of 1.
	 */
	public boolean isNiknamePresent() {
		return nikname != null;
	}
	
	/**
	 * Keeps the caller's array reference rather than a copy.
	 */
	public void setNikname(byte[] nikname) {
		this.nikname = nikname;
	}

	public com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber getStartEndNumber() {
		return startEndNumber;
	}

	public void setStartEndNumber(
			com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber startEndNumber) {
		this.startEndNumber = startEndNumber;
	}

	/**
	 * Does nothing; every element stays null until set.
	 */
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
