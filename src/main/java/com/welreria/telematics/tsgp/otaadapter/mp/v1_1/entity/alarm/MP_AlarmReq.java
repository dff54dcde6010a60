/*
 * Carries a single mandatory integer id as an ASN.1 SET, with metadata built once for the class
 * and shared through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_AlarmReq", isSet = true)
public class MP_AlarmReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_AlarmReq.class);

    /**
     * The declared range runs from 0 to 281474976710655, which is 2^48 − 1 and well inside a Long,
     * so negative ids fall outside it.
     */
    @ASN1Element(name = "id", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    @ASN1Integer(name = "" )
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long id;

    public Long getId() {
        return this.id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
