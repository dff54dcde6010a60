/*
 * Holds one ContentId value of the ASN.1 SET shown below: a mandatory numeric identifier and an
 * optional byte description. The field annotations give the coder each member's context tag,
 * whether it is optional and its bounds. getPreparedData hands the coder the static prepared data
 * that was built from this class when it loaded. Message keeps a collection of these under its own
 * contentId member.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Class representation for SET: ContentId
 * <pre>
 * 	<em>ContentId ::= SET {
 * 	    	contentId INTEGER(0..281474976710655),
 * 	    	description OCTET STRING(SIZE(1..255)) OPTIONAL
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "ContentId", isSet = true)
public class ContentId implements IASN1PreparedElement {

	/**
	 * Built once, when the class loads, from this class's annotations, and shared by every
	 * ContentId instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(ContentId.class);

	/**
	 * The upper bound 281474976710655 is 2^48 − 1, which is beyond the int range, so the field is
	 * a Long. It is null until set, although the member is declared mandatory.
	 */
	@ASN1Element(name = "contentId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long contentId = null;

	/**
	 * Optional member: null leaves it out of the SET, and a set value follows the schema's length
	 * bound of 1..255.
	 */
	@ASN1Element(name = "description", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 255)
	private byte[] description = null;

	public Long getContentId() {
		return this.contentId;
	}

	public void setContentId(Long value) {
		this.contentId = value;
	}

	public byte[] getDescription() {
		return this.description;
	}

	public void setDescription(byte[] value) {
		this.description = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because no member declares a default value (hasDefaultValue is false on both), so
	 * there is nothing to fill in.
	 */
	@Override
	public void initWithDefaults() {
	}

}
