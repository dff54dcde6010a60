/*
 * Answers a location weather request with an ASN.1 SET that wraps a single mandatory CityWeather
 * under context tag 1, encoded through the shared class-wide prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
 @ASN1Sequence ( name = "LocWeatherInfomationResp", isSet = true )
public class LocWeatherInfomationResp implements IASN1PreparedElement
{
	private static IASN1PreparedElementData preparedData=CoderFactory.getInstance().newPreparedElementData(LocWeatherInfomationResp.class);

    // Starts null and is mandatory, so it must be set before the response is encoded.
    @ASN1Element( name = "cityWeather", isOptional =  false , hasTag =  true, tag = 1 , hasDefaultValue =  false )
    private CityWeather cityWeather = null;

    public CityWeather getCityWeather( )
    {
        return cityWeather;
    }
	
	public void setCityWeather( CityWeather cityWeather )
    {
        this.cityWeather = cityWeather;
    }

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// Left empty because the single field declares no default value.
	@Override
	public void initWithDefaults() {
		
	}
}
