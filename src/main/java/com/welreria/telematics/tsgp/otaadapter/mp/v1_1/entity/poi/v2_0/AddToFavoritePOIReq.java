/*
 * Holds the single POI to add to favorites as a one-member ASN.1 set (isSet = true). Its encoding
 * layout comes from the field annotations and is cached once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 添加收藏POI请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddToFavoritePOIReq", isSet = true)
public class AddToFavoritePOIReq implements IASN1PreparedElement {
    /**
     * Built once at class load through the factory singleton and shared by every instance;
     * getPreparedData returns this same object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(AddToFavoritePOIReq.class);

    /**
     * Declared mandatory under tag 1 with no default, yet it starts null, so the request carries
     * no POI until setPoiFavorite is called.
     */
    @ASN1Element(name = "poi", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private PoiFavorite poiFavorite = null;

    public AddToFavoritePOIReq() {
    }

    public PoiFavorite getPoiFavorite() {
        return poiFavorite;
    }

    public void setPoiFavorite(PoiFavorite poiFavorite) {
        this.poiFavorite = poiFavorite;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because the only field declares no default value.
     */
    @Override
    public void initWithDefaults() {
    }
}
