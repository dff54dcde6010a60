/*
 * Models an ASN.1 SET that pairs a required account name of 1 to 144 bytes with a required numeric
 * id up to 281474976710655. Neither member is optional, so the class has no presence checks. Both
 * members start null and are filled by the caller before the coder, reading the annotations
 * through the shared prepared data, encodes the instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "ElecFenceAccount", isSet = true)
public class ElecFenceAccount implements IASN1PreparedElement {
	/**
	 * One instance for the class, made at class load and shared.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceAccount.class);
	
	/**
	 * Raw bytes: this class does no text conversion, so the character encoding is left to callers.
	 */
	@ASN1Element(name = "accountName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 144)
	private byte[] accountName = null;
	
	@ASN1Element(name = "id", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long id = null;

	public ElecFenceAccount() {
		super();
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getAccountName() {
		return this.accountName;
	}

	/**
	 * Stores the array by reference, without copying it.
	 */
	public void setAccountName(byte[] accountName) {
		this.accountName = accountName;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ElecFenceAccount.preparedData;
	}

	/**
	 * Empty because neither member declares a default.
	 */
	@Override
	public void initWithDefaults() {
	}
}
