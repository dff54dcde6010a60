/*
 * Holds an algorithm name and a key for payload encryption and decryption. setAlgorithm rejects
 * null with a NullPointerException, while setKey stores any value, null included.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.security;

import java.io.IOException;

public class MP_OTAEncryption{
	private String _algorithm="";
	private String key="";
	
	public void setAlgorithm(String algorithm){
		if (algorithm == null) {
            throw new NullPointerException();
        }
		_algorithm = algorithm;
	}
	
	public String getAlgorithm(){
		return _algorithm;
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public byte[] encrypt(byte[] decriptoredData) throws IOException{
		/*
		 * todo  加密暂未实现.
		 */
		return null;
	}
	
	public byte[] decrypt(byte[] encryptedData) throws IOException{
		/*
		 * todo  解密暂未实现.
		 */
		return null;
	}


}
