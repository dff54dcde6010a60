/*
 * Lists the identifiers of POIs previously sent to the vehicle that should be deleted, as one
 * mandatory collection under tag 1 of an ASN.1 set. Coder metadata is cached once per class.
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
 * 删除发送到车机的POI请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "DeletePoiSendReq", isSet = true)
public class DeletePoiSendReq implements IASN1PreparedElement {

    /**
     * Shared by every instance and created once at class load; getPreparedData returns it.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(DeletePoiSendReq.class);

    /**
     * Declared as an ordered sequence (isSetOf false) with range bounds of 1 to 65536, so an empty
     * list falls outside them; the field starts null.
     */
    @ASN1Element(name = "poiSendIdList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiSendIdList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 65536L)
    private Collection<PoiSendId> poiSendIdList = null;

    public DeletePoiSendReq() {
    }

    public Collection<PoiSendId> getPoiSendIdList() {
        return this.poiSendIdList;
    }

    /**
     * Stores the given collection reference without copying it.
     */
    public void setPoiSendIdList(Collection<PoiSendId> value) {
        this.poiSendIdList = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
