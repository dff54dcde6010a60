/*
 * Wraps the DataEncodingType enumeration so the annotation-driven coder can handle it. The nested
 * enum lists the choices with their tags. The outer class carries the chosen constant and a
 * separate integer slot, and shares one prepared-data object built from its annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
dataEncodingType ENUMERATED
{
    perUnaligned(0),
    der(1),
    ber(2)
};
*/

@ASN1Enum( name = "DataEncodingType" )
@ASN1PreparedElement
public class DataEncodingType implements IASN1PreparedElement
{
    /**
     * The tags run 0, 1, 2 in declaration order, so each constant's tag equals its ordinal. Adding
     * a constant anywhere but the end would make the ordinals and tags differ.
     */
    public enum EnumType {
    	
		@ASN1EnumItem(name = "perUnaligned", tag = 0, hasTag = true)
		perUnaligned, // = 0
		
		@ASN1EnumItem(name = "der", tag = 1, hasTag = true)
		der,
		
		@ASN1EnumItem(name = "ber", tag = 2, hasTag = true)
		ber
    }

	private EnumType       value;    // В этом поле хранится значение
	
	/**
	 * Kept apart from value. Each setter touches only its own field, so the two can disagree
	 * unless callers keep them in step, for example value der alongside integerForm 2.
	 */
	private Integer      integerForm;	// Числовое значение, устанавливается через setIntegerForm()
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DataEncodingType.class);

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
     * Does nothing, so both value and integerForm stay null until a setter is called.
     */
    @Override
    public void initWithDefaults() {
    }
}
