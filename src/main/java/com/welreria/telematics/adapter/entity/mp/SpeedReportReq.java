/*
 * Describes the SpeedReportReq ASN.1 sequence: a StartEndNumber, a beginTime and an endTime
 * Timestamp, and a Unit. All four are mandatory and encoded in ASN1Order 0 to 3, and nothing here
 * checks that beginTime comes before endTime.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "SpeedReportReq", isSet = false )
public class SpeedReportReq implements IASN1PreparedElement
{
	/**
	 * Created once from the annotations and returned by getPreparedData for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(SpeedReportReq.class);

	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(0)
	private StartEndNumber startEndNumber = null;
	public StartEndNumber getStartEndNumber() { return this.startEndNumber; 	}
	public void setStartEndNumber(StartEndNumber startEndNumber){ this.startEndNumber = startEndNumber;}

	
	@ASN1Element(name = "beginTime", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(1)
	private Timestamp beginTime = null;
	public Timestamp getBeginTime() { return this.beginTime; 	}
	public void setBeginTime(Timestamp beginTime){ this.beginTime = beginTime;}

	
	@ASN1Element(name = "endTime", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(2)
	private Timestamp endTime = null;
	public Timestamp getEndTime() { return this.endTime; 	}
	public void setEndTime(Timestamp endTime){ this.endTime = endTime;}

	
	/**
	 * Uses the same Unit type as the unit element of SpeedInfo.
	 */
	@ASN1Element(name = "unit", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(3)
	private Unit unit = null;
	public Unit getUnit() { return this.unit; 	}
	public void setUnit(Unit unit){ this.unit = unit;}


	@Override
	public IASN1PreparedElementData getPreparedData()
	{
		return preparedData;
	}
	/**
	 * Empty since no element declares a default value.
	 */
	@Override
	public void initWithDefaults()
	{
	}
}
