/*
 * Request carrying an application's type and version, laid out as an ASN.1 SET. Callers fill both
 * members through the setters and then hand the object to the coder. The coder reads the field
 * layout from the annotations through the prepared data shared by the class.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * Because isSet is true, members are matched by their tags, appType 1 and appVersion 2, rather
 * than by position. Both are marked required and start null, so both setters must be called before
 * encoding.
 */
@ASN1Sequence(isSet = true, name = "APPUpgradeInfoReq")
@ASN1PreparedElement
public class APPUpgradeInfoReq implements IASN1PreparedElement {

    /**
     * 应用程序类型
     */
    @ASN1Element(name = "appType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private APPType appType   = null;
    /**
     * 应用程序版本
     */
    @ASN1Element(name = "appVersion", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 50, min = 1)
    private String    appVersion = null;

    public APPType getAppType() {
        return appType;
    }

    public void setAppType(APPType appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The annotation gives appVersion a range of 1 to 50. This setter checks nothing, so a null,
     * empty or longer string is accepted here.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Created once per class and shared by all requests, so it holds no per-message state.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             APPUpgradeInfoReq.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
