/*
 * Holds a reply with three mandatory members and one optional one: SIM information, two Boolean
 * flags and a list of VinInfo entries. The fields are declared after their accessors, which is
 * harmless because tags 1 to 4 identify the members within the set. Every member starts as null,
 * and initWithDefaults leaves them that way.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.VinInfo;

import java.util.Collection;

/**
 * 普通车主用户添加车辆响应。
 */
@ASN1PreparedElement
@ASN1Sequence(name = "AddPersonalVehicleResp", isSet = true)
public class AddPersonalVehicleResp implements IASN1PreparedElement {

	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(AddPersonalVehicleResp.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {
	}

	/**
	 * Tag 1, capped at 19 characters, with no minimum declared here.
	 */
	@ASN1Element(name = "simInfo", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 19L)
	private String simInfo = null;

	public String getSimInfo() {
		return simInfo;
	}

	public void setSimInfo(String simInfo) {
		this.simInfo = simInfo;
	}

	public Boolean getAddFlag() {
		return addFlag;
	}

	public void setAddFlag(Boolean addFlag) {
		this.addFlag = addFlag;
	}

	/**
	 * The accessor is named getIsFirstAdd rather than isFirstAdd because the field is a boxed
	 * Boolean. JavaBeans tooling therefore sees a property called isFirstAdd.
	 */
	public Boolean getIsFirstAdd() {
		return isFirstAdd;
	}

	public void setIsFirstAdd(Boolean isFirstAdd) {
		this.isFirstAdd = isFirstAdd;
	}

	public Collection<VinInfo> getVinList() {
		return vinList;
	}

	public void setVinList(Collection<VinInfo> vinList) {
		this.vinList = vinList;
	}

	/**
	 * Boxed, so a fresh instance holds null rather than false until it is set or decoded.
	 */
	@ASN1Element(name = "addFlag", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private Boolean addFlag = null;

	/**
	 * Tag 3 is separate from addFlag, so the two flags can carry any combination of values.
	 */
	@ASN1Element(name = "isFirstAdd", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Boolean(name = "")
	private Boolean isFirstAdd = null;

	/**
	 * An ordered list of 1 to 256 VinInfo entries. An empty collection falls below the declared
	 * minimum, so leave the list null when there are no entries.
	 */
	@ASN1Element(name = "vinList", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1SequenceOf(name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1l, max = 256L)
	private Collection<VinInfo> vinList = null;

}
