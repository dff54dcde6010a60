/*
 * Holds the request in which an organisation-owned vehicle is added, as a mutable bean whose
 * annotated fields an ASN.1 coder works with as a tagged set. A caller fills the fields through
 * the setters before encoding, or reads them through the getters after decoding. All instances
 * share the static prepared data. Eight of the ten members are declared non-optional, yet all ten
 * start as null, and nothing in the class fills them in. Because each member has its own context
 * tag, the order of the fields in the source does not fix their place in the set.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;

/**
 * 企业车主用户添加车辆请求
 */
@ASN1PreparedElement
@ASN1Sequence(name="AddOrgVehicleReq", isSet=true)
public class AddOrgVehicleReq implements IASN1PreparedElement {

	/**
	 * Created once, when the class is initialised, and shared by every instance. getPreparedData
	 * returns this same object rather than building one per message.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(AddOrgVehicleReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * The body is empty, so no field gets a default value and each one keeps its null initialiser
	 * until a setter or a decoder assigns it.
	 */
	@Override
	public void initWithDefaults() {
	}

	/**
	 * Tag 1, mandatory. It is held as raw bytes rather than a String, so the caller chooses the
	 * character encoding, and the declared range bounds it to 1 to 100.
	 */
	@ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 100L)
	private byte[] userName = null;

	/**
	 * Optional, so it may stay null. The 1 to 48 bound applies only to a value that is present.
	 */
	@ASN1Element(name = "idCardNo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 48L)
	private String idCardNo = null;

	/**
	 * Tag 3 follows the same pattern as userName: mandatory raw bytes bounded to 1 to 100.
	 */
	@ASN1Element(name = "orgName", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 100L)
	private byte[] orgName = null;

	@ASN1Element(name = "orgNo", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 48L)
	private String orgNo = null;

	/**
	 * Only a maximum size of 19 is declared, with no lower bound set here, unlike the
	 * range-constrained name fields above.
	 */
	@ASN1Element(name = "tempSimInfo", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 19L)
	private String tempSimInfo = null;

	/**
	 * Tag 6 takes the same 19-character cap as tempSimInfo. The two are separate members and each
	 * must be set on its own.
	 */
	@ASN1Element(name = "safeSimInfo", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 19L)
	private String safeSimInfo = null;

	/**
	 * Capped at 6 characters.
	 */
	@ASN1Element(name = "verificationCode", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	private String verificationCode = null;

	/**
	 * There is no type annotation here, so this member's ASN.1 form comes from the OperationType
	 * type itself. This line sets only tag 8 and the mandatory flag.
	 */
	@ASN1Element(name = "operationType", isOptional = false, hasTag = true, tag = 8, hasDefaultValue = false)
	private OperationType operationType = null;

	@ASN1Element(name = "brandName", isOptional = false, hasTag = true, tag = 9, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 50L)
	private byte[] brandName = null;

	/**
	 * A boxed Long, so a fresh instance holds null rather than 0. The range 0 to 281474976710655
	 * excludes negative values.
	 */
	@ASN1Element(name = "modelId", isOptional = false, hasTag = true, tag = 10, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long modelId = null;

	/**
	 * The getters and setters for the byte arrays pass the array reference through without copying
	 * it. A change made to the array after setOrgName is therefore seen by this object.
	 */
	public byte[] getOrgName() {
		return orgName;
	}

	public void setOrgName(byte[] orgName) {
		this.orgName = orgName;
	}

	public String getOrgNo() {
		return orgNo;
	}

	public void setOrgNo(String orgNo) {
		this.orgNo = orgNo;
	}

	public String getTempSimInfo() {
		return tempSimInfo;
	}

	public void setTempSimInfo(String tempSimInfo) {
		this.tempSimInfo = tempSimInfo;
	}

	public String getSafeSimInfo() {
		return safeSimInfo;
	}

	public void setSafeSimInfo(String safeSimInfo) {
		this.safeSimInfo = safeSimInfo;
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public OperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}

	public byte[] getBrandName() {
		return brandName;
	}

	public void setBrandName(byte[] brandName) {
		this.brandName = brandName;
	}

	public Long getModelId() {
		return modelId;
	}

	public void setModelId(Long modelId) {
		this.modelId = modelId;
	}

	public byte[] getUserName() {
		return userName;
	}

	public void setUserName(byte[] userName) {
		this.userName = userName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

}
