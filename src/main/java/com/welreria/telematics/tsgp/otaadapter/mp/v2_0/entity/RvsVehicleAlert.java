/*
 * Describes a timestamped report made of one position and a list of VehicleAlertInfo entries, as
 * an annotated ASN.1 SET with context tags 1 to 3. The time is a bounded integer, the position
 * reuses RvsPosition, and the list is declared as an ordered SEQUENCE OF. All three elements are
 * required. The class only stores them and gives the coder its shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "RvsVehicleAlert", isSet = true)
public class RvsVehicleAlert implements IASN1PreparedElement {

    /**
     * Built once when the class loads and shared by every alert object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(RvsVehicleAlert.class);

    /**
     * Range 0 to 2147483647, held as a Long.
     */
    @ASN1Element(name = "alertTime", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 2147483647)
    private Long alertTime = null;

    /**
     * A single nested RvsPosition; it is required and stays null until setGpsPosition is called.
     */
    @ASN1Element(name = "gpsPosition", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 1)
    private RvsPosition gpsPosition = null;

    /**
     * isSetOf = false declares an ordered SEQUENCE OF, so the collection's iteration order is the
     * element order. An empty collection is a distinct value from null, which leaves this required
     * list unset.
     */
    @ASN1Element(name = "alerts", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1SequenceOf(name = "", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 0, max = 64)
    private Collection<VehicleAlertInfo> alerts = null;

    /**
     * Empty Constructor
     */
    public RvsVehicleAlert() {
    }

    public Collection<VehicleAlertInfo> getAlerts() {
        return this.alerts;
    }

    /**
     * Stores the caller's collection itself, not a copy, so later changes to that collection show
     * through getAlerts.
     */
    public void setAlerts(Collection<VehicleAlertInfo> alerts) {
        this.alerts = alerts;
    }

    public Long getAlertTime() {
        return this.alertTime;
    }

    public void setAlertTime(Long alertTime) {
        this.alertTime = alertTime;
    }

    public RvsPosition getGpsPosition() {
        return this.gpsPosition;
    }

    public void setGpsPosition(RvsPosition gpsPosition) {
        this.gpsPosition = gpsPosition;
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
        // Returns the shared static layout.
        return preparedData;
    }
}
