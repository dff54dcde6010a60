/*
 * Template for the adapter services. unwrapData runs the MP_OTAInput stages in their required
 * order to build a request. wrapData encodes the body, computes both length fields and writes each
 * frame part to an MP_OTAOutput in the layout the reader expects.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io.MP_OTAInput;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.io.MP_OTAOutput;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

/**
 * Adapter ServiceTemplate Method(接收消息转为对应的对象)
 *
 */
public abstract class MPAbstractAdapterService implements IMPAdapterService{

	/**
	 * 标识序列的填充串，保证至少16位.
	 */
	public static final String RAN_TIME_STR = "1111111111111111";
	
	/**
	 * 解析OTAInput
	 */
	public MP_OTARequest unwrapData(MP_OTAInput reader){		
		MP_OTARequest request = new MP_OTARequest();
		//解析标识
		reader.unwrapFlag();
		//解析头结构
		request.setDispatcherHeader(reader.unwrapDispatcherHeader());
		//解析调度器消息体
		request.setDispatcherBody(reader.unwrapDispatcherBody());
		//设置通信服务数据
		request.setApplicationData(reader.unwrapApplicationData());
		return request;
	}
	
	/**
	 * 构建消息
	 */
	public void wrapData(MP_OTARequest request, MP_OTAOutput writer, String flag){
		//采取时间与随机数相结合的方式产生标识序列。
		long mills = System.currentTimeMillis();
		// The random long is mixed with the clock, and its decimal text is padded with sixteen '1'
		// characters so at least 16 bytes exist. For -42, the first 16 bytes are
		// "-421111111111111".
		long rn = new SecureRandom().nextLong() ^ mills;
		String pin = String.valueOf(rn) + RAN_TIME_STR;
		byte[] pinBytes = new byte[16]; 
		System.arraycopy(pin.getBytes(), 0, pinBytes, 0, pinBytes.length);	
		MP_DispatcherBody body = request.getDispatcherBody();
		byte[] applicationData = request.getApplicationData();
		// A null array sets the length to 0, and an empty array also gives 0 through its length.
		if(applicationData != null && !"".equals(applicationData)) {
			body.setApplicationDataLength(applicationData.length);
		} else {
			body.setApplicationDataLength(0);
		}
		//编码消息体
		byte[] bodyBytes=encode(body, new ByteArrayOutputStream());
		// The added 3 matches the three bytes that wrapDispatcherHeader writes.
		request.getDispatcherHeader().setDispatcherMessageLength(bodyBytes.length + 3);
		//消息头长度与应用数据长度之和
		int disWrp = request.getDispatcherHeader().getDispatcherMessageLength() + request.getDispatcherBody().getApplicationDataLength();
		writer.wrapFlag(flag);
		//设置消息长度
		writer.wrapDisLength(disWrp);
		//设置头
		writer.wrapDispatcherHeader(request.getDispatcherHeader());
		//写入标识序列
		writer.wrapRandom(pinBytes);
		//设置消息体，为具体类型的OTA消息体
		writer.wrapDispatcherBody(bodyBytes);
		//设置服务数据
		if(applicationData==null||"".equals(applicationData))
		{
			// Null application data writes a zero-length array, so the frame ends after the body.
			writer.wrapApplicationData("".getBytes());
		}
		else writer.wrapApplicationData(applicationData);
	}

	protected byte[] encode(Object obj , ByteArrayOutputStream outp){
		// This returns everything in outp, not only what this call wrote, so callers pass a fresh
		// stream.
		OTAEncoder<Object> encoder = new OTAEncoder<Object>(outp);
		encoder.encode(obj);
		return outp.toByteArray();
	}	
}
