/*
 * Defines an ASN.1 set carrying one required string element, ownerPhoneNo, under tag 1. It is
 * filled by setOwnerPhoneNo and read by getOwnerPhoneNo, while the static layout object is exposed
 * through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "GetOwnerMpResp")
public class GetOwnerMpResp implements IASN1PreparedElement {
    /**
     * Built once per class from the CoderFactory singleton; every instance returns this same
     * object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetOwnerMpResp.class);

    /**
     * The range annotation bounds this element from 0 to 19, but no check happens in Java, since
     * the setter assigns the value directly.
     */
    @ASN1Element(name = "ownerPhoneNo", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 0, max = 19)
    private String ownerPhoneNo = null;

    //region Getter & Setter
    /**
     * 设置 ownerPhoneNo 车主手机号
     * @param ownerPhoneNo  车主手机号 
     */
    public void setOwnerPhoneNo(String ownerPhoneNo) {
        this.ownerPhoneNo = ownerPhoneNo;
    }

    /**
     * 获取 ownerPhoneNo 车主手机号
     * @return ownerPhoneNo 车主手机号 
     */
    public String getOwnerPhoneNo() {
        return this.ownerPhoneNo;
    }
    //endregion

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * No defaults exist, so ownerPhoneNo stays null until it is set.
     */
    @Override
    public void initWithDefaults() {
    }
}
