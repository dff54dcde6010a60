/*
 * Holds one ASN.1 SEQUENCE value for an annotation-driven coder: a required unsigned 48-bit count,
 * a required 16-bit average and an optional list of SpeedInfo entries. Coder metadata is built
 * once for the class and returned by getPreparedData, while the getters and setters only read and
 * write fields. Every field starts null, so the two required ones must be set before encoding, and
 * the list counts as absent while it stays null.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "SpeedReportResp", isSet = false)
public class SpeedReportResp implements IASN1PreparedElement {

    /**
     * Built once when the class loads and shared by every instance, so it holds no per-object
     * state.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedReportResp.class);

    /**
     * The upper bound 281474976710655 is 2^48 − 1, which is why a Long is used; ASN1Order 0 puts
     * this field first.
     */
    @ASN1Element(name = "totalNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalNumber = null;

    /**
     * 65535 is 2^16 − 1, so the value fits an unsigned 16-bit range.
     */
    @ASN1Element(name = "averageSpeed", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(1)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer averageSpeed = null;

    /**
     * On a SEQUENCE OF, the range constraint limits the element count to 1 through 256, not the
     * element values.
     */
    @ASN1Element(name = "speedInfoList", hasTag = false, hasDefaultValue = false, isOptional = true)
    @ASN1Order(2)
    @ASN1SequenceOf(name = "speedInfoList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<SpeedInfo> speedInfoList = null;

    public SpeedReportResp() {
    }

    public Long getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Long totalNumber) {
        this.totalNumber = totalNumber;
    }

    public Integer getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(Integer averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public Collection<SpeedInfo> getSpeedInfoList() {
        return speedInfoList;
    }

    /**
     * Tests only for null, so an empty collection reports present even though the constraint asks
     * for at least one entry.
     */
    public boolean isSpeedInfoListPresent() {
        return speedInfoList != null;
    }

    public void setSpeedInfoList(Collection<SpeedInfo> speedInfoList) {
        this.speedInfoList = speedInfoList;
    }

    /**
     * Empty because no field declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
