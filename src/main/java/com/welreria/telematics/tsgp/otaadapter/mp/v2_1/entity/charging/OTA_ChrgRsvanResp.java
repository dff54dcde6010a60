/*
 * Declares an ASN.1 SET message of eight tagged components, with the encoding layout carried
 * entirely by the annotations on its fields. Callers fill the fields through setters before
 * encoding, or read them through getters after decoding. The static preparedData is built once
 * from this class and is what getPreparedData hands to the coder. No field has a default, so every
 * field starts null until it is set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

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

/**
 * isSet = true makes this an ASN.1 SET, so components are identified by their context tags rather
 * than by their position, and tags 1 to 8 below must stay distinct.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ChrgRsvanResp", isSet = true)
public class OTA_ChrgRsvanResp implements IASN1PreparedElement {
	@ASN1Element(name = "rvcReqSts", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1SizeConstraint(max = 1)
	private byte[] rvcReqSts = null;

	/**
	 * Each integer field from here on declares a range of 0 to 255, which fits one unsigned octet;
	 * an Integer could hold 256 or -1, so the range is a declared rule that the setters do not
	 * check.
	 */
	@ASN1Element(name = "bmsReserCtrlDspCmd", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserCtrlDspCmd = null;

	@ASN1Element(name = "bmsReserStHourDspCmd", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserStHourDspCmd = null;

	@ASN1Element(name = "bmsReserStMintueDspCmd", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserStMintueDspCmd = null;

	@ASN1Element(name = "bmsReserSpHourDspCmd", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserSpHourDspCmd = null;

	@ASN1Element(name = "bmsReserSpMintueDspCmd", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserSpMintueDspCmd = null;

	@ASN1Element(name = "bmsAdpPubChrgSttnDspCmd", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsAdpPubChrgSttnDspCmd = null;

	/**
	 * This is the only optional component of the set, so it may stay null, while tags 1 to 7 are
	 * marked mandatory.
	 */
	@ASN1Element(name = "bmsReserChrgCtrlResp", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsReserChrgCtrlResp = null;

	/**
	 * Built once when the class loads and shared by every instance; it describes this class to the
	 * coder from the annotations above.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_ChrgRsvanResp.class);

	public byte[] getRvcReqSts() {
		return rvcReqSts;
	}

	/**
	 * Keeps the given array by reference rather than copying it, so later changes the caller makes
	 * to that array show up in this message.
	 */
	public void setRvcReqSts(byte[] rvcReqSts) {
		this.rvcReqSts = rvcReqSts;
	}

	public Integer getBmsReserCtrlDspCmd() {
		return bmsReserCtrlDspCmd;
	}

	public void setBmsReserCtrlDspCmd(Integer bmsReserCtrlDspCmd) {
		this.bmsReserCtrlDspCmd = bmsReserCtrlDspCmd;
	}

	public Integer getBmsReserStHourDspCmd() {
		return bmsReserStHourDspCmd;
	}

	public void setBmsReserStHourDspCmd(Integer bmsReserStHourDspCmd) {
		this.bmsReserStHourDspCmd = bmsReserStHourDspCmd;
	}

	public Integer getBmsReserStMintueDspCmd() {
		return bmsReserStMintueDspCmd;
	}

	public void setBmsReserStMintueDspCmd(Integer bmsReserStMintueDspCmd) {
		this.bmsReserStMintueDspCmd = bmsReserStMintueDspCmd;
	}

	public Integer getBmsReserSpHourDspCmd() {
		return bmsReserSpHourDspCmd;
	}

	public void setBmsReserSpHourDspCmd(Integer bmsReserSpHourDspCmd) {
		this.bmsReserSpHourDspCmd = bmsReserSpHourDspCmd;
	}

	public Integer getBmsReserSpMintueDspCmd() {
		return bmsReserSpMintueDspCmd;
	}

	public void setBmsReserSpMintueDspCmd(Integer bmsReserSpMintueDspCmd) {
		this.bmsReserSpMintueDspCmd = bmsReserSpMintueDspCmd;
	}

	public Integer getBmsAdpPubChrgSttnDspCmd() {
		return bmsAdpPubChrgSttnDspCmd;
	}

	public void setBmsAdpPubChrgSttnDspCmd(Integer bmsAdpPubChrgSttnDspCmd) {
		this.bmsAdpPubChrgSttnDspCmd = bmsAdpPubChrgSttnDspCmd;
	}

	public Integer getBmsReserChrgCtrlResp() {
		return bmsReserChrgCtrlResp;
	}

	public void setBmsReserChrgCtrlResp(Integer bmsReserChrgCtrlResp) {
		this.bmsReserChrgCtrlResp = bmsReserChrgCtrlResp;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Leaves every field as it is, because no component declares a default value (hasDefaultValue
	 * = false).
	 */
	@Override
	public void initWithDefaults() {
	}
}
