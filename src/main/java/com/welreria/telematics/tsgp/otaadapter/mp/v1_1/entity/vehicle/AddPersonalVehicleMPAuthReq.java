/*
 * Holds a request made of three mandatory tagged members: a verification code, SIM information and
 * an operation type. The fields sit below their accessors, which does not matter because each
 * member is identified by its tag within the set. Nothing is filled by default, so all three stay
 * null until they are set or decoded.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;

/**
 * 普通车主用户添加车辆mp授权用户注册/修改请求。
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddPersonalVehicleMPAuthReq", isSet = true)
public class AddPersonalVehicleMPAuthReq implements IASN1PreparedElement {

	/**
	 * Built once when the class is initialised and returned unchanged by getPreparedData for every
	 * instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(AddPersonalVehicleMPAuthReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	public String getSimInfo() {
		return simInfo;
	}

	public void setSimInfo(String simInfo) {
		this.simInfo = simInfo;
	}

	public OperationType getOperationType() {
		return operationType;
	}

	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
	}

	/**
	 * Tag 1 here, while the organisation request puts a field of the same name under tag 7. Tag
	 * numbers are therefore local to each class and cannot be copied between these types.
	 */
	@ASN1Element(name = "verificationCode", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	private String verificationCode = null;

	/**
	 * Capped at 19 characters under tag 2. No minimum is declared.
	 */
	@ASN1Element(name = "simInfo", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 19L)
	private String simInfo = null;

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	/**
	 * Its encoding comes from the OperationType type. Only tag 3 and the mandatory status are set
	 * here.
	 */
	@ASN1Element(name = "operationType", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	private OperationType operationType = null;

}
