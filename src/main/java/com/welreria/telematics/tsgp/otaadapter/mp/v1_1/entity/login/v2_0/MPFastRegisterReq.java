/*
 * Holds the four required fields of a fast registration request as an annotated bean for the
 * project's ASN.1 coder. All fields start as null and are filled through the setters. The
 * annotations give each field its name, a tag from 1 to 4 and a size or range bound.
 * getPreparedData hands out one class-level description shared by every instance.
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

@ASN1Sequence(name = "MPFastRegisterReq", isSet = true)
@ASN1PreparedElement
public class MPFastRegisterReq implements IASN1PreparedElement {

    public MPFastRegisterReq() {
    }

    /**
     * Built once, when the class is initialised, from this class's annotations; every instance
     * returns this same object from getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPFastRegisterReq.class);

    /**
     * Tag 1 and a declared maximum of 19 characters, so a 20-character SIM value falls outside the
     * bound.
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
     * Bound by a 6-to-30 range annotation rather than the size annotation that simInfo and
     * verificationCode use.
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
     * A declared maximum of 6 characters; a 7-character code is outside it.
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

    @ASN1Element(name = "deviceId", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1, max = 200)
    private String deviceId = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Sets nothing, so a new instance keeps null in all four fields, although none of them is
     * marked optional.
     */
    @Override
    public void initWithDefaults() {

    }
}
