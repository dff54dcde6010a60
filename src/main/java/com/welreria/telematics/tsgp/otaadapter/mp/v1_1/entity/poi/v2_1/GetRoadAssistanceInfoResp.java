/*
 * Carries the answer to a road assistance lookup as an ASN.1 SET. It has a required count under
 * tag 1 and an optional, ordered list of RoadAssistanceInfo entries under tag 2. The count is
 * stored apart from the list, and nothing here keeps the two in step.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(  name = "GetRoadAssistanceInfoResp" , isSet = true )

public class GetRoadAssistanceInfoResp implements IASN1PreparedElement {

	
	/**
	 * Computed once per class at load and returned by getPreparedData for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetRoadAssistanceInfoResp.class);

	
	/**
	 * The range tops out at 281474976710655, which is 2^48 − 1 and far above the int maximum of
	 * 2147483647, so the field is a Long. It is required, so it must be non-null before encoding.
	 */
	@ASN1Element( name = "totalNum" , isOptional =  false  , hasTag =  true , tag = 1 , hasDefaultValue =  false  )
	@ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L  )
	private Long totalNum = null;

	
	/**
	 * A SEQUENCE OF (isSetOf false), so entry order is kept. The size range of 1 to 256 entries
	 * leaves an empty collection outside it.
	 */
	@ASN1Element( name = "roadAssistanceInfoList" , isOptional =  true  , hasTag =  true , tag = 2 , hasDefaultValue =  false  )
	@ASN1SequenceOf( name = "roadAssistanceInfoList" , isSetOf = false )
	@ASN1ValueRangeConstraint(min = 1L, max = 256L  )
	private Collection<RoadAssistanceInfo> roadAssistanceInfoList = null;

	
	public Long getTotalNum() {
		return this.totalNum;
	}
	
	public void setTotalNum(Long value) {
		this.totalNum = value;
	}
	
	public Collection<RoadAssistanceInfo> getRoadAssistanceInfoList() {
		return this.roadAssistanceInfoList;
	}
	
	public void setRoadAssistanceInfoList(Collection<RoadAssistanceInfo> value) {
		this.roadAssistanceInfoList = value;
	}
	

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

}
