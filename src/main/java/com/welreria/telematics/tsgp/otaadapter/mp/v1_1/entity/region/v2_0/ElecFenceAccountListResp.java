/*
 * Models an ASN.1 SET response whose only member is an optional list of ElecFenceAccount entries,
 * with at least 1 and at most 10 when present. A null list means the member is omitted, which
 * isAccountListPresent reports. The coder gets the layout from the prepared data shared by every
 * instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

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
@ASN1Sequence(name = "ElecFenceAccountListResp", isSet = true)
public class ElecFenceAccountListResp implements IASN1PreparedElement {
	/**
	 * Built once from the annotations when the class loads.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceAccountListResp.class);
	
	/**
	 * Tag 1, bounded to 1..10 entries; an empty list falls below that minimum, while null omits
	 * the member.
	 */
	@ASN1Element(name = "accountList", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1SequenceOf(name = "accountList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 10)
	private Collection<ElecFenceAccount> accountList = null;

	public ElecFenceAccountListResp() {
		super();
	}

	public Collection<ElecFenceAccount> getAccountList() {
		return this.accountList;
	}
	
	/**
	 * @return TRUE if the optional element accountList is present, otherwise FALSE
	 */
	public boolean isAccountListPresent() {
		// Checks only for null, so an empty collection reports true.
		return this.accountList != null;
	}

	/**
	 * Stores the caller's collection without copying it.
	 */
	public void setAccountList(Collection<ElecFenceAccount> accountList) {
		this.accountList = accountList;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ElecFenceAccountListResp.preparedData;
	}

	/**
	 * Empty because the single member has no default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
