/*
 * Describes one point of interest as an ASN.1 SEQUENCE of ten tagged fields, numbered 1 to 10 in
 * declaration order. Latitude, longitude, cityCode and phone are marked required. Identifier,
 * validity flag, addressName, address, postCode and creation time are optional. Latitude and
 * longitude are Integer values bounded to plus or minus 90000000 and 180000000. The two address
 * fields are byte arrays whose text encoding the caller chooses, while cityCode, phone and
 * postCode are IA5 strings. Setters store references as given, and the coder works from the field
 * annotations plus prepared metadata shared by the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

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

/**
 * POI
 * <pre>
 * {@code
 *       POI ::= SEQUENCE {
 *             poiID         PoiId OPTIONAL,
 *             isValid        BOOLEAN OPTIONAL,
 *             latitude      INTEGER(-90000000..90000000),
 *             longitude     INTEGER(-180000000..180000000),
 *             cityCode       IA5String(SIZE(0..6)),
 *             addressName   OCTET STRING(SIZE(1..512)) OPTIONAL,
 *             phone         IA5String(SIZE(1..50)),
 *             address       OCTET STRING(SIZE(1..512)) OPTIONAL,     
 *             postCode      IA5String(SIZE(0..6)) OPTIONAL,
 *             creatTime     Timestamp4Short OPTIONAL
 *         }
 * }
 * </pre>
 *
 */
@ASN1Sequence(name = "POI", isSet = true)
@ASN1PreparedElement
public class POI implements IASN1PreparedElement
{   /**
     * {@code
     *       poiID         PoiId OPTIONAL,
     * }
     */
    @ASN1Element(name = "poiID", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    private PoiId poiID = null;
    
    /**
     * {@code
     *        isValid        BOOLEAN OPTIONAL,
     * }
     */
    @ASN1Element(name = "isValid", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean isValid = null;

    /**
     * {@code
     *       latitude      INTEGER(-90000000..90000000),
     * }
     */
    @ASN1Element(name = "latitude", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -90000000L, max = 90000000L)
    private Integer latitude = null;
    
    /**
     * {@code
     *       longitude     INTEGER(-180000000..180000000),
     * }
     */
    @ASN1Element(name = "longitude", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = -180000000L, max = 180000000L)
    private Integer longitude = null;
    
    /**
     * {@code
     *       cityCode       IA5String(SIZE(0..6)),
     * }
     */
    @ASN1Element(name = "cityCode", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 6)
    private String cityCode = null;
    
    /**
     * {@code
     *      addressName   OCTET STRING(SIZE(1..512)) OPTIONAL,
     * }
     */
    @ASN1Element(name = "addressName", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 512L)
    private byte[] addressName = null;
    
    /**
     * {@code
     *       phone         IA5String(SIZE(1..50)),
     * }
     */
    @ASN1Element(name = "phone", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private String phone = null;
    
    /**
     * {@code
     *       address       OCTET STRING(SIZE(1..512)) OPTIONAL,
     * }
     */
    @ASN1Element(name = "address", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 512L)
    private byte[] address = null;
    
    /**
     * {@code
     *       postCode      IA5String(SIZE(0..6)) OPTIONAL,
     * }
     */
    @ASN1Element(name = "postCode", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 6)
    private String postCode = null;
    
    /**
     * {@code
     *       creatTime     Timestamp4Short OPTIONAL
     * }
     */
    @ASN1Element(name = "creatTime", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    private Timestamp4Short creatTime = null;
    
    /**
     * Null means the optional identifier is absent. When present, it is a PoiId wrapping a Long,
     * read with getPoiID().getPoiId().
     */
    public PoiId getPoiID() 
    {
        return this.poiID;
    }

    public void setPoiID(PoiId value) 
    {
        this.poiID = value;
    }
    
    /**
     * isValid is optional and, like the other optional fields, starts null until set.
     */
    public Boolean getIsValid() 
    {
        return this.isValid;
    }

    /**
     * Passing null puts the flag back in its initial unset state.
     */
    public void setIsValid(Boolean value) 
    {
        this.isValid = value;
    }
    
    /**
     * Required by the schema, yet the boxed Integer can still be null until set. The bound of
     * 90000000 fits comfortably inside int.
     */
    public Integer getLatitude() 
    {
        return this.latitude;
    }

    public void setLatitude(Integer value) 
    {
        this.latitude = value;
    }
    
    /**
     * Required, tag 4. Even the widest allowed value, 180000000, is below the int maximum of
     * 2147483647, so Integer suffices.
     */
    public Integer getLongitude() 
    {
        return this.longitude;
    }

    public void setLongitude(Integer value) 
    {
        this.longitude = value;
    }
    
    /**
     * Required, but the size constraint allows 0 to 6 characters, so an empty string meets it.
     */
    public String getCityCode() 
    {
        return this.cityCode;
    }

    public void setCityCode(String value) 
    {
        this.cityCode = value;
    }
    
    /**
     * Optional, 1 to 512 bytes. The array is stored and returned without copying.
     */
    public byte[] getAddressName() 
    {
        return this.addressName;
    }

    public void setAddressName(byte[] value) 
    {
        this.addressName = value;
    }
    
    /**
     * Required and constrained to 1 to 50 characters. Unlike cityCode, an empty string falls below
     * its lower bound.
     */
    public String getPhone() 
    {
        return this.phone;
    }

    public void setPhone(String value) 
    {
        this.phone = value;
    }
    
    /**
     * Has the same 1 to 512 byte bounds as addressName but is a separate field with tag 8.
     */
    public byte[] getAddress() 
    {
        return this.address;
    }

    public void setAddress(byte[] value) 
    {
        this.address = value;
    }
    
    /**
     * Carries the same 0 to 6 character constraint as cityCode, but is optional, so null means
     * absent.
     */
    public String getPostCode() 
    {
        return this.postCode;
    }

    public void setPostCode(String value) 
    {
        this.postCode = value;
    }
    
    /**
     * Optional Timestamp4Short with tag 10, the last field of the sequence.
     */
    public Timestamp4Short getCreatTime() 
    {
        return this.creatTime;
    }

    public void setCreatTime(Timestamp4Short value) 
    {
        this.creatTime = value;
    }
    
    /**
     * Sets nothing, so every field stays null.
     */
    @Override
    public void initWithDefaults() 
    {
        
    }

    /**
     * Created once when POI is initialised and returned by getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(POI.class);

    @Override
    public IASN1PreparedElementData getPreparedData() 
    {
        return preparedData;
    }
}
