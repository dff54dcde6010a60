/*
 * Response wrapping an optional list of ShowPackage entries under tag 1. With isSetOf false, the
 * list is coded as an ordered SEQUENCE OF, and each element is coded through ShowPackage's own
 * annotations. Callers set the list and the coder reads it through this class's shared prepared
 * data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.software;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1SequenceOf;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

import java.util.Collection;

@ASN1Sequence(isSet = true, name = "ShowPackageCheckResp")
@ASN1PreparedElement
public class ShowPackageCheckResp implements IASN1PreparedElement {

    /**
     * 展示包列表
     */
    @ASN1Element(name = "showPackages", isOptional = true, hasTag = true, tag = 1, hasDefaultValue = false)
    @ASN1SequenceOf(name = "showPackages", isSetOf = false)
    @ASN1ValueRangeConstraint(max = 128l, min = 1l)
    private Collection<ShowPackage> showPackages  = null;

    public Collection<ShowPackage> getShowPackages() {
        return showPackages;
    }

    /**
     * Keeps the caller's collection itself, so entries added or removed later show up in this
     * response. The annotation gives a range of 1 to 128, which is not checked here, and the
     * initial null means no list is held.
     */
    public void setShowPackages(Collection<ShowPackage> showPackages) {
        this.showPackages = showPackages;
    }

    /**
     * Built once per class and shared by every response.
     */
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(
                                                             ShowPackageCheckResp.class);

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }
}
