/*
 * Holds one content record for the ASN.1 SET named ElecFenceContent, pairing an octet string of 1
 * to 150 bytes under tag 1 with an integer id under tag 2. Both elements are declared mandatory,
 * and getPreparedData hands the coder the class-wide prepared data built from these annotations.
 * Nothing in the class stops either field being null, and the setters accept any length or value
 * without checking.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
		name = "ElecFenceContent",
		isSet = true
)
public class ElecFenceContent implements IASN1PreparedElement
{
	/**
	 * Built once from this class's annotations when the class loads, and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceContent.class);


	@ASN1Element(name = "content", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(	name = "")
 	@ASN1ValueRangeConstraint(	min = 1L, max = 150L	)//min, max or enumeration required
	private byte[] content = null;
 	
 	
	/**
	 * The upper bound, 281474976710655, is above Integer.MAX_VALUE, which is why the field is a
	 * Long rather than an Integer.
	 */
	@ASN1Element(name = "id", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 0L, max = 281474976710655L	)//min, max or enumeration required
	private Long id = null;
 	
 	


    public Long getId()  {
        return this.id;
    }

    public void setId(Long id)  {
        this.id = id;
    }

    public byte[] getContent()  {
        return this.content;
    }

    public void setContent(byte[] content)  {
        this.content = content;
    }


    /**
     * {@inheritDoc}
     */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


    /**
     * {@inheritDoc}
     */
	@Override
	public void initWithDefaults() {
		
	}



}
