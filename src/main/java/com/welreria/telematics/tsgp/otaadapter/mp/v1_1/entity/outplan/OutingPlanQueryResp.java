/*
 * Carries one PlanItem under tag 1 as the ASN.1 SET "OutingPlanQueryResp". Unlike
 * OutingPlanBatchResp, it holds a single required item rather than an optional list.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(isSet = true, name = "OutingPlanQueryResp")
@ASN1PreparedElement
public class OutingPlanQueryResp implements IASN1PreparedElement {

    /**
     * Built once for the class and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OutingPlanQueryResp.class);

    /**
     * Required, so a reply needs a PlanItem set. Its encoding follows PlanItem's own annotations,
     * including that type's required planId, planName and destinations.
     */
    @ASN1Element(name = "planItem", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private PlanItem planItem = null;

    /**
     * @return the planItem
     */
    public PlanItem getPlanItem() {
        return planItem;
    }

    /**
     * @param planItem the planItem to set
     */
    public void setPlanItem(PlanItem planItem) {
        this.planItem = planItem;
    }

    /**
     * Empty because planItem declares no default.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

}
