/*
 * Describes network registration details as an ASN.1 sequence for the annotation-driven coder. It
 * holds four short strings, two for the serving network and two for the SIM, plus an integer
 * signal strength. Each field carries a context tag from 1 to 5 and a declared size or value
 * range. The prepared data built once from these annotations is shared by all instances, and the
 * accessors pass values through unchanged.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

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

/*
netWorkinfo SEQUENCE{
        mccNetwork NumericString,
		mncNetwork NumericString,
		mccSim NumericString,
		mncSim NumericString,
		signalStrength INTEGER
 }
*/
@ASN1PreparedElement
@ASN1Sequence( name = "NetworkInfo", isSet = true )
public class NetworkInfo implements IASN1PreparedElement
{
    /**
     * Built from the annotations when the class first loads and reused by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(NetworkInfo.class);
    
    //信号的移动国家代码
    //SEQ [mccNetwork]
    @ASN1Element( name = "mccNetwork", hasTag = true, tag = 1, hasDefaultValue = false, isOptional =  false)
    @ASN1String(name = "", isUCS = false, stringType = 18)
    @ASN1SizeConstraint(max = 3 )
    private String mccNetwork = null;
    
    //信号的移动网络代码
    //SEQ [mncNetwork]
    @ASN1Element( name = "mncNetwork", hasTag = true, tag = 2, hasDefaultValue = false, isOptional =  false)
    @ASN1String(name = "", isUCS = false, stringType = 18)
    @ASN1SizeConstraint(max = 3 )
    private String mncNetwork = null;
    
    //SIM卡注册的mcc
    //SEQ [mccSim]
    @ASN1Element( name = "mccSim", hasTag = true, tag = 3, hasDefaultValue = false, isOptional =  false)
    @ASN1String(name = "", isUCS = false, stringType = 18)
    @ASN1SizeConstraint(max = 3 )
    private String mccSim = null;
    
    //SIM卡注册的mnc
    //SEQ [mncSim]
    @ASN1Element( name = "mncSim", hasTag = true, tag = 4, hasDefaultValue = false, isOptional =  false)
    @ASN1String(name = "", isUCS = false, stringType = 18)
    @ASN1SizeConstraint(max = 3 )
    private String mncSim = null;
    
    //信号强度
    //SEQ [signalStrength]
    @ASN1Element( name = "signalStrength", hasTag = true, tag = 5, hasDefaultValue = false, isOptional =  false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(max = 99, min = 0)
    private Integer signalStrength = null;


    //非编解码区间边界
    public String getMccNetwork() {
        // Returns the stored string, which is null until setMccNetwork is called.
        return mccNetwork;
    }

    /**
     * Does not check the length, so a four-character string is stored even though the field
     * declares at most 3 characters.
     */
    public void setMccNetwork(String mccNetwork) {
        this.mccNetwork = mccNetwork;
    }

    /**
     * Returns the stored network code as given, with no padding or trimming.
     */
    public String getMncNetwork() {
        return mncNetwork;
    }

    /**
     * Stores the string as given. Only a maximum size of 3 is declared, with no minimum, and
     * nothing here checks either.
     */
    public void setMncNetwork(String mncNetwork) {
        this.mncNetwork = mncNetwork;
    }

    /**
     * Returns the SIM-side country code string exactly as it was set.
     */
    public String getMccSim() {
        return mccSim;
    }

    /**
     * Stores the reference as given, with no length check against the declared maximum of 3.
     */
    public void setMccSim(String mccSim) {
        this.mccSim = mccSim;
    }

    /**
     * Returns the SIM-side network code, or null if it was never set.
     */
    public String getMncSim() {
        return mncSim;
    }

    /**
     * Stores the string without validation, so callers are responsible for the declared size
     * limit.
     */
    public void setMncSim(String mncSim) {
        this.mncSim = mncSim;
    }


    /**
     * Returns the stored strength value, which is null until it is set.
     */
    public Integer getSignalStrength() {
        return signalStrength;
    }

    /**
     * Does not check the value against the declared range of 0 to 99, so 100 or -1 would be
     * stored.
     */
    public void setSignalStrength(Integer signalStrength) {
        this.signalStrength = signalStrength;
    }
    //非编解码区间边界

    @Override
    public IASN1PreparedElementData getPreparedData() {
        // Gives the coder the class-wide prepared data rather than building a new one for each
        // object.
        return preparedData;
    }

    /**
     * Empty body: all five fields stay null, and no defaults are declared for them.
     */
    @Override
    public void initWithDefaults()
    {
    }
}
