/*
 * Holds four integer readings as an annotated ASN.1 SET. Its fields, tags and value ranges are
 * read by the coder library, not by code in this class. Callers fill the fields through the
 * setters and hand the object to a coder, which gets the class layout from getPreparedData;
 * decoding fills the same fields back. Three fields are required and one, fuelRange, is optional.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsJevd", isSet = true)
public class RvsJevd implements IASN1PreparedElement {

    /**
     * Built once when the class loads and shared by every instance, so the annotated layout is
     * examined a single time rather than once per message.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsJevd.class);

    /**
     * Context tag 1, with a range of 0 to 2147483647, the largest int value, although the field is
     * held as a Long. It is required and starts as null, so it is expected to be set before
     * encoding.
     */
    @ASN1Element(name = "odometer", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long odometer = null;

    /**
     * Range 0 to 100 inclusive; a value such as 101 falls outside the declared constraint.
     */
    @ASN1Element(name = "fuelLevelPrc", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 100)
    private Integer fuelLevelPrc = null;

    @ASN1Element(name = "fuelLevelDisp", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer fuelLevelDisp = null;

    /**
     * The only optional field here, so null marks it absent; a present value must lie between 0
     * and 65535. No field declares a default value, which is why initWithDefaults has nothing to
     * set.
     */
    @ASN1Element(name = "fuelRange", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer fuelRange = null;

    /**
     * Empty Constructor
     */
    public RvsJevd() {
    }

    public Long getOdometer() {
        return this.odometer;
    }

    public void setOdometer(Long odometer) {
        this.odometer = odometer;
    }

    public Integer getFuelLevelPrc() {
        return this.fuelLevelPrc;
    }

    public void setFuelLevelPrc(Integer fuelLevelPrc) {
        this.fuelLevelPrc = fuelLevelPrc;
    }

    public Integer getFuelLevelDisp() {
        return this.fuelLevelDisp;
    }

    public void setFuelLevelDisp(Integer fuelLevelDisp) {
        this.fuelLevelDisp = fuelLevelDisp;
    }

    public Integer getFuelRange() {
        return this.fuelRange;
    }

    public void setFuelRange(Integer fuelRange) {
        this.fuelRange = fuelRange;
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public void initWithDefaults() {
        //do nothing...
    }

    /**
     * required by IASN1PreparedElement interface
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        // Returns the single static layout, so every RvsJevd describes itself to the coder in the
        // same way.
        return preparedData;
    }
}
