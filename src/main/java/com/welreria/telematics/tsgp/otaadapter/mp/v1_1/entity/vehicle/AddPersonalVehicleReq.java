/*
 * Holds a request with four tagged members: a brand name and a user name as raw bytes, a model
 * identifier as a Long, and an optional identity-card string. Only idCardNo may be left out; the
 * other three are declared mandatory but start as null, and initWithDefaults does not change that.
 * The shared prepared data is built once when the class loads.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 普通车主用户添加车辆请求
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddPersonalVehicleReq", isSet = true)
public class AddPersonalVehicleReq implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(AddPersonalVehicleReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	/**
	 * Tag 1 here, while the organisation request uses tag 9 for the same field. Its bound of 1 to
	 * 50 is half the limit of the user name.
	 */
	@ASN1Element(name = "brandName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 50L)
	private byte[] brandName = null;

	/**
	 * Tag 2. It is boxed so that null marks a value not yet set, and its range 0 to
	 * 281474976710655 rules out negative identifiers.
	 */
	@ASN1Element(name = "modelId", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
	private Long modelId = null;

	/**
	 * Raw bytes bounded to 1 to 100, so the caller decides the character encoding.
	 */
	@ASN1Element(name = "userName", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1L, max = 100L)
	private byte[] userName = null;

	/**
	 * The only optional member. It may stay null, and the 1 to 48 bound applies only when a value
	 * is present.
	 */
	@ASN1Element(name = "idCardNo", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1ValueRangeConstraint(min = 1L, max = 48L)
	private String idCardNo = null;

	public byte[] getBrandName() {
		return brandName;
	}

	public void setBrandName(byte[] brandName) {
		this.brandName = brandName;
	}

	public Long getModelId() {
		return modelId;
	}

	public void setModelId(Long modelId) {
		this.modelId = modelId;
	}

	public byte[] getUserName() {
		return userName;
	}

	public void setUserName(byte[] userName) {
		this.userName = userName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

}
