/*
 * Holds one vehicle's details as an ASN.1 SET element for the annotation-driven coder, with each
 * field paired to a context tag from 1 to 13 and a size or range limit. Because it is a SET, the
 * tags rather than the field order tell the members apart, so each tag must stay unique. Every
 * field starts as null, and no constructor or default fills any of them in. Callers fill the
 * object through the setters before encoding and read it through the getters after decoding.
 * getPreparedData hands over the per-class metadata, which is created once when the class loads.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

/**
 * 车辆信息
 */
@ASN1PreparedElement
@ASN1Sequence(name = "VinInfo", isSet = true)
public class VinInfo implements IASN1PreparedElement {

    /**
     * Created once, when the class loads, by passing VinInfo.class to the coder factory. Every
     * instance shares it through getPreparedData, so a change to a field's annotations changes
     * every VinInfo at once.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VinInfo.class);

    /**
     * VIN码
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 17)
    @ASN1Element(name = "vin", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private String vin = null;

    /**
     * 车辆名称
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 128, min = 1)
    @ASN1Element(name = "name", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    private byte[] name = null;

    /**
     * 车系
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(max = 10, min = 1)
    @ASN1Element(name = "series", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    private String series = null;

    /**
     * 厂牌名称
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 24, min = 1)
    @ASN1Element(name = "brandName", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
    private byte[] brandName = null;

    /**
     * 车型名称
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 100, min = 1)
    @ASN1Element(name = "modelName", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    private byte[] modelName = null;

    /**
     * 车辆图片url
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(max = 128, min = 1)
    @ASN1Element(name = "vehiclePhoto", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    private String vehiclePhoto = null;

    /**
     * 是否激活
     */
    @ASN1Boolean(name = "")
    @ASN1Element(name = "isAcivate", isOptional = false, hasTag = true, tag = 7, hasDefaultValue = false)
    private Boolean isAcivate = null;

    /**
     * 是否当前车辆
     */
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 10, min = 0)
    @ASN1Element(name = "isCurrentVehicle", isOptional = true, hasTag = true, tag = 8, hasDefaultValue = false)
    private Integer isCurrentVehicle = null;

    /**
     * 车辆年份
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 4)
    @ASN1Element(name = "modelYear", isOptional = true, hasTag = true, tag = 9, hasDefaultValue = false)
    private String modelYear = null;

    /**
     * 车辆颜色
     */
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 50, min = 1)
    @ASN1Element(name = "colorName", isOptional = true, hasTag = true, tag = 10, hasDefaultValue = false)
    private byte[] colorName = null;

    /**
     * 车型配置Json串
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(max = 1024, min = 1)
    @ASN1Element(name = "modelConfigurationJsonStr", isOptional = true, hasTag = true, tag = 11, hasDefaultValue = false)
    private String modelConfigurationJsonStr = null;

    /**
     * 绑定时间
     */
    @ASN1Element(name = "bindTime", isOptional = true, hasTag = true, tag = 12, hasDefaultValue = false)
    private Timestamp bindTime = null;

    /**
     * T-Box SIM卡号
     */
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 19)
    @ASN1Element(name = "tboxSimNo", isOptional = true, hasTag = true, tag = 13, hasDefaultValue = false)
    private String tboxSimNo = null;

    /**
     * The VIN is the required member under tag 1, with a size constraint of at most 17 characters.
     * It stays null until setVin is called.
     */
    public java.lang.String getVin() {
        return vin;
    }

    /**
     * Stores the value as given and does no length check here; the 17-character limit is declared
     * only in the annotations.
     */
    public void setVin(java.lang.String value) {
        this.vin = value;
    }

    /**
     * Returns the stored array itself, not a copy, so edits made through the returned reference
     * change this element. The member is optional under tag 2, with a declared range of 1 to 128.
     */
    public byte[] getName() {
        return name;
    }

    public void setName(byte[] value) {
        this.name = value;
    }

    /**
     * Series is required under tag 3, with a declared range of 1 to 10.
     */
    public java.lang.String getSeries() {
        return series;
    }

    public void setSeries(java.lang.String value) {
        this.series = value;
    }

    /**
     * Brand name is required under tag 4 as raw octets, with a range of 1 to 24.
     */
    public byte[] getBrandName() {
        return brandName;
    }

    /**
     * Keeps the caller's array rather than a copy, so any later change to that array before
     * encoding shows up in the element.
     */
    public void setBrandName(byte[] value) {
        this.brandName = value;
    }

    /**
     * Model name is required under tag 5 as raw octets, with a range of 1 to 100.
     */
    public byte[] getModelName() {
        return modelName;
    }

    public void setModelName(byte[] value) {
        this.modelName = value;
    }

    /**
     * Photo link is optional under tag 6, with a range of 1 to 128.
     */
    public java.lang.String getVehiclePhoto() {
        return vehiclePhoto;
    }

    public void setVehiclePhoto(java.lang.String value) {
        this.vehiclePhoto = value;
    }

    /**
     * Required boolean under tag 7. The boxed Boolean lets the field stay null until it is set,
     * which a primitive could not.
     */
    public java.lang.Boolean getIsAcivate() {
        return isAcivate;
    }

    public void setIsAcivate(java.lang.Boolean value) {
        this.isAcivate = value;
    }

    /**
     * Optional under tag 8, holding a number from 0 to 10 rather than a Boolean.
     */
    public java.lang.Integer getIsCurrentVehicle() {
        return isCurrentVehicle;
    }

    public void setIsCurrentVehicle(java.lang.Integer value) {
        this.isCurrentVehicle = value;
    }

    /**
     * Optional under tag 9 with a size limit of at most 4 characters, so a four-character value
     * fits exactly.
     */
    public java.lang.String getModelYear() {
        return modelYear;
    }

    public void setModelYear(java.lang.String value) {
        this.modelYear = value;
    }

    /**
     * Optional colour name under tag 10 as raw octets, with a range of 1 to 50; it is returned by
     * reference.
     */
    public byte[] getColorName() {
        return colorName;
    }

    public void setColorName(byte[] value) {
        this.colorName = value;
    }

    /**
     * Optional text under tag 11, with the widest limit in this element: a range of 1 to 1024.
     */
    public java.lang.String getModelConfigurationJsonStr() {
        return modelConfigurationJsonStr;
    }

    public void setModelConfigurationJsonStr(java.lang.String value) {
        this.modelConfigurationJsonStr = value;
    }

    /**
     * Optional under tag 12. Unlike the other fields it has no type annotation, so its encoded
     * form comes from the Timestamp type.
     */
    public Timestamp getBindTime() {
        return bindTime;
    }

    public void setBindTime(Timestamp value) {
        this.bindTime = value;
    }

    /**
     * Optional under tag 13, with a size limit of at most 19 characters.
     */
    public java.lang.String getTboxSimNo() {
        return tboxSimNo;
    }

    public void setTboxSimNo(java.lang.String value) {
        this.tboxSimNo = value;
    }

    /**
     * Returns the class-wide metadata, which is the same object for every VinInfo.
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Left empty because no member declares a default value (hasDefaultValue is false throughout),
     * so there is nothing to fill in.
     */
    @Override
    public void initWithDefaults() {
    }

}
