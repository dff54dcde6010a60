/*
 * Requests favorite POIs as the ASN.1 sequence FavoritePOIQueryReq. Its single mandatory field is
 * a StartEndNumber element, and as in the other message classes the prepared data is one static
 * object built from the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

/**
 * 车机POI信息搜索请求
 * 
 *
 */
@ASN1PreparedElement
@ASN1Sequence(name = "FavoritePOIQueryReq", isSet = false)
public class FavoritePOIQueryReq implements IASN1PreparedElement {
	/**
	 * No default is applied because initWithDefaults is empty, so the field stays null until
	 * setStartEndNumber is called.
	 */
	@ASN1Element(name = "startEndNumber", isOptional = false, hasTag = false, hasDefaultValue = false)
	private StartEndNumber startEndNumber = null;

	public StartEndNumber getStartEndNumber() {
		return startEndNumber;
	}

	public void setStartEndNumber(StartEndNumber startEndNumber) {
		this.startEndNumber = startEndNumber;
	}

	/**
	 * Created once from this class's annotations and handed out by getPreparedData to every
	 * instance.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(FavoritePOIQueryReq.class);

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@Override
	public void initWithDefaults() {

	}
}
