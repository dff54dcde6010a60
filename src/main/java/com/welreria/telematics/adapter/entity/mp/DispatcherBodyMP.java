/*
 * Holds one dispatcher message body as a mutable bean whose field annotations describe an ASN.1
 * SEQUENCE. Each field's ASN1Order fixes its position, from 0 to 21 with no gaps, isOptional marks
 * whether it may be absent, and the constraint annotations bound sizes and numeric ranges. Callers
 * fill the fields through the setters, and the class-wide prepared data returned by
 * getPreparedData is built from this class's annotations. Every field starts null; for optional
 * fields null means absent, which the isXPresent methods test. MessageCounter, BasicPosition,
 * NetworkInfo, LanguageType and DataEncodingType are separate element types nested inside the
 * body.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

/**
 * isSet = false makes this an ordered SEQUENCE, so element order comes from the ASN1Order numbers.
 * Renumbering one field changes the position of that element relative to all the others.
 */
@ASN1Sequence(name = "DispatcherBodyMP", isSet = false)
@ASN1PreparedElement
public class DispatcherBodyMP implements IASN1PreparedElement {
	
	/**
	 * Optional and capped at 50 characters. A null uid leaves the element out, and isUidPresent
	 * reports that.
	 */
	@ASN1Element(name = "uid", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1Order(0)
	@ASN1SizeConstraint(max = 50)
	private String uid = null;
	
	@ASN1Element(name = "token", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1Order(1)
	@ASN1SizeConstraint(max = 32)
	private String token = null;
	
	/**
	 * Mandatory with at most 3 characters, unlike the optional uid and token before it. Because it
	 * is mandatory, it has a getter and setter but no presence check.
	 */
	@ASN1Element(name = "applicationID", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1Order(2)
	@ASN1SizeConstraint(max = 3)
	private String applicationID = null;
	
	/**
	 * Optional and at most 17 characters. No presence method is declared for it, so callers test
	 * getVin for null directly.
	 */
	@ASN1Element(name = "vin", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1Order(3)
	@ASN1SizeConstraint(max = 17)
	private String vin = null;
	
	/**
	 * The range 0 to 4294967295 (2^32 - 1) exceeds Integer's maximum of 2147483647, so this field
	 * must be a Long. The same holds for applicationDataLength.
	 */
	@ASN1Element(name = "eventCreationTime", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(4)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 4294967295L)
	private java.lang.Long eventCreationTime = null;
	
	/**
	 * Bounded by 2^48 - 1 = 281474976710655, which is also beyond int range, so it is stored as a
	 * Long. Null marks it absent.
	 */
	@ASN1Element(name = "eventID", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(5)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private java.lang.Long eventID = null;
	
	/**
	 * The range 0 to 255 fits easily in an Integer, so no Long is needed here.
	 */
	@ASN1Element(name = "messageID", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(6)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 255L)
	private Integer messageID = null;
	
	/**
	 * Mandatory nested element at order 7. It carries no constraint annotation at this level.
	 */
	@ASN1Element(name = "messageCounter", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(7)
	private MessageCounter messageCounter = null;
	
	/**
	 * The flags at orders 8 to 10 are Boolean objects, so null (absent) is kept apart from false.
	 * For example, after setAckRequired(false), isAckRequiredPresent returns true.
	 */
	@ASN1Element(name = "ackRequired", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	@ASN1Order(8)
	private Boolean ackRequired = null;
	
	@ASN1Element(name = "statelessDispatcherMessage", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	@ASN1Order(9)
	private Boolean statelessDispatcherMessage = null;
	
	@ASN1Element(name = "crqmRequest", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	@ASN1Order(10)
	private Boolean crqmRequest = null;
	
	@ASN1Element(name = "basicPosition", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(11)
	private BasicPosition basicPosition = null;
	
	@ASN1Element(name = "networkInfo", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(12)
	private NetworkInfo networkInfo = null;
	
	/**
	 * simInfo and iccID use string type 18, whereas the other strings in this class use 22.
	 * simInfo is optional with at most 19 characters; iccID is mandatory with at most 20.
	 */
	@ASN1Element(name = "simInfo", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 18, isUCS = false)
	@ASN1Order(13)
	@ASN1SizeConstraint(max = 19)
	private String simInfo = null;
	
	@ASN1Element(name = "hmiLanguage", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(14)
	private LanguageType hmiLanguage = null;
	
	@ASN1Element(name = "iccID", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 18, isUCS = false)
	@ASN1Order(15)
	@ASN1SizeConstraint(max = 20)
	private String iccID = null;
	
	/**
	 * Mandatory length field. The setter stores the value as given; nothing in this class checks
	 * it against the 0 to 4294967295 range.
	 */
	@ASN1Element(name = "applicationDataLength", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(16)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 4294967295L)
	private java.lang.Long applicationDataLength = null;
	
	@ASN1Element(name = "applicationDataEncoding", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(17)
	private DataEncodingType applicationDataEncoding = null;
	
	/**
	 * Mandatory, with a range of 0 to 65535 (2^16 - 1).
	 */
	@ASN1Element(name = "applicationDataProtocolVersion", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(18)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535L)
	private Integer applicationDataProtocolVersion = null;
	
	/**
	 * The annotated range starts at 1, so 0 lies outside it. setTestFlag(0) still stores 0,
	 * because the setter does no checking; null marks the flag absent.
	 */
	@ASN1Element(name = "testFlag", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(19)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 3L)
	private Integer testFlag = null;
	
	/**
	 * Optional, with a range of 0 to 65535, the same bounds as applicationDataProtocolVersion.
	 */
	@ASN1Element(name = "result", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Order(20)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 65535L)
	private Integer result = null;
	
	/**
	 * Held as raw octets rather than a String, so no character type applies. The annotation bounds
	 * it from 1 to 128, and null marks it absent.
	 */
	@ASN1Element(name = "errorMessage", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1Order(21)
	@ASN1ValueRangeConstraint(min = 1, max = 128L)
	private byte[] errorMessage = null;

	/**
	 * Like each getter here, returns the field as stored, which is null until a setter has run or
	 * a decode has filled it.
	 */
	public java.lang.String getUid() {
		return this.uid;
	}
	
	/**
	 * Presence is simply a non-null test; an empty string still counts as present.
	 */
	public boolean isUidPresent() {
		return this.uid != null;
	}

	public void setUid(java.lang.String value) {
		this.uid = value;
	}

	public java.lang.String getToken() {
		return this.token;
	}
	
	public boolean isTokenPresent() {
		return this.token != null;
	}

	public void setToken(java.lang.String value) {
		this.token = value;
	}

	public java.lang.String getApplicationID() {
		return this.applicationID;
	}
	

	public void setApplicationID(java.lang.String value) {
		this.applicationID = value;
	}

	public java.lang.String getVin() {
		return this.vin;
	}
	

	public void setVin(java.lang.String value) {
		this.vin = value;
	}

	public java.lang.Long getEventCreationTime() {
		return this.eventCreationTime;
	}
	

	public void setEventCreationTime(java.lang.Long value) {
		this.eventCreationTime = value;
	}

	public java.lang.Long getEventID() {
		return this.eventID;
	}
	
	public boolean isEventIDPresent() {
		return this.eventID != null;
	}

	public void setEventID(java.lang.Long value) {
		this.eventID = value;
	}

	public java.lang.Integer getMessageID() {
		return this.messageID;
	}
	

	public void setMessageID(java.lang.Integer value) {
		this.messageID = value;
	}

	public MessageCounter getMessageCounter() {
		return this.messageCounter;
	}
	

	public void setMessageCounter(MessageCounter value) {
		this.messageCounter = value;
	}

	public java.lang.Boolean getAckRequired() {
		return this.ackRequired;
	}
	
	public boolean isAckRequiredPresent() {
		return this.ackRequired != null;
	}

	public void setAckRequired(java.lang.Boolean value) {
		this.ackRequired = value;
	}

	public java.lang.Boolean getStatelessDispatcherMessage() {
		return this.statelessDispatcherMessage;
	}
	
	public boolean isStatelessDispatcherMessagePresent() {
		return this.statelessDispatcherMessage != null;
	}

	public void setStatelessDispatcherMessage(java.lang.Boolean value) {
		this.statelessDispatcherMessage = value;
	}

	public java.lang.Boolean getCrqmRequest() {
		return this.crqmRequest;
	}
	
	public boolean isCrqmRequestPresent() {
		return this.crqmRequest != null;
	}

	public void setCrqmRequest(java.lang.Boolean value) {
		this.crqmRequest = value;
	}

	public BasicPosition getBasicPosition() {
		return this.basicPosition;
	}
	
	public boolean isBasicPositionPresent() {
		return this.basicPosition != null;
	}

	public void setBasicPosition(BasicPosition value) {
		this.basicPosition = value;
	}

	public NetworkInfo getNetworkInfo() {
		return this.networkInfo;
	}
	
	public boolean isNetworkInfoPresent() {
		return this.networkInfo != null;
	}

	public void setNetworkInfo(NetworkInfo value) {
		this.networkInfo = value;
	}

	public java.lang.String getSimInfo() {
		return this.simInfo;
	}
	
	public boolean isSimInfoPresent() {
		return this.simInfo != null;
	}

	public void setSimInfo(java.lang.String value) {
		this.simInfo = value;
	}

	public LanguageType getHmiLanguage() {
		return this.hmiLanguage;
	}
	
	public boolean isHmiLanguagePresent() {
		return this.hmiLanguage != null;
	}

	public void setHmiLanguage(LanguageType value) {
		this.hmiLanguage = value;
	}

	public java.lang.String getIccID() {
		return this.iccID;
	}
	

	public void setIccID(java.lang.String value) {
		this.iccID = value;
	}

	public java.lang.Long getApplicationDataLength() {
		return this.applicationDataLength;
	}
	

	public void setApplicationDataLength(java.lang.Long value) {
		this.applicationDataLength = value;
	}

	public DataEncodingType getApplicationDataEncoding() {
		return this.applicationDataEncoding;
	}
	

	public void setApplicationDataEncoding(DataEncodingType value) {
		this.applicationDataEncoding = value;
	}

	public java.lang.Integer getApplicationDataProtocolVersion() {
		return this.applicationDataProtocolVersion;
	}
	

	public void setApplicationDataProtocolVersion(java.lang.Integer value) {
		this.applicationDataProtocolVersion = value;
	}

	public java.lang.Integer getTestFlag() {
		return this.testFlag;
	}
	
	public boolean isTestFlagPresent() {
		return this.testFlag != null;
	}

	public void setTestFlag(java.lang.Integer value) {
		this.testFlag = value;
	}

	public java.lang.Integer getResult() {
		return this.result;
	}
	
	public boolean isResultPresent() {
		return this.result != null;
	}

	public void setResult(java.lang.Integer value) {
		this.result = value;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into the returned array changes this
	 * object's value. setErrorMessage likewise keeps the caller's array.
	 */
	public byte[] getErrorMessage() {
		return this.errorMessage;
	}
	
	public boolean isErrorMessagePresent() {
		return this.errorMessage != null;
	}

	public void setErrorMessage(byte[] value) {
		this.errorMessage = value;
	}
	
	/**
	 * Static, so it is built once, when the class is initialized, from DispatcherBodyMP.class.
	 * Every instance shares it.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DispatcherBodyMP.class);
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because no field declares hasDefaultValue = true, so there is nothing to fill in;
	 * fields stay null until set.
	 */
	@Override
	public void initWithDefaults() {
	}

	
}
