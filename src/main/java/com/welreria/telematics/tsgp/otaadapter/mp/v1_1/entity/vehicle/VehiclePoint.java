/*
 * Pairs a sequence number with a GPS position as an ASN.1 SET of two mandatory tagged elements,
 * where the position is an RvsPoint from the parent entity package.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.RvsPoint;

@ASN1PreparedElement
@ASN1Sequence(name = "VehiclePoint", isSet = true)
public class VehiclePoint implements IASN1PreparedElement {
    /**
     * Built once from the CoderFactory singleton and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehiclePoint.class);

    /**
     * The range 0 to 4294967295 spans the unsigned 32-bit values, which is beyond int, so a Long
     * holds it; unlike the id fields elsewhere, zero is allowed here.
     */
    @ASN1Element(name = "sequenceNumber", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
	)
    @ASN1ValueRangeConstraint(
		min = 0,
		max = 4294967295L
	)
    private Long sequenceNumber = null;

    /**
     * Non-optional but starts null, so set it before encoding.
     */
    @ASN1Element(name = "gpsPosition", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
    private RvsPoint gpsPosition = null;


    public Long getSequenceNumber() {
        return sequenceNumber;
    }
    public void setSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }


    public RvsPoint getGpsPosition() {
        return gpsPosition;
    }
    public void setGpsPosition(RvsPoint gpsPosition) {
        this.gpsPosition = gpsPosition;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Both fields stay null, since nothing here has a default.
     */
    public void initWithDefaults() {

    }
}
