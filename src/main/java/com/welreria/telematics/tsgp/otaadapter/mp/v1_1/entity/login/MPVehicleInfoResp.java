/*
 * Carries a vehicle-information response as an ASN.1 SET of six tagged fields, three of them
 * mandatory. The setters fill the fields, and the shared coder reads them through the class-level
 * preparedData that CoderFactory builds once from this class's annotations. Every field starts as
 * null, so brand, modelYear and modelName have to be set before the object is encoded.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * As a SET, the components are told apart by tags 1 to 6, so a new field needs the unused tag 7 or
 * higher.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "MPVehicleInfoResp", isSet = true)
public class MPVehicleInfoResp implements IASN1PreparedElement {
	@ASN1Element(name = "vehicleName", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private byte[] vehicleName = null;

	/**
	 * Mandatory octet string of 1 to 50 that still starts as null, so it must be assigned
	 * explicitly.
	 */
	@ASN1Element(name = "brand", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 50)
	private byte[] brand = null;

	/**
	 * Mandatory string capped at 4 characters: a four-digit year fits, a five-character value such
	 * as "20245" does not.
	 */
	@ASN1Element(name = "modelYear", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 4)
	private String modelYear = null;

	/**
	 * Mandatory octet string of 1 to 100.
	 */
	@ASN1Element(name = "modelName", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 100)
	private byte[] modelName = null;

	/**
	 * Optional; its 1 to 20 octet bounds match licenceNumber in the vehicle update request.
	 */
	@ASN1Element(name = "licenceNumber", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
	@ASN1OctetString()
	@ASN1ValueRangeConstraint(min = 1, max = 20)
	private byte[] licenceNumber = null;

	/**
	 * Optional string of 1 to 128, the same bounds as userPhoto in the login response.
	 */
	@ASN1Element(name = "vehiclePhoto", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1, max = 128)
	private String vehiclePhoto = null;

	public byte[] getLicenceNumber() {
		return licenceNumber;
	}

	/**
	 * Keeps the array reference passed in, not a copy.
	 */
	public void setLicenceNumber(byte[] licenceNumber) {
		this.licenceNumber = licenceNumber;
	}

	public byte[] getVehicleName() {
		return vehicleName;
	}

	public void setVehicleName(byte[] vehicleName) {
		this.vehicleName = vehicleName;
	}

	public byte[] getBrand() {
		return brand;
	}

	public void setBrand(byte[] brand) {
		this.brand = brand;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public byte[] getModelName() {
		return modelName;
	}

	public void setModelName(byte[] modelName) {
		this.modelName = modelName;
	}

	public String getVehiclePhoto() {
		return vehiclePhoto;
	}

	public void setVehiclePhoto(String vehiclePhoto) {
		this.vehiclePhoto = vehiclePhoto;
	}

	/**
	 * Created once at class load and shared, because it depends only on the class.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MPVehicleInfoResp.class);

	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	/**
	 * Empty because no element declares a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
