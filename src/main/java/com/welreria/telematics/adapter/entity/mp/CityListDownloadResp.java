/*
 * Response that carries the downloaded city list as an ASN.1 SEQUENCE with one required SEQUENCE
 * OF element whose entries are ProvinceInfo objects. The static preparedData holds the coding
 * metadata derived from the annotations and is shared by all instances. initWithDefaults assigns
 * nothing, so the list stays null until set.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "CityListDownloadResp", isSet = false)
@ASN1PreparedElement
public class CityListDownloadResp implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityListDownloadResp.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * The annotation bounds the list to 1 to 128 entries, so an empty collection falls outside it;
     * the setter does not check this.
     */
    @ASN1Element(name = "cityList", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1SequenceOf(name = "cityList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1, max = 128)
    @ASN1Order(0)
    private Collection<ProvinceInfo>   cityList = null;

    public Collection<ProvinceInfo>  getCityList() {
        return this.cityList;
    }

    /**
     * Keeps a reference to the caller's collection, so adding to it afterwards changes this
     * response.
     */
    public void setCityList(Collection<ProvinceInfo> value) {
        this.cityList = value;
    }

}
