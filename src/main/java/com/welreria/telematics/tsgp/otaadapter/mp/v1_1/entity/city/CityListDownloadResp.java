/*
 * Carries a list of ProvinceInfo entries as the single mandatory component, tag 1, of an ASN.1
 * SET, with metadata built once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "CityListDownloadResp", isSet = true)
public class CityListDownloadResp implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityListDownloadResp.class);

    /**
     * isSetOf is false, so this is a SEQUENCE OF, and ASN.1 treats its element order as
     * significant; a Collection with a defined iteration order keeps the entries predictable. The
     * declared range of 0 to 127 allows an empty list.
     */
    @ASN1Element(name = "cityList", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    @ASN1SequenceOf(name = "cityList" , isSetOf = false)
    @ASN1ValueRangeConstraint(min = 0L, max = 127L)
    private Collection<ProvinceInfo> cityList = null;

    public Collection<ProvinceInfo> getCityList() {
        return this.cityList;
    }

    /**
     * Stores the caller's collection itself, so adding to it afterwards changes what this object
     * holds. The 127-element bound is not checked here.
     */
    public void setCityList(Collection<ProvinceInfo> value) {
        this.cityList = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
