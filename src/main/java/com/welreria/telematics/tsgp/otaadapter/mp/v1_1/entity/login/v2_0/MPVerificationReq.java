/*
 * Describes a request that asks for a verification code for a SIM and an operation, with an
 * optional vehicle number. simInfo (tag 1) and operationType (tag 3) are required, and vinNo (tag
 * 2) is marked optional. All three start as null and are set through plain setters. The class
 * shares one prepared description per class.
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

@ASN1Sequence(name = "MPVerificationReq", isSet = true)
@ASN1PreparedElement
public class MPVerificationReq implements IASN1PreparedElement {

    public MPVerificationReq() {

    }

    /**
     * Created once from the class annotations and shared across instances.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPVerificationReq.class);

    @ASN1Element(name = "simInfo", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 19)
    private String simInfo = null;

    /**
     * The only optional field here; the class has no presence check for it, so a null value is how
     * a caller leaves it out. Its declared maximum is 17 characters.
     */
    @ASN1Element(name = "vinNo", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 17)
    private String vinNo = null;

    /**
     * Required and tagged 3, carrying which of the OperationType.EnumType choices the code is
     * requested for.
     */
    @ASN1Element(name = "operationType", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private OperationType operationType = null;

    public OperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    public String getSimInfo() {
        return simInfo;
    }

    public void setSimInfo(String simInfo) {
        this.simInfo = simInfo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so vinNo and the required fields all remain null until set.
     */
    @Override
    public void initWithDefaults() {

    }

}
