/*
 * Holds one geographic position entry for an ASN.1 message: a WGS84 point, a maximum distance, an
 * alert type and an operation type, each a mandatory tagged member of a SET. The codec reads and
 * writes instances through the IASN1PreparedElement contract and gets the per-class metadata from
 * getPreparedData. Callers fill all four fields through the setters before encoding. After
 * decoding, the getters return whatever the coder stored.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWGS84Point;

@ASN1PreparedElement
@ASN1Sequence(
        name = "OTA_RVMGeoPositionSet",
        isSet = true
)
public class OTA_RVMGeoPositionSet implements IASN1PreparedElement {

    /**
     * Built once when the class is initialised, from the class object, and shared by every
     * instance; getPreparedData hands back this same object each time.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(OTA_RVMGeoPositionSet.class);

    /**
     * Tags 1 to 4 identify the members, because in a SET the members may appear in any order, so
     * each member needs its own tag number.
     */
    @ASN1Element(name = "position",
            hasTag = true,
            tag = 1,
            hasDefaultValue = false,
            isOptional = false)
    private RvsWGS84Point position = null;

    /**
     * The range 0 to 65535 fits in 16 bits. The setter does not check it, so values such as -1 or
     * 70000 can still be stored, and only the declared constraint limits them.
     */
    @ASN1Element(name = "maxDist",
            hasTag = true,
            tag = 2,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 65535)
    private Integer maxDist = null;

    /**
     * Limited to 0 to 255, one octet, as operationType is too; null is the starting value even
     * though the member is not optional.
     */
    @ASN1Element(name = "alertType",
            hasTag = true,
            tag = 3,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer alertType = null;

    @ASN1Element(name = "operationType",
            hasTag = true,
            tag = 4,
            hasDefaultValue = false,
            isOptional = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 255)
    private Integer operationType = null;

    public RvsWGS84Point getPosition() {
        return position;
    }

    public void setPosition(RvsWGS84Point position) {
        this.position = position;
    }

    public Integer getMaxDist() {
        return maxDist;
    }

    public void setMaxDist(Integer maxDist) {
        this.maxDist = maxDist;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty: no member declares a default, so every field stays null until a setter or the
     * decoder fills it.
     */
    @Override
    public void initWithDefaults() {

    }
}
