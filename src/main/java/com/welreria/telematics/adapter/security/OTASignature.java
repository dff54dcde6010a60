package com.welreria.telematics.adapter.security;

import com.welreria.telematics.adapter.exception.AdapterException;

import java.security.MessageDigest;

/**
 * 签名算法，签名固定为16个字节
 * 
 */
public class OTASignature {

	private String _algorithm = "MD5";

	// sign length
	public static final int LENGTH = 16;

	public void setAlgorithm(String algorithm) {
		if (algorithm == null)
			throw new NullPointerException();
		_algorithm = algorithm;
	}

	public String getAlgorithm() {
		return _algorithm;
	}

	/**
	 * digest data
	 * 
	 * @param data
	 * @return the signature of the data
	 */
	public byte[] digest(byte[] data) {
		try {
			MessageDigest digester = MessageDigest.getInstance(_algorithm);
			digester.update(data);
			return digester.digest();
		} catch (Exception e) {
			throw new AdapterException("对数据签名时出错", e);
		}
	}

	/**
	 * check receiving message
	 * 
	 * @param data
	 * @param signature
	 * @return is it ok ?
	 */
	public boolean check(byte[] data, byte[] signature) {
		try {
			MessageDigest digester = MessageDigest.getInstance(_algorithm);
			digester.update(data);
			if (MessageDigest.isEqual(digester.digest(), signature)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new AdapterException("对数据签名时出错", e);
		}
	}
}
