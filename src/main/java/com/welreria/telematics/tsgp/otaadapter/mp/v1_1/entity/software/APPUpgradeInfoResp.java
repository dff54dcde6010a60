/*
 * Response telling a client whether a newer application version exists and, if so, its version,
 * whether updating is forced, an update link and two sets of update notes. It is laid out as an
 * ASN.1 SET with tags 1 to 6, in which only hasNewVersion is required and the other five members
 * are optional. Each member is a plain getter and setter pair. The coder takes the layout from the
 * annotations through the prepared data shared by the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * hasNewVersion and forcedUpdate start as false rather than null, so a fresh instance already
 * holds a value for both, including the optional forcedUpdate. appVersion, updateUrl and both byte
 * arrays start null.
 */
@ASN1Sequence(isSet = true, name = "APPUpgradeInfoResp")
@ASN1PreparedElement
public class APPUpgradeInfoResp implements IASN1PreparedElement {

    /**
     * 是否有新版本
     */
    @ASN1Element(name = "hasNewVersion", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean   hasNewVersion = false;
    /**
     * 应用程序版本
     */
    @ASN1Element(name = "appVersion", isOptional = true, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 50, min = 1)
    private String    appVersion    = null;
    /**
     * 强制更新
     */
    @ASN1Element(name = "forcedUpdate", isOptional = true, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    private Boolean   forcedUpdate  = false;
    /**
     * 更新地址
     */
    @ASN1Element(name = "updateUrl", isOptional = true, hasTag = true, tag = 4, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 200, min = 1)
    private String    updateUrl     = null;
    /**
     * 更新信息（英文）
     */
    @ASN1Element(name = "updateInfoEn", isOptional = true, hasTag = true, tag = 5, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 500, min = 1)
    private byte[]    updateInfoEn  = null;
    /**
     * 更新信息（泰文）
     */
    @ASN1Element(name = "updateInfoTh", isOptional = true, hasTag = true, tag = 6, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 500, min = 1)
    private byte[]    updateInfoTh  = null;

    public Boolean getHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(Boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The annotation gives the version a range of 1 to 50, but this setter does no checking.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getForcedUpdate() {
        return forcedUpdate;
    }

    /**
     * Passing null replaces the initial false, so the object then holds no forcedUpdate value.
     */
    public void setForcedUpdate(Boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * The annotation gives the link a range of 1 to 200, and this setter does not enforce it.
     */
    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public byte[] getUpdateInfoEn() {
        return updateInfoEn;
    }

    /**
     * Stores the caller's array itself rather than a copy, and the getter returns that same array,
     * so later changes to it alter this response. The annotation bounds it to 1 to 500.
     */
    public void setUpdateInfoEn(byte[] updateInfoEn) {
        this.updateInfoEn = updateInfoEn;
    }

    public byte[] getUpdateInfoTh() {
        return updateInfoTh;
    }

    /**
     * Shares the caller's array in the same way as the other notes field, under the same range of
     * 1 to 500.
     */
    public void setUpdateInfoTh(byte[] updateInfoTh) {
        this.updateInfoTh = updateInfoTh;
    }

    /**
     * Built once per class from the annotations above, so editing a tag or constraint changes how
     * every instance is coded.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             APPUpgradeInfoResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
