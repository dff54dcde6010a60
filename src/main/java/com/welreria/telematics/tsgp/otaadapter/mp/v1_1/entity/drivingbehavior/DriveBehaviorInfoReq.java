/*
 * Carries four mandatory driving figures, each under its own context tag from 1 to 4 and with its
 * own declared value range, laid out as an ASN.1 SET for the annotation-driven coder. No element
 * is optional, so there are no presence checks; every field starts as null and stays so until its
 * setter runs.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.drivingbehavior;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "DriveBehaviorInfoReq", isSet = true)
public class DriveBehaviorInfoReq implements IASN1PreparedElement {

    /**
     * Built once from this class's annotations and shared by all instances through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DriveBehaviorInfoReq.class);

    /**
     * Tag 1, declared range 0 to 100; a boxed Integer lets null stand for a value not yet set.
     */
    @ASN1Element(name = "e_start", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 100L)
    private Integer e_start = null;

    /**
     * Tag 2, declared range 0 to 65535; that upper bound does not fit a Java short, so an Integer
     * holds it.
     */
    @ASN1Element(name = "fuelConsumption", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer fuelConsumption = null;

    /**
     * Tag 3, with the same 0 to 100 range as e_start.
     */
    @ASN1Element(name = "speedRatio", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 100L)
    private Integer speedRatio = null;

    /**
     * Tag 4, range 0 to 281474976710655 (2^48 - 1), which is beyond the int limit of 2147483647,
     * so the field is a Long.
     */
    @ASN1Element(name = "totalKM", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long totalKM = null;


    public Integer getE_start() {
        return e_start;
    }

    /**
     * Stores the value unchecked: setE_start(150) is kept as 150 even though the declared range
     * stops at 100.
     */
    public void setE_start(Integer e_start) {
        this.e_start = e_start;
    }

    public Integer getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(Integer fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public Integer getSpeedRatio() {
        return speedRatio;
    }

    public void setSpeedRatio(Integer speedRatio) {
        this.speedRatio = speedRatio;
    }

    public Long getTotalKM() {
        return totalKM;
    }

    public void setTotalKM(Long totalKM) {
        this.totalKM = totalKM;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
