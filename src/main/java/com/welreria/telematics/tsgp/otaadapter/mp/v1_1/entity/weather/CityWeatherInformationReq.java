/*
 * Requests weather for up to 128 cities as an ASN.1 set: an optional day count and a required list
 * of CityCode entries. The caller fills both fields with the setters, and getPreparedData exposes
 * the static layout that all instances share.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "CityWeatherInformationReq")
public class CityWeatherInformationReq implements IASN1PreparedElement
{
    /**
     * Created once at class initialisation from the CoderFactory singleton.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityWeatherInformationReq.class);
    
    /**
     * Optional, under tag 1, with an annotated range of 0 to 15 (0xF); setDays accepts any
     * Integer, including values above 15.
     */
    @ASN1Element(name = "days", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 0xFL)
    private Integer days = null;
    
    /**
     * Required, under tag 2: an ordered sequence of 1 to 128 CityCode sets, so a null or empty
     * list does not meet the lower bound.
     */
    @ASN1Element(name = "cityCodeList", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "cityCodeList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private Collection<CityCode> cityCodeList = null;
    
    //region Getter & Setter
    /**
     * 设置 days 天数
     * @param days  天数 
     */
    public void setDays(Integer days)
    {
        this.days = days;
    }
    
    /**
     * 获取 days 天数
     * @return days 天数 
     */
    public Integer getDays()
    {
        return this.days;
    }
    
    /**
     * 设置 cityCodeList 城市代码列表
     * @param cityCodeList  城市代码列表 
     */
    public void setCityCodeList(Collection<CityCode> cityCodeList)
    {
        // Keeps the caller's collection by reference, so later additions or removals by the caller
        // show up in this request.
        this.cityCodeList = cityCodeList;
    }
    
    /**
     * 获取 cityCodeList 城市代码列表
     * @return cityCodeList 城市代码列表 
     */
    public Collection<CityCode> getCityCodeList()
    {
        // Returns that same collection, not a copy.
        return this.cityCodeList;
    }
    //endregion

    //region IASN1PreparedElement
    
    /**
     * <p>获取准备的元素数据对象。 </p>
     */
    @Override
    public IASN1PreparedElementData getPreparedData() {
    	
        return preparedData;
    }
    
    /**
     * <p>用默认值初始化对象。 </p>
     */
    @Override
    public void initWithDefaults() {
    }
    
    //endregion
}
