/*
 * Maps between MP_OTARequest objects and the MP wire layout. unwrapData drives MP_OTAInput through
 * its stages in the order the stream needs. wrapData gives MP_OTAOutput the flag, header, body,
 * application data and digest, and the caller then frames the length with prepareData.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.ArrayUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.helper.MP_DispatcherHeaderUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io.MP_OTAInput;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io.MP_OTAOutput;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.security.MP_OTASignature;

import java.io.ByteArrayOutputStream;

public abstract class MPAbstractAdapterService implements IMPAdapterService{

	/**
	 * 解包数据.
	 * @param mp_OTAInput
	 * @return MP_OTARequest
	 */
	public MP_OTARequest unwrapData(MP_OTAInput mp_OTAInput){
		// The calls below must keep this order: each one reads from where the previous one
		// stopped, and the body sets the length used for the application data.
		MP_OTARequest request=new MP_OTARequest();
		
		mp_OTAInput.unwrapFlag();
		
		MP_DispatcherHeader dispatcherHeader = mp_OTAInput.unwrapDispatcherHeader();
		request.setDispatcherHeader(dispatcherHeader);
		
		MP_DispatcherBody dispatcherBody = mp_OTAInput.unwrapDispatcherBody();
		request.setDispatcherBody(dispatcherBody);
		
		byte[] applicationData = mp_OTAInput.unwrapApplicationData();
		request.setApplicationData(applicationData);
	
		byte[] messageSignature = mp_OTAInput.unwrapMessageSignature();
		request.setMessageSignature(messageSignature);
		
		return request;
	}
	
	/**
	 * 封装数据 并且把数据写入指定的MP_OTAOutput中.
	 * @param request
	 * @param out
	 * @param flag
	 */
	public void wrapData(MP_OTARequest request,MP_OTAOutput out,String flag){
		
		byte[] aData = request.getApplicationData();
		// The length goes into the body before encoding, so the encoded body tells the reader how
		// many application bytes follow; a null applicationData fails here.
		request.getDispatcherBody().setApplicationDataLength(Long.valueOf(aData.length));
		
		// 根据JavaBean报文完成对数据的编码
		byte[] dData = encode(request.getDispatcherBody(), new ByteArrayOutputStream()); 
		
		out.wrapFlag(flag);
		// The plus 4 covers the four single-byte header fields ahead of the body.
		request.getDispatcherHeader().setDispatcherMessageLength(dData.length+4);
		out.wrapDispatcherHeader(request.getDispatcherHeader());
		
		out.wrapDispatcherBody(dData);

		// Encoded after the length is set, so the digest covers the header as it is written to the
		// output.
		byte[] headerBytes = MP_DispatcherHeaderUtil.encodeDispatcherHeader(request.getDispatcherHeader());//编码DispatcherHeader
		MP_OTASignature signature = new MP_OTASignature();
		byte[] headerAndBody = ArrayUtil.combine(headerBytes,dData);//合并DispatcherHeader和DispatcherBody
		
		out.wrapApplicationData(request.getApplicationData());
		
		// The digest covers header, body and application data but not the flag, and it always uses
		// MD5.
		byte[] signedData = ArrayUtil.combine(headerAndBody, aData);
		byte[] messageSignature = signature.digest(signedData);//签名

		//请求中带有消息签名时才写入消息签名
		if (request.getMessageSignature() != null) {
			out.wrapMessageSignature(messageSignature);//签名
		}
	}
	
	
	/**
	 * 编码
	 * @param object
	 * @param out
	 * @return byte[]
	 */
	protected byte[] encode(Object object, ByteArrayOutputStream out){
		OTAEncoder<Object> encoder = new OTAEncoder<Object>(out);
		encoder.encode(object);
		return out.toByteArray();
		
	}
	
}
