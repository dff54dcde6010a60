/*
 * Encodes a choice among five languages as an ASN.1 ENUMERATED element. The nested EnumType
 * declares simplifiedChinese through hindi with explicit tags 0 to 4. Each tag currently equals
 * the constant's declaration position. Because the tags are written in the annotations, inserting
 * a constant in the middle would shift Java ordinals but not the existing tags. An instance keeps
 * the chosen constant and an integer form in two unlinked fields, and the coder metadata is shared
 * class-wide.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * LanguageType
 * <pre>
 * {@code
 *       LanguageType   ::= ENUMERATED {
 *               simplifiedChinese       (0),
 *               english                 (1),
 *               spanish                 (2),
 *               arabic                  (3),
 *               hindi                   (4)
 *       }
 * }
 * </pre>
 *
 */
@ASN1Enum(name = "LanguageType")
@ASN1PreparedElement
public class LanguageType implements IASN1PreparedElement
{   /**
     * {@code
     *       simplifiedChinese       (0),
     *       english                 (1),
     *       spanish                 (2),
     *       arabic                  (3),
     *       hindi                   (4)
     * }
     */
    public static enum EnumType 
    {

        /**
         * {@code 0}
         */                
        @ASN1EnumItem(name = "simplifiedChinese", hasTag = true, tag = 0) 
        simplifiedChinese,             
        /**
         * {@code 1}
         */                
        @ASN1EnumItem(name = "english", hasTag = true, tag = 1) 
        english,             
        /**
         * {@code 2}
         */                
        @ASN1EnumItem(name = "spanish", hasTag = true, tag = 2) 
        spanish,             
        /**
         * {@code 3}
         */                
        @ASN1EnumItem(name = "arabic", hasTag = true, tag = 3) 
        arabic,             
        /**
         * {@code 4}
         */                
        @ASN1EnumItem(name = "hindi", hasTag = true, tag = 4) 
        hindi
    }

    /**
     * The chosen language. It is null until set by a caller or filled by a decoder.
     */
    private EnumType value;         
    public EnumType getValue()
    {
        return value;
    }
    /**
     * Does not touch integerForm. After setValue(arabic), getIntegerForm still returns whatever it
     * held before, such as null rather than 3.
     */
    public void setValue(EnumType value) 
    {
        this.value = value;
    }

    /**
     * A second, independent representation of the choice. Keeping it consistent with value is up
     * to whoever sets them.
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
     * Picks no default language, so both fields stay null.
     */
    @Override
    public void initWithDefaults()
    {
    		
    }

	/**
	 * Computed once when the class is initialised and shared by every LanguageType instance
	 * through getPreparedData.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(LanguageType.class);

	@Override
	public IASN1PreparedElementData getPreparedData() 
	{
		return preparedData;
	}
}
