/*
 * Describes a numeric start/end pair as an ASN.1 sequence for the annotation-driven coder. Both
 * ends are non-optional tagged integers declared from 0 to 281474976710655, which is why they are
 * held as Long. The class-wide prepared data is built once from these annotations, and the
 * accessors pass values through unchanged.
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
startEndNumber SEQUENCE{
        startNumber INTEGER,
        endNumber INTEGER
}
*/
@ASN1PreparedElement
@ASN1Sequence( name = "StartEndNumber", isSet = true )
public class StartEndNumber implements IASN1PreparedElement
{
    /**
     * Shared by all instances and built at class load from this class's annotations.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(StartEndNumber.class);
    
    //起始编号
    //SEQ [startNumber]
    @ASN1Element( name = "startNumber", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655L, min = 0)
    private Long startNumber = null;
    
    //结束编号
    //SEQ [endNumber]
    @ASN1Element( name = "endNumber", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 281474976710655L, min = 0)
    private Long endNumber = null;

    //非编解码区间边界
	/**
	 * @return the startNumber
	 */
	public Long getStartNumber() {
		// Returns null until setStartNumber has been called.
		return startNumber;
	}

	/**
	 * @param startNumber the startNumber to set
	 */
	public void setStartNumber(Long startNumber) {
		// Needs Long because the declared maximum, 281474976710655 (2^48 − 1), is far above
		// Integer.MAX_VALUE of 2147483647. A value such as 3,000,000,000 fits here but would
		// overflow an Integer.
		this.startNumber = startNumber;
	}

	/**
	 * @return the endNumber
	 */
	public Long getEndNumber() {
		return endNumber;
	}

	/**
	 * @param endNumber the endNumber to set
	 */
	public void setEndNumber(Long endNumber) {
		// Nothing compares this to startNumber, so an end below the start, such as start 10 and
		// end 5, is stored without complaint.
		this.endNumber = endNumber;
	}
    //非编解码区间边界


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Does nothing, so both numbers remain null until they are set.
     */
    @Override
    public void initWithDefaults()
    {
    }
}
