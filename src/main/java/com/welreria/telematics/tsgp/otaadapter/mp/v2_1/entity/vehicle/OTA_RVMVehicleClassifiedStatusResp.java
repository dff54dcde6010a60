/*
 * Holds a classified vehicle status response as an ASN.1 SET. Its members are identified by
 * context tags 1 to 5, so the coder matches them by tag rather than by position. The annotations
 * on each field give its name, tag, whether it may be absent and its range. The shared
 * preparedData supplies the per-class data the coder needs. Callers fill the object through the
 * setters before encoding, or read it through the getters after decoding; nothing is filled in
 * automatically.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.IRvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;

@ASN1Sequence(name = "OTA_RVMVehicleClassifiedStatusResp", isSet = true)
@ASN1PreparedElement
public class OTA_RVMVehicleClassifiedStatusResp implements IASN1PreparedElement, IOTA_RVMVehicleClassifiedStatusResp{
	
	/**
	 * Created once in the static initializer from this class and handed out by getPreparedData to
	 * every instance, so all instances share the same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleClassifiedStatusResp.class);

	/**
	 * Left empty, so mandatory fields such as statusTime and rvmParams stay null until a setter is
	 * called.
	 */
	@Override
	public void initWithDefaults() {
	
	}
	
	/**
	 * Mandatory member; the range 0 to 2147483647 is the non-negative span of a signed 32-bit int,
	 * though the value is held in a Long.
	 */
	@ASN1Element(name = "statusTime", isOptional = false , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name="")
	@ASN1ValueRangeConstraint(max=2147483647L,min=0L)
	private Long statusTime = null;
	
	@Override
	public Long getStatusTime(){
		return statusTime;
	}
	
	@Override
	public void setStatusTime(Long value){
		this.statusTime = value;
	}
	
	@ASN1Element(name = "gpsPosition", isOptional = true , hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsPosition gpsPosition = null;
	
	@Override
	public RvsPosition getGpsPosition(){
		return gpsPosition;
	}
	
	@Override
	public void setGpsPosition(RvsPosition value){
		this.gpsPosition = value;
	}
	
	/**
	 * Mandatory list whose declared bounds are 1 to 1000 entries; the setter stores the caller's
	 * collection by reference, not a copy.
	 */
	@ASN1Element(name = "rvmParams", isOptional = false , hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1SequenceOf(name = "")
	@ASN1ValueRangeConstraint(min=1,max=1000)
	private Collection<RvsStatusParam> rvmParams = null;
	
	@Override
	public Collection<RvsStatusParam> getRvmParams(){
		return rvmParams;
	}
	
	@Override
	public void setRvmParams(Collection<RvsStatusParam> values){
		this.rvmParams = values;
	}
	
	@ASN1Element(name = "basicVehicleStatus", isOptional = true , hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsBasicStatus basicVehicleStatus = null;
	
	@Override
	public IRvsBasicStatus getBasicVehicleStatus(){
		return basicVehicleStatus;
	}
	
	/**
	 * The value is cast to RvsBasicStatus, so passing any other IRvsBasicStatus implementation
	 * throws ClassCastException; null passes the cast and is stored as null.
	 */
	@Override
	public void setBasicVehicleStatus(IRvsBasicStatus value){
		this.basicVehicleStatus = (RvsBasicStatus)value;
	}
	
	@ASN1Element(name = "extendedVehicleStatus", isOptional = true , hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsExtStatus extendedVehicleStatus = null;
	
	@Override
	public RvsExtStatus getExtendedVehicleStatus(){
		return extendedVehicleStatus;
	}
	
	@Override
	public void setExtendedVehicleStatus(RvsExtStatus value){
		this.extendedVehicleStatus = value;
	}
	
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
