/*
 * Carries a remote-control request, a one-byte request type and an optional list of RvcReqParam
 * entries, for the annotation-driven ASN.1 coder. The outer type is a SET with context tags 1 and
 * 2, while the parameter list is an ordered SEQUENCE OF rather than a SET OF.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;

import java.util.Collection;

/**
 * 远程控制请求：远程控制类型及可选的远控参数。
 */

@ASN1PreparedElement
@ASN1Sequence(name = "OTA_RVCReq", isSet = true)
public class OTA_RVCReq implements IASN1PreparedElement {

	/**
	 * Built once from this class's annotations when the class loads, and returned by
	 * getPreparedData for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(OTA_RVCReq.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// 远程控制类型
	@ASN1Element(name = "rvcReqType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1SizeConstraint(max = 1)
	private byte[] rvcReqType = null;

	// 远控参数
	@ASN1Element(name = "rvcParams", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(max = 10, min = 1)
	private Collection<RvcReqParam> rvcParams = null;

	public byte[] getRvcReqType() {
		return rvcReqType;
	}

	public void setRvcReqType(byte[] rvcReqType) {
		this.rvcReqType = rvcReqType;
	}

	public Collection<RvcReqParam> getRvcParams() {
		return rvcParams;
	}

	/**
	 * A null list leaves the optional element out, while an empty collection falls outside the
	 * declared range of 1 to 10. The collection is kept as given, so later changes to it by the
	 * caller show here.
	 */
	public void setRvcParams(Collection<RvcReqParam> rvcParams) {
		this.rvcParams = rvcParams;
	}

	public void initWithDefaults() {

	}

}
