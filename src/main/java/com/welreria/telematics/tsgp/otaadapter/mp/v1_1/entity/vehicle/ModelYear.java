/*
 * Describes one model year entry as an ASN.1 SET of two mandatory elements, an integer id and a
 * short string, and is the item type of VehicleModel's modelYearList. The coder reads the encoding
 * rules from the annotations through the class-wide prepared data, while the object itself only
 * stores values.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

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

@ASN1PreparedElement
@ASN1Sequence(name = "ModelYear", isSet = true)
public class ModelYear implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ModelYear.class);

    /**
     * The declared range runs from 1 to 2^48 - 1, so zero and negative ids fall outside it; a Long
     * is used because the upper bound exceeds the int range.
     */
    @ASN1Element(name = "modelId", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
	)
    @ASN1ValueRangeConstraint(
		min = 1,
		max = 281474976710655L // 0xFFFFFFFFFFFFL
	)
    private Long modelId = null;

    /**
     * The size annotation caps the string at 4 characters, so a four-character value fits and a
     * fifth character breaks the limit.
     */
    @ASN1Element(name = "modelYear", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1String(
		name = "", 
		isUCS = false,
		stringType = 22
	)
    @ASN1SizeConstraint(
		max = 4 // 该方法限制字符串的最大长度。 - The maximum is a signed 64 bit
				// long(9223372036854775807)
	)
    private String modelYear = null;


    public Long getModelId() {
        return modelId;
    }
    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }
    
    public String getModelYear() {
        return modelYear;
    }
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Leaves both fields null, since no element declares a default value to fill in.
     */
    public void initWithDefaults() {

    }
}
