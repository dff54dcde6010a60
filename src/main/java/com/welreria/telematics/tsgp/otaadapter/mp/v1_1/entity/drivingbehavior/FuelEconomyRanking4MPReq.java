/*
 * Carries a ranking request of two mandatory elements, a RankingType under tag 1 and a
 * StartEndNumber under tag 2, shaped as an ASN.1 SET for the annotation-driven coder. It has the
 * layout of CarFuelEconomyRankingReq without the optional name, so its tags are numbered 1 and 2
 * rather than 1 and 3.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(name = "FuelEconomyRanking4MPReq", isSet = true)
public class FuelEconomyRanking4MPReq implements IASN1PreparedElement {

    /**
     * Created once per class from the annotations and handed to every instance by getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FuelEconomyRanking4MPReq.class);

    @ASN1Element(name = "rankingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RankingType rankingType = null;

    /**
     * Tag 2 here rather than 3; tag numbers must stay distinct within this SET.
     */
    @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private StartEndNumber startEndNumber = null;


    public StartEndNumber getStartEndNumber() {
        return startEndNumber;
    }

    public void setStartEndNumber(StartEndNumber startEndNumber) {
        this.startEndNumber = startEndNumber;
    }

    public RankingType getRankingType() {
        return rankingType;
    }

    public void setRankingType(RankingType rankingType) {
        this.rankingType = rankingType;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
