package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher;

import java.io.Serializable;

/**
 * Plain Serializable holder with no ASN.1 annotations. It carries the header, the body and three
 * byte arrays.
 */
public class MP_OTARequest implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable; changing it breaks that compatibility.
	 */
	private static final long serialVersionUID = 5378188718278000116L;
	private MP_DispatcherHeader dispatcherHeader;
	private MP_DispatcherBody dispatcherBody;
	/**
	 * The setters store and the getters return the array itself without copying, so a caller's
	 * changes show through here.
	 */
	private byte[] dispatcherSignature;
	private byte[] messageSignature;
	private byte[] applicationData;

	public MP_DispatcherHeader getDispatcherHeader() {
		return dispatcherHeader;
	}

	public void setDispatcherHeader(MP_DispatcherHeader dispatcherHeader) {
		this.dispatcherHeader = dispatcherHeader;
	}

	public MP_DispatcherBody getDispatcherBody() {
		return dispatcherBody;
	}

	public void setDispatcherBody(MP_DispatcherBody dispatcherBody) {
		this.dispatcherBody = dispatcherBody;
	}

	public byte[] getDispatcherSignature() {
		return dispatcherSignature;
	}

	public void setDispatcherSignature(byte[] dispatcherSignature) {
		this.dispatcherSignature = dispatcherSignature;
	}

	public byte[] getMessageSignature() {
		return messageSignature;
	}

	public void setMessageSignature(byte[] messageSignature) {
		this.messageSignature = messageSignature;
	}

	public byte[] getApplicationData() {
		return applicationData;
	}

	public void setApplicationData(byte[] applicationData) {
		this.applicationData = applicationData;
	}

}
