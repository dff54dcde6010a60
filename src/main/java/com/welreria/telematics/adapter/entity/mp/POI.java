/*
 * Models a point of interest as an ASN.1 SEQUENCE of nine elements in fixed order, of which only
 * basicPosition and cityCode are required. Each optional element is absent when its field is null,
 * and each one has an isXPresent method that tests exactly that. The nested BasicPosition and
 * Timestamp are encoded by their own annotations. The prepared data is built once for the class
 * and returned by getPreparedData.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "POI", isSet = false)
public class POI implements IASN1PreparedElement
{
	/**
	 * Shared by every POI and built when the class loads.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(POI.class);
	
	
	/**
	 * Held as a Long because the bound 281474976710655 is past Integer.MAX_VALUE; it is optional
	 * and at order 0.
	 */
	@ASN1Element(name = "poiID", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	@ASN1Order(0)
	 private  Long  poiID = null;
	

	/**
	 * Uses the Boolean wrapper so that null can mean absent; Boolean.FALSE is a present value, and
	 * isIsValidPresent returns true for it.
	 */
	@ASN1Element(name = "isValid", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1Boolean(name = "")
	@ASN1Order(1)
	 private  Boolean  isValid = null;
	

	/**
	 * Required and untagged; this class never creates it, so it stays null until setBasicPosition
	 * is called.
	 */
	@ASN1Element(name = "basicPosition", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Order(2)
	 private  BasicPosition  basicPosition = null;
	

	/**
	 * Only a 6-character maximum is declared, so an empty string fits; its string type differs
	 * from the one used by postCode.
	 */
	@ASN1Element(name = "cityCode", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	@ASN1Order(3)
	 private  String  cityCode = null;
	

	/**
	 * Raw bytes rather than a String, with a declared length of 1 to 512; no character set is
	 * applied here, so any text conversion happens outside this class.
	 */
	@ASN1Element(name = "addressName", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 512L)
	@ASN1Order(4)
	 private  byte[]  addressName = null;
	

	/**
	 * The bound is given as a value range of 1..50 rather than a size constraint like cityCode's;
	 * setPhone still accepts an empty string or null.
	 */
	@ASN1Element(name = "phone", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 50L)
	@ASN1Order(5)
	 private  String  phone = null;
	

	/**
	 * Same byte form and 1..512 bound as addressName, and it is stored and returned without
	 * copying.
	 */
	@ASN1Element(name = "address", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 512L)
	@ASN1Order(6)
	 private  byte[]  address = null;
	

	/**
	 * Same 6-character maximum as cityCode, but with the string type used for the codes in
	 * NetworkInfo.
	 */
	@ASN1Element(name = "postCode", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 6L)
	@ASN1Order(7)
	 private  String  postCode = null;
	

	/**
	 * Optional nested Timestamp; leaving it null omits the element.
	 */
	@ASN1Element(name = "creatTime", isOptional =  true , hasTag =  false, hasDefaultValue =  false)
	@ASN1Order(8)
	 private  Timestamp  creatTime = null;
	
	
	// Getter Methods 
	
	public Long  getPoiID() {
		return poiID;
	}
	
	/**
	 * Presence means non-null only, so an ID of 0 counts as present.
	 */
	public boolean isPoiIDPresent() {
		return poiID != null;
	}
	
	
	// Setter Methods 
	
	public void setPoiID( Long  poiID )  {
		this.poiID = poiID;
	}
	
	// Getter Methods 
	
	public Boolean  getIsValid() {
		return isValid;
	}
	
	public boolean isIsValidPresent() {
		return isValid != null;
	}
	
	
	// Setter Methods 
	
	public void setIsValid( Boolean  isValid )  {
		this.isValid = isValid;
	}
	
	// Getter Methods 
	
	public BasicPosition  getBasicPosition() {
		return basicPosition;
	}

	// Setter Methods 
	
	public void setBasicPosition( BasicPosition  basicPosition )  {
		this.basicPosition = basicPosition;
	}
	
	// Getter Methods 
	
	public String  getCityCode() {
		return cityCode;
	}

	// Setter Methods 
	
	public void setCityCode( String  cityCode )  {
		this.cityCode = cityCode;
	}
	
	// Getter Methods 
	
	public byte[]  getAddressName() {
		return addressName;
	}
	
	public boolean isAddressNamePresent() {
		return addressName != null;
	}
	
	
	// Setter Methods 
	
	public void setAddressName( byte[]  addressName )  {
		this.addressName = addressName;
	}
	
	// Getter Methods 
	
	public String  getPhone() {
		return phone;
	}
	
	public boolean isPhonePresent() {
		return phone != null;
	}
	
	
	// Setter Methods 
	
	public void setPhone( String  phone )  {
		this.phone = phone;
	}
	
	// Getter Methods 
	
	public byte[]  getAddress() {
		return address;
	}
	
	public boolean isAddressPresent() {
		return address != null;
	}
	
	
	// Setter Methods 
	
	public void setAddress( byte[]  address )  {
		this.address = address;
	}
	
	// Getter Methods 
	
	public String  getPostCode() {
		return postCode;
	}
	
	public boolean isPostCodePresent() {
		return postCode != null;
	}
	
	
	// Setter Methods 
	
	public void setPostCode( String  postCode )  {
		this.postCode = postCode;
	}
	
	// Getter Methods 
	
	public Timestamp  getCreatTime() {
		return creatTime;
	}
	
	public boolean isCreatTimePresent() {
		return creatTime != null;
	}
	
	
	// Setter Methods 
	
	public void setCreatTime( Timestamp  creatTime )  {
		this.creatTime = creatTime;
	}
	
	
	/**
	 * Empty: optional fields stay null, meaning absent, and the two required ones stay unset.
	 */
	public void initWithDefaults() {
		
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
