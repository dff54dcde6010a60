/*
 * Carries the single field of the fast registration reply, the username, as an annotated bean for
 * the project's ASN.1 coder. The username starts as null, and it is required under tag 1 with a
 * declared range of 8 to 12. Like the request classes, it shares one class-level prepared
 * description through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "MPFastRegisterResp", isSet = true)
@ASN1PreparedElement
public class MPFastRegisterResp implements IASN1PreparedElement {

    public MPFastRegisterResp() {
    }

    /**
     * Created once per class from its annotations and shared by all instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPFastRegisterResp.class);

    /**
     * Required under tag 1 with a range annotation of 8 to 12, the same bounds as userName in
     * MP_UserLoggingInResp.
     */
    @ASN1Element(name = "username", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 8, max = 12)
    private String username = null;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Adds no defaults, so username stays null until setUsername runs.
     */
    @Override
    public void initWithDefaults() {

    }
}
