/*
 * Describes the GPSStatus enumeration for the annotation-driven ASN.1 coder. An instance holds a
 * chosen constant alongside an independent integer form, and all instances share the prepared data
 * built from the class annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/*
GPSStatus ENUMERATED
{
    noGpsSignal (0),
    timeFix     (1),
    fix2D    (2),
    fix3D    (3)
};
*/

@ASN1Enum( name = "GPSStatus" )
@ASN1PreparedElement
public class GPSStatus implements IASN1PreparedElement
{
    /**
     * The four states are tagged 0 to 3 in declaration order, so each tag equals the constant's
     * ordinal. Inserting a state in the middle of the list would move the ordinals away from the
     * tags.
     */
    public enum EnumType {
    	
		@ASN1EnumItem(name = "noGpsSignal", tag = 0, hasTag = true)
		noGpsSignal, // = 0
		
		@ASN1EnumItem(name = "timeFix", tag = 1, hasTag = true)
		timeFix,
		
		@ASN1EnumItem(name = "fix2D", tag = 2, hasTag = true)
		fix2D,

		@ASN1EnumItem(name = "fix3D", tag = 3, hasTag = true)
		fix3D
    }

	private EnumType       value;    // В этом поле хранится значение
	
	/**
	 * Independent of value: setIntegerForm and setValue each write only their own field, so
	 * neither is ever derived from the other.
	 */
	private Integer      integerForm;	// Числовое значение, устанавливается через setIntegerForm()
    /**
     * Created once per class load through the CoderFactory singleton and returned unchanged by
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(GPSStatus.class);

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
     * Does nothing, so a new GPSStatus keeps a null value until setValue is called.
     */
    @Override
    public void initWithDefaults() {
    }
}
