/*
 * Describes network details as an ASN.1 set of five members tagged 1 to 5: four short strings,
 * each declared with at most 3 characters and the same string type, plus a signal strength integer
 * declared from 0 to 99. None of the members is optional or has a default, yet all start null, so
 * a caller must set each one. Setters store what they are given with no length or range check.
 * getPreparedData returns class-wide metadata built once from the annotations' class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "NetworkInfo", isSet = true)
@ASN1PreparedElement
public class NetworkInfo implements IASN1PreparedElement {

    /**
     * Built once from this class when it loads and returned to every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(NetworkInfo.class);

    /**
     * The four string members share one shape and differ only in name and tag (1 to 4). A
     * four-character value such as "1234" is over the declared size of 3.
     */
    @ASN1Element(name = "mccNetwork", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 3)
    @ASN1String(name = "", stringType = 18, isUCS =  false )
    private java.lang.String mccNetwork = null;

    @ASN1Element(name = "mncNetwork", isOptional =  false , hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 3)
    @ASN1String(name = "", stringType = 18, isUCS =  false )
    private java.lang.String mncNetwork = null;

    @ASN1Element(name = "mccSim", isOptional =  false , hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 3)
    @ASN1String(name = "", stringType = 18, isUCS =  false )
    private java.lang.String mccSim = null;

    @ASN1Element(name = "mncSim", isOptional =  false , hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1SizeConstraint(max = 3)
    @ASN1String(name = "", stringType = 18, isUCS =  false )
    private java.lang.String mncSim = null;

    /**
     * Declared range is 0 to 99, and it is the last member with tag 5.
     */
    @ASN1Element(name = "signalStrength", isOptional =  false , hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 99L)
    private java.lang.Integer signalStrength = null;


    public NetworkInfo() {
    
    }

    public java.lang.String getMccNetwork() {
        return mccNetwork;
    }

    /**
     * Keeps the string reference unchanged, with no trimming or length check, so an over-long
     * value is stored.
     */
    public void setMccNetwork(java.lang.String mccNetwork) {
        this.mccNetwork = mccNetwork;
    }

    public java.lang.String getMncNetwork() {
        return mncNetwork;
    }

    public void setMncNetwork(java.lang.String mncNetwork) {
        this.mncNetwork = mncNetwork;
    }

    public java.lang.String getMccSim() {
        return mccSim;
    }

    public void setMccSim(java.lang.String mccSim) {
        this.mccSim = mccSim;
    }

    public java.lang.String getMncSim() {
        return mncSim;
    }

    public void setMncSim(java.lang.String mncSim) {
        this.mncSim = mncSim;
    }

    public java.lang.Integer getSignalStrength() {
        return signalStrength;
    }

    /**
     * Accepts any Integer, including 100, which is above the declared maximum of 99.
     */
    public void setSignalStrength(java.lang.Integer signalStrength) {
        this.signalStrength = signalStrength;
    }


    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty body: all five fields remain null.
     */
    public void initWithDefaults() {
    
    }

}
