/*
 * Reports the state of a remote-control request, for the annotation-driven ASN.1 coder: its
 * one-byte type, its one-byte status, an optional failure number, the GPS position and the basic
 * vehicle status. The class is a SET whose five components carry context tags 1 to 5 and are
 * matched by tag. Only failureType is optional; the other four are mandatory and have no default.
 * The position type is imported from the v2_0 package, while the status type comes from v2_1.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

/**
 * 远程控制状态信息，包含：
 * 远程控制类型
 * 远程控制状态
 * 远程控制失败类型
 * 位置信息
 * 车辆信息
 */

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVCStatus", isSet = true)
public class OTA_RVCStatus implements IASN1PreparedElement {

	/**
	 * Created once at class load from the annotations and shared by all instances through
	 * getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVCStatus.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// 远控服务请求类型
	@ASN1Element(name = "rvcReqType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1SizeConstraint(max = 1)
	private byte[] rvcReqType = null;

	// 远控服务请求状态
	@ASN1Element(name = "rvcReqSts", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1SizeConstraint(max = 1)
	private byte[] rvcReqSts = null;

	// 失败类型
	@ASN1Element(name = "failureType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(max = 0xFF, min = 0)
	private Integer failureType = null;

	// GPS位置
	@ASN1Element(name = "gpsPosition", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsPosition gpsPosition = null;

	// 车辆信息
	@ASN1Element(name = "basicVehicleStatus", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1SizeConstraint(max = 1)
	private RvsBasicStatus basicVehicleStatus = null;

	public byte[] getRvcReqType() {
		return rvcReqType;
	}

	public void setRvcReqType(byte[] rvcReqType) {
		// Keeps the caller's array as it is; the annotation allows at most one byte, and nothing
		// here checks its length.
		this.rvcReqType = rvcReqType;
	}

	public byte[] getRvcReqSts() {
		return rvcReqSts;
	}

	public void setRvcReqSts(byte[] rvcReqSts) {
		this.rvcReqSts = rvcReqSts;
	}

	public Integer getFailureType() {
		return failureType;
	}

	/**
	 * Null omits this optional element. A set value is meant to lie in 0 to 0xFF, that is 0 to
	 * 255, which this setter does not check.
	 */
	public void setFailureType(Integer failureType) {
		this.failureType = failureType;
	}

	public RvsPosition getGpsPosition() {
		return gpsPosition;
	}

	public void setGpsPosition(RvsPosition gpsPosition) {
		this.gpsPosition = gpsPosition;
	}

	public RvsBasicStatus getBasicVehicleStatus() {
		return basicVehicleStatus;
	}

	public void setBasicVehicleStatus(RvsBasicStatus basicVehicleStatus) {
		this.basicVehicleStatus = basicVehicleStatus;
	}

	/**
	 * Empty because no element declares a default, so every field stays null until its setter
	 * runs.
	 */
	public void initWithDefaults() {

	}

}
