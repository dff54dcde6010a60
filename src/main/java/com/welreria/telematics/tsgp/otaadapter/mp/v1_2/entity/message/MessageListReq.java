/*
 * Describes a list request as an ASN.1 SET of a mandatory StartEndNumber (tag 1) and an optional
 * message group name (tag 2). The annotations give the tags, optionality and bounds.
 * getPreparedData returns the one prepared-data object built from them when the class loads.
 * Setters store what they are given without any checking.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.StartEndNumber;

/**
 * Class representation for SET: MessageListReq
 * <pre>
 * 	<em>MessageListReq ::= SET {
 * 	    	startEndNumber StartEndNumber,
 * 	    	messageGroup IA5String(SIZE(1..20)) IMPLICIT OPTIONAL
 * 	    }</em>
 * </pre>
 * 
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MessageListReq", isSet = true)
public class MessageListReq implements IASN1PreparedElement {

	/**
	 * Created once from this class's annotations and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MessageListReq.class);

	/**
	 * Mandatory nested element with no type annotation here, and it stays null until set.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private StartEndNumber startEndNumber = null;

	/**
	 * stringType 22 is the universal tag of IA5String, and the 1..20 bound mirrors the schema's
	 * SIZE limit. Null omits the member from the SET.
	 */
	@ASN1Element(name = "messageGroup", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1ValueRangeConstraint(min = 1, max = 20)
	private String messageGroup = null;

	public StartEndNumber getStartEndNumber() {
		return this.startEndNumber;
	}

	public void setStartEndNumber(StartEndNumber value) {
		this.startEndNumber = value;
	}

	public String getMessageGroup() {
		return this.messageGroup;
	}

	public void setMessageGroup(String value) {
		this.messageGroup = value;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because neither member declares a default.
	 */
	@Override
	public void initWithDefaults() {
	}

}
