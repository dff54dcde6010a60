/*
 * Holds a request that issues one control command, with four mandatory tagged members: a PIN
 * string, a command code, a status flag and a block of configuration bytes. Unlike the other
 * messages here, the flag is a primitive boolean, so it always has a value, while the other three
 * start as null. The static prepared data is built once and shared by every instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1OctetString;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1String;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

/**
 * 远程控制指令下达
 */
@ASN1PreparedElement
@ASN1Sequence(name="CtrlCommandStartReq", isSet = true)
public class CtrlCommandStartReq implements IASN1PreparedElement{

	private static IASN1PreparedElementData preparedData =
	        CoderFactory.getInstance().newPreparedElementData(CtrlCommandStartReq.class);
	
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}
	
	@Override
	public void initWithDefaults() {
	}
	
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	
	public byte[] getConfig() {
		return config;
	}
	public void setConfig(byte[] config) {
		this.config = config;
	}

	/**
	 * Returns a primitive, so the result is never null; it is false until setNeedStatus changes
	 * it.
	 */
	public boolean getNeedStatus() {
		return needStatus;
	}
	public void setNeedStatus(boolean needStatus) {
		this.needStatus = needStatus;
	}
	
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Capped at 32 characters, with no minimum declared.
	 */
	@ASN1Element(name = "pin", isOptional = false, hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max=32)
    private String pin = null;
	
	/**
	 * Capped at 3 characters, so a longer command code is outside the declared size.
	 */
	@ASN1Element(name = "command", isOptional = false, hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1String(name = "", isUCS = false, stringType = 22)
	@ASN1SizeConstraint(max=3)
    private String command = null;
	
	/**
	 * The field is a primitive initialised to false, so it always holds a value even though no
	 * setter has been called.
	 */
	@ASN1Element(hasTag=true, tag=3, isOptional = false, hasDefaultValue = false, name="needStatus")
	@ASN1Boolean(name = "")
	private boolean needStatus = false;

	/**
	 * The declared range is 0 to 63, so an empty array is within the bound. A null reference is
	 * something else: the field starts as null even though the member is mandatory.
	 */
	@ASN1Element(name = "config", isOptional = false, hasTag = true, tag = 4, hasDefaultValue = false)
	@ASN1OctetString(name = "")
	@ASN1ValueRangeConstraint(min=0, max=63)
	private byte[] config = null;
	
}
