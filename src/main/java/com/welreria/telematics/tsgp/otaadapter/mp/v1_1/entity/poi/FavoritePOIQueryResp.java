/*
 * Answers a favorite POI query as the ASN.1 sequence FavoritePOIQueryResp, with a mandatory total
 * count and an optional list of POI entries. A missing list is represented by null, which
 * isPoiListPresent checks. A response that has a count but no entries leaves poiList unset.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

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

/**
 * 车机POI信息搜索响应符合查找条件的POI总数和POI信息列表
 * 
 *
 */
@ASN1PreparedElement
@ASN1Sequence(name = "FavoritePOIQueryResp", isSet = false)
public class FavoritePOIQueryResp implements IASN1PreparedElement {
	/**
	 * The allowed range is 0 to 281474976710655, and the field is a Long because the upper bound
	 * is beyond the int range.
	 */
	@ASN1Element(name = "totalNum", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long totalNum = null;

	public Long getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Long totalNum) {
		this.totalNum = totalNum;
	}

	/**
	 * The list is optional and annotated with 1 to 256 entries, so one response carries at most
	 * 256 POI objects even when totalNum is larger.
	 */
	@ASN1Element(name = "poiList", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf(name = "poiList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
	private Collection<POI> poiList = null;

	public Collection<POI> getPoiList() {
		return poiList;
	}

	public void setPoiList(Collection<POI> poiList) {
		this.poiList = poiList;
	}

	/**
	 * This only tests for null, so an empty collection still counts as present.
	 */
	public boolean isPoiListPresent() {
		return poiList != null;
	}

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(FavoritePOIQueryResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
