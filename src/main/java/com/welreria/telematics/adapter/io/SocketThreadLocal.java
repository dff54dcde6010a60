/*
 * Holds one socket per thread for OTAInput's no-argument constructor and OTAOutput.sendData, so it
 * must be set on that same thread first.
 */
package com.welreria.telematics.adapter.io;

import java.net.Socket;

/**
 * @Title: SocketThreadLocal.java
 * @Package com.welreria.telematics.adapter.io
 * @Description: Socket存储器
 */
@Deprecated
public class SocketThreadLocal {

	private static final ThreadLocal<Socket> recorder = new ThreadLocal<>();

	public static void setSocket(Socket socket) {
		recorder.set(socket);
	}

	public static Socket getSocket() {
		return recorder.get();
	}
}
