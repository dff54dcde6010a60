/*
 * Carries a user profile as an ASN.1 SET of ten elements under context tags 1 to 10, all optional,
 * so a response may carry any subset. Each field starts null, initWithDefaults leaves them so, and
 * a null field is omitted. Free-text fields are byte arrays, while birthday, the phone numbers,
 * email and photo are Strings of stringType 22; languageType is the LanguageType of this package.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * The user's profile (506), laid out like MPUserInfoUpdateReq. Text in byte arrays is UTF-8.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MPUserInfoResp", isSet = true)
public class MPUserInfoResp implements IASN1PreparedElement {

    /**
     * Created once per class and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(MPUserInfoResp.class);

    /**
     * 1 to 50 bytes, not characters: text made only of three-byte UTF-8 characters fits at most 16
     * of them.
     */
    @ASN1Element(name = "nickName", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private byte[] nickName = null;

    /**
     * Only a maximum is given, so at most one byte; unlike nickName it uses a size constraint
     * rather than a value range.
     */
    @ASN1Element(name = "gender", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1SizeConstraint(max = 1L)
    private byte[] gender = null;

    /**
     * At most 8 characters, bounded by a size constraint with no minimum given.
     */
    @ASN1Element(name = "birthday", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 8L)
    private String birthday = null;

    @ASN1Element(name = "emergencyName", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 50L)
    private byte[] emergencyName = null;

    /**
     * 1 to 19 characters; mobilePhone at tag 7 carries the same bounds.
     */
    @ASN1Element(name = "emergencyMobile", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 19L)
    private String emergencyMobile = null;

    /**
     * Null omits tag 6; a LanguageType object whose own value is null is a different, non-null
     * case.
     */
    @ASN1Element(name = "languageType", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    private LanguageType languageType = null;

    @ASN1Element(name = "mobilePhone", isOptional = true, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 19L)
    private String mobilePhone = null;

    /**
     * The lower bound is 0, unlike the other text fields, so an empty string is in range.
     */
    @ASN1Element(name = "email", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 0L, max = 50L)
    private String email = null;

    /**
     * 1 to 200 bytes, so at most 66 three-byte UTF-8 characters.
     */
    @ASN1Element(name = "address", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 200L)
    private byte[] address = null;

    /**
     * String of 1 to 128 characters under tag 10, the highest tag in this set.
     */
    @ASN1Element(name = "userPhoto", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private String userPhoto = null;

    public byte[] getNickName() {
        return nickName;
    }

    /**
     * Setters store what they are given, with no bound check and no copy; a 60-byte array is kept
     * as is.
     */
    public void setNickName(byte[] nickName) {
        this.nickName = nickName;
    }

    public byte[] getGender() {
        return gender;
    }

    public void setGender(byte[] gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public byte[] getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(byte[] emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public LanguageType getLanguageType() {
        return languageType;
    }

    public void setLanguageType(LanguageType languageType) {
        this.languageType = languageType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public byte[] getAddress() {
        return address;
    }

    public void setAddress(byte[] address) {
        this.address = address;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Empty, so a new instance has all ten elements absent.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
