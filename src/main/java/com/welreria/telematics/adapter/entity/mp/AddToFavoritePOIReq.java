/*
 * Models the ASN.1 sequence AddToFavoritePOIReq, whose single element is a POI that the
 * annotation-driven coder reads and writes through the field annotations and the class's shared
 * prepared data.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "AddToFavoritePOIReq", isSet=false )
@ASN1PreparedElement
public class AddToFavoritePOIReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(AddToFavoritePOIReq.class);

        
    public POI getPoi() {
        return poi;
    }

    public void setPoi(POI poi) {
        this.poi = poi;
    }

    public AddToFavoritePOIReq () {

    }

    /**
     * Left empty, so no default is put into poi.
     */
    @Override
    public void initWithDefaults() {

    }

    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    /**
     * Mandatory and untagged, at position 0; it starts as null and nothing in this class fills it,
     * so a caller sets it before encoding.
     */
    @ASN1Element(name = "poi", isOptional =  false , hasTag =  false, hasDefaultValue =  false)
    @ASN1Order(0)
    private POI poi = null;
    


}
