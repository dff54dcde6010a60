/*
 * Describes one advertisement as an ASN.1 SET under context tags 1 to 6, where every element
 * except detailsUrl is mandatory. The show window is two v1_2 Timestamp sequences, each a seconds
 * count that Timestamp.toString renders as date-time text. Every field starts null and nothing
 * fills them by default.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.advertise;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.Timestamp;

/**
 * One advertisement: type, UTF-8 title, picture and details addresses, and when it shows.
 */
@ASN1PreparedElement
@ASN1Sequence(name = "Advertise", isSet = true)
public class Advertise implements IASN1PreparedElement {

    /**
     * Built once per class and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(Advertise.class);

    /**
     * 1 to 20 characters of stringType 22.
     */
    @ASN1Element(name = "advertiseType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 20L)
    private String advertiseType = null;

    /**
     * The bound counts bytes: 256 bytes of three-byte UTF-8 characters hold at most 85 of them.
     */
    @ASN1Element(name = "title", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 1L, max = 256L)
    private byte[] title = null;

    /**
     * 1 to 1024 characters, the same bounds as detailsUrl.
     */
    @ASN1Element(name = "photoUrl", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private String photoUrl = null;

    /**
     * The only optional element; null leaves tag 4 out.
     */
    @ASN1Element(name = "detailsUrl", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1ValueRangeConstraint(min = 1L, max = 1024L)
    private String detailsUrl = null;

    /**
     * Nothing here checks that startTime comes before endTime or that their seconds are set; a
     * Timestamp with null seconds is non-null here yet lacks its own mandatory field.
     */
    @ASN1Element(name = "startTime", isOptional = false, hasTag = true, tag = 5, hasDefaultValue = false)
    private Timestamp startTime = null;

    /**
     * Each Timestamp count is multiplied by 1000 when rendered, so seconds 86400 shows one day
     * after the epoch in the default time zone.
     */
    @ASN1Element(name = "endTime", isOptional = false, hasTag = true, tag = 6, hasDefaultValue = false)
    private Timestamp endTime = null;

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public byte[] getTitle() {
        return title;
    }

    /**
     * Stores the array itself, not a copy.
     */
    public void setTitle(byte[] title) {
        this.title = title;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    /**
     * Empty, so the five mandatory elements stay null until set.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }
}
