/*
 * Wraps one vehicle information record as an ASN.1 SET whose only member, vehicleStatusInfo, is
 * mandatory and tagged 1; the static preparedData is the coding data the coder gets from
 * getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsVehicleInfo;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMVehicleStatusInfo", isSet = true)
public class OTA_RVMVehicleStatusInfo implements IASN1PreparedElement {

	/**
	 * Built once when the class is initialised and returned unchanged to every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
			OTA_RVMVehicleStatusInfo.class);

	public OTA_RVMVehicleStatusInfo() {

	}

	/**
	 * Empty body: no default is supplied, so vehicleStatusInfo stays null until its setter runs.
	 */
	public void initWithDefaults() {

	}

	/**
	 * Required by its annotation but initialised to null, so callers must set it before encoding.
	 */
	@ASN1Element(name = "vehicleStatusInfo", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsVehicleInfo vehicleStatusInfo = null;

	public RvsVehicleInfo getVehicleStatusInfo() {
		return this.vehicleStatusInfo;
	}

	public void setVehicleStatusInfo(RvsVehicleInfo vehicleStatusInfo) {
		this.vehicleStatusInfo = vehicleStatusInfo;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	
}
