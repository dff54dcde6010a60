/*
 * Describes the AddPersonalVehicleResp ASN.1 SET, which carries a SIM string, two Boolean flags
 * and an optional ordered list of VinInfo elements. The field annotations give the tags 1 to 4 and
 * their limits, and the coder reads the shared prepared data from getPreparedData to build or read
 * the message.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0;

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
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;

import java.util.Collection;

@ASN1Sequence(name = "AddPersonalVehicleResp", isSet = true)
@ASN1PreparedElement
public class AddPersonalVehicleResp implements IASN1PreparedElement {
	
	/**
	 * Created once when the class initializes and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AddPersonalVehicleResp.class);
	
	public AddPersonalVehicleResp() {
	}
	
	
	/**
	 * Mandatory string of at most 19 characters.
	 */
	@ASN1Element( name = "simInfo", hasTag = true, tag = 1, hasDefaultValue = false, isOptional = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max = 19L)
	private
		String simInfo = null;
	
	/**
	 * Boolean wrapper, so null means unset, unlike the primitive default false.
	 */
	@ASN1Boolean( name = "")
	@ASN1Element( name = "addFlag", hasTag = true, tag = 2, hasDefaultValue = false, isOptional = false)
	private Boolean addFlag = null;
	
	@ASN1Boolean( name = "")
	@ASN1Element( name = "isFirstAdd", hasTag = true, tag = 3, hasDefaultValue = false, isOptional = false)
	private Boolean isFirstAdd = null;
	
	/**
	 * Optional; isSetOf = false makes this an ordered SEQUENCE OF VinInfo, bounded 1 to 256
	 * elements.
	 */
	@ASN1Element( name = "vinList", hasTag = true, tag = 4, hasDefaultValue = false, isOptional = true)
	@ASN1SequenceOf( name = "vinList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1L, max = 256L)
		private Collection<VinInfo> vinList = null;

	public String getSimInfo() {
		return this.simInfo;
	}

	public void setSimInfo(String simInfo) {
		this.simInfo = simInfo;
	}
	
	public Boolean getAddFlag() {
		return this.addFlag;
	}

	public void setAddFlag(Boolean addFlag) {
		this.addFlag = addFlag;
	}
	
	public Boolean getIsFirstAdd() {
		return this.isFirstAdd;
	}

	public void setIsFirstAdd(Boolean isFirstAdd) {
		this.isFirstAdd = isFirstAdd;
	}
	
	public Collection<VinInfo> getVinList() {
		return this.vinList;
	}

	/**
	 * Keeps the caller's collection itself, so adding or removing elements afterwards changes what
	 * this object holds.
	 */
	public void setVinList(Collection<VinInfo> vinList) {
		this.vinList = vinList;
	}
	
	
	/**
	 * Empty because no member has a default value, so all four fields start null.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

}
