/*
 * Encodes the four dispatcher header fields as one byte each, in the order MP_OTAOutput writes
 * them and MP_OTAInput reads them, so the result matches the header bytes on the wire.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_2.helper;

import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;

import java.io.ByteArrayOutputStream;

public class MP_DispatcherHeaderUtil {
	
	public static byte[] encodeDispatcherHeader(MP_DispatcherHeader header) {
	    try{
	    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	bos.write(header.getProtocolVersion());
			// A null security context becomes 0, and other values keep only their low 8 bits; any
			// failure, such as a null field, is wrapped in MP_AdapterException.
			bos.write(header.getSecurityContext()==null?0:header.getSecurityContext());
			bos.write(header.getDispatcherMessageLength());
			bos.write(header.getDispatcherBodyEncoding());
			return bos.toByteArray();
    	}catch(Exception e){
    		throw new MP_AdapterException("DispatcherHeader编码出错",e);
    	}
	}
}
