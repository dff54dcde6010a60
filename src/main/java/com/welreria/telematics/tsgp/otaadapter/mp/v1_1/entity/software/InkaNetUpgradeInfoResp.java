/*
 * Response carrying an application version, update notes as raw bytes and a download link, laid
 * out as an ASN.1 SET with tags 1 to 3. All three members are required. Callers fill them through
 * the setters, and the coder reads them through the class's shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Every member starts null and is required, so each setter must be called before encoding.
 * appVersion has a range of 1 to 10, while introduction and downloadLink each have a range of 1 to
 * 65536.
 */
@ASN1Sequence(isSet = true, name = "InkaNetUpgradeInfoResp")
@ASN1PreparedElement
public class InkaNetUpgradeInfoResp implements IASN1PreparedElement {

    /**
     *  应用程序版本
     */
    @ASN1Element(name = "appVersion", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 10, min = 1)
    private String    appVersion    = null;
    
    /**
     * 应用程序更新信息
     */
    @ASN1Element(name = "introduction", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 65536, min = 1)
    private byte[]    introduction  = null;
    
    /**
     * 应用程序更新链接
     */
    @ASN1Element(name = "downloadLink", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 65536, min = 1)
    private String    downloadLink  = null;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    /**
     * Takes any string, including null. The 1 to 65536 bound sits only in the annotation.
     */
    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public byte[] getIntroduction() {
        return introduction;
    }

    /**
     * Keeps the caller's array itself without copying, and getIntroduction hands back that same
     * array.
     */
    public void setIntroduction(byte[] introduction) {
        this.introduction = introduction;
    }

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             InkaNetUpgradeInfoResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
