/*
 * Unchecked exception that MPAdapterServiceImpl throws for malformed frames and for encoding,
 * decoding or signing failures, keeping any cause.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception;

public class MP_AdapterException extends RuntimeException {

	public MP_AdapterException(){
		super();
	}
	
	public MP_AdapterException(Throwable e){
		super(e);
	}
	
	public MP_AdapterException(String msg){
		super(msg);
	}
	
	public MP_AdapterException(String msg, Throwable e){
		super(msg, e);
	}
	
	
}
