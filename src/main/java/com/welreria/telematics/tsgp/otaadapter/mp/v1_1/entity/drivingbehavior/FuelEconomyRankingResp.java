/*
 * Holds a ranking reply with a mandatory total count, an optional single UserRankingInfo, an
 * optional list of further UserRankingInfo entries and an optional average fuel consumption, laid
 * out as an ASN.1 SET. It uses the same tags 1 to 4 as FuelEconomyRanking4MPResp but lacks that
 * class's min, max and date elements. The two optional object elements have presence checks that
 * test only for null, and the setters store whatever they receive.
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

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "FuelEconomyRankingResp", isSet = true)
public class FuelEconomyRankingResp implements IASN1PreparedElement {

    /**
     * Built once from this class's annotations and shared by every instance through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRankingResp.class);

    /**
     * Mandatory, tag 1; the range 0 to 281474976710655 (2^48 - 1) is beyond int, so the field is a
     * Long.
     */
    @ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * Tag 2, a single entry of the same type that tag 3 holds as a list.
     */
    @ASN1Element(name = "userRankingInfo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    private UserRankingInfo userRankingInfo = null;

    /**
     * Tag 3, an ordered SEQUENCE OF declared with 1 to 256 entries; null leaves the element out.
     */
    @ASN1Element(name = "otherUsersRankingInfo", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1SequenceOf(name = "otherUsersRankingInfo", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1, max = 256)
    private Collection<UserRankingInfo> otherUsersRankingInfo = null;

    /**
     * Optional, tag 4, range 0 to 65535; it has no presence helper, so callers compare the
     * getter's result with null.
     */
    @ASN1Element(name = "averageFuelConsumption", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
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

    public boolean isUserRankingInfoPresent() {
        return userRankingInfo != null;
    }

    public void setUserRankingInfo(UserRankingInfo userRankingInfo) {
        this.userRankingInfo = userRankingInfo;
    }

    public Collection<UserRankingInfo> getOtherUsersRankingInfo() {
        return otherUsersRankingInfo;
    }

    /**
     * Returns true for an empty collection as well, even though the declared size range starts at
     * 1.
     */
    public boolean isOtherUsersRankingInfoPresent() {
        return otherUsersRankingInfo != null;
    }

    /**
     * Stores the caller's collection itself, so later edits to it change this object's contents.
     */
    public void setOtherUsersRankingInfo(Collection<UserRankingInfo> otherUsersRankingInfo) {
        this.otherUsersRankingInfo = otherUsersRankingInfo;
    }

    public Integer getAverageFuelConsumption() {
        return averageFuelConsumption;
    }

    public void setAverageFuelConsumption(Integer averageFuelConsumption) {
        this.averageFuelConsumption = averageFuelConsumption;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }


}
