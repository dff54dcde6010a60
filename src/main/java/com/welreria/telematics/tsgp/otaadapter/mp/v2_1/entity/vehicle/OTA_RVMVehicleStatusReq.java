/*
 * Models a vehicle status request as an ASN.1 SET holding one mandatory integer, vehStatusReqType,
 * under tag 1, along with the per-class coding data the coder fetches through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMVehicleStatusReq" , isSet = true)
public class OTA_RVMVehicleStatusReq implements IASN1PreparedElement {

	/**
	 * Created once in the static initializer and shared across all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
			OTA_RVMVehicleStatusReq.class);

	public OTA_RVMVehicleStatusReq() {

	}

	/**
	 * Nothing is defaulted here, so vehStatusReqType remains null until it is set.
	 */
	public void initWithDefaults() {

	}
	

	/**
	 * Declared range 0 to 255, the span of one unsigned byte; for example, 256 falls outside it
	 * even though an Integer can hold it.
	 */
	@ASN1Element(name = "vehStatusReqType" , isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name="")
	@ASN1ValueRangeConstraint(max=255L,min=0L)
	private Integer vehStatusReqType = null;

	public Integer getVehStatusReqType() {
		return this.vehStatusReqType;
	}

	public void setVehStatusReqType(Integer vehStatusReqType) {
		this.vehStatusReqType = vehStatusReqType;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	
}
