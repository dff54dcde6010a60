/*
 * Carries a request that sets a PIN, sent as an ASN.1 SET of six tagged elements: the PIN, a name
 * as raw bytes, an optional ID number, SIM information, an OperationType and a verification code.
 * Every field starts null and only idCardNo is marked optional, so the other five must be filled
 * through the setters before the object is handed to the coder. Encoding rules come from the
 * annotations, read through the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;

@ASN1PreparedElement
@ASN1Sequence(name = "SetPinCodeReq", isSet = true)
public class SetPinCodeReq implements IASN1PreparedElement {
    /**
     * Created once per class from the CoderFactory singleton and returned unchanged by
     * getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SetPinCodeReq.class);

    /**
     * Size-capped at 32 characters; tag 1 is the first of the context tags 1 to 6 used by this
     * SET.
     */
    @ASN1Element(name = "pin", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
	@ASN1SizeConstraint(
		max = 32 // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
					// long(9223372036854775807)
	)
    private String pin = null;

    /**
     * Held as bytes rather than a String, so the character encoding is the caller's choice; the
     * annotation declares the range 1 to 100.
     */
    @ASN1Element(name = "realName", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1OctetString(
		name = ""
	)
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 100
	)
    private byte[] realName = null;

    /**
     * The only optional element in this class, so leaving it null is allowed by its annotation.
     */
    @ASN1Element(name = "idCardNo", tag = 3, isOptional = true, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1ValueRangeConstraint(
		min = 1,
		max = 48
	)
    private String idCardNo = null;

    @ASN1Element(name = "simInfo", tag = 4, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1SizeConstraint(max = 19) // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
				// long(9223372036854775807)
    private String simInfo = null;

    /**
     * A nested element type from the login v2_0 package, tagged 5 and carrying no constraint
     * annotations at this level.
     */
    @ASN1Element(name = "operationType", tag = 5, isOptional = false, hasTag = true, hasDefaultValue = false)
    private OperationType  operationType = null;

    @ASN1Element(name = "verificationCode", tag = 6, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1SizeConstraint(max = 6) // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
				// long(9223372036854775807)
    private String verificationCode = null;

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }


	public byte[] getRealName() {
		return realName;
	}


	/**
	 * Stores the caller's array itself, so later edits to that array change what gets encoded.
	 */
	public void setRealName(byte[] realName) {
		this.realName = realName;
	}


	public String getIdCardNo() {
		return idCardNo;
	}


	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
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


	public String getVerificationCode() {
		return verificationCode;
	}


	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}


	public String getPin() {
		return pin;
	}


	public void setPin(String pin) {
		this.pin = pin;
	}


	/**
	 * Does nothing, so all six fields stay null until their setters run.
	 */
	public void initWithDefaults() {

    }
}
