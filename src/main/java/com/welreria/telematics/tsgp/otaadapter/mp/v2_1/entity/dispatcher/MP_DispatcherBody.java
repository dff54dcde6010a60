/*
 * Holds the body of a dispatcher message as an ASN.1 SET whose seventeen fields each carry a
 * distinct context tag from 1 to 17, so members are told apart by tag rather than by position. The
 * annotations give each field its ASN.1 type, optionality and size or value bounds. The static
 * preparedData is built once from this class and returned by getPreparedData to every instance.
 * Callers fill the fields through plain setters that check nothing. Only applicationID, messageID
 * and eventCreationTime are marked mandatory; every field starts null until set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.DataEncodingType;

import java.util.Arrays;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_DispatcherBody", isSet = true)
public class MP_DispatcherBody implements IASN1PreparedElement {

	/**
	 * Created once when the class loads from MP_DispatcherBody.class and shared by all instances,
	 * so it describes the class layout, while per-message values live only in the instance fields
	 * below.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_DispatcherBody.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because every field here declares hasDefaultValue = false, so there is nothing to
	 * preset and each field stays null until a setter is called.
	 */
	@Override
	public void initWithDefaults() {
	}

	// stringType 22 = IA5String
	@ASN1Element(name = "uid", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 1)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 50L)
	private String uid = null;
	/**
	 * Optional and capped at 40 characters, a tighter bound than the 50 allowed for uid.
	 */
	@ASN1Element(name = "token", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 2)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 40L)
	private String token = null;
	/**
	 * Mandatory and at most 3 characters, so a complete message needs a value here, and a
	 * four-character ID such as "ABCD" falls outside the size constraint.
	 */
	@ASN1Element(name = "applicationID", isOptional = false, hasTag = true, hasDefaultValue = false, tag = 3)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 3L)
	private String applicationID = null;
    /**
     * Optional, capped at 17 characters; setVin stores whatever it is given, so a longer string is
     * accepted here and only falls outside the declared size bound.
     */
    @ASN1Element(name = "vin", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 4)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 17L)
    private String vin = null;
    /**
     * Mandatory and bounded to 0..255, the range of one unsigned byte, while the Java type is
     * Integer; setMessageID takes any int, so a value like 300 can be stored yet lies outside the
     * range.
     */
    @ASN1Element(name = "messageID", isOptional = false, hasTag = true, hasDefaultValue = false, tag = 5)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer messageID = null;
    /**
     * Mandatory and held as a Long but capped at Integer.MAX_VALUE (2147483647), so a value like
     * 3000000000 fits the Java type yet breaks the declared range.
     */
    @ASN1Element(name = "eventCreationTime", isOptional = false, hasTag = true, hasDefaultValue = false, tag = 6)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=Integer.MAX_VALUE)
    private Long eventCreationTime = null;
    /**
     * Same Long-typed 0..2147483647 bound as eventCreationTime, but optional.
     */
    @ASN1Element(name = "eventID", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 7)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=Integer.MAX_VALUE)
    private Long eventID = null;
	/**
	 * The three counters share the 0..65535 range of an unsigned 16-bit value; nothing in this
	 * class wraps them, so a caller stepping a counter past 65535 must roll it over to 0 itself.
	 */
	@ASN1Element(name = "ulMessageCounter", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 8)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0L, max=65535L)
	private Integer ulMessageCounter = null;
	@ASN1Element(name = "dlMessageCounter", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 9)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0L, max=65535L)
	private Integer dlMessageCounter = null;
	@ASN1Element(name = "ackMessageCounter", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 10)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0L, max=65535L)
	private Integer ackMessageCounter = null;
	/**
	 * Boxed Boolean, so besides true and false it can be null, the state it keeps until
	 * setAckRequired is called.
	 */
	@ASN1Element(name = "ackRequired", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 11)
	@ASN1Boolean(name = "")
	private Boolean ackRequired = null;
	@ASN1Element(name = "applicationDataLength", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 12)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0L, max=65535L)
	private Integer applicationDataLength = null;
	/**
	 * Carries no type or constraint annotation of its own, unlike every other field here, so its
	 * encoded form rests on DataEncodingType.
	 */
	@ASN1Element(name = "applicationDataEncoding", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 13)
	private DataEncodingType applicationDataEncoding = null;
	@ASN1Element(name = "applicationDataProtocolVersion", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 14)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0, max=65535)
	private Integer applicationDataProtocolVersion = null;
	/**
	 * Allowed values are 1, 2 and 3 only; the range starts at 1, so 0 lies outside it.
	 */
	@ASN1Element(name = "testFlag", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 15)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=1, max=3)
	private Integer testFlag = null;
	@ASN1Element(name = "result", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 16)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0L, max=65535L)
	private Integer result = null;
    /**
     * Optional raw bytes, the only array field, and so the only one toString formats with
     * Arrays.toString.
     */
    @ASN1Element(name = "errorMessage", isOptional = true, hasTag = true, hasDefaultValue = false, tag = 17)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min=1L, max=1024L)
    private byte[] errorMessage = null;

	public MP_DispatcherBody() {

	}

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public Integer getMessageID() {
        return messageID;
    }

    public void setMessageID(Integer messageID) {
        this.messageID = messageID;
    }

    public Long getEventCreationTime() {
        return eventCreationTime;
    }

    public void setEventCreationTime(Long eventCreationTime) {
        this.eventCreationTime = eventCreationTime;
    }

    public Long getEventID() {
        return eventID;
    }

    public void setEventID(Long eventID) {
        this.eventID = eventID;
    }

    public Integer getUlMessageCounter() {
        return ulMessageCounter;
    }

    public void setUlMessageCounter(Integer ulMessageCounter) {
        this.ulMessageCounter = ulMessageCounter;
    }

    public Integer getDlMessageCounter() {
        return dlMessageCounter;
    }

    public void setDlMessageCounter(Integer dlMessageCounter) {
        this.dlMessageCounter = dlMessageCounter;
    }

    public Integer getAckMessageCounter() {
        return ackMessageCounter;
    }

    public void setAckMessageCounter(Integer ackMessageCounter) {
        this.ackMessageCounter = ackMessageCounter;
    }

    public Boolean getAckRequired() {
        return ackRequired;
    }

    public void setAckRequired(Boolean ackRequired) {
        this.ackRequired = ackRequired;
    }

    public Integer getApplicationDataLength() {
        return applicationDataLength;
    }

    public void setApplicationDataLength(Integer applicationDataLength) {
        this.applicationDataLength = applicationDataLength;
    }

    public DataEncodingType getApplicationDataEncoding() {
        return applicationDataEncoding;
    }

    public void setApplicationDataEncoding(DataEncodingType applicationDataEncoding) {
        this.applicationDataEncoding = applicationDataEncoding;
    }

    public Integer getApplicationDataProtocolVersion() {
        return applicationDataProtocolVersion;
    }

    public void setApplicationDataProtocolVersion(Integer applicationDataProtocolVersion) {
        this.applicationDataProtocolVersion = applicationDataProtocolVersion;
    }

    public Integer getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(Integer testFlag) {
        this.testFlag = testFlag;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into the result change this object's
     * errorMessage.
     */
    public byte[] getErrorMessage() {
        return errorMessage;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array by the caller show up in
     * this body.
     */
    public void setErrorMessage(byte[] errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Prints every field in declaration order; Arrays.toString turns errorMessage bytes {72, 105}
     * into [72, 105] instead of an array identity, and a null array prints as null.
     */
    @Override
    public String toString() {
        return "MP_DispatcherBody [uid=" + uid + ", token=" + token + ", applicationID=" + applicationID + ", vin=" + vin
                + ", messageID=" + messageID + ", eventCreationTime=" + eventCreationTime + ", eventID=" + eventID
                + ", ulMessageCounter=" + ulMessageCounter + ", dlMessageCounter=" + dlMessageCounter
                + ", ackMessageCounter=" + ackMessageCounter + ", ackRequired=" + ackRequired
                + ", applicationDataLength=" + applicationDataLength + ", applicationDataEncoding="
                + applicationDataEncoding + ", applicationDataProtocolVersion=" + applicationDataProtocolVersion
                + ", testFlag=" + testFlag + ", result=" + result + ", errorMessage=" + Arrays.toString(errorMessage)
                + "]";
    }

}
