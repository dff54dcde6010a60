/*
 * Models a response as an ordered ASN.1 SEQUENCE: a mandatory totalNum count followed by an
 * optional list of POI elements. totalNum and the list size are separate fields, and nothing here
 * ties one to the other. The layout lives in static prepared data built from the annotations.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "FavoritePOIQueryResp", isSet = false)
@ASN1PreparedElement
public class FavoritePOIQueryResp implements IASN1PreparedElement {
	
	/**
	 * The upper bound 281474976710655 is 2^48 - 1, beyond int range, so it is a Long.
	 */
	@ASN1Element(name = "totalNum", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Order(0)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private java.lang.Long totalNum = null;
	
	/**
	 * An ordered SEQUENCE OF POI, where null means absent. An empty collection counts as present
	 * according to isPoiListPresent, yet it falls below the annotated minimum of 1.
	 */
	@ASN1Element(name = "poiList", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1SequenceOf(name = "poiList", isSetOf = false)
	@ASN1Order(1)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private java.util.Collection<POI> poiList = null;

	public java.lang.Long getTotalNum() {
		return this.totalNum;
	}
	

	public void setTotalNum(java.lang.Long value) {
		this.totalNum = value;
	}

	/**
	 * Returns the stored collection itself, so changes made through it show up in this object.
	 * setPoiList likewise keeps the caller's collection.
	 */
	public java.util.Collection<POI> getPoiList() {
		return this.poiList;
	}
	
	public boolean isPoiListPresent() {
		return this.poiList != null;
	}

	public void setPoiList(java.util.Collection<POI> value) {
		this.poiList = value;
	}
	
	/**
	 * Static and built once from FavoritePOIQueryResp.class, then shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(FavoritePOIQueryResp.class);
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	
}
