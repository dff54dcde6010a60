/*
 * Wraps exactly one Message as the sole, mandatory member of an ASN.1 SET under context tag 1.
 * Encoding it therefore nests the whole Message element, along with all of that element's own
 * tagged members.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Class representation for SET: MessageDetailResp
 * <pre>
 * 	<em>MessageDetailResp ::= SET {
 * 	    	message Message
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageDetailResp", isSet = true)
public class MessageDetailResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MessageDetailResp.class);

	/**
	 * There is no type annotation beyond the element, because Message is itself a prepared element
	 * with its own annotations. The field is null until set.
	 */
	@ASN1Element(name = "message", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private Message message = null;

	public Message getMessage() {
		return this.message;
	}

	public void setMessage(Message value) {
		this.message = value;
	}

	/**
	 * Returns the same static instance on every call.
	 */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * The only member has no declared default, so this does nothing.
	 */
	@Override
	public void initWithDefaults() {
	}

}
