/*
 * Builds an outbound message in a byte buffer: the flag, header, dispatcher body, application data
 * and any signatures are appended in call order, and then prepareData frames the result. The flag
 * stored by wrapFlag decides whether prepareData hex-encodes everything after the flag byte; a
 * length prefix is always added in front.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io;

import com.welreria.telematics.tsgp.otaadapter.asn.utils.ArrayUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.IntByteConvertor;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MP_OTAOutput{
	private ByteArrayOutputStream outputStream;
	/**
	 * Defaults to "1", so prepareData hex-encodes unless wrapFlag stores another value.
	 */
	private String flag = "1";
    public MP_OTAOutput(){
    	outputStream = new ByteArrayOutputStream();
    }
    
    public void wrapFlag(String flag){
    	try{
	    	outputStream.write(flag.getBytes());
	    	this.flag = flag;
    	}catch(Exception e){
    		throw new MP_AdapterException("写入flag时出错",e);
    	}
    }
    
    public void wrapDispatcherHeader(MP_DispatcherHeader header){
    	// ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each field, the message
    	// length included, takes one byte and values above 255 wrap; a null security context is
    	// sent as 0.
    	outputStream.write(header.getProtocolVersion());
    	outputStream.write(header.getSecurityContext()==null?0:header.getSecurityContext());
    	outputStream.write(header.getDispatcherMessageLength().byteValue());
    	outputStream.write(header.getDispatcherBodyEncoding().byteValue());
    }
	
	public void wrapDispatcherBody(byte[] dispatcherBody){
		try {
			outputStream.write(dispatcherBody);
		} catch (IOException e) {
			throw new MP_AdapterException("写入DispatcherBody出错",e);
		}
	}
	
	public void wrapDispatcherSignature(byte[] signature){
		if(signature!=null){
			try {
				outputStream.write(signature);
			} catch (IOException e) {
				throw new MP_AdapterException("写入DispatcherSignature出错",e);
			}
		}
	}
	
	public void wrapApplicationData(byte[] applicationData){
		try {
			outputStream.write(applicationData);
		} catch (IOException e) {
			throw new MP_AdapterException("写入ServiceData出错",e);
		}
	}
	
	public void wrapMessageSignature(byte[] signature){
		if(signature!=null){
			try {
				outputStream.write(signature);
			} catch (IOException e) {
				throw new MP_AdapterException("写入MessageSignature出错",e);
			}
		}
	}
	
	public byte[] getBytes(){
		return outputStream.toByteArray();
	}
	
	public byte[] prepareData(){
		byte[] tmpByteData =outputStream.toByteArray();
		// With flag "1" the first byte, the flag, stays as it is and the rest becomes hex text; a
		// flag plus 10 bytes gives 1 + 20 = 21 bytes when each byte maps to two hex characters.
		if("1".equals(flag)){
			byte[] temp = new byte[tmpByteData.length-1];
			byte[] flagTemp = {tmpByteData[0]};
			System.arraycopy(tmpByteData, 1, temp, 0, tmpByteData.length-1);
			tmpByteData=ArrayUtil.combine(flagTemp,BinaryAndHexUtil.bytesToHexString(temp, true).getBytes());
		}
		// The prefix value is the total length plus 4 to count the prefix itself, stored as two
		// bytes and sent as hex text, so 21 bytes give 25; MP_OTAInput drops these four leading
		// bytes.
		return ArrayUtil.combine(BinaryAndHexUtil.bytesToHexString(IntByteConvertor.intTo2Byte(tmpByteData.length+4), true).getBytes(),tmpByteData);
    }
}
