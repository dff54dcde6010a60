/*
 * Holds one named destination, encoded and decoded as the ASN.1 SET "Destination". The field
 * annotations give each member's context tag and constraints. The coder reads them through
 * prepared data that is built once and shared by every instance. Both members are required and
 * start as null, so a sender fills them through the setters before encoding.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;

@ASN1Sequence(name = "Destination", isSet = true)
@ASN1PreparedElement
public class Destination implements IASN1PreparedElement {

    /**
     * Built once when the class loads from this class's annotations; getPreparedData returns this
     * same object for every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Destination.class);

    /**
     * Tag 1 with a 1 to 128 range constraint; the getter and setter pass the array reference
     * through without copying.
     */
    @ASN1Element(name = "destinationName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 128L)
    private byte[] destinationName = null;

    /**
     * Tag 2; its encoding follows BasicPosition's own annotations.
     */
    @ASN1Element(name = "basicPosition", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private BasicPosition basicPosition = null;

    /**
     * @return the destinationName
     */
    public byte[] getDestinationName() {
        return destinationName;
    }

    /**
     * @param destinationName the destinationName to set
     */
    public void setDestinationName(byte[] destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * @return the basicPosition
     */
    public BasicPosition getBasicPosition() {
        return basicPosition;
    }

    /**
     * @param basicPosition the basicPosition to set
     */
    public void setBasicPosition(BasicPosition basicPosition) {
        this.basicPosition = basicPosition;
    }

    /**
     * Empty because no member declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
