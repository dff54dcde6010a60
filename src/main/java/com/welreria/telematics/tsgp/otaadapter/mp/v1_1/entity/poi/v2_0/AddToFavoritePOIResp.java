/*
 * Carries the identifier of a newly added favorite POI as one mandatory tagged integer in an ASN.1
 * set. Coder metadata is derived from the annotations and cached per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 添加收藏POI响应 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddToFavoritePOIResp", isSet = true)
public class AddToFavoritePOIResp implements IASN1PreparedElement {

    /**
     * Created once when the class loads and shared by all instances; getPreparedData hands it back
     * unchanged.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(AddToFavoritePOIResp.class);

    /**
     * The upper bound 281474976710655 equals 2^48 − 1, the largest unsigned 48-bit value, which
     * exceeds int range and so needs a Long; the field is mandatory but starts null.
     */
    @ASN1Element(name = "poiFavoriteID", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long poiFavoriteID = null;

    public AddToFavoritePOIResp() {
    }

    // property: poiFavoriteID
    public Long getPoiFavoriteID() {
        return this.poiFavoriteID;
    }

    public void setPoiFavoriteID(Long value) {
        this.poiFavoriteID = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty since no field here declares a default.
     */
    @Override
    public void initWithDefaults() {
    }
}
