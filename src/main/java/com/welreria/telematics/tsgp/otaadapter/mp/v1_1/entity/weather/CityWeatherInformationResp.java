/*
 * Returns weather for a list of cities as an ASN.1 set whose only element, which is required, is
 * an ordered list of CityWeather entries, each pairing a CityCode with optional DayWeather
 * entries. The static layout is shared through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(isSet = true, name = "CityWeatherInformationResp")
public class CityWeatherInformationResp implements IASN1PreparedElement
{
    /**
     * Built once when the class initialises and returned unchanged by getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityWeatherInformationResp.class);
    
    /**
     * Tag 1 and required, annotated to hold 1 to 128 entries, the same upper bound as the
     * request's cityCodeList; the setter does not check the count.
     */
    @ASN1Element(name = "cityWeatherList", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "cityWeatherList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private Collection<CityWeather> cityWeatherList = null;
    
    //region Getter & Setter
    /**
     * 设置 cityWeatherList 城市天气列表
     * @param cityWeatherList  城市天气列表 
     */
    public void setCityWeatherList(Collection<CityWeather> cityWeatherList)
    {
        // Stores the given collection itself, so the caller and this object share one list.
        this.cityWeatherList = cityWeatherList;
    }
    
    /**
     * 获取 cityWeatherList 城市天气列表
     * @return cityWeatherList 城市天气列表 
     */
    public Collection<CityWeather> getCityWeatherList()
    {
        // Hands back the stored collection, which is null if nothing was set.
        return this.cityWeatherList;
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
