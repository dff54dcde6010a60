/*
 * Describes the ModelYear ASN.1 SET, which pairs a year string of up to 4 characters with an
 * optional ordered list of VehicleModel elements. The annotations give the tags and limits, and
 * the coder reads the shared prepared data from getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "ModelYear", isSet = true)
@ASN1PreparedElement
public class ModelYear implements IASN1PreparedElement {
	
	/**
	 * Built once at class initialization and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ModelYear.class);
	
	public ModelYear() {
	}
	
	
	/**
	 * Mandatory, tag 1, at most 4 characters, the same limit as the modelYear member of
	 * AddPersonalVehicleReq.
	 */
	@ASN1Element( name = "modelYear", hasTag = true, tag = 1, hasDefaultValue = false, isOptional = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 4L)
	private
		String modelYear = null;
	
	/**
	 * Optional ordered SEQUENCE OF bounded 1 to 1000 elements; the setter stores the caller's
	 * collection itself rather than a copy.
	 */
	@ASN1Element( name = "modelList", hasTag = true, tag = 2, hasDefaultValue = false, isOptional = true)
	@ASN1SequenceOf( name = "", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 1000L)
		private Collection<VehicleModel> modelList = null;

	public String getModelYear() {
		return this.modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}
	
	public Collection<VehicleModel> getModelList() {
		return this.modelList;
	}

	public void setModelList(Collection<VehicleModel> modelList) {
		this.modelList = modelList;
	}
	
	
	/**
	 * Empty because neither member has a default value, so both fields start null.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
