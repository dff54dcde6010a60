/*
 * Computes and checks message digests with java.security.MessageDigest, using MD5 unless
 * setAlgorithm picks another name; an unknown name or any other failure comes out as
 * MP_AdapterException.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.security;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;

import java.security.MessageDigest;
import java.util.Arrays;

public class MP_OTASignature{
	/**
	 * Byte length of an MD5 digest.
	 */
	public static final int LENGTH=16;
	private String _algorithm = "MD5";
	
	public void setAlgorithm(String algorithm){
		if (algorithm == null) {
            throw new NullPointerException();
        }
		_algorithm = algorithm;
	}
	
	public String getAlgorithm(){
		return _algorithm;
	}

	public byte[] digest(byte[] objectData){
		try{
			return MessageDigest.getInstance(_algorithm).digest(objectData);
		}catch(Exception e){
			throw new MP_AdapterException("对数据签名时出错",e);
		}
	}
	
	public boolean check(byte[] objectData, byte[] digestedData){
		try{
			byte[] computedDigest = MessageDigest.getInstance(_algorithm).digest(objectData);
			// A digest of another length, or a null one, compares unequal and gives false.
			if(Arrays.equals(computedDigest, digestedData)){
				return true;
			}
			return false;
		}catch(Exception e){
			throw new MP_AdapterException("对数据签名时出错",e);
		}
	}

}
