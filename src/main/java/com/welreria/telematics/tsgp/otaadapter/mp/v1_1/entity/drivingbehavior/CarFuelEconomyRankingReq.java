/*
 * Holds a ranking request made of a RankingType, an optional byte-string name and a
 * StartEndNumber, laid out as an ASN.1 SET whose tags, optionality and size limits are read from
 * the field annotations by the shared coder. The getters and setters only move values in and out;
 * none of them checks the declared limits.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(name = "CarFuelEconomyRankingReq", isSet = true)
public class CarFuelEconomyRankingReq implements IASN1PreparedElement {

    /**
     * Built once when the class loads, from this class's annotations, and shared by every
     * instance; getPreparedData hands out this same object each time.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CarFuelEconomyRankingReq.class);

    /**
     * Mandatory, context tag 1; it stays null until setRankingType is called.
     */
    @ASN1Element(name = "rankingType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RankingType rankingType = null;

    /**
     * Optional, tag 2; its declared length is 1 to 256 bytes, so an empty array falls below the
     * range, while null means the element is absent.
     */
    @ASN1Element(name = "carname", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private byte[] carname = null;

    @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private StartEndNumber startEndNumber = null;


    public RankingType getRankingType() {
        return rankingType;
    }

    public void setRankingType(RankingType rankingType) {
        this.rankingType = rankingType;
    }

    public byte[] getCarname() {
        return carname;
    }

    /**
     * Only null counts as absent: an empty array is still reported as present.
     */
    public boolean isCarnamePresent() {
        return carname != null;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array change
     * what this object holds.
     */
    public void setCarname(byte[] carname) {
        this.carname = carname;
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
