/*
 * Declares a seven-component ASN.1 SET made of one octet string and six integers, all mandatory,
 * each with a distinct context tag from 1 to 7. Values go in and out only through the getters and
 * setters. The static preparedData, built once from the annotations, is what getPreparedData gives
 * the coder. initWithDefaults leaves the fields untouched, so each one starts null.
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
 * Components are identified by tag rather than by field order, so each tag must stay unique within
 * the set.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ChrgSetngResp", isSet = true)
public class OTA_ChrgSetngResp implements IASN1PreparedElement {
	/**
	 * At most one octet is declared for this byte array, and the setter stores the caller's array
	 * itself, not a copy.
	 */
	@ASN1Element(name = "rvcReqSts", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1SizeConstraint(max = 1)
	private byte[] rvcReqSts = null;

	@ASN1Element(name = "bmsOnBdChrgTrgtSOCDspCmd", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsOnBdChrgTrgtSOCDspCmd = null;

	@ASN1Element(name = "bmsChrgTrgtSOCResp", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsChrgTrgtSOCResp = null;

	/**
	 * This range is wider than its neighbours: 0 to 65535 fits two unsigned octets, where the 0 to
	 * 255 fields fit one.
	 */
	@ASN1Element(name = "bmsEstdElecRng", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer bmsEstdElecRng = null;

	@ASN1Element(name = "bmsAltngChrgCrntDspCmd", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsAltngChrgCrntDspCmd = null;

	/**
	 * This field also uses the two-octet range 0 to 65535, and like every range here it is only a
	 * declared rule, since setBmsPackCrnt stores any Integer, including null.
	 */
	@ASN1Element(name = "bmsPackCrnt", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535)
	private Integer bmsPackCrnt = null;

	@ASN1Element(name = "bmsAltngChrgCrntResp", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255)
	private Integer bmsAltngChrgCrntResp = null;
	/**
	 * Shared by all instances and created at class load; if CoderFactory throws here, the class
	 * itself fails to initialise.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_ChrgSetngResp.class);

	public byte[] getRvcReqSts() {
		return rvcReqSts;
	}

	public void setRvcReqSts(byte[] rvcReqSts) {
		this.rvcReqSts = rvcReqSts;
	}

	public Integer getBmsOnBdChrgTrgtSOCDspCmd() {
		return bmsOnBdChrgTrgtSOCDspCmd;
	}

	public void setBmsOnBdChrgTrgtSOCDspCmd(Integer bmsOnBdChrgTrgtSOCDspCmd) {
		this.bmsOnBdChrgTrgtSOCDspCmd = bmsOnBdChrgTrgtSOCDspCmd;
	}

	public Integer getBmsChrgTrgtSOCResp() {
		return bmsChrgTrgtSOCResp;

	}

	public void setBmsChrgTrgtSOCResp(Integer bmsChrgTrgtSOCResp) {
		this.bmsChrgTrgtSOCResp = bmsChrgTrgtSOCResp;
	}

	public Integer getBmsEstdElecRng() {
		return bmsEstdElecRng;
	}

	public void setBmsEstdElecRng(Integer bmsEstdElecRng) {
		this.bmsEstdElecRng = bmsEstdElecRng;
	}

	public Integer getBmsAltngChrgCrntDspCmd() {
		return bmsAltngChrgCrntDspCmd;
	}

	public void setBmsAltngChrgCrntDspCmd(Integer bmsAltngChrgCrntDspCmd) {
		this.bmsAltngChrgCrntDspCmd = bmsAltngChrgCrntDspCmd;
	}

	public Integer getBmsPackCrnt() {
		return bmsPackCrnt;
	}

	public void setBmsPackCrnt(Integer bmsPackCrnt) {
		this.bmsPackCrnt = bmsPackCrnt;
	}

	public Integer getBmsAltngChrgCrntResp() {
		return bmsAltngChrgCrntResp;
	}

	public void setBmsAltngChrgCrntResp(Integer bmsAltngChrgCrntResp) {
		this.bmsAltngChrgCrntResp = bmsAltngChrgCrntResp;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Does nothing, since no component has a default value, so fields that were never set stay
	 * null.
	 */
	@Override
	public void initWithDefaults() {
	}
}
