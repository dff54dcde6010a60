/*
 * Describes a favorite-POI query as an ASN.1 set with a mandatory StartEndNumber under tag 1 and
 * an optional POIType under tag 2. Annotation-derived coder metadata is cached once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

/**
 * 收藏POI查询请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "FavoritePOIQueryReq", isSet = true)
public class FavoritePOIQueryReq implements IASN1PreparedElement {

    /**
     * Built once at class load via the factory singleton and reused by all instances through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(FavoritePOIQueryReq.class);

    /**
     * Mandatory (isOptional = false) but starts null, so it must be set through setStartEndNumber
     * before the object holds a complete request.
     */
    @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private StartEndNumber startEndNumber = null;

    /**
     * Optional under tag 2, so a null value here means the member is absent; there is no separate
     * presence check.
     */
    @ASN1Element(name = "poiType", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    private POIType poiType = null;

    public FavoritePOIQueryReq() {
    }

    public StartEndNumber getStartEndNumber() {
        return this.startEndNumber;
    }

    public void setStartEndNumber(StartEndNumber value) {
        this.startEndNumber = value;
    }

    public POIType getPoiType() {
        return this.poiType;
    }

    public void setPoiType(POIType value) {
        this.poiType = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because neither field declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }
}
