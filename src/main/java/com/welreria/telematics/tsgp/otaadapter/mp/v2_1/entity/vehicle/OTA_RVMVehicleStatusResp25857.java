/*
 * Holds the vehicle status response content as an ASN.1 SET whose four elements carry context tags
 * 1 to 4: a status time, a GPS position, a basic status and an optional extended status. The coder
 * reads and writes the annotated fields through the shared metadata that getPreparedData returns.
 * The accessors expose the fields through the IOTA_RVMVehicleStatusResp interface. The basic
 * status is stored as the concrete RvsBasicStatus25857 type, although the interface passes
 * IRvsBasicStatus.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus25857;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

/**
 * [OTA MESSAGE][RVMVEHICLESTATUSRESP] Content of vehicle status
 *
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVMVehicleStatusResp25857", isSet = true)
public class OTA_RVMVehicleStatusResp25857 implements IASN1PreparedElement,IOTA_RVMVehicleStatusResp {

	/**
	 * This object is built once, when the class loads, from the annotations on this class. Every
	 * instance returns it from getPreparedData, so the coder sees one shared description of the
	 * tags, optionality and value constraints declared below.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVMVehicleStatusResp25857.class);


    /** Time of vehicle status message */
    @ASN1Integer(name="")
    @ASN1ValueRangeConstraint(min=0,max=2147483647)
    @ASN1Element(name="statusTime", isOptional=false, hasTag=true, tag=1, hasDefaultValue=false)
    private Long statusTime = null;	

	/** Current geo location from GPS system */
    @ASN1SizeConstraint(max=1)
    @ASN1Element(name="gpsPosition", isOptional=false, hasTag=true, tag=2, hasDefaultValue=false)
    private RvsPosition gpsPosition = null;
	/** Current basic vehicle status */
    @ASN1SizeConstraint(max=1)
    @ASN1Element(name="basicVehicleStatus", isOptional=false, hasTag=true, tag=3, hasDefaultValue=false)
    private RvsBasicStatus25857 basicVehicleStatus = null;
	/** [OPTIONAL]Current extended vehicle status */
    @ASN1SizeConstraint(max=1)
    @ASN1Element(name="extendedVehicleStatus", isOptional=true, hasTag=true, tag=4, hasDefaultValue=false)
    private RvsExtStatus extendedVehicleStatus = null;
    
	
	@Override
	public RvsPosition getGpsPosition() {
		return gpsPosition;
	}

	@Override
	public void setGpsPosition(RvsPosition gpsPosition) {
		this.gpsPosition = gpsPosition;
	}

	@Override
	public Long getStatusTime() {
		return statusTime;
	}

	@Override
	public void setStatusTime(Long statusTime) {
		this.statusTime = statusTime;
	}

	@Override
	public IRvsBasicStatus getBasicVehicleStatus() {
		// This returns the stored RvsBasicStatus25857 under the interface type, so callers that
		// need its concrete members must cast back.
		return basicVehicleStatus;
	}

	@Override
	public void setBasicVehicleStatus(IRvsBasicStatus basicVehicleStatus) {
		// The cast narrows the argument to the concrete type the field holds. A null argument is
		// stored as null, but any other IRvsBasicStatus implementation throws ClassCastException
		// here.
		this.basicVehicleStatus = (RvsBasicStatus25857) basicVehicleStatus;
	}

	@Override
	public RvsExtStatus getExtendedVehicleStatus() {
		return extendedVehicleStatus;
	}

	@Override
	public void setExtendedVehicleStatus(RvsExtStatus extendedVehicleStatus) {
		this.extendedVehicleStatus = extendedVehicleStatus;
	}

	@Override
	public String toString() {
		return "SP_RVMVehicleStatusResp [statusTime=" + statusTime + ", gpsPosition=" + gpsPosition
				+ ", basicVehicleStatus=" + basicVehicleStatus + ", extendedVehicleStatus=" + extendedVehicleStatus
				+ "]";
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
		
	}

}
