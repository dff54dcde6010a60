/*
 * Carries a ranking request with the same three-element shape as CarFuelEconomyRankingReq, but
 * with a text identifier under tag 2 in place of a byte array. RankingType (tag 1) and
 * StartEndNumber (tag 3) are mandatory, while uid is optional and absent while null. The class
 * only stores values, and the coder reads its layout through the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(name = "FuelEconomyRankingReq", isSet = true)
public class FuelEconomyRankingReq implements IASN1PreparedElement {

    /**
     * Created once per class from its annotations and returned by getPreparedData to every
     * instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRankingReq.class);

    @ASN1Element(name = "rankingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RankingType rankingType = null;

    /**
     * Optional, tag 2, a restricted character string declared to be 1 to 50 characters long; an
     * empty string falls below the minimum, while null omits the element.
     */
    @ASN1Element(name = "uid", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private String uid = null;

    @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private StartEndNumber startEndNumber = null;

    public RankingType getRankingType() {
        return rankingType;
    }

    public void setRankingType(RankingType rankingType) {
        this.rankingType = rankingType;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Only null counts as absent, so an empty string is reported as present.
     */
    public boolean isUidPresent() {
        return uid != null;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public StartEndNumber getStartEndNumber() {
        return startEndNumber;
    }

    public void setStartEndNumber(StartEndNumber startEndNumber) {
        this.startEndNumber = startEndNumber;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }


}
