/*
 * Pairs an OperationType with an ordered list of CityCode entries, as tags 1 and 2 of an ASN.1
 * SET, and both components are mandatory. The metadata derived from these annotations is built
 * once for the class and shared.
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
@ASN1Sequence(name = "CitySettingReq", isSet = true)
public class CitySettingReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CitySettingReq.class);

    @ASN1Element(name = "operation", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    private OperationType operation = null;

    /**
     * The lower bound of 1 means that, unlike the list in CityListDownloadResp, an empty
     * collection falls outside the declared range; the upper bound is 128.
     */
    @ASN1Element(name = "cityCodes", isOptional =  false , hasTag =  true, tag = 2, hasDefaultValue =  false )
    @ASN1SequenceOf(name = "cityCodes" , isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private Collection<CityCode> cityCodes = null;

    public OperationType getOperation() {
        return this.operation;
    }

    public void setOperation(OperationType value) {
        this.operation = value;
    }

    public Collection<CityCode> getCityCodes() {
        return this.cityCodes;
    }

    /**
     * The setters do no checks, so neither the 1 to 128 bound nor a non-null value is enforced
     * here.
     */
    public void setCityCodes(Collection<CityCode> value) {
        this.cityCodes = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * The body is empty because neither component has a default, so both stay null after
     * construction.
     */
    @Override
    public void initWithDefaults() {
    }
}
