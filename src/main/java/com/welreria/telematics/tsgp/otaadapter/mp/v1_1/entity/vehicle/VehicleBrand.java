/*
 * Describes one brand as an ASN.1 SET: a numeric id, a name as raw bytes and an optional list of
 * VehicleModel entries, each of which may nest model years and colors. VehicleBrandModelResp holds
 * a list of these, forming a brand, model, year and color tree that the coder walks through the
 * annotations.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleBrand", isSet = true)
public class VehicleBrand implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleBrand.class);

    /**
     * Same range as ModelYear.modelId, 1 to 2^48 - 1, which is why a Long holds it.
     */
    @ASN1Element(name = "brandId", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1Integer(
		name = ""
	)
    @ASN1ValueRangeConstraint(
		min = 1,
		max = 281474976710655L // 0xFFFFFFFFFFFFL
	)
    private Long brandId = null;

    /**
     * Bytes instead of text, with a declared range of 1 to 50.
     */
    @ASN1Element(name = "brandName", tag = 2, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 50
	)
    private byte[] brandName = null;

    /**
     * Optional, so null leaves the list out; the annotation declares 1 to 1000 entries and isSetOf
     * = false makes it a SEQUENCE OF, which keeps element order.
     */
    @ASN1Element(name = "modelList", tag = 3, isOptional = true, hasTag = true, hasDefaultValue = false)
	@ASN1SequenceOf(
		name = "",
		isSetOf = false
	)
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 1000
	)
    private Collection<VehicleModel> modelList = null;


    public Long getBrandId() {
        return brandId;
    }
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }


    public byte[] getBrandName() {
        return brandName;
    }
    public void setBrandName(byte[] brandName) {
        this.brandName = brandName;
    }


    public Collection<VehicleModel> getModelList() {
        return modelList;
    }
    /**
     * Keeps the caller's collection itself, not a copy, so changes made to it after this call are
     * what the coder later sees.
     */
    public void setModelList(Collection<VehicleModel> modelList) {
        this.modelList = modelList;
    }


    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    public void initWithDefaults() {

    }
}
