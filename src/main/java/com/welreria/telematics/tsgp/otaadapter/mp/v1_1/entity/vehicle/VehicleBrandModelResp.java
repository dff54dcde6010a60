/*
 * Returns a catalog of vehicle brands as an ASN.1 SET holding one mandatory SEQUENCE OF
 * VehicleBrand, the top of the brand, model and year tree.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleBrandModelResp", isSet = true)
public class VehicleBrandModelResp implements IASN1PreparedElement {
    /**
     * Built once per class and shared by every instance through getPreparedData.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleBrandModelResp.class);

    /**
     * Mandatory and starts null, so set a collection before encoding; the annotation declares 1 to
     * 1000 entries, and an empty list would fall below that minimum.
     */
    @ASN1Element(name = "brandList", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1SequenceOf(
		name = "",
		isSetOf = false
	)
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 1000
	)
    private Collection<VehicleBrand> brandList = null;


    public Collection<VehicleBrand> getBrandList() {
        return brandList;
    }
    public void setBrandList(Collection<VehicleBrand> brandList) {
        this.brandList = brandList;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Adds nothing, so brandList stays null until setBrandList is called.
     */
    public void initWithDefaults() {

    }
}
