/*
 * Represents a vehicle status response as an ASN.1 SET of four tagged members. Time, position and
 * basic status are mandatory, and only the extended status may be absent. Field annotations give
 * the coder each member's tag, optionality and limits, and the static preparedData returned by
 * getPreparedData is the shared per-class coding data. Unlike the classified response, it has no
 * parameter list, and it adds a toString that prints all four fields.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.IRvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

@ASN1Sequence(name = "OTA_RVMVehicleStatusResp", isSet = true)
@ASN1PreparedElement
public class OTA_RVMVehicleStatusResp implements IASN1PreparedElement, IOTA_RVMVehicleStatusResp {

	/**
	 * Initialised once with the class and returned to every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
			OTA_RVMVehicleStatusResp.class);

	/**
	 * Supplies no defaults, so the three mandatory members start null and must be set before
	 * encoding.
	 */
	@Override
	public void initWithDefaults() {

	}

	/**
	 * Bounded 0 to 2147483647, the non-negative range of a signed 32-bit int, though stored as a
	 * Long.
	 */
	@ASN1Element(name = "statusTime", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name="")
	@ASN1ValueRangeConstraint(max=2147483647L,min=0L)
	private Long statusTime = null;

	public Long getStatusTime() {
		return this.statusTime;
	}

	public void setStatusTime(Long statusTime) {
		this.statusTime = statusTime;
	}

	/**
	 * Mandatory here, whereas both classified responses mark gpsPosition as optional.
	 */
	@ASN1Element(name = "gpsPosition", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsPosition gpsPosition = null;

	public RvsPosition getGpsPosition() {
		return this.gpsPosition;
	}

	public void setGpsPosition(RvsPosition gpsPosition) {
		this.gpsPosition = gpsPosition;
	}

	@ASN1Element(name = "basicVehicleStatus", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsBasicStatus basicVehicleStatus = null;

	public IRvsBasicStatus getBasicVehicleStatus() {
		return this.basicVehicleStatus;
	}

	/**
	 * Casts to RvsBasicStatus, so any other IRvsBasicStatus implementation raises
	 * ClassCastException; null is kept as null.
	 */
	public void setBasicVehicleStatus(IRvsBasicStatus basicVehicleStatus) {
		this.basicVehicleStatus = (RvsBasicStatus) basicVehicleStatus;
	}

	@ASN1Element(name = "extendedVehicleStatus", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsExtStatus extendedVehicleStatus = null;

	public RvsExtStatus getExtendedVehicleStatus() {
		return this.extendedVehicleStatus;
	}

	public void setExtendedVehicleStatus(RvsExtStatus extendedVehicleStatus) {
		this.extendedVehicleStatus = extendedVehicleStatus;
	}

	/**
	 * Builds its text by string concatenation, so null members print as the word null and nested
	 * values appear through their own toString.
	 */
	@Override
	public String toString() {
		return "SP_RVMVehicleStatusResp [statusTime=" + statusTime + ", gpsPosition=" + gpsPosition + ", basicVehicleStatus=" + basicVehicleStatus
				+ ", extendedVehicleStatus=" + extendedVehicleStatus + "]";
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	
}
