/*
 * Defines an ASN.1 set with one required string element, bindVin, whose tag and size limit are
 * declared by annotations rather than code. getPreparedData exposes the class-wide layout object,
 * and the setter and getter only store and return the field.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "GetOwnerMpReq")
public class GetOwnerMpReq implements IASN1PreparedElement {
    /**
     * Created once at class initialisation from the CoderFactory singleton and shared by every
     * instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetOwnerMpReq.class);

    /**
     * Tag 1 and required, with at most 17 characters per the size annotation; setBindVin stores
     * whatever it gets, including null or a longer string.
     */
    @ASN1Element(name = "bindVin", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 17)
    private String bindVin = null;

    //region Getter & Setter
    /**
     * 设置 bindVin 绑定车辆VIN
     * @param bindVin  绑定车辆VIN 
     */
    public void setBindVin(String bindVin) {
        this.bindVin = bindVin;
    }

    /**
     * 获取 bindVin 绑定车辆VIN
     * @return bindVin 绑定车辆VIN 
     */
    public String getBindVin() {
        return this.bindVin;
    }
    //endregion

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty, so a new instance keeps bindVin null until it is set.
     */
    @Override
    public void initWithDefaults() {
    }
}
