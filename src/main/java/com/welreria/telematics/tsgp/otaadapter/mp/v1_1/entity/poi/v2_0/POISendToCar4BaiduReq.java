/*
 * Requests that a list of POIs be sent to the vehicle, as an ASN.1 set with a mandatory PoiSend
 * list under tag 1 and an optional simNo string under tag 2. Unlike POISendToCarReq, which carries
 * only the list, it adds the simNo member. Coder metadata is cached once per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * 发送到车机请求 .
 */
@ASN1PreparedElement
@ASN1Sequence(name = "POISendToCar4BaiduReq", isSet = true)
public class POISendToCar4BaiduReq implements IASN1PreparedElement {
	
    /**
     * Built once at class load and shared by all instances through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(POISendToCar4BaiduReq.class);
    /**
     * Mandatory ordered list with range bounds of 1 to 256, so an empty list falls below the lower
     * bound; the field starts null.
     */
    @ASN1Element(name = "poiSendList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiSendList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<PoiSend> poiSendList = null;

    /**
     * Optional, with range bounds of 1 to 50; there is no present method, so callers test the
     * getter for null.
     */
    @ASN1Element(name = "simNo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private String simNo = null;

    public POISendToCar4BaiduReq() {
    }

    public Collection<PoiSend> getPoiSendList() {
        return this.poiSendList;
    }

    /**
     * Stores the given collection reference, not a copy.
     */
    public void setPoiSendList(Collection<PoiSend> value) {
        this.poiSendList = value;
    }

    public String getSimNo() {
        return this.simNo;
    }

    public void setSimNo(String value) {
        this.simNo = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because neither member declares a default.
     */
    @Override
    public void initWithDefaults() {
    }
}
