/*
 * Models an ASN.1 SET request with a required operation code, limited to 1 or 2, and two optional
 * members: a numeric account id and an identification string of 1 to 48 characters. The class does
 * not link which optional members must be present to the operation value; it only stores what the
 * caller sets. The coder reads the tags and bounds through prepared data built once for the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_ElecFenceAccountOperReq", isSet = true)
public class ElecFenceAccountOperReq implements IASN1PreparedElement {
	/**
	 * Shared by all instances; created from this class's annotations at class load.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceAccountOperReq.class);
	
	/**
	 * Required, and held as an Integer so an unset value is null rather than 0; only 1 and 2 are
	 * in range.
	 */
	@ASN1Element(name = "operation", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 1, max = 2)
	private Integer operation = null;
	
	/**
	 * Optional id from 0 to 281474976710655, which needs 48 bits and so a Long.
	 */
	@ASN1Element(name = "elecFenceAccountId", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long elecFenceAccountId = null;
	
	/**
	 * Optional string of 1 to 48 characters.
	 */
	@ASN1Element(name = "identification", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1String(name = "", stringType = 22, isUCS = false)
	@ASN1ValueRangeConstraint(min = 1, max = 48)
	private String identification = null;

	public ElecFenceAccountOperReq() {
		super();
	}

	public Integer getOperation() {
		return this.operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}

	public Long getElecFenceAccountId() {
		return this.elecFenceAccountId;
	}
	
	/**
	 * @return TRUE if the optional element elecFenceAccountId is present, otherwise FALSE
	 */
	public boolean isElecFenceAccountIdPresent() {
		// A stored 0 still counts as present, since only null means absent.
		return this.elecFenceAccountId != null;
	}

	public void setElecFenceAccountId(Long elecFenceAccountId) {
		this.elecFenceAccountId = elecFenceAccountId;
	}

	public String getIdentification() {
		return this.identification;
	}
	
	/**
	 * @return TRUE if the optional element identification is present, otherwise FALSE
	 */
	public boolean isIdentificationPresent() {
		return this.identification != null;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ElecFenceAccountOperReq.preparedData;
	}

	/**
	 * Empty because no member has a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
