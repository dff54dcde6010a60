/*
 * Unchecked exception that the adapter uses to wrap IO, coding and digest failures, so callers
 * need not declare them.
 */
package com.welreria.telematics.adapter.exception;

/**
 * @Title: AdapterException.java
 * @Package com.welreria.telematics.adapter.exception
 * @Description: adapter异常
 */
public class AdapterException extends RuntimeException{

	public AdapterException() {
		super();
	}

	public AdapterException(String message) {
		super(message);
	}

	public AdapterException(String message, Throwable cause) {
		super(message, cause);
	}

	public AdapterException(Throwable cause) {
		super(cause);
	}
}
