/*
 * Carries a request of three mandatory tagged elements: a verification code of at most 6
 * characters, SIM information of at most 19 and an OperationType. It uses the same field types and
 * limits as the last three elements of SetPinCodeReq, but numbers them with tags 1 to 3 instead of
 * 4 to 6, so the two encodings differ in their tag numbers.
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

@ASN1PreparedElement
@ASN1Sequence(name = "SetUserMobilePhoneReq", isSet = true)
public class SetUserMobilePhoneReq implements IASN1PreparedElement {
    /**
     * One descriptor per class, built at class load and shared by all instances through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SetUserMobilePhoneReq.class);

    /**
     * Capped at 6 characters, so a seven-character code exceeds the declared size.
     */
    @ASN1Element(name = "verificationCode", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1SizeConstraint(max = 6 ) // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
				// long(9223372036854775807)
    private String  verificationCode = null;


    @ASN1Element(name = "simInfo", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1SizeConstraint(max = 19) // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
				// long(9223372036854775807)
    private String  simInfo = null;

    
    /**
     * Tagged 3 and carries no constraint annotations here.
     */
    @ASN1Element(name = "operationType", tag = 3, isOptional = false, hasTag = true, hasDefaultValue = false)
    private OperationType  operationType = null;

    
    public String getVerificationCode() {
        return verificationCode;
    }


    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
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

    
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so every field remains null until its setter runs, although all three are
     * non-optional.
     */
    public void initWithDefaults() {

    }
}
