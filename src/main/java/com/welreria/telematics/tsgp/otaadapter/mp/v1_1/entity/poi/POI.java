/*
 * Describes one point of interest as the ASN.1 sequence POI. The position and city code are
 * mandatory, while the identifier, validity flag, address name, phone, address, postal code and
 * creation time are optional. Each optional field has an isXxxPresent method that returns true
 * exactly when the field is not null, so null is how absence is expressed. The address name and
 * address are held as raw byte arrays, while the codes and phone number are Java strings. One
 * prepared data object built from this class is shared by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

/**
 * car point of interest
 * 
 *
 */
@ASN1PreparedElement
@ASN1Sequence(name = "POI", isSet = false)
public class POI implements IASN1PreparedElement {
	/**
	 * The identifier is optional here, whereas AddToFavoritePOIResp and POIId make the same 0 to
	 * 281474976710655 identifier mandatory.
	 */
	@ASN1Element(name = "poiID", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long poiID = null;

	public Long getPoiID() {
		return poiID;
	}

	public boolean isPoiIDPresent() {
		return poiID != null;
	}

	public void setPoiID(Long poiID) {
		this.poiID = poiID;
	}

	/**
	 * The field is a Boolean wrapper rather than a primitive boolean, so null can mean the flag is
	 * left out.
	 */
	@ASN1Element(name = "isValid", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private Boolean isValid = null;

	public Boolean getIsValid() {
		return isValid;
	}

	public boolean isIsValidPresent() {
		return isValid != null;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	@ASN1Element(name = "basicPosition", isOptional = false, hasTag = false, hasDefaultValue = false)
	private BasicPosition basicPosition = null;

	public BasicPosition getBasicPosition() {
		return basicPosition;
	}

	public void setBasicPosition(BasicPosition basicPosition) {
		this.basicPosition = basicPosition;
	}

	/**
	 * The city code is mandatory, and its size annotation caps it at 6 characters with no lower
	 * bound given.
	 */
	@ASN1Element(name = "cityCode", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 6L)
	private String cityCode = null;

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * Raw octets annotated with a range of 1 to 512. The getter and setter pass the array
	 * reference straight through, so changing the array after setting it changes what this POI
	 * holds.
	 */
	@ASN1Element(name = "addressName", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 512L)
	private byte[] addressName = null;

	public byte[] getAddressName() {
		return addressName;
	}

	public boolean isAddressNamePresent() {
		return addressName != null;
	}

	public void setAddressName(byte[] addressName) {
		this.addressName = addressName;
	}

	/**
	 * Annotated with a range of 1 to 50, and declared with a string type that differs from the one
	 * used for postCode.
	 */
	@ASN1Element(name = "phone", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 50L)
	private String phone = null;

	public String getPhone() {
		return phone;
	}

	public boolean isPhonePresent() {
		return phone != null;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Has the same shape as addressName: optional octets annotated with a range of 1 to 512 and
	 * stored by reference.
	 */
	@ASN1Element(name = "address", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 512L)
	private byte[] address = null;

	public byte[] getAddress() {
		return address;
	}

	public boolean isAddressPresent() {
		return address != null;
	}

	public void setAddress(byte[] address) {
		this.address = address;
	}

	/**
	 * Capped at 6 characters like cityCode, but declared with a different string type.
	 */
	@ASN1Element(name = "postCode", isOptional = true, hasTag = false, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 6L)
	private String postCode = null;

	public String getPostCode() {
		return postCode;
	}

	public boolean isPostCodePresent() {
		return postCode != null;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * The optional creation time is a Timestamp element and is null when absent.
	 */
	@ASN1Element(name = "creatTime", isOptional = true, hasTag = false, hasDefaultValue = false)
	private Timestamp creatTime = null;

	public Timestamp getCreatTime() {
		return creatTime;
	}

	public boolean isCreatTimePresent() {
		return creatTime != null;
	}

	public void setCreatTime(Timestamp creatTime) {
		this.creatTime = creatTime;
	}

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(POI.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
