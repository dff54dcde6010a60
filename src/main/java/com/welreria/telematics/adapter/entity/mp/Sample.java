/*
 * Describes the Sample ASN.1 sequence, which puts several element kinds in one message: a boolean,
 * a bounded integer, restricted strings, an optional boolean, a nested enumerated type, an octet
 * string and a sequence-of SampleItem. Fields follow ASN1Order 0 to 7, and only booleanTypeOpt is
 * optional, so every other field is meant to be set before encoding. Each class builds its
 * prepared metadata once from its own annotations, and the nested EnumTypeEnumType carries its
 * own.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Enum;
import com.welreria.telematics.adapter.asn.annotations.ASN1EnumItem;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "Sample", isSet = false )
public class Sample implements IASN1PreparedElement
{
	/**
	 * Shared by all Sample instances and built at class initialization, so an error raised here
	 * surfaces when the class is first used.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Sample.class);

	@ASN1Element(name = "booleanType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Boolean(name = "")
	@ASN1Order(0)
	private Boolean booleanType = null;
	public Boolean getBooleanType() { return this.booleanType; 	}
	public void setBooleanType(Boolean booleanType){ this.booleanType = booleanType;}

	
	/**
	 * Range -127 to 128 inclusive, which is 128 - (-127) + 1 = 256 values in all.
	 */
	@ASN1Element(name = "intType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = -127L, max = 128L)
	@ASN1Integer(name = "")
	@ASN1Order(1)
	private Integer intType = null;
	public Integer getIntType() { return this.intType; 	}
	public void setIntType(Integer intType){ this.intType = intType;}

	
	@ASN1Element(name = "simpleString", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = 0L, max = 20L)
	@ASN1String(name = "", isUCS = false, stringType = 22 )
	@ASN1Order(2)
	private String simpleString = null;
	public String getSimpleString() { return this.simpleString; 	}
	public void setSimpleString(String simpleString){ this.simpleString = simpleString;}

	
	/**
	 * The only optional element: a null value marks it absent, which is exactly what
	 * isBooleanTypeOptPresent tests.
	 */
	@ASN1Element(name = "booleanTypeOpt", isOptional = true, hasTag = false, hasDefaultValue =  false )
	@ASN1Boolean(name = "")
	@ASN1Order(3)
	private Boolean booleanTypeOpt = null;
	public Boolean getBooleanTypeOpt() { return this.booleanTypeOpt; 	}
    public boolean isBooleanTypeOptPresent() { return this.booleanTypeOpt != null; }
    public void setBooleanTypeOpt(Boolean booleanTypeOpt){ this.booleanTypeOpt = booleanTypeOpt;}

	
	@ASN1Element(name = "enumType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1Order(4)
	private EnumTypeEnumType enumType = null;
	public EnumTypeEnumType getEnumType() { return this.enumType; 	}
	public void setEnumType(EnumTypeEnumType enumType){ this.enumType = enumType;}

	
	/**
	 * At most 2 bytes under the size constraint, so a 3-byte array lies outside the annotated
	 * bound.
	 */
	@ASN1Element(name = "octetStringType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1SizeConstraint( max = 2L )
	@ASN1OctetString(name = "")	
	@ASN1Order(5)
	private byte[] octetStringType = null;
	public byte[] getOctetStringType() { return this.octetStringType; 	}
	public void setOctetStringType(byte[] octetStringType){ this.octetStringType = octetStringType;}

	
	/**
	 * Limited to at most 3 characters by its size constraint, so a 4-character string exceeds it.
	 */
	@ASN1Element(name = "numericType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1SizeConstraint( max = 3L )
	@ASN1String(name = "", isUCS = false, stringType = 18 )
	@ASN1Order(6)
	private String numericType = null;
	public String getNumericType() { return this.numericType; 	}
	public void setNumericType(String numericType){ this.numericType = numericType;}

	
	/**
	 * Holds between 1 and 16 SampleItem entries, so an empty collection falls below the annotated
	 * lower bound. isSetOf false marks it as a SEQUENCE OF rather than a SET OF.
	 */
	@ASN1Element(name = "sequenceType", isOptional = false, hasTag = false, hasDefaultValue =  false )
	@ASN1ValueRangeConstraint( min = 1L, max = 16L )
	@ASN1Order(7)
	@ASN1SequenceOf(name = "sequenceType", isSetOf = false )
	private Collection<SampleItem> sequenceType = null;
	public Collection<SampleItem> getSequenceType() { return this.sequenceType; 	}
	public void setSequenceType(Collection<SampleItem> sequenceType){ this.sequenceType = sequenceType;}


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
	
	/**
	 * Nested enumerated type for the enumType element, with its own prepared metadata separate
	 * from Sample's.
	 */
	@ASN1Enum(name = "EnumTypeEnumType")
	@ASN1PreparedElement
    public static class EnumTypeEnumType implements IASN1PreparedElement
    {
		private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(EnumTypeEnumType.class);

	    /**
	     * ASN1Order follows declaration order 0 to 4 while the tags run 110 to 114, so tag and
	     * position differ by 110: multipart_form_data is order 2 but tag 112.
	     */
	    public enum EnumType {
		@ASN1EnumItem(name = "multipart_any", tag = 110, hasTag = true ) @ASN1Order(0)		multipart_any,		@ASN1EnumItem(name = "multipart_mixed", tag = 111, hasTag = true ) @ASN1Order(1)		multipart_mixed,		@ASN1EnumItem(name = "multipart_form_data", tag = 112, hasTag = true ) @ASN1Order(2)		multipart_form_data,		@ASN1EnumItem(name = "multipart_byteranges", tag = 113, hasTag = true ) @ASN1Order(3)		multipart_byteranges,		@ASN1EnumItem(name = "multipart_alternative", tag = 114, hasTag = true ) @ASN1Order(4)		multipart_alternative		}

	    private EnumType value ;
	    public EnumType getValue() { return value; }
	    public void setValue(EnumType value) { this.value = value; }

	    /**
	     * Independent of value; neither setter changes the other.
	     */
	    private Integer integerForm;
	    public Integer getIntegerForm() { return integerForm; }
	    public void setIntegerForm( Integer integerForm) {
			this.integerForm = integerForm;
	    }


    	@Override
    	public IASN1PreparedElementData getPreparedData()
    	{
    		return preparedData;
    	}
    	@Override
    	public void initWithDefaults()
    	{
    	}
    }
}
