/*
 * Holds the reply to the organisation add-vehicle request, which has one member: an optional list
 * of VinInfo entries under tag 1. The prepared data is built once when the class loads, and
 * initWithDefaults leaves the list null.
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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.VinInfo;

import java.util.Collection;

/**
 * 企业车主用户添加车辆响应。
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddOrgVehicleResp", isSet = true)
public class AddOrgVehicleResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory
			.getInstance().newPreparedElementData(AddOrgVehicleResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	/**
	 * With isSetOf false the list is an ordered SEQUENCE OF. The 1 to 256 bound means an empty
	 * collection falls outside the declared range, so when there are no entries the list should
	 * stay null.
	 */
	@ASN1Element(name = "vinList", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1l, max = 256L)
	private Collection<VinInfo> vinList = null;

	public Collection<VinInfo> getVinList() {
		return vinList;
	}

	/**
	 * Stores the caller's collection itself, not a copy.
	 */
	public void setVinList(Collection<VinInfo> vinList) {
		this.vinList = vinList;
	}

}
