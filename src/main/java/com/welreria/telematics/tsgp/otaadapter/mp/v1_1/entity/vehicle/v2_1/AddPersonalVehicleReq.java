package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_1;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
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
 * Encoded as an ASN.1 SET, so members are matched by their context tags 1 to 13 rather than by
 * position. Every tag must stay unique within this class.
 */
@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "AddPersonalVehicleReq")
public class AddPersonalVehicleReq implements IASN1PreparedElement {
    /**
     * Built once per class from the annotations below and shared by every instance.
     * getPreparedData hands back this same object.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AddPersonalVehicleReq.class);

    /**
     * Mandatory octet string of 1 to 50 bytes. The limit counts bytes, not characters.
     */
    @ASN1Element(name = "brandName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 50)
    private byte[] brandName = null;

    /**
     * The upper bound is 2^48 - 1 (281474976710655), which is far past Integer's 2147483647, so
     * the field must stay a Long.
     */
    @ASN1Element(name = "modelId", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    private Long modelId = null;

    /**
     * Optional IA5String (universal tag 22) of at most 4 characters, enough for a four-digit year.
     */
    @ASN1Element(name = "modelYear", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 4)
    private String modelYear = null;

    @ASN1Element(name = "pin", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 32)
    private String pin = null;

    /**
     * Mandatory, 1 to 100 bytes. The existing note speaks of 50 Chinese characters, but the bound
     * applies to bytes. How many characters fit depends on the encoding the caller uses.
     */
    @ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 100)
    private byte[] userName = null;

    @ASN1Element(name = "idCardNo", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1, max = 48)
    private String idCardNo = null;

    /**
     * Mandatory and at most 6 characters.
     */
    @ASN1Element(name = "verificationCode", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6)
    private String verificationCode = null;

    /**
     * Mandatory, 5 to 20 characters.
     */
    @ASN1Element(name = "engerNo", isOptional = false, hasTag = true, tag = 8, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 5, max = 20)
    private String engerNo = null;

    /**
     * Mandatory integer limited to 0 through 10 (0xA). Null does not satisfy a mandatory member.
     */
    @ASN1Element(name = "checkFlag", isOptional = false, hasTag = true, tag = 9, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 0xAL)
    private Integer checkFlag = null;

    /**
     * Optional. A zero-length array is within range here, unlike brandName and userName.
     */
    @ASN1Element(name = "color", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 20)
    private byte[] color = null;

    @ASN1Element(name = "email", isOptional = true, hasTag = true, tag = 11, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 0, max = 50)
    private String email = null;

    /**
     * Optional, with the same 0 to 10 range as checkFlag.
     */
    @ASN1Element(name = "isCurrentVehicle", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 0xAL)
    private Integer isCurrentVehicle = null;

    /**
     * Mandatory even though the lower bound is 0. An empty string is within range, null is not. At
     * most 19 characters.
     */
    @ASN1Element(name = "ownerPhoneNo", isOptional = false, hasTag = true, tag = 13, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 0, max = 19)
    private String ownerPhoneNo = null;

    //region Getter & Setter
    /**
     * 设置 brandName 车型别名
     * @param brandName  车型别名 
     */
    public void setBrandName(byte[] brandName) {
        // Stores the caller's array itself, so later changes to that array show up in the encoded
        // message.
        this.brandName = brandName;
    }

    /**
     * 获取 brandName 车型别名
     * @return brandName 车型别名 
     */
    public byte[] getBrandName() {
        return this.brandName;
    }

    /**
     * 设置 modelId 车型标识
     * @param modelId  车型标识 
     */
    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    /**
     * 获取 modelId 车型标识
     * @return modelId 车型标识 
     */
    public Long getModelId() {
        return this.modelId;
    }

    /**
     * 设置 modelYear 车型年款 YYYY
     * @param modelYear  车型年款 YYYY
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * 获取 modelYear 车型年款 YYYY
     * @return modelYear 车型年款 YYYY
     */
    public String getModelYear() {
        return this.modelYear;
    }

    /**
     * 设置 pin pin
     * @param pin  pin
     */
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * 获取 pin pin
     * @return pin pin
     */
    public String getPin() {
        return this.pin;
    }

    /**
     * 设置 userName 车主姓名（不能超过50个中文字符）
     * @param userName  车主姓名（不能超过50个中文字符） 
     */
    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

    /**
     * 获取 userName 车主姓名（不能超过50个中文字符）
     * @return userName 车主姓名（不能超过50个中文字符） 
     */
    public byte[] getUserName() {
        return this.userName;
    }

    /**
     * 设置 idCardNo 身份证
     * @param idCardNo  身份证 
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * 获取 idCardNo 身份证
     * @return idCardNo 身份证 
     */
    public String getIdCardNo() {
        return this.idCardNo;
    }

    /**
     * 设置 verificationCode 验证码
     * @param verificationCode  验证码 
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * 获取 verificationCode 验证码
     * @return verificationCode 验证码 
     */
    public String getVerificationCode() {
        return this.verificationCode;
    }

    /**
     * 设置 engerNo 发动机号
     * @param engerNo  发动机号 
     */
    public void setEngerNo(String engerNo) {
        this.engerNo = engerNo;
    }

    /**
     * 获取 engerNo 发动机号
     * @return engerNo 发动机号 
     */
    public String getEngerNo() {
        return this.engerNo;
    }

    /**
     * 设置 checkFlag 验证方式
     * @param checkFlag  验证方式 
     */
    public void setCheckFlag(Integer checkFlag) {
        this.checkFlag = checkFlag;
    }

    /**
     * 获取 checkFlag 验证方式
     * @return checkFlag 验证方式 
     */
    public Integer getCheckFlag() {
        return this.checkFlag;
    }

    /**
     * 设置 color 车身颜色
     * @param color  车身颜色 
     */
    public void setColor(byte[] color) {
        this.color = color;
    }

    /**
     * 获取 color 车身颜色
     * @return color 车身颜色 
     */
    public byte[] getColor() {
        return this.color;
    }

    /**
     * 设置 email 车主邮箱
     * @param email  车主邮箱 
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 获取 email 车主邮箱
     * @return email 车主邮箱 
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * 设置 isCurrentVehicle 是否为当前车辆
     * @param isCurrentVehicle  是否为当前车辆 
     */
    public void setIsCurrentVehicle(Integer isCurrentVehicle) {
        this.isCurrentVehicle = isCurrentVehicle;
    }

    /**
     * 获取 isCurrentVehicle 是否为当前车辆
     * @return isCurrentVehicle 是否为当前车辆 
     */
    public Integer getIsCurrentVehicle() {
        return this.isCurrentVehicle;
    }

    /**
     * 设置 ownerPhoneNo 车主手机号（可以为虚拟化手机号）
     * @param ownerPhoneNo  车主手机号（可以为虚拟化手机号） 
     */
    public void setOwnerPhoneNo(String ownerPhoneNo) {
        this.ownerPhoneNo = ownerPhoneNo;
    }

    /**
     * 获取 ownerPhoneNo 车主手机号（可以为虚拟化手机号）
     * @return ownerPhoneNo 车主手机号（可以为虚拟化手机号） 
     */
    public String getOwnerPhoneNo() {
        return this.ownerPhoneNo;
    }
    //endregion

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty because no member has a default value. Every field starts null and stays null
     * until set.
     */
    @Override
    public void initWithDefaults() {
    }
}
