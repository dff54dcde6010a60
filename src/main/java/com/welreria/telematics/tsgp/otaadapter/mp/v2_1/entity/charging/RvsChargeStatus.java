/*
 * Carries a charge state as an ASN.1 SET of four tagged members: two mandatory booleans under tags
 * 1 and 2, and two optional small integers under tags 3 and 4. The coder reads this layout through
 * the prepared data that getPreparedData returns. Callers set the two booleans and leave either
 * integer null when it is not reported.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.charging;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Charge state carried in the charging management data.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "RvsChargeStatus", isSet = true)
public class RvsChargeStatus implements IASN1PreparedElement {

    /**
     * Built once at class load and shared by every instance of this type.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvsChargeStatus.class);

    /**
     * Mandatory Boolean wrapper, so null means not yet set rather than false.
     */
    @ASN1Element(name = "chargingGunState", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean chargingGunState = null;

    @ASN1Element(name = "chargingState", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean chargingState = null;

    /**
     * Optional, so null leaves it out; a set value must lie in 0 to 255, the range of one unsigned
     * byte.
     */
    @ASN1Element(name = "chargingType", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer chargingType = null;

    /**
     * Optional, with the same 0 to 255 bound as chargingType; the setter does no check, so a value
     * like 300 is stored here unchanged.
     */
    @ASN1Element(name = "powerLevelPrc", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer powerLevelPrc = null;

    public Boolean getChargingGunState() {
        return chargingGunState;
    }

    public void setChargingGunState(Boolean chargingGunState) {
        this.chargingGunState = chargingGunState;
    }

    public Boolean getChargingState() {
        return chargingState;
    }

    public void setChargingState(Boolean chargingState) {
        this.chargingState = chargingState;
    }

    public Integer getChargingType() {
        return chargingType;
    }

    public void setChargingType(Integer chargingType) {
        this.chargingType = chargingType;
    }

    public Integer getPowerLevelPrc() {
        return powerLevelPrc;
    }

    public void setPowerLevelPrc(Integer powerLevelPrc) {
        this.powerLevelPrc = powerLevelPrc;
    }

    /**
     * No member declares a default, so all four stay null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
