/*
 * Holds the three-field header of a dispatcher message as an ASN.1 SEQUENCE (isSet = false) whose
 * elements carry no tags, so they are told apart only by their position. All three are mandatory
 * integers with small value ranges. The static preparedData is built once from this class and
 * returned by getPreparedData for each instance; callers set the fields through setters that check
 * nothing.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(name = "mp_DispatcherHeader", isSet = false)
public class MP_DispatcherHeader implements IASN1PreparedElement {

	/**
	 * Created once at class load from MP_DispatcherHeader.class and shared by all instances;
	 * header values themselves live in the instance fields.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance()
			.newPreparedElementData(MP_DispatcherHeader.class);

	/**
	 * Left empty since no field declares a default value; each stays null until set.
	 */
	@Override
	public void initWithDefaults() {
	}

	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}

	@ASN1Element(name = "protocolVersion", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0, max=255)
	private Integer protocolVersion = null;

    /**
     * Bounded to 0..255, so a length of 256 or more lies outside the declared range even though
     * the Integer setter accepts it.
     */
    @ASN1Element(name = "dispatcherMessageLength", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Integer(name = "")
    @ASN1ValueRangeConstraint(min=0, max=255)
    private Integer dispatcherMessageLength = null;

    /**
     * Only 0, 1 and 2 are in range.
     */
    @ASN1Element(name = "dispatcherBodyEncoding", isOptional = false, hasTag = false, hasDefaultValue = false)
	@ASN1Integer(name = "")
	@ASN1ValueRangeConstraint(min=0, max=2)
	private Integer dispatcherBodyEncoding = null;

	public MP_DispatcherHeader() {

	}

    public Integer getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(Integer protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public Integer getDispatcherMessageLength() {
        return dispatcherMessageLength;
    }

    public void setDispatcherMessageLength(Integer dispatcherMessageLength) {
        this.dispatcherMessageLength = dispatcherMessageLength;
    }

    public Integer getDispatcherBodyEncoding() {
        return dispatcherBodyEncoding;
    }

    public void setDispatcherBodyEncoding(Integer dispatcherBodyEncoding) {
        this.dispatcherBodyEncoding = dispatcherBodyEncoding;
    }

    @Override
    public String toString() {
        return "MP_DispatcherHeader [protocolVersion=" + protocolVersion + ", dispatcherMessageLength="
                + dispatcherMessageLength + ", dispatcherBodyEncoding=" + dispatcherBodyEncoding + "]";
    }

}
