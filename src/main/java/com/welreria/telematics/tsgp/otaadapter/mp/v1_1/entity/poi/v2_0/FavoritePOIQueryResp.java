/*
 * Returns favorite-POI query results as an ASN.1 set. It holds a mandatory total count under tag 1
 * and an optional list of PoiFavorite entries under tag 2. The count and the list are separate
 * members, so the count is not derived from the list's size. Coder metadata is cached per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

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

/**
 * 收藏POI查询响应 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "FavoritePOIQueryResp", isSet = true)
public class FavoritePOIQueryResp implements IASN1PreparedElement {

    /**
     * Shared by all instances and created once at class load; getPreparedData returns it.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(FavoritePOIQueryResp.class);

    /**
     * Mandatory count bounded from 0 to 281474976710655, which is 2^48 − 1, so a Long is required;
     * 0 lies inside the range.
     */
    @ASN1Element(name = "totalNum", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNum = null;

    /**
     * Optional ordered list with range bounds of 1 to 256, so a response with no entries would
     * leave this null rather than hold an empty list.
     */
    @ASN1Element(name = "poiFavoriteList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiFavoriteList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<PoiFavorite> poiFavoriteList = null;

    public FavoritePOIQueryResp() {
    }

    /**
     * Returns the stored reference directly, which is null when the optional list was never set.
     */
    public Collection<PoiFavorite> getPoiFavoriteList() {
        return this.poiFavoriteList;
    }

    public void setPoiFavoriteList(Collection<PoiFavorite> value) {
        this.poiFavoriteList = value;
    }

    public Long getTotalNum() {
        return this.totalNum;
    }

    public void setTotalNum(Long value) {
        this.totalNum = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty since no member declares a default.
     */
    @Override
    public void initWithDefaults() {
    }
}
