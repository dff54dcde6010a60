/*
 * Models one remote-control request parameter, a numeric id and its raw bytes, for the
 * annotation-driven ASN.1 coder. The class is declared as a SET, so the two components are matched
 * by their context tags 1 and 2 rather than by order. Both components are mandatory. The coder
 * gets the class metadata through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * RvcReqParam
 * <pre>
 * {@code
 *       RvcReqParam ::= SEQUENCE {
 *             paramId        INTEGER(0..65535),
 *             paramValue     OCTET STRING(SIZE (1..255))
 *         }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "RvcReqParam", isSet = true)
@ASN1PreparedElement
public class RvcReqParam implements IASN1PreparedElement
{
    /**
     * {@code
     * paramId     INTEGER(0..65535),
     * }
     */
    @ASN1Element(name = "paramId", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 65535L)
    private Integer paramId = null;

    /**
     * {@code
     * paramValue OCTET STRING(SIZE (1..255))
     * }
     */
    @ASN1Element(name = "paramValue", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 255L)
    private byte[] paramValue = null;

    public Integer getParamId()
    {
        return this.paramId;
    }

    /**
     * Stores the value unchecked; the 0 to 65535 bound, which is the unsigned 16-bit range, sits
     * only in the field's annotation.
     */
    public void setParamId(Integer value)
    {
        this.paramId = value;
    }

    public byte[] getParamValue()
    {
        return this.paramValue;
    }

    /**
     * Keeps the caller's array, not a copy. A null or empty array is not rejected here, although
     * the definition asks for 1 to 255 bytes.
     */
    public void setParamValue(byte[] value)
    {
        this.paramValue = value;
    }

    /**
     * Does nothing, because neither field has a default, so both stay null until set.
     */
    @Override
    public void initWithDefaults()
    {

    }

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RvcReqParam.class);

    @Override
    public IASN1PreparedElementData getPreparedData()
    {
        return preparedData;
    }
}
