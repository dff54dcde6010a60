/*
 * Pairs a point-of-interest type label with a count, as an ASN.1 SET of two required, tagged
 * fields. Both fields start null and neither setter checks the declared ranges, so each must be
 * set before the value is encoded.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(  name = "PoiTypeNum" , isSet = true )

public class PoiTypeNum implements IASN1PreparedElement {

	
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(PoiTypeNum.class);

	
	/**
	 * Holds 1 to 10 characters as a non-UCS string.
	 */
	@ASN1Element( name = "poiType" , isOptional =  false  , hasTag =  true , tag = 1 , hasDefaultValue =  false  )
	@ASN1String( name = "" , stringType = 22 , isUCS = false )
	@ASN1ValueRangeConstraint(min = 1L, max = 10L  )
	private String poiType = null;

	
	/**
	 * The range 0 to 255 fits in an Integer, unlike the counts in the other types that need Long.
	 */
	@ASN1Element( name = "poiNum" , isOptional =  false  , hasTag =  true , tag = 2 , hasDefaultValue =  false  )
	@ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint(min = 0L, max = 255L  )
	private Integer poiNum = null;

	
	public String getPoiType() {
		return this.poiType;
	}
	
	public void setPoiType(String value) {
		this.poiType = value;
	}
	
	public Integer getPoiNum() {
		return this.poiNum;
	}
	
	public void setPoiNum(Integer value) {
		this.poiNum = value;
	}
	

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Left empty because neither field has a default value to fill in.
	 */
	@Override
	public void initWithDefaults() {
	}

}
