/*
 * Control command request as an ASN.1 SEQUENCE of four required elements in this order: a pin
 * string, a short command string, a flag for whether status is wanted, and a block of config
 * bytes. Bounds and order live only in the annotations, and the static preparedData turns them
 * into coder metadata once per class. initWithDefaults assigns nothing, so every field is null
 * until its setter runs.
 */
package com.welreria.telematics.adapter.entity.mp;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.asn.annotations.ASN1Boolean;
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

@ASN1Sequence(name = "CtlCommandReq", isSet = false)
@ASN1PreparedElement
public class CtlCommandReq implements IASN1PreparedElement {
    private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(CtlCommandReq.class);
    @Override
    public IASN1PreparedElementData getPreparedData() {
        return preparedData;
    }

    @Override
    public void initWithDefaults() {
    }

    /**
     * At most 32 characters by its size constraint; the setter checks nothing.
     */
    @ASN1Element(name = "pin", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 32L)
    @ASN1Order(0)
    private String 	 	        pin = null;

    public String getPin() {
        return this.pin;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    /**
     * Capped at 3 characters, so a longer command string falls outside the declared size.
     */
    @ASN1Element(name = "command", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1String(name = "", isUCS = false, stringType = 22)
    @ASN1SizeConstraint(max = 3L)
    @ASN1Order(1)
    private String 	 	        command = null;

    public String getCommand() {
        return this.command;
    }

    public void setCommand(String value) {
        this.command = value;
    }

    /**
     * A boxed Boolean, so it can be null even though the element is required.
     */
    @ASN1Element(name = "needStatus", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1Boolean(name = "")
    @ASN1Order(2)
    private Boolean 	 	        needStatus = null;

    public Boolean getNeedStatus() {
        return this.needStatus;
    }

    public void setNeedStatus(Boolean value) {
        this.needStatus = value;
    }

    /**
     * Raw bytes bounded to 0 to 63 by the annotation, so an empty array is within range.
     */
    @ASN1Element(name = "config", isOptional = false, hasTag = false, hasDefaultValue = false)
    @ASN1OctetString(name = "")
    @ASN1ValueRangeConstraint(min = 0, max = 63)
    @ASN1Order(3)
    private byte[] 	 	        config = null;

    public byte[] getConfig() {
        return this.config;
    }

    /**
     * Stores the array reference, not a copy; getConfig returns that same array.
     */
    public void setConfig(byte[] value) {
        this.config = value;
    }

}
