/*
 * Unchecked exception that the OTA input and output classes throw when reading or writing a frame
 * fails.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.exception;

/**
 * 异常包装类
 *
 */
public class MP_AdapterException extends RuntimeException{

	public MP_AdapterException()
	{
		super();
	}

	public MP_AdapterException(String s)
	{
		super(s);
	}
	
	public MP_AdapterException(String s,Throwable e)
	{
		super(s,e);
	}
	
	public MP_AdapterException(Throwable e)
	{
		super(e);
	}

}
