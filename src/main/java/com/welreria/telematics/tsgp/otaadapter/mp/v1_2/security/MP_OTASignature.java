package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.security;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;

import java.security.MessageDigest;
import java.util.Arrays;

public class MP_OTASignature{
	public static final int LENGTH=16;
	private String _algorithm = "MD5";
	
	public void setAlgorithm(String floorAlgorithm){
		if (floorAlgorithm == null) {
            throw new NullPointerException();
        }
		_algorithm = floorAlgorithm;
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
			byte[] dd = MessageDigest.getInstance(_algorithm).digest(objectData);
			if(Arrays.equals(dd, digestedData)){
				return true;
			}
			return false;
		}catch(Exception e){
			throw new MP_AdapterException("对数据签名时出错",e);
		}
	}

}
