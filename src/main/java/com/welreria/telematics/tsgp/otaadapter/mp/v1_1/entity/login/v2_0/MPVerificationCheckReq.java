/*
 * Models a request to check a verification code for a SIM under a given operation. It holds three
 * required fields: verificationCode (tag 1), simInfo (tag 2) and operationType (tag 3). The first
 * two are bounded strings, and the third nests the OperationType enumeration element. The class is
 * filled through setters and exposes one shared prepared description.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "MPVerificationCheckReq", isSet = true)
@ASN1PreparedElement
public class MPVerificationCheckReq implements IASN1PreparedElement {

    public MPVerificationCheckReq() {

    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * Built once from this class's annotations; getPreparedData returns it for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPVerificationCheckReq.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Tag 1 here, whereas MPFastRegisterReq and UpdatePasswordReq give verificationCode tag 3;
     * tags are per type, so both are valid.
     */
    @ASN1Element(name = "verificationCode", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6)
    private String verificationCode = null;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Declared maximum of 19 characters, the same bound simInfo carries in the other requests.
     */
    @ASN1Element(name = "simInfo", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 19)
    private String simInfo = null;

    public String getSimInfo() {
        return simInfo;
    }

    public void setSimInfo(String simInfo) {
        this.simInfo = simInfo;
    }

    /**
     * Has no string or size annotation, because its type is itself an annotated enumeration
     * element whose integer form and EnumType value come from OperationType.
     */
    @ASN1Element(name = "operationType", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private OperationType operationType = null;

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }
}
