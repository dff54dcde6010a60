/*
 * Models a fuel-economy ranking response as an ordered four-element ASN.1 sequence for the
 * project's coder, which reads the field annotations through the shared prepared data. Only the
 * total count is required. The caller's own ranking entry, the list of other users' entries and
 * the average consumption are each left out by leaving them null. The coder follows the order
 * values 0 to 3, so renumbering an element changes the element order.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * FuelEconomyRankingResp
 *
 */
@ASN1Sequence(name = "FuelEconomyRankingResp", isSet = false)
@ASN1PreparedElement
@SuppressWarnings("javadoc")
public class FuelEconomyRankingResp implements IASN1PreparedElement
{
	/**
	 * Built once from this class's annotations when the class loads and shared by every instance;
	 * getPreparedData returns it.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRankingResp.class);

	/**
	 * Not optional, so it must be non-null before encoding; the upper bound 281474976710655 is
	 * 2^48 − 1, which does not fit an int, so the field is a Long.
	 */
	@ASN1Element( name = "totalNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer( name = "")
	@ASN1ValueRangeConstraint( min = 0, max = 281474976710655L)
	@ASN1Order(0)
	private Long totalNumber = null;

	@ASN1Element( name = "userRankingInfo", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	private UserRankingInfo userRankingInfo = null;

	/**
	 * Optional list with annotated bounds 1 to 256; isOtherUsersRankingInfoPresent tests only for
	 * null, so pass null rather than an empty collection to leave it out.
	 */
	@ASN1Element( name = "otherUsersRankingInfo", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf( name = "otherUsersRankingInfo", isSetOf = false)
	@ASN1ValueRangeConstraint( min = 1, max = 256L)
	@ASN1Order(2)
	private Collection<UserRankingInfo> otherUsersRankingInfo = null;

	/**
	 * Optional, range 0 to 65535; null leaves it out, though unlike the other optional fields it
	 * has no present check.
	 */
	@ASN1Element( name = "averageFuelConsumption", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Integer( name = "")
	@ASN1ValueRangeConstraint( min = 0, max = 65535L)
	@ASN1Order(3)
	private Integer averageFuelConsumption = null;


	public Long getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Long totalNumber) {
		this.totalNumber = totalNumber;
	}

	public UserRankingInfo getUserRankingInfo() {
		return userRankingInfo;
	}

	public void setUserRankingInfo(UserRankingInfo userRankingInfo) {
		this.userRankingInfo = userRankingInfo;
	}

	public boolean isUserRankingInfoPresent() {
		return (userRankingInfo != null);
	}

	public Collection<UserRankingInfo> getOtherUsersRankingInfo() {
		return otherUsersRankingInfo;
	}

	public void setOtherUsersRankingInfo(Collection<UserRankingInfo> otherUsersRankingInfo) {
		this.otherUsersRankingInfo = otherUsersRankingInfo;
	}

	public boolean isOtherUsersRankingInfoPresent() {
		return (otherUsersRankingInfo != null);
	}

	public Integer getAverageFuelConsumption() {
		return averageFuelConsumption;
	}

	public void setAverageFuelConsumption(Integer averageFuelConsumption) {
		this.averageFuelConsumption = averageFuelConsumption;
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
