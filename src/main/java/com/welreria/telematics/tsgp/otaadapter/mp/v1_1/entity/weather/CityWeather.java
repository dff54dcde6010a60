/*
 * Pairs one required CityCode with an optional ordered list of DayWeather entries as an ASN.1 set,
 * and CityWeatherInformationResp carries a list of these. The list may be null, and
 * isDayWeathersPresent reports whether it is set.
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
@ASN1Sequence(isSet = true, name = "CityWeather")
public class CityWeather implements IASN1PreparedElement {
    /**
     * Built once per class and returned by getPreparedData for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityWeather.class);

    /**
     * Tag 1 and required; typed as the nested CityCode set rather than a primitive, so it carries
     * no string or integer annotation here.
     */
    @ASN1Element(name = "cityCode", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private CityCode cityCode = null;

    /**
     * Optional, under tag 2; isSetOf = false marks an ordered sequence, and the range annotation
     * allows 1 to 16 entries.
     */
    @ASN1Element(name = "dayWeathers", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SequenceOf(name = "dayWeathers", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 16L)
    private Collection<DayWeather> dayWeathers = null;

    //region Getter & Setter
    /**
     * 设置 cityCode 城市代码
     * @param cityCode  城市代码 
     */
    public void setCityCode(CityCode cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 获取 cityCode 城市代码
     * @return cityCode 城市代码 
     */
    public CityCode getCityCode() {
        return this.cityCode;
    }

    /**
     * 设置 dayWeathers 天气信息
     * @param dayWeathers  天气信息 
     */
    public void setDayWeathers(Collection<DayWeather> dayWeathers) {
        this.dayWeathers = dayWeathers;
    }

    /**
     * 获取 dayWeathers 天气信息
     * @return dayWeathers 天气信息 
     */
    public Collection<DayWeather> getDayWeathers() {
        return this.dayWeathers;
    }

    /**
     * True for any non-null list, including an empty one, which has fewer entries than the
     * annotated minimum of 1.
     */
    public boolean isDayWeathersPresent() {
        return this.dayWeathers != null;
    }
    //endregion

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Nothing is preset, so both fields start null.
     */
    @Override
    public void initWithDefaults() {
    }
}
