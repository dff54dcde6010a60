/*
 * Describes one city entry as an ASN.1 SEQUENCE of three required elements in fixed order: a short
 * text region id, a name held as raw bytes, and a short text name. The static preparedData is
 * built once from the annotations and shared by all instances. initWithDefaults leaves every field
 * null.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Element;
import com.welreria.telematics.adapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.adapter.asn.annotations.ASN1Order;
import com.welreria.telematics.adapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.adapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.adapter.asn.annotations.ASN1String;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.adapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.adapter.asn.coders.IASN1PreparedElementData;

@ASN1Sequence(name = "CityInfo", isSet = false)
@ASN1PreparedElement
public class CityInfo implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityInfo.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * Limited by size to at most 6 characters, with no lower bound given; the setter does not
     * enforce the limit.
     */
    @ASN1Element(name = "regionId", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 6L)
    @ASN1Order(0)
    private String 	 	        regionId = null;

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String value) {
        this.regionId = value;
    }

    /**
     * Stored as bytes rather than a String, so the caller chooses the character encoding. The
     * annotation bounds it to 1 to 64.
     */
    @ASN1Element(name = "realName", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1, max = 64)
    @ASN1Order(1)
    private byte[] 	 	        realName = null;

    public byte[] getRealName() {
        return this.realName;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through getRealName.
     */
    public void setRealName(byte[] value) {
        this.realName = value;
    }

    /**
     * Text bounded to 1 to 16 by its annotation, using the same string settings as regionId.
     */
    @ASN1Element(name = "shortName", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1, max = 16)
    @ASN1Order(2)
    private String 	 	        shortName = null;

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String value) {
        this.shortName = value;
    }

}
