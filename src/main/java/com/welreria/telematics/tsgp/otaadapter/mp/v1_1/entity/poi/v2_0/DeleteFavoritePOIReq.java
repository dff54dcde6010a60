/*
 * Lists the favorite-POI identifiers to delete as one mandatory collection under tag 1 of an ASN.1
 * set. The class's coder metadata is built once from the annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * 删除收藏POI请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "DeleteFavoritePOIReq", isSet = true)
public class DeleteFavoritePOIReq implements IASN1PreparedElement {
	
    /**
     * Obtained at class load from the factory singleton and shared across instances through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(DeleteFavoritePOIReq.class);
    /**
     * isSetOf is false, so the elements are declared as an ordered sequence; the range annotation
     * gives the list bounds of 1 to 65536, so an empty list lies below them.
     */
    @ASN1Element(name = "poiFavoriteIdList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiFavoriteIdList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 65536L)
    private Collection<PoiFavoriteId> poiFavoriteIdList = null;

    public DeleteFavoritePOIReq() {
    }

    public Collection<PoiFavoriteId> getPoiFavoriteIdList() {
        return this.poiFavoriteIdList;
    }

    /**
     * Keeps the caller's collection reference itself, so later changes to that collection are seen
     * by this object.
     */
    public void setPoiFavoriteIdList(Collection<PoiFavoriteId> value) {
        this.poiFavoriteIdList = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
