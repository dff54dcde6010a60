/*
 * Describes a location as an ASN.1 set: a required code string plus optional province, city and
 * district names held as raw byte arrays. CityWeather nests one of these as its cityCode element,
 * and CityWeatherInformationReq sends a list of them, so layout changes here alter both messages.
 * Each accessor stores or returns its field directly, with no validation.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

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

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "CityCode")
public class CityCode implements IASN1PreparedElement {
    /**
     * Created once at class initialisation and shared by all instances through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityCode.class);

    /**
     * Tag 1 and required; the size annotation allows at most 6 characters, which setCityCode does
     * not enforce.
     */
    @ASN1Element(name = "cityCode", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6)
    private String cityCode = null;

    /**
     * Optional, under tag 2, with a range annotation of 1 to 100; the class does no text encoding,
     * so the caller chooses the character set when building the bytes.
     */
    @ASN1Element(name = "provinceName", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 100)
    private byte[] provinceName = null;

    /**
     * Same optional byte-array form as provinceName, under tag 3.
     */
    @ASN1Element(name = "cityName", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 100)
    private byte[] cityName = null;

    /**
     * Same form again under tag 4; inside a set, the four tags must stay distinct from each other.
     */
    @ASN1Element(name = "districtName", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 100)
    private byte[] districtName = null;

    //region Getter & Setter
    /**
     * 设置 cityCode 城市代码
     * @param cityCode  城市代码 
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 获取 cityCode 城市代码
     * @return cityCode 城市代码 
     */
    public String getCityCode() {
        return this.cityCode;
    }

    /**
     * 设置 provinceName 省名称
     * @param provinceName  省名称 
     */
    public void setProvinceName(byte[] provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * 获取 provinceName 省名称
     * @return provinceName 省名称 
     */
    public byte[] getProvinceName() {
        // Returns the stored array itself, not a copy, so writing into it changes this object.
        return this.provinceName;
    }

    /**
     * 设置 cityName 城市名称
     * @param cityName  城市名称 
     */
    public void setCityName(byte[] cityName) {
        this.cityName = cityName;
    }

    /**
     * 获取 cityName 城市名称
     * @return cityName 城市名称 
     */
    public byte[] getCityName() {
        return this.cityName;
    }

    /**
     * 设置 districtName 区名称
     * @param districtName  区名称 
     */
    public void setDistrictName(byte[] districtName) {
        this.districtName = districtName;
    }

    /**
     * 获取 districtName 区名称
     * @return districtName 区名称 
     */
    public byte[] getDistrictName() {
        return this.districtName;
    }
    //endregion

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
