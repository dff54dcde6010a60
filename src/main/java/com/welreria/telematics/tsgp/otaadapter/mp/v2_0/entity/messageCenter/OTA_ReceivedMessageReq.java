/*
 * Sends an optional list of MessageId values as the ASN.1 SET OTA_ReceivedMessageReq, through one
 * prepared-data object shared by the class. Leaving the list null drops its element, so the SET is
 * then encoded with no members. A list that is present is bounded to 1 through 256 entries.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.messageCenter;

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

@ASN1Sequence(isSet = true, name = "OTA_ReceivedMessageReq")
@ASN1PreparedElement
public class OTA_ReceivedMessageReq implements IASN1PreparedElement {
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_ReceivedMessageReq.class);
	
	/**
	 * Optional, with tag 1: null means omitted, and a present collection outside 1 to 256 entries
	 * breaks the stated range.
	 */
	@ASN1SequenceOf(isSetOf = false, name = "")
	@ASN1ValueRangeConstraint(max = 256L, min = 1L)
	@ASN1Element(name = "receivedMessageList", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	private Collection<MessageId> receivedMessageList = null;

	public Collection<MessageId> getReceivedMessageList() {
		return receivedMessageList;
	}

	/**
	 * Stores the caller's collection by reference; a later change to it alters what gets encoded.
	 */
	public void setReceivedMessageList(Collection<MessageId> receivedMessageList) {
		this.receivedMessageList = receivedMessageList;
	}


	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	/**
	 * Empty, because the only element has no default value.
	 */
	public void initWithDefaults() {
	}
}
