/*
 * Holds an uplink and a downlink counter as an ASN.1 set with context tags 1 and 2, each declared
 * in the range 0 to 255. The setters store values without checks, and getPreparedData returns the
 * metadata built once for this class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "MessageCounter", isSet = true)
@ASN1PreparedElement
public class MessageCounter implements IASN1PreparedElement {

    /**
     * Shared by every instance and built from this class when it loads.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageCounter.class);

    /**
     * 0 to 255 is the range of one unsigned byte. The field starts null although it is not
     * optional.
     */
    @ASN1Element(name = "uplinkCounter", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private java.lang.Integer uplinkCounter = null;

    @ASN1Element(name = "downlinkCounter", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private java.lang.Integer downlinkCounter = null;


    public MessageCounter() {
    
    }

    public java.lang.Integer getUplinkCounter() {
        return uplinkCounter;
    }

    /**
     * No check or wrap happens here: 256 is stored as is, and nothing in this class rolls 255 over
     * to 0.
     */
    public void setUplinkCounter(java.lang.Integer uplinkCounter) {
        this.uplinkCounter = uplinkCounter;
    }

    public java.lang.Integer getDownlinkCounter() {
        return downlinkCounter;
    }

    public void setDownlinkCounter(java.lang.Integer downlinkCounter) {
        this.downlinkCounter = downlinkCounter;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, because neither counter declares a default, so both stay null until set.
     */
    public void initWithDefaults() {
    
    }

}
