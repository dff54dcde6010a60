/*
 * Describes one vehicle model as an ASN.1 SET: a name in raw bytes plus two optional ordered
 * lists, one of ModelYear and one of VehicleColor from the v2_0 package. Instances sit in
 * VehicleBrand.modelList, and the coder reads tags 1 to 3 and the constraints from the annotations
 * through the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.VehicleColor;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehicleModel", isSet = true)
public class VehicleModel implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehicleModel.class);

    /**
     * The only mandatory element in this class; the declared range is 1 to 100.
     */
    @ASN1Element(name = "modelName", tag = 1, isOptional = false, hasTag = true, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 100
	)
    private byte[] modelName = null;

    /**
     * Optional, so null leaves it out; when present, the annotation declares 1 to 1000 ModelYear
     * entries in SEQUENCE OF order.
     */
    @ASN1Element(name = "modelYearList", tag = 2, isOptional = true, hasTag = true, hasDefaultValue = false)
	@ASN1SequenceOf(
		name = "",
		isSetOf = false
	)
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 1000
	)
    private Collection<ModelYear> modelYearList = null;

    /**
     * Same shape as modelYearList, but it holds VehicleColor items under tag 3.
     */
    @ASN1Element(name = "colorList", tag = 3, isOptional = true, hasTag = true, hasDefaultValue = false)
	@ASN1SequenceOf(
		name = "",
		isSetOf = false
	)
	@ASN1ValueRangeConstraint(
		min = 1,
		max = 1000
	)
    private Collection<VehicleColor> colorList = null;


    public byte[] getModelName() {
        return modelName;
    }
    public void setModelName(byte[] modelName) {
        this.modelName = modelName;
    }


    public Collection<ModelYear> getModelYearList() {
        return modelYearList;
    }
    /**
     * Stores the given collection reference directly, with no copy, so the caller and this object
     * share it.
     */
    public void setModelYearList(Collection<ModelYear> modelYearList) {
        this.modelYearList = modelYearList;
    }

    
    public Collection<VehicleColor> getColorList() {
        return colorList;
    }
    public void setColorList(Collection<VehicleColor> colorList) {
        this.colorList = colorList;
    }

    
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Empty, so all three fields stay null until set.
     */
    public void initWithDefaults() {

    }
}
