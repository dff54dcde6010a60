/*
 * Parses one framed inbound message in stages over a single stream. A constructor loads the bytes
 * and drops the length prefix. unwrapFlag then picks a hex or raw body and opens the stream. After
 * that the header, dispatcher body and application data are read in that order, each starting
 * where the previous read stopped. appDataLength is the shared state: unwrapDispatcherBody sets it
 * and unwrapApplicationData relies on it.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.IOUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class MP_OTAInput {
	private InputStream inputStream;
	/**
	 * Set by unwrapDispatcherBody from the decoded body and stays 0 until then.
	 */
	private long appDataLength;
	private byte[] wholeBytes;
	
	public MP_OTAInput(byte[] wholeBytes){
		this.wholeBytes=wholeBytes;
		getOTABytes();
	}
	
	public MP_OTAInput(InputStream inputStream){
		this.inputStream = inputStream;
		getOTABytes();
	}
	
	public MP_OTAInput(){
		
	}
	
	/**
	 * Reads a supplied stream fully, then drops the first four bytes, the length prefix that
	 * MP_OTAOutput.prepareData adds; input shorter than four bytes, or no bytes at all, fails here
	 * and is wrapped in MP_AdapterException.
	 */
	public void getOTABytes(){
		try{
			if(inputStream!=null){
				wholeBytes = IOUtil.toByteArray(inputStream);
			}
			byte[] temp=new byte[wholeBytes.length-4];
			System.arraycopy(wholeBytes, 4, temp, 0, wholeBytes.length-4);
			wholeBytes=temp;
		}catch(Exception e){
			throw new MP_AdapterException("从InputStream中获取数据出错",e);
		}
	}
	
	public void unwrapFlag(){
		// Empty input fails on this line with an index error that is not wrapped.
		byte flag = wholeBytes[0];
		byte[] bodyBytes = new byte[wholeBytes.length-1];
		System.arraycopy(wholeBytes, 1, bodyBytes, 0, wholeBytes.length-1);
		// Byte 49 is ASCII '1' (body sent as hex text) and 48 is ASCII '0' (raw body), matching
		// the flag string that MP_OTAOutput writes.
		if(flag==49){
			bodyBytes = BinaryAndHexUtil.hexStringToByte(new String(bodyBytes));
			inputStream = new ByteArrayInputStream(bodyBytes);
		}else if(flag==48){
			inputStream = new ByteArrayInputStream(bodyBytes);
		}else{
			throw new MP_AdapterException("请求返回的数据格式不对!");
		}
		
	}
	
	public MP_DispatcherHeader unwrapDispatcherHeader(){
		try{
			MP_DispatcherHeader header=new MP_DispatcherHeader();
			// Each header field is one byte; at end of stream read() returns -1, which is stored
			// as it is.
			header.setProtocolVersion(inputStream.read());
			header.setSecurityContext(inputStream.read());
			header.setDispatcherMessageLength(inputStream.read());
			header.setDispatcherBodyEncoding(inputStream.read());
			return header;
		}catch(Exception e){
			throw new MP_AdapterException("读取DispatcherHeader出错",e);
		}
	}
	
	public MP_DispatcherBody unwrapDispatcherBody(){
		try{
			OTADecoder<MP_DispatcherBody> decoder = new OTADecoder<MP_DispatcherBody>(inputStream); 
			MP_DispatcherBody body = decoder.decode(MP_DispatcherBody.class); 
			// Must run before unwrapApplicationData, which reads exactly this many bytes.
			appDataLength = body.getApplicationDataLength();
			return body;
		}catch(Exception e){
			throw new MP_AdapterException("decoding error!",e);
		}
	}
	
	public byte[] unwrapDispatcherSignature(){
		return null;
	}
	
	public byte[] unwrapApplicationData(){
		try {
			// The exception thrown by this check is caught below and rewrapped as a decoding
			// error.
			if(appDataLength<0 || appDataLength>inputStream.available()){
				throw new MP_AdapterException("ApplicationData长度不正确: "+appDataLength);
			}
			byte[] temp=new byte[(int)appDataLength];
			inputStream.read(temp, 0, (int)appDataLength);
			return temp;
		} catch (Exception e) {
			throw new MP_AdapterException("decoding error!",e);
		}
	}
	
	public byte[] unwrapMessageSignature(){
		return null;
	}
}
