/*
 * Carries the reply to a verification check as one required boolean under tag 1. The flag is a
 * boxed Boolean that starts as null. A caller therefore sees three states until the flag is set:
 * true, false, or not filled. The class shares a class-level prepared description through
 * getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "MPVerificationCheckResp", isSet = true)
@ASN1PreparedElement
public class MPVerificationCheckResp implements IASN1PreparedElement {
    public MPVerificationCheckResp() {

    }

    /**
     * Sets no default, so verificationFlag remains null rather than false on a new instance.
     */
    @Override
    public void initWithDefaults() {
    }

    /**
     * One description per class, created at class initialisation and returned by getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPVerificationCheckResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * A Boolean object rather than a primitive, so getVerificationFlag can return null; unboxing
     * it into a boolean before it is set throws NullPointerException.
     */
    @ASN1Element(name = "verificationFlag", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean verificationFlag = null;

    public Boolean getVerificationFlag() {
        return verificationFlag;
    }

    public void setVerificationFlag(Boolean verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
