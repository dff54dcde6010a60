/*
 * Describes one ranking row as a six-field ASN.1 SEQUENCE: a position, a byte-string name, an
 * optional byte-string model, a 16-bit consumption figure, a change amount and a
 * RankingChangeType. Only model is optional and has a presence test; the other five fields must be
 * non-null before encoding. Metadata is built once for the class and returned by getPreparedData,
 * and RankingChangeType is encoded through its own annotations.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "UserRankingInfo", isSet = false)
public class UserRankingInfo implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UserRankingInfo.class);

    /**
     * Ranges from 0 to 2^48 − 1 (281474976710655), so it is held in a Long.
     */
    @ASN1Element(name = "ranking", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long ranking = null;

    /**
     * Required and 1 to 256 bytes long, so neither null nor an empty array meets the constraint.
     */
    @ASN1Element(name = "nikname", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(1)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private byte[] nikname = null;

    /**
     * Optional, but when present it carries the same 1 to 256 byte limit as nikname.
     */
    @ASN1Element(name = "model", hasTag = false, hasDefaultValue = false, isOptional = true)
    @ASN1Order(2)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private byte[] model = null;

    /**
     * Ranges from 0 to 65535 (2^16 − 1), which fits an Integer.
     */
    @ASN1Element(name = "fuelConsumption", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(3)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer fuelConsumption = null;

    /**
     * The range starts at 0, so this value cannot be negative. rankingChangeType is a separate
     * field that is coded right after it.
     */
    @ASN1Element(name = "rankingChange", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(4)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long rankingChange = null;

    @ASN1Element(name = "rankingChangeType", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(5)
    private RankingChangeType rankingChangeType = null;

    public UserRankingInfo() {
    }

    public Long getRanking() {
        return ranking;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public byte[] getNikname() {
        return nikname;
    }

    public void setNikname(byte[] nikname) {
        this.nikname = nikname;
    }

    public byte[] getModel() {
        return model;
    }

    /**
     * Presence is a null test only, so an empty array reports present.
     */
    public boolean isModelPresent() {
        return model != null;
    }

    public void setModel(byte[] model) {
        this.model = model;
    }

    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(Integer fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public Long getRankingChange() {
        return rankingChange;
    }

    public void setRankingChange(Long rankingChange) {
        this.rankingChange = rankingChange;
    }

    public RankingChangeType getRankingChangeType() {
        return rankingChangeType;
    }

    public void setRankingChangeType(RankingChangeType rankingChangeType) {
        this.rankingChangeType = rankingChangeType;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
