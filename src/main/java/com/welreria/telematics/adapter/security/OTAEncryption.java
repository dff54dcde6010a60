/*
 * Holds an algorithm name and a key, next to encrypt and decrypt entry points for frame data.
 */
package com.welreria.telematics.adapter.security;

import java.io.IOException;

/**
 * @Title: OTAEncryption.java
 * @Package com.welreria.telematics.adapter.security
 * @Description: 通信加密
 */
public class OTAEncryption {
	private String _algorithm = "";
	private String key = "";

	public void setAlgorithm(String algorithm) {
		// Null is rejected, so getAlgorithm never returns null; setKey has no such check.
		if (algorithm == null) {
			throw new NullPointerException();
		}
		_algorithm = algorithm;
	}

	public String getAlgorithm() {
		return _algorithm;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public byte[] encrypt(byte[] data) throws IOException {
		return null;
	}

	public byte[] decrypt(byte[] data) throws IOException {
		return null;
	}
}
