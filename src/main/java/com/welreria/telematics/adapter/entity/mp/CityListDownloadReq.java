/*
 * Request for a city list, modelled as an ASN.1 SEQUENCE with a single required CityType element.
 * The coding metadata comes from the annotations through the static preparedData, which is
 * prepared once when the class loads and shared by all instances.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "CityListDownloadReq", isSet = false)
@ASN1PreparedElement
public class CityListDownloadReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityListDownloadReq.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * CityType ::= ENUMERATED
     */
    @ASN1Element(name = "cityType", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Order(0)
    private CityType 	 	    cityType = null;

    public CityType getCityType() {
        return this.cityType;
    }

    /**
     * Stores the CityType wrapper as given. Its enum value and integer form are set on that
     * object, not here, and this field stays null until set.
     */
    public void setCityType(CityType value) {
        this.cityType = value;
    }

}
