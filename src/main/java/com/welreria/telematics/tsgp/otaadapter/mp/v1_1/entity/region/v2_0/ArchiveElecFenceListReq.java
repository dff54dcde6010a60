/*
 * Models an ASN.1 SET request with one required member, a StartEndNumber under tag 1, and no logic
 * of its own. The coder learns the layout from the field annotation, through prepared data created
 * once for the class and returned by getPreparedData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1PreparedElement
@ASN1Sequence(name = "MP_ArchiveElecFenceListReq", isSet = true)
public class ArchiveElecFenceListReq implements IASN1PreparedElement {
	/**
	 * Shared by all instances and created at class load from the annotations below.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ArchiveElecFenceListReq.class);
	
	/**
	 * Required member with no default; it stays null until setStartEndNumber is called.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	private StartEndNumber startEndNumber = null;

	public ArchiveElecFenceListReq() {
		super();
	}

	public StartEndNumber getStartEndNumber() {
		return this.startEndNumber;
	}

	public void setStartEndNumber(StartEndNumber startEndNumber) {
		this.startEndNumber = startEndNumber;
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return ArchiveElecFenceListReq.preparedData;
	}

	/**
	 * Nothing to initialise, since the single member has no default value.
	 */
	@Override
	public void initWithDefaults() {
	}
}
