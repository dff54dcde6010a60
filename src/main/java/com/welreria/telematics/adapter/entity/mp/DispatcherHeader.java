/*
 * Holds a dispatcher header as an ordered ASN.1 SEQUENCE of four integer fields at orders 0 to 3.
 * All four are marked mandatory, so the class has no presence checks, and each field is null until
 * its setter runs. The layout is read from annotations into static prepared data shared by every
 * instance, as in the other element classes.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "DispatcherHeader", isSet = false)
@ASN1PreparedElement
public class DispatcherHeader implements IASN1PreparedElement {
	
	/**
	 * protocolVersion, securityContext and dispatcherMessageLength share the range 0 to 255, which
	 * fits in an Integer.
	 */
	@ASN1Element(name = "protocolVersion", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255L)
	private Integer protocolVersion = null;
	
	@ASN1Element(name = "securityContext", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(1)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255L)
	private Integer securityContext = null;
	
	/**
	 * Limited to 255 by its annotation. The setter stores any Integer, so a value such as 300 is
	 * kept even though it lies outside that range.
	 */
	@ASN1Element(name = "dispatcherMessageLength", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(2)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255L)
	private Integer dispatcherMessageLength = null;
	
	/**
	 * The range is only 0 to 2, three allowed values. setDispatcherBodyEncoding(3) still stores 3,
	 * since no check happens here.
	 */
	@ASN1Element(name = "dispatcherBodyEncoding", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(3)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 2L)
	private Integer dispatcherBodyEncoding = null;

	public java.lang.Integer getProtocolVersion() {
		return this.protocolVersion;
	}
	

	public void setProtocolVersion(java.lang.Integer value) {
		this.protocolVersion = value;
	}

	public java.lang.Integer getSecurityContext() {
		return this.securityContext;
	}
	

	public void setSecurityContext(java.lang.Integer value) {
		this.securityContext = value;
	}

	public java.lang.Integer getDispatcherMessageLength() {
		return this.dispatcherMessageLength;
	}
	

	public void setDispatcherMessageLength(java.lang.Integer value) {
		this.dispatcherMessageLength = value;
	}

	public java.lang.Integer getDispatcherBodyEncoding() {
		return this.dispatcherBodyEncoding;
	}
	

	public void setDispatcherBodyEncoding(java.lang.Integer value) {
		this.dispatcherBodyEncoding = value;
	}
	
	/**
	 * Static and built once from DispatcherHeader.class, then shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DispatcherHeader.class);
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no field has a default value declared.
	 */
	@Override
	public void initWithDefaults() {
	}

	
}
