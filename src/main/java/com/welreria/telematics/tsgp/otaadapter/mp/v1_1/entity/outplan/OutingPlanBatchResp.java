/*
 * Carries a required count under tag 1 and an optional list of PlanItem entries under tag 2, as
 * the ASN.1 SET "OutingPlanBatchResp". A null planItems marks the list as absent, and
 * isPlanItemsPresent reports this. A reply with a count but no items is built by leaving the list
 * unset.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "OutingPlanBatchResp")
@ASN1PreparedElement
public class OutingPlanBatchResp implements IASN1PreparedElement {

    /**
     * One shared description per class, reused by every instance.
     */
    private static IASN1PreparedElementData preparedData
            = CoderFactory.getInstance().newPreparedElementData(OutingPlanBatchResp.class);

    /**
     * Declared as Long because the range, 0 to 281474976710655, goes beyond int. It stays null
     * until set.
     */
    @ASN1Element(name = "totalNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * Optional and bounded to 1 to 256 entries. Because the range starts at 1, an absent list is
     * expressed as null rather than as an empty collection.
     */
    @ASN1Element(name = "planItems", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "planItems", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<PlanItem> planItems = null;

    /**
     * @return the totalNumber
     */
    public Long getTotalNumber() {
        return totalNumber;
    }

    /**
     * @param totalNumber the totalNumber to set
     */
    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * @return the planItems
     */
    public Collection<PlanItem> getPlanItems() {
        return planItems;
    }

    /**
     * @return true if planItems is set, that means isOptional is true
     */
    public boolean isPlanItemsPresent() {
        // Checks only for null, so an empty collection still counts as present.
        return planItems != null;
    }

    /**
     * @param planItems the planItems to set
     */
    public void setPlanItems(Collection<PlanItem> planItems) {
        this.planItems = planItems;
    }

    /**
     * Empty because no member declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

}
