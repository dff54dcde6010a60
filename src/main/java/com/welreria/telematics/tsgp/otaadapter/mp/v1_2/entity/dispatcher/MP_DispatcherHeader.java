/*
 * Carries the four small integer fields of a dispatcher header and lets the annotation-driven
 * ASN.1 coder encode and decode them. The class is marked as an ordered SEQUENCE rather than a
 * SET, and none of its elements is tagged, so the components are told apart by position. Every
 * field is mandatory and has no default, so a caller fills all four through the setters before
 * encoding. The coder reaches the class metadata through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_DispatcherHeader", isSet = false)
public class MP_DispatcherHeader implements IASN1PreparedElement {


	/**
	 * Built once from this class's annotations when the class loads and shared by every instance;
	 * getPreparedData hands back this one object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_DispatcherHeader.class);

	/**
	 * The range is 0 to 0xFF, that is 0 to 255, the span of one unsigned byte; securityContext and
	 * dispatcherMessageLength share it.
	 */
	@ASN1Element(name = "protocolVersion", hasTag = false, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFF)
	private Integer protocolVersion = null;

	@ASN1Element(name = "securityContext", hasTag = false, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFF)
	private Integer securityContext = null;

	/**
	 * 报文length
	 */
	@ASN1Element(name = "dispatcherMessageLength", hasTag = false, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFF)
	private Integer dispatcherMessageLength = null;

	/**
	 * Dispatcher Message Body 编码格式
	 */
	@ASN1Element(name = "dispatcherBodyEncoding", hasTag = false, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2)
	private Integer dispatcherBodyEncoding = null;
	

	public Integer getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(Integer protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public Integer getSecurityContext() {
		return securityContext;
	}

	public void setSecurityContext(Integer securityContext) {
		this.securityContext = securityContext;
	}

	public Integer getDispatcherMessageLength() {
		return dispatcherMessageLength;
	}

	public void setDispatcherMessageLength(Integer dispatcherMessageLength) {
		this.dispatcherMessageLength = dispatcherMessageLength;
	}

	public Integer getDispatcherBodyEncoding() {
		return dispatcherBodyEncoding;
	}

	public void setDispatcherBodyEncoding(Integer dispatcherBodyEncoding) {
		this.dispatcherBodyEncoding = dispatcherBodyEncoding;
	}

	public IASN1PreparedElementData getPreparedData() {
		return MP_DispatcherHeader.preparedData;
	}

	/**
	 * Left empty because no field declares a default, so an instance keeps null in all four fields
	 * until its setters run.
	 */
	public void initWithDefaults() {
	}

}
