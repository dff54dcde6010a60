/*
 * Models a ranking reply as an ASN.1 SEQUENCE with a required unsigned 48-bit total and an
 * optional list of UserRankingInfo entries. Coder metadata is built once for the class and
 * returned by getPreparedData, and each list element carries its own metadata in its class.
 * Because the list counts as absent while it is null, a reply with no entries should leave it null
 * rather than empty.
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

@ASN1PreparedElement
@ASN1Sequence(name = "UserFuelEconomyRankingResp", isSet = false)
public class UserFuelEconomyRankingResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserFuelEconomyRankingResp.class);

    /**
     * 281474976710655 is 2^48 − 1, so the total needs a Long.
     */
    @ASN1Element(name = "totalNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * Limits the list to 1 through 256 entries, so a list of 257 or more entries breaks the
     * constraint.
     */
    @ASN1Element(name = "userRankingInfo", hasTag = false, hasDefaultValue = false, isOptional = true)
    @ASN1Order(1)
    @ASN1SequenceOf(name = "userRankingInfo", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<UserRankingInfo> userRankingInfo = null;

    public UserFuelEconomyRankingResp() {
    }

    public Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Collection<UserRankingInfo> getUserRankingInfo() {
        return userRankingInfo;
    }

    /**
     * Null is the only absent case, so an empty collection reports present.
     */
    public boolean isUserRankingInfoPresent() {
        return userRankingInfo != null;
    }

    public void setUserRankingInfo(Collection<UserRankingInfo> userRankingInfo) {
        this.userRankingInfo = userRankingInfo;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
