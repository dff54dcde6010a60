/*
 * Describes network and SIM identity plus signal strength as an ASN.1 SEQUENCE of five required
 * elements in fixed order: the network pair, then the SIM pair, then signal strength. The four
 * string codes share one string type and a 3-character maximum. Signal strength is an integer
 * declared in 0..99. The fields are plain holders with no checks, and the prepared data is built
 * once for the class.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "NetworkInfo", isSet = false)
public class NetworkInfo implements IASN1PreparedElement
{
	/**
	 * Created once when the class loads and shared by every NetworkInfo instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(NetworkInfo.class);
	
	
	/**
	 * The size constraint gives only a maximum of 3, so an empty string is within the declared
	 * bound; the setter checks neither length nor null.
	 */
	@ASN1Element(name = "mccNetwork", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 3L)
	@ASN1Order(0)
	 private  String  mccNetwork = null;
	

	/**
	 * Same string type and 3-character bound as mccNetwork; order 1 places it directly after that
	 * element.
	 */
	@ASN1Element(name = "mncNetwork", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 3L)
	@ASN1Order(1)
	 private  String  mncNetwork = null;
	

	/**
	 * SIM counterpart of mccNetwork at order 2; the two are stored independently, and nothing here
	 * compares them.
	 */
	@ASN1Element(name = "mccSim", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 3L)
	@ASN1Order(2)
	 private  String  mccSim = null;
	

	/**
	 * Order 3, with the same type and bound as the other three codes.
	 */
	@ASN1Element(name = "mncSim", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1String(name = "", isUCS = false, stringType = 18)
	@ASN1SizeConstraint(max = 3L)
	@ASN1Order(3)
	 private  String  mncSim = null;
	

	/**
	 * Declared range 0..99; a value such as 100 is still stored by setSignalStrength without
	 * complaint.
	 */
	@ASN1Element(name = "signalStrength", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 99L)
	@ASN1Order(4)
	 private  Integer  signalStrength = null;
	

	
	// Getter Methods 
	
	public String  getMccNetwork() {
		return mccNetwork;
	}

	// Setter Methods 
	
	public void setMccNetwork( String  mccNetwork )  {
		this.mccNetwork = mccNetwork;
	}
	
	// Getter Methods 
	
	public String  getMncNetwork() {
		return mncNetwork;
	}

	// Setter Methods 
	
	public void setMncNetwork( String  mncNetwork )  {
		this.mncNetwork = mncNetwork;
	}
	
	// Getter Methods 
	
	public String  getMccSim() {
		return mccSim;
	}

	// Setter Methods 
	
	public void setMccSim( String  mccSim )  {
		this.mccSim = mccSim;
	}
	
	// Getter Methods 
	
	public String  getMncSim() {
		return mncSim;
	}

	// Setter Methods 
	
	public void setMncSim( String  mncSim )  {
		this.mncSim = mncSim;
	}
	
	// Getter Methods 
	
	public Integer  getSignalStrength() {
		return signalStrength;
	}

	// Setter Methods 
	
	public void setSignalStrength( Integer  signalStrength )  {
		this.signalStrength = signalStrength;
	}
	
	
	/**
	 * Empty: none of the five elements has a default, so all stay null until set.
	 */
	public void initWithDefaults() {
		
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


}
