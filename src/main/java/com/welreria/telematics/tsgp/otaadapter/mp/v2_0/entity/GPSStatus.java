/*
 * Represents a four-state positioning status as an ASN.1 ENUMERATED element. Each EnumType
 * constant carries its wire number in an explicit @ASN1EnumItem tag, from noGpsSignal at 0 to
 * fix3D at 3. An instance stores the chosen constant and, separately, an integer form. Neither
 * setter updates the other field. The class-wide prepared metadata is shared by all instances.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * GPSStatus
 * <pre>
 * {@code
 *       GPSStatus   ::= ENUMERATED {
 *               noGpsSignal     (0),
 *               timeFix         (1),
 *               fix2D           (2),
 *               fix3D           (3)
 *       }
 * }
 * </pre>
 *
 */
@ASN1Enum(name = "GPSStatus")
@ASN1PreparedElement
public class GPSStatus implements IASN1PreparedElement
{   /**
     * {@code
     *       noGpsSignal     (0),
     *       timeFix         (1),
     *       fix2D           (2),
     *       fix3D           (3)
     * }
     */
    public static enum EnumType 
    {

        /**
         * {@code 0}
         */                
        @ASN1EnumItem(name = "noGpsSignal", hasTag = true, tag = 0) 
        noGpsSignal,             
        /**
         * {@code 1}
         */                
        @ASN1EnumItem(name = "timeFix", hasTag = true, tag = 1) 
        timeFix,             
        /**
         * {@code 2}
         */                
        @ASN1EnumItem(name = "fix2D", hasTag = true, tag = 2) 
        fix2D,             
        /**
         * {@code 3}
         */                
        @ASN1EnumItem(name = "fix3D", hasTag = true, tag = 3) 
        fix3D
    }

    /**
     * The chosen status. It is null until setValue is called or a decoder fills it.
     */
    private EnumType value;         
    public EnumType getValue()
    {
        return value;
    }
    /**
     * Accepts null, which returns the object to its unset state.
     */
    public void setValue(EnumType value) 
    {
        this.value = value;
    }

    /**
     * Stored independently of value. For example, setValue(fix2D) leaves this field null unless
     * setIntegerForm(2) is also called.
     */
    private Integer integerForm = null;
    public Integer getIntegerForm()
    {
        return this.integerForm;
    }
    public void setIntegerForm(Integer value)
    {
        this.integerForm = value;
    }
    
    /**
     * Sets neither field, so a freshly built instance has no status and no integer form.
     */
    @Override
    public void initWithDefaults()
    {
    		
    }

	/**
	 * Created once per class from the GPSStatus class object, and handed back by getPreparedData
	 * for every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GPSStatus.class);

	@Override
	public IASN1PreparedElementData getPreparedData() 
	{
		return preparedData;
	}
}
