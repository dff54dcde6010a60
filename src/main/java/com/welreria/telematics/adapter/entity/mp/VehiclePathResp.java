/*
 * Carries a batch of Point entries and an unsigned 8-bit count as an ASN.1 SEQUENCE. Coder
 * metadata is built once for the class and returned by getPreparedData. The count is required, and
 * the point list counts as absent while it is null.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1PreparedElement
@ASN1Sequence(name = "VehiclePathResp", isSet = false)
public class VehiclePathResp implements IASN1PreparedElement {

    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(VehiclePathResp.class);

    /**
     * 255 is 2^8 − 1, so an Integer above 255 is outside the constraint.
     */
    @ASN1Element(name = "leftRecordNumber", hasTag = false, hasDefaultValue = false, isOptional = false)
    @ASN1Order(0)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min = 0L, max = 255L)
    private Integer leftRecordNumber = null;

    /**
     * Limits the element count to 1 through 256.
     */
    @ASN1Element(name = "pointList", hasTag = false, hasDefaultValue = false, isOptional = true)
    @ASN1Order(1)
    @ASN1SequenceOf(name = "pointList", isSetOf = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private Collection<Point> pointList = null;

    public VehiclePathResp() {
    }

    public Integer getLeftRecordNumber() {
        return leftRecordNumber;
    }

    /**
     * Accepts any Integer, because the 0 to 255 range is not checked here.
     */
    public void setLeftRecordNumber(Integer leftRecordNumber) {
        this.leftRecordNumber = leftRecordNumber;
    }

    public Collection<Point> getPointList() {
        return pointList;
    }

    /**
     * Only null means absent, so an empty collection still reports present.
     */
    public boolean isPointListPresent() {
        return pointList != null;
    }

    public void setPointList(Collection<Point> pointList) {
        this.pointList = pointList;
    }

    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
