/*
 * receive puts the bytes into an MP_OTAInput, whose constructor already strips the length prefix,
 * and unwraps them; getBytesData wraps the request into a new MP_OTAOutput on each call and
 * returns its framed bytes.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io.MP_OTAInput;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.io.MP_OTAOutput;

public class MPAdapterServiceImpl extends MPAbstractAdapterService{
	/**
	 * 接收二进制数据流，根据业务定义的报文完成该二进制数据流到javaBean的解码和解包工作.
	 * @return request
	 */
	public MP_OTARequest receive(byte[] byteData){
		
		MP_OTAInput input=new MP_OTAInput(byteData);
		//将MP二进制格式数据解析成JavaBean
		return unwrapData(input);
		
	}
	
	public byte[] getBytesData(MP_OTARequest request,String flag){
		
		MP_OTAOutput output = new MP_OTAOutput();
		//将JavaBean解析成MP二进制格式数据
		wrapData(request,output,flag);
		
		return output.prepareData();
	}

}
