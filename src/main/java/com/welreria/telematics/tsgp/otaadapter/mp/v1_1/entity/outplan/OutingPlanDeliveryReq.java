/*
 * Carries a required list of PlanItem entries under tag 1, as the ASN.1 SET
 * "OutingPlanDeliveryReq". The list bound here, 1 to 128, is lower than the 1 to 256 declared on
 * OutingPlanBatchResp's planItems.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "OutingPlanDeliveryReq")
@ASN1PreparedElement
public class OutingPlanDeliveryReq implements IASN1PreparedElement {

    /**
     * One description per class, reused by every instance.
     */
    private static IASN1PreparedElementData preparedData
            = CoderFactory.getInstance().newPreparedElementData(OutingPlanDeliveryReq.class);

    /**
     * Required and bounded to 1 to 128 entries, so an empty collection falls outside the range.
     * The collection is stored and returned by reference.
     */
    @ASN1Element(name = "planItems", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "planItems", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private Collection<PlanItem> planItems = null;

    /**
     * @return the planItems
     */
    public Collection<PlanItem> getPlanItems() {
        return planItems;
    }

    /**
     * @param planItems the planItems to set
     */
    public void setPlanItems(Collection<PlanItem> planItems) {
        this.planItems = planItems;
    }

    /**
     * Empty because planItems declares no default.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

}
