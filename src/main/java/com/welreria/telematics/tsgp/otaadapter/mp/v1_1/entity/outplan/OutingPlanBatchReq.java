/*
 * Carries a DownloadType and a StartEndNumber as the ASN.1 SET "OutingPlanBatchReq", each under
 * its own context tag. Both members are required and start as null, so a sender sets them before
 * encoding. On decoding, the coder fills the annotated fields through the shared prepared data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.StartEndNumber;

@ASN1Sequence(isSet = true, name = "OutingPlanBatchReq")
@ASN1PreparedElement
public class OutingPlanBatchReq implements IASN1PreparedElement {

    /**
     * Built once from this class's annotations and shared by every instance through
     * getPreparedData.
     */
    private static IASN1PreparedElementData preparedData
            = CoderFactory.getInstance().newPreparedElementData(OutingPlanBatchReq.class);

    /**
     * Tag 1; holds the DownloadType wrapper, whose own value field carries the enumerated item.
     */
    @ASN1Element(name = "downloadType", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
    private DownloadType downloadType = null;

    /**
     * Tag 2; its encoding follows StartEndNumber's own annotations.
     */
    @ASN1Element(name = "startEndNumber", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
    private StartEndNumber startEndNumber = null;

    /**
     * @return the downloadType
     */
    public DownloadType getDownloadType() {
        return downloadType;
    }

    /**
     * @param downloadType the downloadType to set
     */
    public void setDownloadType(DownloadType downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * @return the startEndNumber
     */
    public StartEndNumber getStartEndNumber() {
        return startEndNumber;
    }

    /**
     * @param startEndNumber the startEndNumber to set
     */
    public void setStartEndNumber(StartEndNumber startEndNumber) {
        this.startEndNumber = startEndNumber;
    }

    /**
     * Empty because neither member declares a default value.
     */
    @Override
    public void initWithDefaults() {
    }

    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

}
