package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.LanguageType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.MessageCounter;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.NetworkInfo;

/**
 * SET with context tags 1 to 22. applicationID, eventCreationTime, messageID, iccID,
 * applicationDataLength and applicationDataProtocolVersion are non-optional and must be set. Every
 * other element is omitted while it is null.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MP_DispatcherBody", isSet = true)
public class MP_DispatcherBody implements IASN1PreparedElement {

	/**
	 * One prepared-data object per class, shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MP_DispatcherBody.class);

	/**
	 * App唯一ID
	 */
	@ASN1Element(name = "uid", hasTag = true, tag = 1, isOptional = true, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 50)
	private String uid = null;

	/**
	 * TSP调用APP 接口的令牌
	 */
	@ASN1Element(name = "token", hasTag = true, tag = 2, isOptional = true, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 40)
	private String token = null;

	/**
	 * APP的唯一标识
	 */
	@ASN1Element(name = "applicationID", hasTag = true, tag = 3, isOptional = false, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 3)
	private String applicationID = null;

	
	/**
	 * Optional and capped at 17 characters. Unlike most optional fields it has no isPresent
	 * method, so test getVin for null.
	 */
	@ASN1Element(name = "vin", hasTag = true, tag = 4, isOptional = true, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 17)
	private String vin = null;

	/**
	 * The range 0 to 0xFFFFFFFF (4294967295) exceeds int, hence Long. The eventID element below
	 * allows 48 bits (up to 281474976710655).
	 */
	@ASN1Element(name = "eventCreationTime", hasTag = true, tag = 5, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFFFFFFL)
	private Long eventCreationTime = null;

	/**
	 * 应用生成的与本次TBOX触发相关的EID
	 */
	@ASN1Element(name = "eventID", hasTag = true, tag = 6, isOptional = true, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = (long) 0xFFFFFFFFFFFFL)
	private Long eventID = null;
	
	/**
	 * Limited to 0 to 255, so it fits a single octet.
	 */
	@ASN1Element(name = "messageID", hasTag = true, tag = 7, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFF)
	private Integer messageID = null;

	/**
	 * 报文序列号
	 */
	@ASN1Element(name = "messageCounter", hasTag = true, tag = 8, isOptional = true, hasDefaultValue = false)
	private MessageCounter messageCounter = null;

	/**
	 * Boolean wrappers are used so that null means omitted, which is different from false. The
	 * same holds for the two flags that follow.
	 */
	@ASN1Boolean(name="")
	@ASN1Element(name = "ackRequired", hasTag = true, tag = 9, isOptional = true, hasDefaultValue = false)
	private Boolean ackRequired = null;

	@ASN1Boolean(name="")
	@ASN1Element(name = "statelessDispatcherMessage", hasTag = true, tag = 10, isOptional = true, hasDefaultValue = false)
	private Boolean statelessDispatcherMessage = null;

	@ASN1Boolean(name="")
	@ASN1Element(name = "crqmRequest", hasTag = true, tag = 11, isOptional = true, hasDefaultValue = false)
	private Boolean crqmRequest = null;

	@ASN1Element(name = "basicPosition", hasTag = true, tag = 12, isOptional = true, hasDefaultValue = false)
	private BasicPosition basicPosition = null;
	
	@ASN1Element(name = "networkInfo", hasTag = true, tag = 13, isOptional = true, hasDefaultValue = false)
	private NetworkInfo networkInfo = null;

	/**
	 * simInfo and iccID use stringType 18, while the other strings use 22. Keep the numbers as
	 * they are when copying a field.
	 */
	@ASN1Element(name = "simInfo", hasTag = true, tag = 14, isOptional = true, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 19)
	private String simInfo = null;

	@ASN1Element(name = "hmiLanguage", hasTag = true, tag = 15, isOptional = true, hasDefaultValue = false)
	private LanguageType hmiLanguage = null;
	
	/**
	 * Non-optional, yet isIccIDPresent exists so callers can see it has not been set yet.
	 */
	@ASN1Element(name = "iccID", hasTag = true, tag = 16, isOptional = false, hasDefaultValue = false)
	@ASN1String(name="", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 20)
	private String iccID = null;
	
	/**
	 * Same 0 to 4294967295 range as eventCreationTime, which is why the type is Long and not
	 * Integer.
	 */
	@ASN1Element(name = "applicationDataLength", hasTag = true, tag = 17, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFFFFFFL)
	private Long applicationDataLength = null;
	
	@ASN1Element(name = "applicationDataEncoding", hasTag = true, tag = 18, isOptional = true, hasDefaultValue = false)
	private DataEncodingType applicationDataEncoding = null;
	
	/**
	 * 0 to 65535 (0xFFFF), which an Integer holds.
	 */
	@ASN1Element(name = "applicationDataProtocolVersion", hasTag = true, tag = 19, isOptional = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFF)
	private Integer applicationDataProtocolVersion = null;
	
	/**
	 * Only 1, 2 or 3 are in range. 0 is outside it, and null leaves the element out.
	 */
	@ASN1Element(name = "testFlag", hasTag = true, tag = 20, isOptional = true, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 3)
	private Integer testFlag = null;
	
	/**
	 * Optional, 0 to 65535. null omits it.
	 */
	@ASN1Element(name = "result", hasTag = true, tag = 21, isOptional = true, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 0xFFFF)
	private Integer result = null;
	
	/**
	 * Declared as 1 to 1024 octets. An empty array is non-null, so it counts as present even
	 * though it is below the minimum.
	 */
	@ASN1Element(name = "errorMessage", hasTag = true, tag = 22, isOptional = true, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 1024)
	private byte[] errorMessage = null;
	

	public String getUid() {
		return uid;
	}

	/**
	 * This is only a null check, so an empty string counts as present. All the other isPresent
	 * methods behave the same way.
	 */
	public boolean isUidPresent() {
		return (uid != null);
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public boolean isTokenPresent() {
		return (token != null);
	}
	
	public void setToken(String token) {
		this.token = token;
	}

	public String getApplicationID() {
		return applicationID;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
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

	public boolean isEventIDPresent() {
		return (eventID != null);
	}
	
	public void setEventID(Long eventID) {
		this.eventID = eventID;
	}

	public Integer getMessageID() {
		return messageID;
	}

	public void setMessageID(Integer messageID) {
		this.messageID = messageID;
	}

	public MessageCounter getMessageCounter() {
		return messageCounter;
	}

	public void setMessageCounter(MessageCounter messageCounter) {
		this.messageCounter = messageCounter;
	}

	public Boolean getAckRequired() {
		return ackRequired;
	}

	public boolean isAckRequiredPresent() {
		return (ackRequired != null);
	}
	
	public void setAckRequired(Boolean ackRequired) {
		this.ackRequired = ackRequired;
	}

	public Boolean getStatelessDispatcherMessage() {
		return statelessDispatcherMessage;
	}

	public boolean isStatelessDispatcherMessagePresent() {
		return (statelessDispatcherMessage != null);
	}
	
	public void setStatelessDispatcherMessage(Boolean statelessDispatcherMessage) {
		this.statelessDispatcherMessage = statelessDispatcherMessage;
	}

	public Boolean getCrqmRequest() {
		return crqmRequest;
	}

	public boolean isCrqmRequestPresent() {
		return (crqmRequest != null);
	}
	
	public void setCrqmRequest(Boolean crqmRequest) {
		this.crqmRequest = crqmRequest;
	}

	public LanguageType getHmiLanguage() {
		return hmiLanguage;
	}

	public boolean isHmiLanguagePresent() {
		return (hmiLanguage != null);
	}
	
	public void setHmiLanguage(LanguageType hmiLanguage) {
		this.hmiLanguage = hmiLanguage;
	}

	public Long getApplicationDataLength() {
		return applicationDataLength;
	}

	public void setApplicationDataLength(Long applicationDataLength) {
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

	public boolean isTestFlagPresent() {
		return (testFlag != null);
	}
	
	public void setTestFlag(Integer testFlag) {
		this.testFlag = testFlag;
	}

	public Integer getResult() {
		return result;
	}

	public boolean isResultPresent() {
		return (result != null);
	}
	
	public void setResult(Integer result) {
		this.result = result;
	}

	/**
	 * Returns the stored array, not a copy.
	 */
	public byte[] getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(byte[] errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * True for any non-null array, including a zero-length one.
	 */
	public boolean isErrorMessagePresent() {
		return (errorMessage != null);
	}
	
	public BasicPosition getBasicPosition() {
		return basicPosition;
	}

	public boolean isBasicPositionPresent() {
		return (basicPosition != null);
	}
	
	public void setBasicPosition(BasicPosition basicPosition) {
		this.basicPosition = basicPosition;
	}

	public NetworkInfo getNetworkInfo() {
		return networkInfo;
	}

	public boolean isNetworkInfoPresent() {
		return (networkInfo != null);
	}
	
	public void setNetworkInfo(NetworkInfo networkInfo) {
		this.networkInfo = networkInfo;
	}

	public String getSimInfo() {
		return simInfo;
	}

	public boolean isSimInfoPresent() {
		return (simInfo != null);
	}
	
	public void setSimInfo(String simInfo) {
		this.simInfo = simInfo;
	}

	public String getIccID() {
		return iccID;
	}

	public void setIccID(String iccID) {
		this.iccID = iccID;
	}
	
	public boolean isIccIDPresent() {
		return (iccID != null);
	}
	

	public IASN1PreparedElementData getPreparedData() {
		return MP_DispatcherBody.preparedData;
	}

	public void initWithDefaults() {
	}

}
