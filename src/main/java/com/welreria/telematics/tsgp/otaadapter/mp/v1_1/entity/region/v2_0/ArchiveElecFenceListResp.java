/*
 * Models an ASN.1 SET response holding a required record count and an optional list of ElecFence
 * entries. recordsNumber is a separate number and is not checked against the size of fenceList,
 * which is bounded to 1..256 entries when present. Encoding and decoding go through the coder,
 * which reads these annotations via the per-class prepared data returned from getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_ArchiveElecFenceListResp", isSet = true)
public class ArchiveElecFenceListResp implements IASN1PreparedElement {
	/**
	 * Created once per class from its annotations and shared by every instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ArchiveElecFenceListResp.class);
	
	/**
	 * Required count from 0 to 281474976710655, the largest unsigned 48-bit value, which is past
	 * the int range and so is held in a Long.
	 */
	@ASN1Element(name = "recordsNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min = 0, max = 281474976710655L)
	private Long recordsNumber = null;
	
	/**
	 * Optional: a null value leaves the member out; when present, the list must have 1 to 256
	 * elements.
	 */
	@ASN1Element(name = "fenceList", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1SequenceOf(name = "fenceList", isSetOf = false)
	@ASN1ValueRangeConstraint(min = 1, max = 256)
	private Collection<ElecFence> fenceList = null;

	public ArchiveElecFenceListResp() {
		super();
	}

	public Long getRecordsNumber() {
		return this.recordsNumber;
	}

	public void setRecordsNumber(Long recordsNumber) {
		this.recordsNumber = recordsNumber;
	}

	public Collection<ElecFence> getFenceList() {
		return this.fenceList;
	}
	
	/**
	 * @return TRUE if the optional element fenceList is present, otherwise FALSE
	 */
	public boolean isFenceListPresent() {
		// Tests only for null, so an empty collection counts as present.
		return this.fenceList != null;
	}

	/**
	 * Passing null marks the member absent; the collection is stored by reference, not copied.
	 */
	public void setFenceList(Collection<ElecFence> fenceList) {
		this.fenceList = fenceList;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ArchiveElecFenceListResp.preparedData;
	}

	/**
	 * Empty because neither member has a default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
