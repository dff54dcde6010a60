/*
 * Models the ASN.1 sequence AddToFavoritePOIResp, carrying one integer poiId that the
 * annotation-driven coder handles through the field annotations and the class's shared prepared
 * data.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AddToFavoritePOIResp", isSet=false )
@ASN1PreparedElement
public class AddToFavoritePOIResp implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AddToFavoritePOIResp.class);

        
    public Long getPoiId() {
        return poiId;
    }

    public void setPoiId(Long poiId) {
        this.poiId = poiId;
    }

    public AddToFavoritePOIResp () {

    }

    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Mandatory element at position 0, bounded to 0 through 281474976710655, which is 2^48 − 1, so
     * any legal value needs at most 48 bits and sits well inside a Long; the field starts null and
     * nothing in this class checks the range.
     */
    @ASN1Element(name = "poiId", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    @ASN1ValueRangeConstraint(min = 0L, max = 281474976710655L)
    @ASN1Integer(name = "")
    private Long poiId = null;
    


}
