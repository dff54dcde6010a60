/*
 * Models a password update request with three required fields. These are the SIM identifier, the
 * new password and a verification code, with the SIM and code bounds matching MPFastRegisterReq.
 * The fields start as null and are filled through setters. The class shares one prepared
 * description per class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "UpdatePasswordReq", isSet = true)
@ASN1PreparedElement
public class UpdatePasswordReq implements IASN1PreparedElement {

    public UpdatePasswordReq() {
    }

    /**
     * Built once from this class's annotations and shared across all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(UpdatePasswordReq.class);

    /**
     * Tag 1, with a declared maximum of 19 characters.
     */
    @ASN1Element(name = "simInfo", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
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
     * Tag 2, with a range annotation of 6 to 30; a 5-character password lies outside it.
     */
    @ASN1Element(name = "password", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 6, max = 30)
    private String password = null;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Tag 3, with a declared maximum of 6 characters.
     */
    @ASN1Element(name = "verificationCode", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6)
    private String verificationCode = null;

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so all three required fields stay null until their setters run.
     */
    @Override
    public void initWithDefaults() {

    }
}
