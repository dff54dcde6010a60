/*
 * Decodes an incoming OTA frame in stages. unwrapFlag interprets and strips the flag byte,
 * unwrapDispatcherHeader reads three one-byte header fields, unwrapDispatcherBody decodes the
 * ASN.1 body and records the application data length, and unwrapApplicationData reads that many
 * bytes from what remains. The stages share wholeBytes, inputStream and appDataLength, so they
 * must run in this order on one instance.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.IOUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.exception.MP_AdapterException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * 用于解析来自底层传输数据
 *
 */
public class MP_OTAInput {

	/** 应用数据长度 */
	private long appDataLength;
	
	/** 输入流 */
	private InputStream inputStream;
	
	/** 完整数据介质byte数组 */
	private byte[] wholeBytes;

	/**
	 * 底层输入流初始化入口
	 * @param inputStream
	 */
	public MP_OTAInput(InputStream inputStream)
	{
		this.inputStream = inputStream;
		// The whole stream is drained into wholeBytes at construction, so the later stages work on
		// that array.
		getOTABytes();
	}
	
	/**
	 * 底层数据介质初始化入口
	 * @param bytes
	 */
	public MP_OTAInput(byte[] bytes)
	{
		this.wholeBytes = bytes;
	}
	
	public MP_OTAInput(){
		// No stream is set here, so getOTABytes does nothing and wholeBytes stays null.
		getOTABytes();
	}
	
	/**
	 * 从输入流中获取byte数组，如果输入流不为空
	 */
	public void getOTABytes()
	{
		try
		{
			if(inputStream!=null)
				this.wholeBytes = IOUtil.toByteArray(inputStream);
		}
		catch(Exception e)
		{
			throw new MP_AdapterException("从InputStream中获取数据出错",e);
		}
	}
	
    /**
     * 解析OTA消息头Flag，flag为'1'时其后数据为十六进制字符串
     */
	public void unwrapFlag() {
		byte[] header = null;
		byte flag = wholeBytes[0];
		header = new byte[wholeBytes.length - 1];
		System.arraycopy(wholeBytes, 1, header, 0, wholeBytes.length - 1);
		// 0x31 is the character '1', which means the rest is hex text and is converted to bytes.
		// 0x30, the character '0', means the rest is already raw. An empty array fails earlier, at
		// index 0.
		if ((flag & 0xFF) == 0x31) {
			byte[] data = BinaryAndHexUtil.hexStringToByte(new String(header));
			inputStream = new ByteArrayInputStream(data);
			this.wholeBytes = data;
		} else if ((flag & 0xFF) == 0x30) {
			inputStream = new ByteArrayInputStream(header);
			this.wholeBytes = header;
		} else {
			throw new MP_AdapterException("请求返回的数据格式不对!");
		}
	}
	
	/**
	 * 解析消息头
	 * @return
	 */
	public MP_DispatcherHeader unwrapDispatcherHeader(){
		
		try {
			byte[] header = new byte[wholeBytes.length - 2];
			MP_DispatcherHeader otaHeader = new MP_DispatcherHeader();
			// This skips the two length bytes written by wrapDisLength, then reads each header
			// field as one unsigned byte, or -1 if the frame is too short.
			System.arraycopy(wholeBytes, 2, header, 0, wholeBytes.length - 2);
			inputStream = new ByteArrayInputStream(header);
			otaHeader.setProtocolVersion(inputStream.read());
			otaHeader.setDispatcherMessageLength(inputStream.read());
			otaHeader.setDispatcherBodyEncoding(inputStream.read());
			return otaHeader;
		} catch (Exception e) {
			throw new MP_AdapterException("读取DispatcherHeader出错", e);
		}
	}
	
	/**
	 * 解析消息体
	 * @return
	 */
	public MP_DispatcherBody unwrapDispatcherBody()
	{
		try
		{
			// The offset of 21 is 2 length bytes plus 3 header bytes plus 16 random bytes.
			// Decoding leaves inputStream just past the body, where unwrapApplicationData
			// continues reading.
			byte[] body = new byte[wholeBytes.length - 21];
			System.arraycopy(wholeBytes, 21, body, 0, wholeBytes.length - 21);
			inputStream = new ByteArrayInputStream(body);
			OTADecoder<MP_DispatcherBody> decoder = new OTADecoder<MP_DispatcherBody>(inputStream);
			MP_DispatcherBody dBody = decoder.decode(MP_DispatcherBody.class);
			appDataLength = dBody.getApplicationDataLength().intValue();
			return dBody;
		}
		catch(Exception e)
		{
			throw new MP_AdapterException("decoding error!",e);
		}
	}
	/**
	 * 解析出应用数据byte数组
	 * @return
	 */
	public byte[] unwrapApplicationData()
	{
		try
		{
			// This rejects a length larger than what remains after the body. The exception thrown
			// here is caught below and wrapped again.
			if(appDataLength < 0 || appDataLength > inputStream.available())
			{
				throw new MP_AdapterException("decoding error!");
			}
			byte[] applicationData = new byte[(int)appDataLength];
			inputStream.read(applicationData);
			return applicationData;
		}
		catch(Exception e)
		{
			throw new MP_AdapterException("decoding error!",e);
		}
	}
}
