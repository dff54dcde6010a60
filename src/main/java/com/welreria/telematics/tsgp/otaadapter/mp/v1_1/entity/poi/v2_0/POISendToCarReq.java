/*
 * Requests that a list of POIs be sent to the vehicle, as an ASN.1 set with one mandatory PoiSend
 * list under tag 1. Coder metadata is derived from the annotations and cached per class.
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
 * 发送到车机请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "POISendToCarReq", isSet = true)
public class POISendToCarReq implements IASN1PreparedElement {
	
    /**
     * Obtained once at class load from the factory singleton and reused by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(POISendToCarReq.class);
    /**
     * Ordered list (isSetOf false) with range bounds of 1 to 256, so both an empty list and more
     * than 256 entries fall outside them; it starts null.
     */
    @ASN1Element(name = "poiSendList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiSendList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<PoiSend> poiSendList = null;

    public POISendToCarReq() {
    }

    public Collection<PoiSend> getPoiSendList() {
        return this.poiSendList;
    }

    /**
     * Keeps the caller's collection reference, so changes made to it afterward show up in this
     * request.
     */
    public void setPoiSendList(Collection<PoiSend> value) {
        this.poiSendList = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty since the single member declares no default.
     */
    @Override
    public void initWithDefaults() {
    }
}
