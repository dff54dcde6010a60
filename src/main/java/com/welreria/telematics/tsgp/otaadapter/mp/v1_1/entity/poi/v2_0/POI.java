/*
 * Models one point of interest as an ASN.1 set of nine members tagged 1 to 9, of which only
 * basicPosition (tag 3) and cityCode (tag 4) are mandatory. Every optional member has a matching
 * present method that simply tests for null, so null is how absence is expressed; the two
 * mandatory members have none. Text appears in two forms: addressName and address are raw byte
 * arrays, while cityCode, phone and postCode are Strings with size or range limits.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0;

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
 * POI.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "POI", isSet = true)
public class POI implements IASN1PreparedElement {
	
    /**
     * Created once at class load through the factory singleton and shared by every instance via
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
            .newPreparedElementData(POI.class);

    /**
     * Optional identifier bounded from 0 to 281474976710655 (2^48 − 1), beyond int range, hence
     * the Long.
     */
    @ASN1Element(name = "poiID", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long poiID = null;

    /**
     * A boxed Boolean is used so that null can mean absent, kept distinct from an explicit false.
     */
    @ASN1Element(name = "isValid", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private java.lang.Boolean isValid = null;

    /**
     * Mandatory under tag 3 and starts null, so it must be set for the POI to be complete.
     */
    @ASN1Element(name = "basicPosition", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private BasicPosition basicPosition = null;

    /**
     * Mandatory, with a size constraint of at most 6.
     */
    @ASN1Element(name = "cityCode", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6L)
    private String cityCode = null;

    /**
     * Stored as raw octets bounded from 1 to 512, so turning text into bytes, and back, is left to
     * the caller.
     */
    @ASN1Element(name = "addressName", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 512L)
    private byte[] addressName = null;

    /**
     * Optional, with range bounds of 1 to 50.
     */
    @ASN1Element(name = "phone", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private String phone = null;

    @ASN1Element(name = "address", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 512L)
    private byte[] address = null;

    /**
     * Limited to at most 6, like cityCode, but declared with a different stringType value than
     * cityCode and phone.
     */
    @ASN1Element(name = "postCode", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 18)
    @ASN1SizeConstraint(max = 6L)
    private String postCode = null;

    @ASN1Element(name = "creatTime", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    private Timestamp creatTime = null;

    public POI() {
    }

    public Long getPoiID() {
        return this.poiID;
    }

    /**
     * True for any non-null value; the other present methods below follow the same null test for
     * their own field.
     */
    public boolean isPoiIDPresent() {
        return this.poiID != null;
    }

    public void setPoiID(Long value) {
        this.poiID = value;
    }

    public java.lang.Boolean getIsValid() {
        return this.isValid;
    }

    public boolean isIsValidPresent() {
        return this.isValid != null;
    }

    public void setIsValid(java.lang.Boolean value) {
        this.isValid = value;
    }

    public BasicPosition getBasicPosition() {
        return this.basicPosition;
    }

    public void setBasicPosition(BasicPosition value) {
        this.basicPosition = value;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String value) {
        this.cityCode = value;
    }

    /**
     * Returns the stored array itself rather than a copy, so changes the caller makes to it also
     * change this POI.
     */
    public byte[] getAddressName() {
        return this.addressName;
    }

    public boolean isAddressNamePresent() {
        return this.addressName != null;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array are visible here.
     */
    public void setAddressName(byte[] value) {
        this.addressName = value;
    }

    public String getPhone() {
        return this.phone;
    }

    public boolean isPhonePresent() {
        return this.phone != null;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public byte[] getAddress() {
        return this.address;
    }

    public boolean isAddressPresent() {
        return this.address != null;
    }

    public void setAddress(byte[] value) {
        this.address = value;
    }

    public String getPostCode() {
        return this.postCode;
    }

    public boolean isPostCodePresent() {
        return this.postCode != null;
    }

    public void setPostCode(String value) {
        this.postCode = value;
    }

    public Timestamp getCreatTime() {
        return this.creatTime;
    }

    public boolean isCreatTimePresent() {
        return this.creatTime != null;
    }

    public void setCreatTime(Timestamp value) {
        this.creatTime = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty because none of the nine members declares a default.
     */
    @Override
    public void initWithDefaults() {
    }
}
