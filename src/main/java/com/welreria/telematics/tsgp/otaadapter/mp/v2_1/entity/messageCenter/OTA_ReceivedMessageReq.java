/*
 * Carries an optional list of message identifiers as an ASN.1 set with one element under tag 1.
 * The list is declared as a sequence-of constrained to 1 through 256 entries. The instance holds
 * only the collection passed to setReceivedMessageList, by reference. getPreparedData returns the
 * single descriptor built from the class object when the class initializes, shared across all
 * instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.messageCenter;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.MessageId;

import java.util.Collection;

@ASN1Sequence(name = "OTA_ReceivedMessageReq", isSet = true)
@ASN1PreparedElement
public class OTA_ReceivedMessageReq implements IASN1PreparedElement {

	/**
	 * The element is optional, so null means absent. Given the lower limit of 1, an empty
	 * collection falls outside the declared range, and null is the value to use when there is
	 * nothing to list.
	 */
	@ASN1Element(name = "receivedMessageList", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<MessageId> receivedMessageList = null;
	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ReceivedMessageReq.class);
	
	public Collection<MessageId> getReceivedMessageList() {
		return receivedMessageList;
	}

	/**
	 * Keeps the passed collection without copying it, so the caller must not change it while this
	 * object is still in use.
	 */
	public void setReceivedMessageList(Collection<MessageId> receivedMessageList) {
		this.receivedMessageList = receivedMessageList;
	}
	
	/**
	 * Is empty, so receivedMessageList stays null and the element stays absent.
	 */
	public void initWithDefaults() {
	}

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
}
