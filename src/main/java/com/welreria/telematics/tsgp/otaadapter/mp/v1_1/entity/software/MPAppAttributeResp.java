/*
 * Holds one optional string of attribute data under tag 1, with a range of 1 to 65535. The coder
 * maps this string through the annotations and the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
* 查询软件属性信息的相应
*/
@ASN1Sequence(isSet = true, name = "MPAppAttributeResp")
@ASN1PreparedElement
public class MPAppAttributeResp implements IASN1PreparedElement {
    /**
     * APP属性信息
     */
    @ASN1Element(name = "dataAppAttribute", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 65535l, min = 1l)
    private String dataAppAttribute = null;

    public String getDataAppAttribute() {
        return dataAppAttribute;
    }

    /**
     * The member is optional and starts null, so an instance with nothing set carries no attribute
     * data. The range is written with long literals, and this setter checks neither bound.
     */
    public void setDataAppAttribute(String dataAppAttribute) {
        this.dataAppAttribute = dataAppAttribute;
    }

    /**
     * Built once per class and returned by getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
            MPAppAttributeResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
