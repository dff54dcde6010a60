/*
 * Data holder for one ASN.1 SET whose single mandatory member, tag 1, is a sequence of
 * VehicleAlertInfo items from the v2_0 entity package. The coder reads the field annotations
 * through the prepared data that getPreparedData returns, and callers fill the list through the
 * setter before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.VehicleAlertInfo;

/**
 * Extended vehicle status: the alert items, which the app reads by position.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RvsExtStatus", isSet = true)
public class RvsExtStatus implements IASN1PreparedElement {

    /**
     * Built once when the class loads, from this class's annotations, and shared by every
     * instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsExtStatus.class);

    /**
     * Mandatory, so the SET is complete only once a collection is set; the range annotation allows
     * 0 to 64, so an empty collection falls inside it.
     */
    @ASN1Element(name = "vehicleAlerts", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "VehicleAlertInfo", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 0L, max = 64L)
    private java.util.Collection<VehicleAlertInfo> vehicleAlerts = null;

    public java.util.Collection<VehicleAlertInfo> getVehicleAlerts() {
        return vehicleAlerts;
    }

    /**
     * Stores the caller's collection itself, not a copy, so later changes to it show through here.
     */
    public void setVehicleAlerts(java.util.Collection<VehicleAlertInfo> vehicleAlerts) {
        this.vehicleAlerts = vehicleAlerts;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
