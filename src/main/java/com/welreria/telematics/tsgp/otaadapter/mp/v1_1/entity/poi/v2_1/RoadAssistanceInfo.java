/*
 * Describes one road assistance point as an ASN.1 SET of seven tagged fields; it is the element
 * type of the response list. Only the position and the English name are required, while distance,
 * Thai name, both addresses and the hotline may stay null. Names and addresses are raw octet
 * strings, so converting text to and from bytes is left to the caller, whereas the hotline is a
 * character string. Setters assign without checking ranges, and byte arrays are shared by
 * reference with the caller.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

@ASN1PreparedElement
@ASN1Sequence(  name = "RoadAssistanceInfo" , isSet = true )

public class RoadAssistanceInfo implements IASN1PreparedElement {

	
	/**
	 * Created once at class load and shared by all instances through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RoadAssistanceInfo.class);

	
	/**
	 * Required, so a null position cannot form a valid value of this type.
	 */
	@ASN1Element( name = "position" , isOptional =  false  , hasTag =  true , tag = 1 , hasDefaultValue =  false  )
	private BasicPosition position = null;

	
	/**
	 * Allows up to 4294967295, which is 2^32 − 1 and above the int maximum, so the field is a
	 * Long.
	 */
	@ASN1Element( name = "distance" , isOptional =  true  , hasTag =  true , tag = 2 , hasDefaultValue =  false  )
	@ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint(min = 0L, max = 4294967295L  )
	private Long distance = null;

	
	/**
	 * Required, 1 to 128 bytes. The limit counts bytes, so if text is stored in a multi-byte
	 * encoding, fewer than 128 characters fit.
	 */
	@ASN1Element( name = "roadAssistanceNameEn" , isOptional =  false  , hasTag =  true , tag = 3 , hasDefaultValue =  false  )
	@ASN1OctetString(name = "" )
	@ASN1ValueRangeConstraint(min = 1L, max = 128L  )
	private byte[] roadAssistanceNameEn = null;

	
	@ASN1Element( name = "roadAssistanceNameTh" , isOptional =  true  , hasTag =  true , tag = 4 , hasDefaultValue =  false  )
	@ASN1OctetString(name = "" )
	@ASN1ValueRangeConstraint(min = 1L, max = 128L  )
	private byte[] roadAssistanceNameTh = null;

	
	/**
	 * Address fields allow up to 340 bytes, more than the 128 allowed for names.
	 */
	@ASN1Element( name = "roadAssistanceAddressEn" , isOptional =  true  , hasTag =  true , tag = 5 , hasDefaultValue =  false  )
	@ASN1OctetString(name = "" )
	@ASN1ValueRangeConstraint(min = 1L, max = 340L  )
	private byte[] roadAssistanceAddressEn = null;

	
	@ASN1Element( name = "roadAssistanceAddressTh" , isOptional =  true  , hasTag =  true , tag = 6 , hasDefaultValue =  false  )
	@ASN1OctetString(name = "" )
	@ASN1ValueRangeConstraint(min = 1L, max = 340L  )
	private byte[] roadAssistanceAddressTh = null;

	
	/**
	 * Holds 1 to 11 characters in a non-UCS string, unlike the octet-string name and address
	 * fields.
	 */
	@ASN1Element( name = "roadAssistanceHotline" , isOptional =  true  , hasTag =  true , tag = 7 , hasDefaultValue =  false  )
	@ASN1String( name = "" , stringType = 22 , isUCS = false )
	@ASN1ValueRangeConstraint(min = 1L, max = 11L  )
	private String roadAssistanceHotline = null;

	
	public BasicPosition getPosition() {
		return this.position;
	}
	
	public void setPosition(BasicPosition value) {
		this.position = value;
	}
	
	public Long getDistance() {
		return this.distance;
	}
	
	public void setDistance(Long value) {
		this.distance = value;
	}
	
	public byte[] getRoadAssistanceNameEn() {
		return this.roadAssistanceNameEn;
	}
	
	/**
	 * Keeps the caller's array itself, so later changes to that array show up in this object.
	 */
	public void setRoadAssistanceNameEn(byte[] value) {
		this.roadAssistanceNameEn = value;
	}
	
	public byte[] getRoadAssistanceNameTh() {
		return this.roadAssistanceNameTh;
	}
	
	public void setRoadAssistanceNameTh(byte[] value) {
		this.roadAssistanceNameTh = value;
	}
	
	public byte[] getRoadAssistanceAddressEn() {
		return this.roadAssistanceAddressEn;
	}
	
	public void setRoadAssistanceAddressEn(byte[] value) {
		this.roadAssistanceAddressEn = value;
	}
	
	public byte[] getRoadAssistanceAddressTh() {
		return this.roadAssistanceAddressTh;
	}
	
	public void setRoadAssistanceAddressTh(byte[] value) {
		this.roadAssistanceAddressTh = value;
	}
	
	public String getRoadAssistanceHotline() {
		return this.roadAssistanceHotline;
	}
	
	public void setRoadAssistanceHotline(String value) {
		this.roadAssistanceHotline = value;
	}
	

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty since no field declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}

}
