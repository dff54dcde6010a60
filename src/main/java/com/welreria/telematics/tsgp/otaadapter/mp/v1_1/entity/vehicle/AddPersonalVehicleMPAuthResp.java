/*
 * Holds a reply with a mandatory Boolean under tag 1 and an optional list of VinNo entries under
 * tag 2. The static prepared data is shared by all instances, and initWithDefaults assigns
 * nothing, so both members start as null.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

/**
 * 普通车主用户添加车辆mp授权用户注册/修改响应。
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddPersonalVehicleMPAuthResp", isSet = true)
public class AddPersonalVehicleMPAuthResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(AddPersonalVehicleMPAuthResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	/**
	 * Boxed, so a fresh instance holds null rather than false until it is set or decoded.
	 */
	@ASN1Element(name = "verificationFlag", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private Boolean verificationFlag = null;

	public Boolean getVerificationFlag() {
		return verificationFlag;
	}

	public void setVerificationFlag(Boolean verificationFlag) {
		this.verificationFlag = verificationFlag;
	}

	/**
	 * Returns the stored collection itself. Changes the caller makes to it also change this
	 * object.
	 */
	public Collection<VinNo> getVinList() {
		return vinList;
	}

	public void setVinList(Collection<VinNo> vinList) {
		this.vinList = vinList;
	}

	/**
	 * An ordered list of 1 to 256 VinNo entries. Since the lower bound is 1, an empty collection
	 * is outside the declared range, and a reply with no entries should leave this null.
	 */
	@ASN1Element(name = "vinList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1l, max = 256L)
	private Collection<VinNo> vinList = null;

}
