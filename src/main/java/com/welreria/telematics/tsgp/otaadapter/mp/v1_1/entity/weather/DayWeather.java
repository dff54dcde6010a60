/*
 * Carries one day's forecast as an ASN.1 SET of 25 context-tagged fields, which the shared coder
 * encodes and decodes by reading the field annotations through class-wide prepared data. Five
 * fields are mandatory: date, highTemp, lowTemp, dayTypeCode and time. Every other field,
 * including nine CommonIndex entries, is optional and is left out while it is null. Weather type,
 * wind direction and wind strength each come as a short code string plus a longer byte-array text,
 * with a day and a night variant of each.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.weather;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;

@ASN1PreparedElement
 @ASN1Sequence ( name = "DayWeather", isSet = true )
public class DayWeather implements IASN1PreparedElement
{
	// Built once at class load from the CoderFactory singleton and shared by all instances;
	// getPreparedData hands back this object.
	private static IASN1PreparedElementData preparedData=CoderFactory.getInstance().newPreparedElementData(DayWeather.class);
	
    // Mandatory and null until set, so it must be filled in before encoding; it is a separate
    // field from time under tag 25.
    @ASN1Element( name = "date", isOptional =  false , hasTag =  true, tag = 1 , hasDefaultValue =  false )
    private Timestamp date = null;

    // Declared range -128 to 127, so 31 or -5 encode but 128 does not; the Integer starts null
    // and, being mandatory, must be set first.
    @ASN1Element( name = "highTemp", isOptional =  false , hasTag =  true, tag = 2 , hasDefaultValue =  false )
    @ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint( min = -128L, max = 127L )
    private Integer highTemp = null;

    // Same range as highTemp; nothing in this class compares the two values, so a low above the
    // high passes through unchanged.
    @ASN1Element( name = "lowTemp", isOptional =  false , hasTag =  true, tag = 3 , hasDefaultValue =  false )
    @ASN1Integer( name = "" )
	@ASN1ValueRangeConstraint( min = -128L, max = 127L )
    private Integer lowTemp = null;

    // Mandatory code string of 1 to 19 characters as declared; an empty string falls below the
    // minimum, so a value must be supplied.
    @ASN1Element( name = "dayTypeCode", isOptional =  false , hasTag =  true, tag = 4 , hasDefaultValue =  false )
    @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 19L )
    private String dayTypeCode = null;

    // Optional text bytes of 1 to 50 as declared; null means absent, and there is no presence
    // method for it, so callers test the getter for null.
    @ASN1Element( name = "dayTypeDesc", isOptional =  true , hasTag =  true, tag = 5 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 50L )
    private byte[] dayTypeDesc = null;

    // Optional night counterpart of dayTypeCode with the same 1 to 19 bound;
    // isNightTypeCodePresent reports whether it is set.
    @ASN1Element( name = "nightTypeCode", isOptional =  true , hasTag =  true, tag = 6 , hasDefaultValue =  false )
    @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 19L )
    private String nightTypeCode = null;

    @ASN1Element( name = "nightTypeDesc", isOptional =  true , hasTag =  true, tag = 7 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 50L )
    private byte[] nightTypeDesc = null;

    // First of nine optional CommonIndex fields under tags 8 to 16; because they share one type
    // inside a SET, only the context tag tells the decoder which index a value belongs to, so
    // these tags must stay unique.
    @ASN1Element( name = "trafficIndex", isOptional =  true , hasTag =  true, tag = 8 , hasDefaultValue =  false )
    private CommonIndex trafficIndex = null;

    @ASN1Element( name = "carWashIndex", isOptional =  true , hasTag =  true, tag = 9 , hasDefaultValue =  false )
    private CommonIndex carWashIndex = null;

    @ASN1Element( name = "uvIndex", isOptional =  true , hasTag =  true, tag = 10 , hasDefaultValue =  false )
    private CommonIndex uvIndex = null;

    @ASN1Element( name = "airPolutionIndex", isOptional =  true , hasTag =  true, tag = 11 , hasDefaultValue =  false )
    private CommonIndex airPolutionIndex = null;

    @ASN1Element( name = "gettingColdIndex", isOptional =  true , hasTag =  true, tag = 12 , hasDefaultValue =  false )
    private CommonIndex gettingColdIndex = null;

    @ASN1Element( name = "wearingIndex", isOptional =  true , hasTag =  true, tag = 13 , hasDefaultValue =  false )
    private CommonIndex wearingIndex = null;

    // Optional like the other indexes but without a presence method; check getComfortIndex for
    // null instead.
    @ASN1Element( name = "comfortIndex", isOptional =  true , hasTag =  true, tag = 14 , hasDefaultValue =  false )
    private CommonIndex comfortIndex = null;

    @ASN1Element( name = "hangUpIndex", isOptional =  true , hasTag =  true, tag = 15 , hasDefaultValue =  false )
    private CommonIndex hangUpIndex = null;

    @ASN1Element( name = "airConditionerIndex", isOptional =  true , hasTag =  true, tag = 16 , hasDefaultValue =  false )
    private CommonIndex airConditionerIndex = null;

    // Short direction code of 1 to 10 characters, paired with the longer byte-array text under tag
    // 18.
    @ASN1Element( name = "windDirectionCode", isOptional =  true , hasTag =  true, tag = 17 , hasDefaultValue =  false )
	    @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 10L )
	private String windDirectionCode = null;
	
    // Optional text bytes of up to 128 as declared; isWindDirectionPresent is true for any
    // non-null array, including one too short for the declared minimum of 1.
    @ASN1Element( name = "windDirection", isOptional =  true , hasTag =  true, tag = 18 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 128L )
    private byte[] windDirection = null;

    // Night counterpart of windDirectionCode, paired with nightWindDirect under tag 20.
    @ASN1Element( name = "nightWindDirectionCode", isOptional =  true , hasTag =  true, tag = 19 , hasDefaultValue =  false )
    @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 10L )
	private String nightWindDirectionCode = null;

    @ASN1Element( name = "nightWindDirect", isOptional =  true , hasTag =  true, tag = 20 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 128L )
    private byte[] nightWindDirect = null;

    // Strength code of 1 to 10 characters, paired with the byte-array text under tag 22.
    @ASN1Element( name = "windStrengthCode", isOptional =  true , hasTag =  true, tag = 21 , hasDefaultValue =  false )
	 @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 10L )
	private String windStrengthCode = null;

    @ASN1Element( name = "windStrength", isOptional =  true , hasTag =  true, tag = 22 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 128L )
    private byte[] windStrength = null;

    // Night counterpart of windStrengthCode, paired with nightWindStren under tag 24.
    @ASN1Element( name = "nightWindStrengthCode", isOptional =  true , hasTag =  true, tag = 23 , hasDefaultValue =  false )
	 @ASN1String( name = "", isUCS =  false, stringType = 22 )
	@ASN1ValueRangeConstraint( min = 1L, max = 10L )
    private String nightWindStrengthCode = null;

    @ASN1Element( name = "nightWindStren", isOptional =  true , hasTag =  true, tag = 24 , hasDefaultValue =  false )
    @ASN1OctetString( name = "" )
	@ASN1ValueRangeConstraint( min = 1L, max = 128L )
    private byte[] nightWindStren = null;

    // Mandatory second timestamp, distinct from date under tag 1; it starts null and must be set
    // before encoding.
    @ASN1Element( name = "time", isOptional =  false , hasTag =  true, tag = 25 , hasDefaultValue =  false )
    private Timestamp time = null;

    public Timestamp getDate( )
    {
        return date;
    }
	
	public void setDate( Timestamp date )
    {
        this.date = date;
    }
	
    public Integer getHighTemp( )
    {
        return highTemp;
    }
	
	// No range check here; the -128 to 127 bound lives only in the field annotation, so an
	// out-of-range value is kept until encoding.
	public void setHighTemp( Integer highTemp )
    {
        this.highTemp = highTemp;
    }
	
    public Integer getLowTemp( )
    {
        return lowTemp;
    }
	
	public void setLowTemp( Integer lowTemp )
    {
        this.lowTemp = lowTemp;
    }
	
    public String getDayTypeCode( )
    {
        return dayTypeCode;
    }

    public byte[] getDayTypeDesc( )
    {
        return dayTypeDesc;
    }
	
	public void setDayTypeDesc( byte[] dayTypeDesc )
    {
        this.dayTypeDesc = dayTypeDesc;
    }
	
    public byte[] getNightTypeDesc( )
    {
        return nightTypeDesc;
    }
	
	public void setNightTypeDesc( byte[] nightTypeDesc )
    {
        this.nightTypeDesc = nightTypeDesc;
    }

	

	public CommonIndex getAirConditionerIndex()
	{
		return airConditionerIndex;
	}

	
	public void setAirConditionerIndex( CommonIndex airConditionerIndex )
	{
		this.airConditionerIndex = airConditionerIndex;
	}

	public String getWindDirectionCode()
	{
		return windDirectionCode;
	}

	
	public void setWindDirectionCode( String windDirectionCode )
	{
		this.windDirectionCode = windDirectionCode;
	}

	public String getNightWindDirectionCode()
	{
		return nightWindDirectionCode;
	}

	
	public void setNightWindDirectionCode( String nightWindDirectionCode )
	{
		this.nightWindDirectionCode = nightWindDirectionCode;
	}

	
	public String getWindStrengthCode()
	{
		return windStrengthCode;
	}

	
	public void setWindStrengthCode( String windStrengthCode )
	{
		this.windStrengthCode = windStrengthCode;
	}

	
	
	public String getNightWindStrengthCode()
	{
		return nightWindStrengthCode;
	}

	
	public void setNightWindStrengthCode( String nightWindStrengthCode )
	{
		this.nightWindStrengthCode = nightWindStrengthCode;
	}

	// Accepts any string, including null or an empty string, though the field is mandatory with a
	// minimum length of 1.
	public void setDayTypeCode( String dayTypeCode )
    {
        this.dayTypeCode = dayTypeCode;
    }
	
    public String getNightTypeCode( )
    {
        return nightTypeCode;
    }
	
    // A plain null test, so it returns true even for an empty string.
    public boolean isNightTypeCodePresent( )
    {
        return nightTypeCode != null;
    }
	
	public void setNightTypeCode( String nightTypeCode )
    {
        this.nightTypeCode = nightTypeCode;
    }
	
    public CommonIndex getTrafficIndex( )
    {
        return trafficIndex;
    }
	
    // The index presence methods all work the same way: true when a CommonIndex object is set,
    // whatever that object holds.
    public boolean isTrafficIndexPresent( )
    {
        return trafficIndex != null;
    }
	
	public void setTrafficIndex( CommonIndex trafficIndex )
    {
        this.trafficIndex = trafficIndex;
    }
	
    public CommonIndex getCarWashIndex( )
    {
        return carWashIndex;
    }
	
    public boolean isCarWashIndexPresent( )
    {
        return carWashIndex != null;
    }
	
	public void setCarWashIndex( CommonIndex carWashIndex )
    {
        this.carWashIndex = carWashIndex;
    }
	
    public CommonIndex getUvIndex( )
    {
        return uvIndex;
    }
	
    public boolean isUvIndexPresent( )
    {
        return uvIndex != null;
    }
	
	public void setUvIndex( CommonIndex uvIndex )
    {
        this.uvIndex = uvIndex;
    }
	
    public CommonIndex getAirPolutionIndex( )
    {
        return airPolutionIndex;
    }
	
    public boolean isAirPolutionIndexPresent( )
    {
        return airPolutionIndex != null;
    }
	
	public void setAirPolutionIndex( CommonIndex airPolutionIndex )
    {
        this.airPolutionIndex = airPolutionIndex;
    }
	
    public CommonIndex getGettingColdIndex( )
    {
        return gettingColdIndex;
    }
	
    public boolean isGettingColdIndexPresent( )
    {
        return gettingColdIndex != null;
    }
	
	public void setGettingColdIndex( CommonIndex gettingColdIndex )
    {
        this.gettingColdIndex = gettingColdIndex;
    }
	
    public CommonIndex getWearingIndex( )
    {
        return wearingIndex;
    }
	
    public boolean isWearingIndexPresent( )
    {
        return wearingIndex != null;
    }
	
	public void setWearingIndex( CommonIndex wearingIndex )
    {
        this.wearingIndex = wearingIndex;
    }
	
    public CommonIndex getComfortIndex( )
    {
        return comfortIndex;
    }

	public void setComfortIndex( CommonIndex comfortIndex )
    {
        this.comfortIndex = comfortIndex;
    }
	
    public CommonIndex getHangUpIndex( )
    {
        return hangUpIndex;
    }
	
    public boolean isHangUpIndexPresent( )
    {
        return hangUpIndex != null;
    }
	
	public void setHangUpIndex( CommonIndex hangUpIndex )
    {
        this.hangUpIndex = hangUpIndex;
    }
	
    public byte[] getWindDirection( )
    {
        return windDirection;
    }
	
    public boolean isWindDirectionPresent( )
    {
        return windDirection != null;
    }
	
	// Stores the caller's array itself, so later changes to it change what gets encoded; the other
	// byte-array setters behave the same.
	public void setWindDirection( byte[] windDirection )
    {
        this.windDirection = windDirection;
    }
	
    public byte[] getNightWindDirect( )
    {
        return nightWindDirect;
    }
	
    public boolean isNightWindDirectPresent( )
    {
        return nightWindDirect != null;
    }
	
	public void setNightWindDirect( byte[] nightWindDirect )
    {
        this.nightWindDirect = nightWindDirect;
    }
	
    public byte[] getWindStrength( )
    {
        return windStrength;
    }
	
    public boolean isWindStrengthPresent( )
    {
        return windStrength != null;
    }
	
	public void setWindStrength( byte[] windStrength )
    {
        this.windStrength = windStrength;
    }
	
    public byte[] getNightWindStren( )
    {
        return nightWindStren;
    }
	
    public boolean isNightWindStrenPresent( )
    {
        return nightWindStren != null;
    }
	
	public void setNightWindStren( byte[] nightWindStren )
    {
        this.nightWindStren = nightWindStren;
    }
	
    public Timestamp getTime( )
    {
        return time;
    }
	
	public void setTime( Timestamp time )
    {
        this.time = time;
    }

	// Returns the shared static prepared data, the same object for every instance.
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	// Left empty because no field declares a default value, so there is nothing to fill in.
	@Override
	public void initWithDefaults() {
		
	}
}
