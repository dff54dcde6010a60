/*
 * Carries a charging reservation request as an ASN.1 SET of six mandatory integer components,
 * tagged 1 to 6 and each limited to 0..255. As in the response type, the annotations alone define
 * the encoding. The static prepared data is built from them when the class loads, setters fill the
 * fields, and getPreparedData returns the shared metadata.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Declared as a SET, so the components are distinguished by their context tags 1 to 6 rather than
 * by their order.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "OTA_ChrgRsvanReq", isSet = true)
public class OTA_ChrgRsvanReq implements IASN1PreparedElement
{

	/**
	 * Built once from this class's annotations and shared across all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(OTA_ChrgRsvanReq.class);

	/**
	 * All six fields start as null although none is optional or has a default, so each must be set
	 * before encoding. The 0..255 bound is declared here, not enforced by the setters.
	 */
	@ASN1Element(name = "rsvanStHour", isOptional = false, hasTag = true,
			tag = 1, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer rsvanStHour = null;

	@ASN1Element(name = "rsvanStMintu", isOptional = false, hasTag = true,
			tag = 2, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer rsvanStMintu = null;

	@ASN1Element(name = "rsvanSpHour", isOptional = false, hasTag = true,
			tag = 3, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer rsvanSpHour = null;

	@ASN1Element(name = "rsvanSpMintu", isOptional = false, hasTag = true,
			tag = 4, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer rsvanSpMintu = null;

	/**
	 * Same names as tags 22 and 23 of OTA_ChrgMangDataResp, but tagged 5 and 6 in this class.
	 */
	@ASN1Element(name = "tboxReserCtrlReq", isOptional = false, hasTag = true,
			tag = 5, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer tboxReserCtrlReq = null;

	@ASN1Element(name = "tboxAdpPubChrgSttnReq", isOptional = false,
			hasTag = true, tag = 6, hasDefaultValue = false)

	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 255L)
	private Integer tboxAdpPubChrgSttnReq = null;

	/**
	 * Accessors store and return values unchanged, accepting null or out-of-range numbers such as
	 * 300.
	 */
	public Integer getRsvanStHour()
	{
		return rsvanStHour;
	}

	public void setRsvanStHour(Integer rsvanStHour)
	{
		this.rsvanStHour = rsvanStHour;
	}

	public Integer getRsvanStMintu()
	{
		return rsvanStMintu;
	}

	public void setRsvanStMintu(Integer rsvanStMintu)
	{
		this.rsvanStMintu = rsvanStMintu;
	}

	public Integer getRsvanSpHour()
	{
		return rsvanSpHour;
	}

	public void setRsvanSpHour(Integer rsvanSpHour)
	{
		this.rsvanSpHour = rsvanSpHour;
	}

	public Integer getRsvanSpMintu()
	{
		return rsvanSpMintu;
	}

	public void setRsvanSpMintu(Integer rsvanSpMintu)
	{
		this.rsvanSpMintu = rsvanSpMintu;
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
	 * Nothing to initialize, because no component declares a default value.
	 */
	@Override
	public void initWithDefaults()
	{
	}

	/**
	 * Returns the same class-wide metadata for every instance.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}

}
