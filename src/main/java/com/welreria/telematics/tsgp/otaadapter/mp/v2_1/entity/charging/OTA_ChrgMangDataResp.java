/*
 * Holds one charging-management data response as an ASN.1 SET of twenty-three tagged components:
 * twenty-two bounded integers and one nested RvsChargeStatus. The encoding is described entirely
 * through annotations. The class annotations name the type and mark it as a set, and each field's
 * annotations give its context tag, its mandatory status and its allowed range. The static
 * prepared data is built from those annotations once, when the class loads. Callers fill the
 * fields through the setters, getPreparedData returns the shared metadata, and initWithDefaults
 * does nothing.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * isSet = true declares the type as an ASN.1 SET, where components are told apart by their context
 * tags rather than by their position, which is why every field below carries its own distinct tag
 * from 1 to 23.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ChrgMangDataResp", isSet = true)
public class OTA_ChrgMangDataResp implements IASN1PreparedElement
{

	/**
	 * Created once per class during class initialization from this class's field and type
	 * annotations, and shared by every instance; renaming, retagging or re-ranging a field changes
	 * what this metadata describes.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(OTA_ChrgMangDataResp.class);

	/**
	 * Tags 1 to 6 share one pattern: each component is mandatory, has no default and is limited to
	 * 0..255, the range of one unsigned byte. Each still starts as null, so a caller must set
	 * every one before the object is encoded.
	 */
	@ASN1Element(name = "bmsReserCtrlDspCmd", isOptional = false,
			hasTag = true, tag = 1, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsReserCtrlDspCmd = null;

	@ASN1Element(name = "bmsReserStHourDspCmd", isOptional = false,
			hasTag = true, tag = 2, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsReserStHourDspCmd = null;

	@ASN1Element(name = "bmsReserStMintueDspCmd", isOptional = false,
			hasTag = true, tag = 3, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsReserStMintueDspCmd = null;

	@ASN1Element(name = "bmsReserSpHourDspCmd", isOptional = false,
			hasTag = true, tag = 4, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsReserSpHourDspCmd = null;

	@ASN1Element(name = "bmsReserSpMintueDspCmd", isOptional = false,
			hasTag = true, tag = 5, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsReserSpMintueDspCmd = null;

	@ASN1Element(name = "bmsOnBdChrgTrgtSOCDspCmd", isOptional = false,
			hasTag = true, tag = 6, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsOnBdChrgTrgtSOCDspCmd = null;

	/**
	 * Unlike its neighbours this component allows 0..65535, the range of an unsigned 16-bit value.
	 * A setter value of 70000 is stored as given but lies outside the declared range.
	 */
	@ASN1Element(name = "bmsEstdElecRng", isOptional = false, hasTag = true,
			tag = 7, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer bmsEstdElecRng = null;

	/**
	 * Tags 8 and 9 go back to the narrower 0..255 range.
	 */
	@ASN1Element(name = "bmsAltngChrgCrntDspCmd", isOptional = false,
			hasTag = true, tag = 8, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsAltngChrgCrntDspCmd = null;

	@ASN1Element(name = "bmsChrgCtrlDspCmd", isOptional = false, hasTag = true,
			tag = 9, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsChrgCtrlDspCmd = null;

	/**
	 * Tag 10 takes the wider 0..65535 range while its companion at tag 11 keeps 0..255, so the two
	 * do not share bounds.
	 */
	@ASN1Element(name = "chrgngRmnngTime", isOptional = false, hasTag = true,
			tag = 10, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer chrgngRmnngTime = null;

	@ASN1Element(name = "chrgngRmnngTimeV", isOptional = false, hasTag = true,
			tag = 11, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer chrgngRmnngTimeV = null;

	/**
	 * Tags 12 to 15 all use the 0..65535 range.
	 */
	@ASN1Element(name = "bmsChrgOtptCrntReq", isOptional = false,
			hasTag = true, tag = 12, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer bmsChrgOtptCrntReq = null;

	@ASN1Element(name = "bmsPackCrnt", isOptional = false, hasTag = true,
			tag = 13, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer bmsPackCrnt = null;

	@ASN1Element(name = "bmsPackVol", isOptional = false, hasTag = true,
			tag = 14, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer bmsPackVol = null;

	@ASN1Element(name = "bmsPackSOCDsp", isOptional = false, hasTag = true,
			tag = 15, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer bmsPackSOCDsp = null;

	/**
	 * Tags 16, 17, 19 and 20 use 0..255, and only tag 18 between them allows 0..65535.
	 */
	@ASN1Element(name = "bmsChrgSts", isOptional = false, hasTag = true,
			tag = 16, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsChrgSts = null;

	@ASN1Element(name = "bmsChrgSpRsn", isOptional = false, hasTag = true,
			tag = 17, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsChrgSpRsn = null;

	@ASN1Element(name = "clstrElecRngToEPT", isOptional = false, hasTag = true,
			tag = 18, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 65535L)
	private Integer clstrElecRngToEPT = null;

	@ASN1Element(name = "bmsPTCHeatReqDspCmd", isOptional = false,
			hasTag = true, tag = 19, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsPTCHeatReqDspCmd = null;

	@ASN1Element(name = "bmsPTCHeatSpRsn", isOptional = false, hasTag = true,
			tag = 20, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer bmsPTCHeatSpRsn = null;

	/**
	 * The only non-integer component, a nested RvsChargeStatus bounded by a size constraint of at
	 * most 1 rather than a value range. It is still mandatory at tag 21.
	 */
	@ASN1Element(name = "chargeStatus", isOptional = false, hasTag = true,
			tag = 21, hasDefaultValue = false)

	@ASN1SizeConstraint(max = 1L)
	private RvsChargeStatus chargeStatus = null;

	/**
	 * Tags 22 and 23 reuse the names of tags 5 and 6 in OTA_ChrgRsvanReq. Tag numbers are local to
	 * each class, so the same field travels under different tags in the two messages.
	 */
	@ASN1Element(name = "tboxReserCtrlReq", isOptional = false, hasTag = true,
			tag = 22, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer tboxReserCtrlReq = null;

	@ASN1Element(name = "tboxAdpPubChrgSttnReq", isOptional = false,
			hasTag = true, tag = 23, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer tboxAdpPubChrgSttnReq = null;

	/**
	 * Every accessor below reads or writes its field directly. Setters accept null and any Integer
	 * without checking the declared range, so the bounds hold only if callers respect them.
	 */
	public Integer getBmsReserCtrlDspCmd()
	{
		return bmsReserCtrlDspCmd;
	}

	public void setBmsReserCtrlDspCmd(Integer bmsReserCtrlDspCmd)
	{
		this.bmsReserCtrlDspCmd = bmsReserCtrlDspCmd;
	}

	public Integer getBmsReserStHourDspCmd()
	{
		return bmsReserStHourDspCmd;
	}

	public void setBmsReserStHourDspCmd(Integer bmsReserStHourDspCmd)
	{
		this.bmsReserStHourDspCmd = bmsReserStHourDspCmd;
	}

	public Integer getBmsReserStMintueDspCmd()
	{
		return bmsReserStMintueDspCmd;
	}

	public void setBmsReserStMintueDspCmd(Integer bmsReserStMintueDspCmd)
	{
		this.bmsReserStMintueDspCmd = bmsReserStMintueDspCmd;
	}

	public Integer getBmsReserSpHourDspCmd()
	{
		return bmsReserSpHourDspCmd;
	}

	public void setBmsReserSpHourDspCmd(Integer bmsReserSpHourDspCmd)
	{
		this.bmsReserSpHourDspCmd = bmsReserSpHourDspCmd;
	}

	public Integer getBmsReserSpMintueDspCmd()
	{
		return bmsReserSpMintueDspCmd;
	}

	public void setBmsReserSpMintueDspCmd(Integer bmsReserSpMintueDspCmd)
	{
		this.bmsReserSpMintueDspCmd = bmsReserSpMintueDspCmd;
	}

	public Integer getBmsOnBdChrgTrgtSOCDspCmd()
	{
		return bmsOnBdChrgTrgtSOCDspCmd;
	}

	public void setBmsOnBdChrgTrgtSOCDspCmd(Integer bmsOnBdChrgTrgtSOCDspCmd)
	{
		this.bmsOnBdChrgTrgtSOCDspCmd = bmsOnBdChrgTrgtSOCDspCmd;
	}

	public Integer getBmsEstdElecRng()
	{
		return bmsEstdElecRng;
	}

	public void setBmsEstdElecRng(Integer bmsEstdElecRng)
	{
		this.bmsEstdElecRng = bmsEstdElecRng;
	}

	public Integer getBmsAltngChrgCrntDspCmd()
	{
		return bmsAltngChrgCrntDspCmd;
	}

	public void setBmsAltngChrgCrntDspCmd(Integer bmsAltngChrgCrntDspCmd)
	{
		this.bmsAltngChrgCrntDspCmd = bmsAltngChrgCrntDspCmd;
	}

	public Integer getBmsChrgCtrlDspCmd()
	{
		return bmsChrgCtrlDspCmd;
	}

	public void setBmsChrgCtrlDspCmd(Integer bmsChrgCtrlDspCmd)
	{
		this.bmsChrgCtrlDspCmd = bmsChrgCtrlDspCmd;
	}

	/**
	 * Getter and setter for tag 10; its 0..65535 bound differs from the 0..255 bound of the tag 11
	 * pair that follows.
	 */
	public Integer getChrgngRmnngTime()
	{
		return chrgngRmnngTime;
	}

	public void setChrgngRmnngTime(Integer chrgngRmnngTime)
	{
		this.chrgngRmnngTime = chrgngRmnngTime;
	}

	public Integer getChrgngRmnngTimeV()
	{
		return chrgngRmnngTimeV;
	}

	public void setChrgngRmnngTimeV(Integer chrgngRmnngTimeV)
	{
		this.chrgngRmnngTimeV = chrgngRmnngTimeV;
	}

	public Integer getBmsChrgOtptCrntReq()
	{
		return bmsChrgOtptCrntReq;
	}

	public void setBmsChrgOtptCrntReq(Integer bmsChrgOtptCrntReq)
	{
		this.bmsChrgOtptCrntReq = bmsChrgOtptCrntReq;
	}

	public Integer getBmsPackCrnt()
	{
		return bmsPackCrnt;
	}

	public void setBmsPackCrnt(Integer bmsPackCrnt)
	{
		this.bmsPackCrnt = bmsPackCrnt;
	}

	public Integer getBmsPackVol()
	{
		return bmsPackVol;
	}

	public void setBmsPackVol(Integer bmsPackVol)
	{
		this.bmsPackVol = bmsPackVol;
	}

	public Integer getBmsPackSOCDsp()
	{
		return bmsPackSOCDsp;
	}

	public void setBmsPackSOCDsp(Integer bmsPackSOCDsp)
	{
		this.bmsPackSOCDsp = bmsPackSOCDsp;
	}

	public Integer getBmsChrgSts()
	{
		return bmsChrgSts;
	}

	public void setBmsChrgSts(Integer bmsChrgSts)
	{
		this.bmsChrgSts = bmsChrgSts;
	}

	public Integer getBmsChrgSpRsn()
	{
		return bmsChrgSpRsn;
	}

	public void setBmsChrgSpRsn(Integer bmsChrgSpRsn)
	{
		this.bmsChrgSpRsn = bmsChrgSpRsn;
	}

	public Integer getClstrElecRngToEPT()
	{
		return clstrElecRngToEPT;
	}

	public void setClstrElecRngToEPT(Integer clstrElecRngToEPT)
	{
		this.clstrElecRngToEPT = clstrElecRngToEPT;
	}

	public Integer getBmsPTCHeatReqDspCmd()
	{
		return bmsPTCHeatReqDspCmd;
	}

	public void setBmsPTCHeatReqDspCmd(Integer bmsPTCHeatReqDspCmd)
	{
		this.bmsPTCHeatReqDspCmd = bmsPTCHeatReqDspCmd;
	}

	public Integer getBmsPTCHeatSpRsn()
	{
		return bmsPTCHeatSpRsn;
	}

	public void setBmsPTCHeatSpRsn(Integer bmsPTCHeatSpRsn)
	{
		this.bmsPTCHeatSpRsn = bmsPTCHeatSpRsn;
	}

	/**
	 * Hands back the stored reference itself, so a caller that changes the returned
	 * RvsChargeStatus changes this response.
	 */
	public RvsChargeStatus getChargeStatus()
	{
		return chargeStatus;
	}

	/**
	 * Keeps the caller's reference rather than a copy, so later changes to that RvsChargeStatus
	 * object show up in this response.
	 */
	public void setChargeStatus(RvsChargeStatus chargeStatus)
	{
		this.chargeStatus = chargeStatus;
	}

	public Integer getTboxReserCtrlReq()
	{
		return tboxReserCtrlReq;
	}

	public void setTboxReserCtrlReq(Integer tboxReserCtrlReq)
	{
		this.tboxReserCtrlReq = tboxReserCtrlReq;
	}

	public Integer getTboxAdpPubChrgSttnReq()
	{
		return tboxAdpPubChrgSttnReq;
	}

	public void setTboxAdpPubChrgSttnReq(Integer tboxAdpPubChrgSttnReq)
	{
		this.tboxAdpPubChrgSttnReq = tboxAdpPubChrgSttnReq;
	}

	/**
	 * Left empty because no component declares a default value; every field keeps whatever it
	 * held, null for a fresh instance.
	 */
	@Override
	public void initWithDefaults()
	{
    }

	/**
	 * Returns the class-wide metadata built at load time, the same object for every instance.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

}
