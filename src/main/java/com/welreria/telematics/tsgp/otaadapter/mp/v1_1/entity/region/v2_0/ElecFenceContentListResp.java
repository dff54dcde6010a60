/*
 * Response message, encoded as the ASN.1 SET MP_ElecFenceContentListResp, that carries an optional
 * ordered list of ElecFenceContent records under tag 1. A null list marks the element absent, and
 * isContentListPresent reports that. The declared size range is 1 to 10 entries, so an empty
 * non-null collection counts as present yet falls below that range.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(
		name = "MP_ElecFenceContentListResp",
		isSet = true
)
public class ElecFenceContentListResp implements IASN1PreparedElement
{
	/**
	 * Shared by all instances and returned by getPreparedData; it is built once from this class's
	 * annotations.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceContentListResp.class);


	/**
	 * isSetOf = false makes this a SEQUENCE OF, so entry order is part of the value; the range
	 * constraint counts entries, not bytes.
	 */
	@ASN1Element(name = "contentList", isOptional =  true , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(	name = "contentList", isSetOf = false)
 	@ASN1ValueRangeConstraint(	min = 1L, max = 10L	)//min, max or enumeration required
	private Collection<ElecFenceContent> contentList = null;
 	
 	


    public Collection<ElecFenceContent> getContentList()  {
        return this.contentList;
    }

    /**
     * @return true if the optional element contentList is present
     */
    public boolean isContentListPresent()  {
        return this.contentList != null;
    }

    public void setContentList(Collection<ElecFenceContent> contentList)  {
        this.contentList = contentList;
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
