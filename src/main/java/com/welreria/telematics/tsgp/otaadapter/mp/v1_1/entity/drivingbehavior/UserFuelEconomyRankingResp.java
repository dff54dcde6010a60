/*
 * Models the fuel-economy ranking reply as an ASN.1 SET: a mandatory totalNumber and an optional
 * list of UserRankingInfo entries, under tags 1 and 2. The list is absent exactly when its field
 * is null, which isUserRankingInfoPresent reports. totalNumber has no presence method and must be
 * set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
name = "UserFuelEconomyRankingResp", isSet = true)
public class UserFuelEconomyRankingResp implements IASN1PreparedElement{
	/**
	 * Created once at class load and shared by all instances through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserFuelEconomyRankingResp.class);
	/**
	 * The maximum 281474976710655 is 2^48 − 1, beyond Integer.MAX_VALUE, so the element is a Long.
	 */
	@ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
		)
	@ASN1ValueRangeConstraint(
		min = 0L, 
		max = 281474976710655L
		)
	private  java.lang.Long totalNumber = null;
	/**
	 * Optional with tag 2, and the annotated range of 1 to 256 applies to the collection, so an
	 * empty collection falls below its minimum; use null to leave the list out.
	 */
	@ASN1Element(name = "userRankingInfo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(
			name = "userRankingInfo", 
			isSetOf = false
			)
	@ASN1ValueRangeConstraint(
		min = 1L, 
		max = 256L
		)
	private java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.UserRankingInfo> userRankingInfo = null;

	public java.lang.Long getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Long totalNumber) {
		this.totalNumber = totalNumber;
	}

	public java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.UserRankingInfo> getUserRankingInfo() {
		return userRankingInfo;
	}

	/**
	 * Tests only for null; an empty collection still reports true.
	 */
	public boolean isUserRankingInfoPresent() {
		return userRankingInfo != null;
	}
	
	/**
	 * Stores the given collection reference, so later changes to that collection are visible here.
	 */
	public void setUserRankingInfo(
			java.util.Collection<com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior.UserRankingInfo> userRankingInfo) {
		this.userRankingInfo = userRankingInfo;
	}

	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
