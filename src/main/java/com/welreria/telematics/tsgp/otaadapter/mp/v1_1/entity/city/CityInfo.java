/*
 * Describes one city as an ASN.1 SET of three mandatory tagged components: a region id string, a
 * full name held as raw bytes and a short name string. The metadata built from these annotations
 * is created once per class and shared. The setters simply store what they are given.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.city;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "CityInfo", isSet = true)
public class CityInfo implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CityInfo.class);

    /**
     * The size constraint limits this to at most 6 characters, the same shape as the cityCode
     * field in CityCode.
     */
    @ASN1Element(name = "regionId", isOptional =  false , hasTag =  true, tag = 1, hasDefaultValue =  false )
    @ASN1String(name = "" , stringType = 22, isUCS = false)
    @ASN1SizeConstraint(max = 6)
    private String regionId = null;

    /**
     * This is kept as an octet string rather than text, so no character set is applied here; the
     * declared bounds are 1 to 64.
     */
    @ASN1Element(name = "realName", isOptional =  false , hasTag =  true, tag = 2, hasDefaultValue =  false )
    @ASN1OctetString(name = "" )
    @ASN1ValueRangeConstraint(min = 1L, max = 64L)
    private byte[] realName = null;

    /**
     * Bounds of 1 to 16 are declared here as a value range.
     */
    @ASN1Element(name = "shortName", isOptional =  false , hasTag =  true, tag = 3, hasDefaultValue =  false )
    @ASN1String(name = "" , stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(min = 1L, max = 16L)
    private String shortName = null;

    public String getRegionId() {
        return this.regionId;
    }

    public void setRegionId(String value) {
        this.regionId = value;
    }

    public byte[] getRealName() {
        return this.realName;
    }

    /**
     * The array reference is stored as given, so the caller and this object share the same bytes.
     */
    public void setRealName(byte[] value) {
        this.realName = value;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String value) {
        this.shortName = value;
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
