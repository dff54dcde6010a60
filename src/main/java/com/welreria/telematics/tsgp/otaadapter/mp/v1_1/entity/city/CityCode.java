/*
 * Wraps one city code string as the single mandatory component, tag 1, of an ASN.1 SET;
 * CitySettingReq carries a list of these.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "CityCode", isSet = true)
public class CityCode implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityCode.class);

    /**
     * The size constraint caps the string at 6 characters and gives no lower bound, so an empty
     * string is within the declared size. A null value leaves this mandatory component unset.
     */
    @ASN1Element(name = "cityCode", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    @ASN1String(name = "" , stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 6)
    private String cityCode = null;

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String value) {
        this.cityCode = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * No defaults are declared, so cityCode stays null until setCityCode runs.
     */
    @Override
    public void initWithDefaults() {
    }
}
