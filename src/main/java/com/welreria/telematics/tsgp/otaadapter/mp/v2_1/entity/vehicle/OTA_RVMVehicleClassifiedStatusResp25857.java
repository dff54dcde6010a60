/*
 * Carries the same five tagged members as the classified status response, but its basic status
 * member is typed RvsBasicStatus25857. The sequence is declared as an ASN.1 SET, so members are
 * told apart by tags 1 to 5. Each field's annotations give the coder the member name, tag, whether
 * it may be absent and its bounds. The static preparedData is the per-class coding data returned
 * by getPreparedData. Values go in through setters before encoding and come out through getters
 * after decoding; no defaults are applied.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus25857;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;

@ASN1Sequence(name = "OTA_RVMVehicleClassifiedStatusResp25857", isSet = true)
@ASN1PreparedElement
public class OTA_RVMVehicleClassifiedStatusResp25857 implements IASN1PreparedElement, IOTA_RVMVehicleClassifiedStatusResp{
	
	/**
	 * Built once when the class is initialised and shared by all instances through
	 * getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMVehicleClassifiedStatusResp25857.class);

	@Override
	public void initWithDefaults() {
	
	}
	
	/**
	 * Required member bounded 0 to 2147483647, which equals Integer.MAX_VALUE, so a value of
	 * 2147483648 lies outside the declared range even though a Long can hold it.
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
	 * Required member holding 1 to 1000 parameter entries by its declared constraint; the setter
	 * keeps the passed collection itself, not a copy.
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
	
	/**
	 * Optional member; its field type RvsBasicStatus25857 is what sets this class apart from the
	 * variant built on RvsBasicStatus.
	 */
	@ASN1Element(name = "basicVehicleStatus", isOptional = true , hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsBasicStatus25857 basicVehicleStatus = null;
	
	@Override
	public IRvsBasicStatus getBasicVehicleStatus(){
		return basicVehicleStatus;
	}
	
	/**
	 * Accepts the shared interface type but casts to RvsBasicStatus25857, so an RvsBasicStatus or
	 * any other implementation throws ClassCastException here, while null is stored as null.
	 */
	@Override
	public void setBasicVehicleStatus(IRvsBasicStatus value){
		this.basicVehicleStatus = (RvsBasicStatus25857)value;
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
