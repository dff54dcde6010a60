/*
 * Models a ranking request as an ASN.1 SEQUENCE of three fields in ASN1Order order: a RankingType,
 * an optional byte string and a StartEndNumber range. The two nested fields are annotated element
 * types that carry their own metadata, and this class's metadata is built once and shared. The
 * byte field counts as absent while it is null. The other two fields must be set before encoding.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "UserFuelEconomyRankingReq", isSet = false)
public class UserFuelEconomyRankingReq implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserFuelEconomyRankingReq.class);

    /**
     * Carries no type annotation besides its order, so its encoding comes from the RankingType
     * class.
     */
    @ASN1Element(name = "rankingType", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    private RankingType rankingType = null;

    /**
     * Holds 1 to 256 bytes when present. An empty array is still non-null, so it counts as present
     * but falls outside the range.
     */
    @ASN1Element(name = "nikname", hasTag = false, hasDefaultValue = false, isOptional = true)
    @ASN1Order(1)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private byte[] nikname = null;

    @ASN1Element(name = "startEndNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(2)
    private StartEndNumber startEndNumber = null;

    public UserFuelEconomyRankingReq() {
    }

    public RankingType getRankingType() {
        return rankingType;
    }

    public void setRankingType(RankingType rankingType) {
        this.rankingType = rankingType;
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it shows through this
     * object.
     */
    public byte[] getNikname() {
        return nikname;
    }

    public boolean isNiknamePresent() {
        return nikname != null;
    }

    public void setNikname(byte[] nikname) {
        this.nikname = nikname;
    }

    public StartEndNumber getStartEndNumber() {
        return startEndNumber;
    }

    public void setStartEndNumber(StartEndNumber startEndNumber) {
        this.startEndNumber = startEndNumber;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
