/*
 * Carries one mandatory CityType choice, interest or all, as tag 1 of an ASN.1 SET, with metadata
 * built once for the class and returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "CityListDownloadReq", isSet = true)
public class CityListDownloadReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityListDownloadReq.class);

    /**
     * Nothing in this class fills this field: initWithDefaults is empty, so it stays null until
     * setCityType is called.
     */
    @ASN1Element(name = "cityType", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    private CityType cityType = null;

    public CityType getCityType() {
        return this.cityType;
    }

    public void setCityType(CityType value) {
        this.cityType = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
