/*
 * Pairs a position record with an identifier and an optional integer reading, as an annotated
 * ASN.1 SET tagged 1 to 3. The position is a full RvsPosition, so one update also carries a way
 * point, a WGS84 point, a timestamp and a GPS status nested beneath it. No behaviour lives here;
 * the coder reads the annotations through the shared prepared data.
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
@ASN1Sequence(name = "RvsUpdate", isSet = true)
public class RvsUpdate implements IASN1PreparedElement {

    /**
     * Created once at class load and reused by every RvsUpdate.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsUpdate.class);

    /**
     * Required nested SET. It starts as null, so setPosition must be called before the update is
     * complete.
     */
    @ASN1Element(name = "position", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private RvsPosition position = null;

    /**
     * Held as a Long even though the top of its range, 2147483647, still fits an int.
     */
    @ASN1Element(name = "journeyId", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long journeyId = null;

    /**
     * Optional, so null marks it absent; a present value must lie between 0 and 65535. Nothing
     * here has a default, so initWithDefaults leaves every field null.
     */
    @ASN1Element(name = "instFuelConsumption", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer instFuelConsumption = null;

    /**
     * Empty Constructor
     */
    public RvsUpdate() {
    }

    public RvsPosition getPosition() {
        return this.position;
    }

    public void setPosition(RvsPosition position) {
        this.position = position;
    }

    public Long getJourneyId() {
        return this.journeyId;
    }

    public void setJourneyId(Long journeyId) {
        this.journeyId = journeyId;
    }

    public Integer getInstFuelConsumption() {
        return this.instFuelConsumption;
    }

    public void setInstFuelConsumption(Integer instFuelConsumption) {
        this.instFuelConsumption = instFuelConsumption;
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
        // Returns the static layout shared across instances.
        return preparedData;
    }
}
