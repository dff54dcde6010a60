/*
 * Describes the LanguageType enumeration for the annotation-driven ASN.1 coder. The nested enum
 * names five languages with explicit tags. Each instance holds one chosen constant plus a separate
 * integer form, and the class-wide prepared data is built once from the annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
LanguageType ::= ENUMERATED
    {
    simplifiedChinese(0),
    english(1),
    spanish (2),
    arabic(3),
    hindi (4)
};
*/

@ASN1Enum( name = "LanguageType" )
@ASN1PreparedElement
public class LanguageType implements IASN1PreparedElement
{
    /**
     * Tags 0 to 4 follow declaration order, so hindi is tag 4 and ordinal 4. Reordering or
     * inserting constants would break that correspondence.
     */
    public enum EnumType {
    	
		@ASN1EnumItem(name = "simplifiedChinese", tag = 0, hasTag = true)
		simplifiedChinese, // = 0
		
		@ASN1EnumItem(name = "english", tag = 1, hasTag = true)
		english,
		
		@ASN1EnumItem(name = "spanish", tag = 2, hasTag = true)
		spanish,

		@ASN1EnumItem(name = "arabic", tag = 3, hasTag = true)
		arabic,
		
		@ASN1EnumItem(name = "hindi", tag = 4, hasTag = true)
		hindi
    }

	private EnumType       value;    // В этом поле хранится значение
	
	/**
	 * Not linked to value: calling setValue(english) leaves integerForm unchanged, and
	 * setIntegerForm(1) does not set value, so callers must keep the two consistent themselves.
	 */
	private Integer      integerForm;	// Числовое значение, устанавливается через setIntegerForm()
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(LanguageType.class);

    public EnumType getValue() {
        return value;
    }

    public void setValue(EnumType value) {
        this.value = value;
    }

    public Integer getIntegerForm() {
		return integerForm;
	}

	public void setIntegerForm(Integer integerForm) {
		this.integerForm = integerForm;
	}    
    
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty body, so neither field receives a default and both remain null.
     */
    @Override
    public void initWithDefaults() {
    }
}
