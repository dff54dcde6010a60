/*
 * Wraps a single RvsVehicleAlert as the only member of an ASN.1 SET, so that the codec can encode
 * and decode it through the IASN1PreparedElement contract. The field starts as null but is
 * declared mandatory, so a caller sets it before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsVehicleAlert;

@ASN1PreparedElement
@ASN1Sequence(
        name = "OTA_RVMVehicleStatusAlert",
        isSet = true
)
public class OTA_RVMVehicleStatusAlert implements IASN1PreparedElement {

    /**
     * Created once per class at initialisation and returned unchanged by getPreparedData for every
     * instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleStatusAlert.class);

    /**
     * Tag 1 marks this member inside the SET. Because isOptional is false, a null value here does
     * not stand for an absent member.
     */
    @ASN1Element(name = "vehicleAlert",
            hasTag = true,
            tag = 1,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1SizeConstraint(max = 1)
    private RvsVehicleAlert vehicleAlert = null;

    public RvsVehicleAlert getVehicleAlert() {
        return vehicleAlert;
    }

    public void setVehicleAlert(RvsVehicleAlert vehicleAlert) {
        this.vehicleAlert = vehicleAlert;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so vehicleAlert remains null until setVehicleAlert is called or a decoder
     * fills it.
     */
    @Override
    public void initWithDefaults() {

    }
}
