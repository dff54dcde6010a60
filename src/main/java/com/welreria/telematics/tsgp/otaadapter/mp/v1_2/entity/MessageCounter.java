/*
 * Describes a pair of message counters, one uplink and one downlink, as an ASN.1 sequence for the
 * annotation-driven coder. Each counter is a tagged, non-optional integer with a declared range of
 * 0 to 255. The shared prepared data comes from these annotations, and plain accessors read and
 * write the two fields.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
messageCounter SEQUENCE
{
    uplinkCounter               INTEGER,
    downlinkCounter             INTEGER
}
*/
@ASN1PreparedElement
@ASN1Sequence( name = "MessageCounter", isSet = true )
public class MessageCounter implements IASN1PreparedElement
{
    /**
     * Shared by all instances and built once at class load from this class's annotations.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MessageCounter.class);
    
    //上行计数器
    //SEQ [uplinkCounter]
    @ASN1Element( name = "uplinkCounter", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 255, min = 0)
    private Integer uplinkCounter = null;
    //下行计数器
    //SEQ [downlinkCounter]
    @ASN1Element( name = "downlinkCounter", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 255, min = 0)
    private Integer downlinkCounter = null;
    
    //非编解码区间边界
    public Integer getUplinkCounter() {
        return uplinkCounter;
    }

    /**
     * Stores the value without checking it. For example, 256 is accepted here even though the
     * field declares a maximum of 255, and this class does nothing to wrap the value around to 0.
     */
    public void setUplinkCounter(Integer uplinkCounter) {
        this.uplinkCounter = uplinkCounter;
    }

    public Integer getDownlinkCounter() {
        return downlinkCounter;
    }

    /**
     * Also unchecked. A negative count such as -1 is stored even though the declared minimum is 0.
     */
    public void setDownlinkCounter(Integer downlinkCounter) {
        this.downlinkCounter = downlinkCounter;
    }
    //非编解码区间边界

    @Override
    public IASN1PreparedElementData getPreparedData() {
        // Returns the same static object for every instance.
        return preparedData;
    }

    /**
     * Empty body: both counters stay null on a new object, and the fields are declared with no
     * default value.
     */
    @Override
    public void initWithDefaults()
    {
    }
}
