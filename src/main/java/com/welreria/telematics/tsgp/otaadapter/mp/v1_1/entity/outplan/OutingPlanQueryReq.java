/*
 * Carries one plan id as the ASN.1 SET "OutingPlanQueryReq". It has the same single tagged member
 * and range as OutingPlanDeleteReq, and only the SET name tells the two apart.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(isSet = true, name = "OutingPlanQueryReq")
@ASN1PreparedElement
public class OutingPlanQueryReq implements IASN1PreparedElement {

    /**
     * Created once and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData
            = CoderFactory.getInstance().newPreparedElementData(OutingPlanQueryReq.class);

    /**
     * The range, 0 to 281474976710655, exceeds int, hence Long. It stays null until a sender sets
     * it.
     */
    @ASN1Element(name = "planId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long planId = null;

    /**
     * @return the planId
     */
    public Long getPlanId() {
        return planId;
    }

    /**
     * @param planId the planId to set
     */
    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    /**
     * Empty because planId declares no default.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

}
