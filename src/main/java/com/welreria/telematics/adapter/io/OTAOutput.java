/*
 * Builds an outbound frame in memory. Callers append a flag, the header, the body, optional
 * signatures and application data in wire order; prepareData then frames the buffer, and sendData
 * writes it to the socket stored for the current thread. The flag from wrapFlag decides whether
 * prepareData hex-encodes everything after the first byte.
 */
package com.welreria.telematics.adapter.io;

import com.welreria.telematics.adapter.entity.mp.DispatcherHeader;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.adapter.util.ArrayUtil;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;
import com.welreria.telematics.adapter.util.IntByteConvertor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * @Title: OTAOutput.java
 * @Package com.welreria.telematics.adapter.io
 * @Description: 组包
 */
public class OTAOutput {
	/**
	 * Defaults to "1", so prepareData hex-encodes after the first byte even if wrapFlag is never
	 * called.
	 */
	private String flag = "1";
	private ByteArrayOutputStream outputStream;

	public OTAOutput() {
		this.outputStream = new ByteArrayOutputStream();
	}

	public void wrapFlag(String flag) {
		try {
			outputStream.write(flag.getBytes());
			// Recorded only after the write succeeds, so a failed write leaves the previous flag
			// in force.
			this.flag = flag;
		} catch (Exception e) {
			throw new AdapterException("写入flag时出错", e);
		}
	}

	public void wrapDispatcherHeader(DispatcherHeader dispatcherHeader) {
		try {
			outputStream.write(dispatcherHeader.getProtocolVersion().intValue());
			outputStream.write(dispatcherHeader.getSecurityContext().intValue());
			outputStream.write((byte)dispatcherHeader.getDispatcherMessageLength().intValue());
			outputStream.write((byte)dispatcherHeader.getDispatcherBodyEncoding().intValue());
		} catch (Exception e) {
			throw new AdapterException("写入DispatcherHeader出错", e);
		}
	}

	public void wrapDispatcherBody(byte[] dispatcherBodyMP) {
		try {
			outputStream.write(dispatcherBodyMP);
		} catch (IOException e) {
			throw new AdapterException("写入DispatcherBody出错", e);
		}
	}

	public void wrapDispatcherSignature(byte[] dispatcherSignature) {
		if (dispatcherSignature != null) {
			try {
				outputStream.write(dispatcherSignature);
			} catch (IOException e) {
				throw new AdapterException("写入DispatcherSignature出错", e);
			}
		}
	}

	public void wrapApplicationData(byte[] applicationData) {
		try {
			outputStream.write(applicationData);
		} catch (IOException e) {
			throw new AdapterException("写入ServiceData出错", e);
		}
	}

	public void wrapMessageSignature(byte[] messageSignature) {
		if (messageSignature != null) {
			try {
				outputStream.write(messageSignature);
			} catch (IOException e) {
				throw new AdapterException("写入MessageSignature出错", e);
			}
		}
	}

	/**
	 * Raw bytes, without the length prefix or hex encoding that prepareData applies.
	 */
	public byte[] getBytes() {
		return outputStream.toByteArray();
	}
	
	/**
	 * Reads the buffer without resetting it, so a second call repeats the frame plus anything
	 * written since.
	 */
	public byte[] prepareData() {
		byte[] bytes = outputStream.toByteArray();
		if ("1".equals(flag)) {
			byte[] body = new byte[bytes.length - 1];
			// The flag byte stays raw; only the bytes after it are turned into hex text.
			byte[] head = new byte[] {bytes[0]};
			System.arraycopy(bytes, 1, body, 0, bytes.length - 1);
			String bodyString = BinaryAndHexUtil.bytesToHexString(body, true);
			bytes = ArrayUtil.combine(head, bodyString.getBytes());
		}
		// Counts Integer.BYTES for the prefix that OTAInput strips, plus the payload, so a 21-byte
		// payload gives 25.
		byte[] length = IntByteConvertor.intTo2Byte(Integer.BYTES + bytes.length);
		bytes = ArrayUtil.combine(BinaryAndHexUtil.bytesToHexString(length, true).getBytes(), bytes);
		return bytes;
	}
	
	public void sendData() {
		byte[] bytes = prepareData();
		try {
			OutputStream outputStream = getOutputStream();
			// Without a socket on this thread the frame is built but not sent, and the socket
			// stream is neither flushed nor closed here.
			if (outputStream != null) {
				outputStream.write(bytes);
			}
		} catch (IOException e) {
			throw new AdapterException("向TCU发送数据出错", e);
		}
	}
	
	private OutputStream getOutputStream() {
		Socket socket = SocketThreadLocal.getSocket();
		if (socket != null) {
			try {
				return socket.getOutputStream();
			} catch (IOException e) {
				throw new AdapterException("从socket中获取OutputStream出错", e);
			}
		}
		return null;
	}
}
