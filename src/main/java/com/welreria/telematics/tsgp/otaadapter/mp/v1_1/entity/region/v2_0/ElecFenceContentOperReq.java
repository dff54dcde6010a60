/*
 * Request message, encoded as the ASN.1 SET MP_ElecFenceContentOperReq, that names an operation
 * code from 1 to 3 and may carry a content id and a content payload. Only operation is declared
 * mandatory; the other two are optional and count as absent while null, which their is...Present
 * methods report. The class keeps no rule tying the optional fields to a given operation code, so
 * callers choose the combination. The setters store whatever they receive, including out-of-range
 * values.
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
		name = "MP_ElecFenceContentOperReq",
		isSet = true
)
public class ElecFenceContentOperReq implements IASN1PreparedElement
{
	/**
	 * Class-wide coder metadata, built once from the annotations below and shared by all
	 * instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceContentOperReq.class);


	@ASN1Element(name = "operation", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 1L, max = 3L	)//min, max or enumeration required
	private Integer operation = null;
 	
 	
	/**
	 * Same 0 to 281474976710655 range as ElecFenceContent.id, which is too wide for an Integer,
	 * hence the Long.
	 */
	@ASN1Element(name = "elecFenceContentId", isOptional =  true , hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 0L, max = 281474976710655L	)//min, max or enumeration required
	private Long elecFenceContentId = null;
 	
 	
	/**
	 * Octet string limit of 1 to 150 bytes, matching the content field of ElecFenceContent; an
	 * empty array is non-null, so isContentPresent returns true for it even though it is below the
	 * minimum.
	 */
	@ASN1Element(name = "content", isOptional =  true , hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(	name = "")
 	@ASN1ValueRangeConstraint(	min = 1L, max = 150L	)//min, max or enumeration required
	private byte[] content = null;
 	
 	


    public Integer getOperation()  {
        return this.operation;
    }

    public void setOperation(Integer operation)  {
        this.operation = operation;
    }

    public Long getElecFenceContentId()  {
        return this.elecFenceContentId;
    }

    /**
     * @return true if the optional element elecFenceContentId is present
     */
    public boolean isElecFenceContentIdPresent()  {
        return this.elecFenceContentId != null;
    }

    public void setElecFenceContentId(Long elecFenceContentId)  {
        this.elecFenceContentId = elecFenceContentId;
    }

    public byte[] getContent()  {
        return this.content;
    }

    /**
     * @return true if the optional element content is present
     */
    public boolean isContentPresent()  {
        return this.content != null;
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
