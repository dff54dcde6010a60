/*
 * Request to delete favourite points of interest, modelled as an ASN.1 SEQUENCE with one required
 * SEQUENCE OF POIId elements. The static preparedData carries the coding metadata derived from the
 * annotations and is shared by all instances. initWithDefaults leaves the list null.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(name = "DeleteFavoritePOIReq", isSet = false)
@ASN1PreparedElement
public class DeleteFavoritePOIReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(DeleteFavoritePOIReq.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * The list is bounded to 1 through 65,536 ids, so a request must name at least one. Duplicates
     * are not filtered here.
     */
    @ASN1Element(name = "poiIdList", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1SequenceOf(name = "poiIdList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1, max = 65536)
    @ASN1Order(0)
    private Collection<POIId>          poiIdList = null;

    public Collection<POIId>  getPoiIdList() {
        return this.poiIdList;
    }

    /**
     * Holds the caller's collection by reference rather than copying it, so later changes to that
     * collection show in this request.
     */
    public void setPoiIdList(Collection<POIId> value) {
        this.poiIdList = value;
    }

}
