/*
 * One package entry holding a package name as raw bytes, a version string and a resource ID
 * string, under tags 1 to 3 of an ASN.1 SET. All three members are required. ShowPackageCheckResp
 * gathers these entries into a list, and each entry is coded through its own annotations and the
 * prepared data shared by this class.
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
 * All members start null and must each be set before encoding. packageName has a range of 1 to
 * 256, version 1 to 10 and resourceId 1 to 128.
 */
@ASN1Sequence(isSet = true, name = "ShowPackage")
@ASN1PreparedElement
public class ShowPackage implements IASN1PreparedElement {

    /**
     *  包名
     */
    @ASN1Element(name = "packageName", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(max = 256, min = 1)
    private byte[]    packageName     = null;
    
    /**
     * 包版本号
     */
    @ASN1Element(name = "version", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 10, min = 1)
    private String    version  = null;
    
    /**
     * 资源ID
     */
    @ASN1Element(name = "resourceId", isOptional = false, hasTag = true, tag = 3, hasDefaultValue = false)
    @ASN1String(name = "", stringType = 22, isUCS = false)
    @ASN1ValueRangeConstraint(max = 128, min = 1)
    private String    resourceId  = null;

    public byte[] getPackageName() {
        return packageName;
    }

    /**
     * Stores the caller's array rather than a copy, so changing that array afterwards changes this
     * entry's package name.
     */
    public void setPackageName(byte[] packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Accepts any string. The 1 to 10 bound lives only in the annotation.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Accepts null or an out-of-range value without complaint. The 1 to 128 bound is left to the
     * annotation.
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Created once per class, so it carries no per-entry state.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             ShowPackage.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
