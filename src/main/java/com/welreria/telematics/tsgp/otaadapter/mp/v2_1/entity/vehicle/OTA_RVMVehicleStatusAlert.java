/*
 * Wraps a single vehicle alert as an ASN.1 SET with one mandatory member under tag 1, and exposes
 * the shared per-class coding data through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsVehicleAlert;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMVehicleStatusAlert", isSet = true)
public class OTA_RVMVehicleStatusAlert implements IASN1PreparedElement{

	/**
	 * Shared by every instance and created once from this class in the static initializer.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
			OTA_RVMVehicleStatusAlert.class);

	public OTA_RVMVehicleStatusAlert() {

	}

	/**
	 * Does nothing, so vehicleAlert remains null after construction until setVehicleAlert is
	 * called.
	 */
	public void initWithDefaults() {

	}

	/**
	 * Declared mandatory, yet it starts null, so it has to be set before the object is encoded.
	 */
	@ASN1Element(name = "vehicleAlert", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsVehicleAlert vehicleAlert = null;

	public RvsVehicleAlert getVehicleAlert() {
		return this.vehicleAlert;
	}

	public void setVehicleAlert(RvsVehicleAlert vehicleAlert) {
		this.vehicleAlert = vehicleAlert;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	
}
