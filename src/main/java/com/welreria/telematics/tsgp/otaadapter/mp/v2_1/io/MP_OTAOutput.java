/*
 * Assembles an outgoing OTA frame in a ByteArrayOutputStream, in the order the caller writes the
 * parts. wrapData writes the flag, two length bytes, three header bytes, the random bytes, the
 * encoded body and the application data. prepareData then returns the bytes, turning everything
 * after the first byte into hex text when the flag is "1".
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io;

import com.welreria.telematics.tsgp.otaadapter.asn.utils.ArrayUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.IntByteConvertor;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.exception.MP_AdapterException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 用于组装发往底层的传输数据
 *
 */
public class MP_OTAOutput {

	/**
	 * 以OutputStream作为介质，先码流写完上传数据
	 */
	private ByteArrayOutputStream outputStream;
	
	/** 十六进制编码标识 */
	private String flag  = "1";	
	/** 消息长度基础值 */
	private int disLength;
	
	/**
	 * 初始化
	 */
	public MP_OTAOutput()
	{
		// This is the base that wrapDisLength adds. A 10-byte body gives a message length of 13,
		// and adding 5 application bytes gives 18, so 19 + 18 = 37 is written.
		disLength = 19;
		this.outputStream = new ByteArrayOutputStream();
	}
	
    /**
     * 封装OTA消息头Flag
     */
	public void wrapFlag(String flag) {
		try
		{
			this.outputStream.write(flag.getBytes());
			this.flag = flag;
		}
		catch(Exception e)
		{
			throw new MP_AdapterException("写入flag时出错",e);
		}
	}
	
	/**
	 * 封装消息头byte数组
	 * @param header
	 */
	public void wrapDispatcherHeader(MP_DispatcherHeader header)
	{
		// Each value is cast to a byte, keeping only its low 8 bits, so 300 is written as 44. A
		// null field throws NullPointerException.
		this.outputStream.write((byte)header.getProtocolVersion().intValue());
		this.outputStream.write((byte)header.getDispatcherMessageLength().intValue());
		this.outputStream.write((byte)header.getDispatcherBodyEncoding().intValue());
	}
	
	/**
	 * 封装random字节
	 * @param random 16字节
	 */
	public void wrapRandom(byte[] random)
	{
		try
		{
			// The reader skips exactly 16 bytes at this point, so the array must be 16 bytes long.
			this.outputStream.write(random);
		}
		catch(Exception e)
		{
			throw new MP_AdapterException("random字节数不够",e);
		}
	}
	
	/**
	 * 封装消息体byte数组
	 * @param body
	 */
	public void wrapDispatcherBody(byte[] body)
	{
		try
		{
			this.outputStream.write(body);
		}
		catch(IOException e)
		{
			throw new MP_AdapterException("写入DispatcherBody出错",e);
		}
	}
	
	/**
	 * 封装通信服务数据
	 */
	public void wrapApplicationData(byte[] data)
	{
		try
		{
			this.outputStream.write(data);
		}
		catch(IOException e)
		{
			throw new MP_AdapterException("写入ServiceData出错",e);
		}
	}
	
	/**
	 * 封装消息长度，以2字节写入
	 * @param disWrp
	 */
	public void wrapDisLength(int disWrp)
	{
		byte[] tmp=IntByteConvertor.intTo2Byte(disLength+disWrp);
		try
		{
			this.outputStream.write(tmp);
		}
		catch(IOException e)
		{
			throw new MP_AdapterException("写入disLength出错",e);
		}
	}

	
	/**
	 * 返回未经转换的byte数组
	 * @return
	 */
	public byte[] getBytes()
	{
		return this.outputStream.toByteArray();
	}
	
	/**
	 * flag为"1"时将标识后的数据转为十六进制字符串，返回byte数组数据介质
	 * @return
	 */
	public byte[] prepareData()
	{	
		byte[] data = this.outputStream.toByteArray();
		if("1".equals(flag)){
			// Only the first byte, the flag character, stays raw. An empty stream makes this
			// length -1, which throws NegativeArraySizeException.
			byte[] newData = new byte[data.length - 1];
			byte[] oldData = {data[0]};
			System.arraycopy(data, 1, newData, 0, data.length - 1);
			data = ArrayUtil.combine(oldData, BinaryAndHexUtil.bytesToHexString(newData, true).getBytes());
		}
		return data;
	}
}
