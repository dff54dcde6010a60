/*
 * Carries the answer to a ranking query: a mandatory count and an optional ordered list of
 * UserRankingInfo entries, laid out as an ASN.1 SET for the shared annotation-driven coder. The
 * class only stores values; the range rules sit in the annotations, and the setters do not apply
 * them.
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
@ASN1Sequence(name = "CarFuelEconomyRankingResp", isSet = true)
public class CarFuelEconomyRankingResp implements IASN1PreparedElement {

    /**
     * Created once per class from its annotations and returned unchanged by getPreparedData to
     * every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CarFuelEconomyRankingResp.class);

    /**
     * Mandatory, tag 1; the upper bound 281474976710655 equals 2^48 - 1, far above
     * Integer.MAX_VALUE (2147483647), so a Long holds it.
     */
    @ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * Optional, tag 2, an ordered SEQUENCE OF (isSetOf is false) declared to hold 1 to 256
     * entries; an empty collection falls below that minimum, while null leaves the element out.
     */
    @ASN1Element(name = "userRankingInfo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "userRankingInfo", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1, max = 256)
    private Collection<UserRankingInfo> userRankingInfo = null;

    public Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Collection<UserRankingInfo> getUserRankingInfo() {
        return userRankingInfo;
    }

    public boolean isUserRankingInfoPresent() {
        return userRankingInfo != null;
    }

    /**
     * Stores the caller's collection itself, so entries added or removed afterwards change what
     * this object holds.
     */
    public void setUserRankingInfo(Collection<UserRankingInfo> userRankingInfo) {
        this.userRankingInfo = userRankingInfo;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
