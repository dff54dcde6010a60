/*
 * Holds a ranking reply with a mandatory total, a single UserRankingInfo, a list of further
 * UserRankingInfo entries, average, maximum and minimum fuel consumption figures, and two
 * Timestamps, all laid out as an ASN.1 SET. Only totalNumber is mandatory; the other seven
 * elements are optional, and null means absent. Unlike FuelEconomyRankingResp, this class offers
 * no presence helpers, so callers test the getters for null themselves. The setters store values
 * as given, and any range rules live only in the annotations.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "FuelEconomyRanking4MPResp", isSet = true)
public class FuelEconomyRanking4MPResp implements IASN1PreparedElement {

    /**
     * Built once from this class's annotations and shared by all instances via getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRanking4MPResp.class);

    /**
     * Mandatory, tag 1; the range 0 to 2^48 - 1 exceeds int, so a Long holds it.
     */
    @ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * Tag 2 holds a single entry, while tag 3 holds a list of the same type.
     */
    @ASN1Element(name = "userRankingInfo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    private UserRankingInfo userRankingInfo = null;

    /**
     * Tag 3, an ordered SEQUENCE OF declared with 1 to 256 entries; null leaves it out, whereas an
     * empty collection falls below the declared minimum.
     */
    @ASN1Element(name = "otherUsersRankingInfo", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1SequenceOf(name = "otherUsersRankingInfo", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1, max = 256)
    private Collection<UserRankingInfo> otherUsersRankingInfo = null;

    /**
     * Tags 4, 5 and 6 share the range 0 to 65535 but are independent fields; this class does not
     * relate min, average and max to one another.
     */
    @ASN1Element(name = "averageFuelConsumption", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer averageFuelConsumption = null;

    @ASN1Element(name = "maxFuelConsumption", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer maxFuelConsumption = null;

    @ASN1Element(name = "minFuelConsumption", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer minFuelConsumption = null;

    /**
     * Tags 7 and 8 are independent optional Timestamps; either may be set without the other, and
     * no order between them is checked here.
     */
    @ASN1Element(name = "beginDate", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    private Timestamp beginDate = null;

    @ASN1Element(name = "endDate", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    private Timestamp endDate = null;


    public Timestamp getEndDate() {
        return endDate;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public UserRankingInfo getUserRankingInfo() {
        return userRankingInfo;
    }

    public void setUserRankingInfo(UserRankingInfo userRankingInfo) {
        this.userRankingInfo = userRankingInfo;
    }

    public Collection<UserRankingInfo> getOtherUsersRankingInfo() {
        return otherUsersRankingInfo;
    }

    /**
     * Keeps the caller's collection reference rather than a copy, so later changes to it show up
     * in this object.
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

    public Integer getMinFuelConsumption() {
        return minFuelConsumption;
    }

    public void setMinFuelConsumption(Integer minFuelConsumption) {
        this.minFuelConsumption = minFuelConsumption;
    }

    public Integer getMaxFuelConsumption() {
        return maxFuelConsumption;
    }

    public void setMaxFuelConsumption(Integer maxFuelConsumption) {
        this.maxFuelConsumption = maxFuelConsumption;
    }

    public Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Timestamp getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Timestamp beginDate) {
        this.beginDate = beginDate;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }


}
