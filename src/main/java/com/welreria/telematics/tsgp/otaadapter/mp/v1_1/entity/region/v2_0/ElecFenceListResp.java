/*
 * Response message, encoded as the ASN.1 SET MP_ElecFenceListResp, whose single optional element
 * under tag 1 is an ordered list of ElecFence values. Presence is tracked only by null, so
 * isFenceListPresent returns true for an empty collection even though the declared range requires
 * 1 to 256 entries.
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
		name = "MP_ElecFenceListResp",
		isSet = true
)
public class ElecFenceListResp implements IASN1PreparedElement
{
	/**
	 * Built once at class load and returned by getPreparedData for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceListResp.class);


	/**
	 * This is a SEQUENCE OF, not a SET OF, since isSetOf is false. The setter stores the caller's
	 * collection reference, so later changes to that collection show up here.
	 */
	@ASN1Element(name = "fenceList", isOptional =  true , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(	name = "fenceList", isSetOf = false)
 	@ASN1ValueRangeConstraint(	min = 1L, max = 256L	)//min, max or enumeration required
	private Collection<ElecFence> fenceList = null;
 	
 	


    public Collection<ElecFence> getFenceList()  {
        return this.fenceList;
    }

    /**
     * @return true if the optional element fenceList is present
     */
    public boolean isFenceListPresent()  {
        return this.fenceList != null;
    }

    public void setFenceList(Collection<ElecFence> fenceList)  {
        this.fenceList = fenceList;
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
