/*
 * Holds the fields of a road assistance lookup request as an ASN.1 SET, described by annotations
 * that the coder from CoderFactory reads. All three fields are optional and carry tags 1 to 3, so
 * any mix of them fits the type, including none. Because it is a SET, each field is identified on
 * the wire by its tag, not by its position. Setters store what they get without checking the
 * declared ranges.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(  name = "GetRoadAssistanceInfoReq" , isSet = true )

public class GetRoadAssistanceInfoReq implements IASN1PreparedElement {

	
	/**
	 * Built once when the class loads and shared by every instance; getPreparedData returns this
	 * same object.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GetRoadAssistanceInfoReq.class);

	
	/**
	 * Size range is 1 to 50 bytes, but the setter accepts any array, including a longer one, and
	 * keeps the caller's reference rather than a copy.
	 */
	@ASN1Element( name = "keystr" , isOptional =  true  , hasTag =  true , tag = 1 , hasDefaultValue =  false  )
	@ASN1OctetString(name = "" )
	@ASN1ValueRangeConstraint(min = 1L, max = 50L  )
	private byte[] keystr = null;

	
	@ASN1Element( name = "position" , isOptional =  true  , hasTag =  true , tag = 2 , hasDefaultValue =  false  )
	private BasicPosition position = null;

	
	@ASN1Element( name = "startEndNumber" , isOptional =  true  , hasTag =  true , tag = 3 , hasDefaultValue =  false  )
	private StartEndNumber startEndNumber = null;

	
	public byte[] getKeystr() {
		return this.keystr;
	}
	
	public void setKeystr(byte[] value) {
		this.keystr = value;
	}
	
	public BasicPosition getPosition() {
		return this.position;
	}
	
	public void setPosition(BasicPosition value) {
		this.position = value;
	}
	
	public StartEndNumber getStartEndNumber() {
		return this.startEndNumber;
	}
	
	public void setStartEndNumber(StartEndNumber value) {
		this.startEndNumber = value;
	}
	

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no field declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}

}
