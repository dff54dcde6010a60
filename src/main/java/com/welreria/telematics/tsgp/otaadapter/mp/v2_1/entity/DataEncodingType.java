/*
 * Holds one choice of data encoding (unaligned PER, DER or BER) as an ASN.1 ENUMERATED value that
 * the annotation-driven coder can read and write. The tag on each item sets its coded number, 0, 1
 * or 2, which here matches the item's position in EnumType. The coder fetches the class metadata
 * through getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * DataEncodingType
 * <pre>
 * {@code
 *       DataEncodingType   ::= ENUMERATED {
 *               perUnaligned    (0),
 *               der             (1),
 *               ber             (2)
 *       }
 * }
 * </pre>
 *
 */
@ASN1Enum(name = "DataEncodingType")
@ASN1PreparedElement
public class DataEncodingType implements IASN1PreparedElement
{   /**
     * {@code
     *       perUnaligned    (0),
     *       der             (1),
     *       ber             (2)
     * }
     */
    public static enum EnumType 
    {

        /**
         * {@code 0}
         */                
        @ASN1EnumItem(name = "perUnaligned", hasTag = true, tag = 0) 
        perUnaligned,             
        /**
         * {@code 1}
         */                
        @ASN1EnumItem(name = "der", hasTag = true, tag = 1) 
        der,             
        /**
         * {@code 2}
         */                
        @ASN1EnumItem(name = "ber", hasTag = true, tag = 2) 
        ber
    }

    /**
     * The chosen item; it stays null until setValue runs, since initWithDefaults sets nothing.
     */
    private EnumType value;         
    public EnumType getValue()
    {
        return value;
    }
    public void setValue(EnumType value) 
    {
        this.value = value;
    }

    /**
     * Kept apart from value, because neither setter touches the other field: setting der through
     * setValue leaves integerForm as it was, which is null unless it was set.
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
    
    @Override
    public void initWithDefaults()
    {
    		
    }

	/**
	 * Built once at class load from the annotations above and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DataEncodingType.class);

	@Override
	public IASN1PreparedElementData getPreparedData() 
	{
		return preparedData;
	}
}
