/*
 * Parses one inbound frame taken as bytes, from a given stream, or from the socket stored for the
 * current thread, and drops its prefix. The rest is consumed in a fixed order through one shared
 * stream: unwrapFlag picks raw or hex-decoded bytes, then come the header and the ASN.1 body,
 * whose application data length sets how much unwrapApplicationData reads.
 */
package com.welreria.telematics.adapter.io;

import com.welreria.telematics.adapter.coder.OTADecoder;
import com.welreria.telematics.adapter.entity.mp.DispatcherBodyMP;
import com.welreria.telematics.adapter.entity.mp.DispatcherHeader;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;
import com.welreria.telematics.adapter.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * @Title: OTAInput.java
 * @Package com.welreria.telematics.adapter.io
 * @Description: 输入
 */
public class OTAInput {
	private InputStream inputStream;
	private byte[] wholeBytes;
	/**
	 * Set by unwrapDispatcherBody; until then it is 0, and unwrapApplicationData returns an empty
	 * array.
	 */
	private int appDataLength;

	public OTAInput(InputStream inputStream) {
		this.inputStream = inputStream;
		getOTABytes();
	}

	public OTAInput(byte[] wholeBytes) {
		this.wholeBytes = wholeBytes;
		getOTABytes();
	}
	
	/**
	 * Uses the socket from SocketThreadLocal; without one, getOTABytes has neither stream nor
	 * bytes and fails with AdapterException.
	 */
	public OTAInput() {
		getInputStream();
		getOTABytes();
	}
	
	private void getInputStream() {
		Socket socket = SocketThreadLocal.getSocket();
		if (socket != null) {
			try {
				inputStream = socket.getInputStream();
			} catch (IOException e) {
				throw new AdapterException("从socket中获取InputStream出错", e);
			}
		}
	}

	public void getOTABytes() {
		try {
			if (inputStream != null) {
				wholeBytes = IOUtil.toByteArray(inputStream);
			}
			// Drops the first Integer.BYTES (4) bytes, the length prefix added by
			// OTAOutput.prepareData; 10 input bytes leave 6, and fewer than 4 fail as
			// AdapterException.
			byte[] tempBytes = new byte[wholeBytes.length - Integer.BYTES];
			System.arraycopy(wholeBytes, Integer.BYTES, tempBytes, 0, wholeBytes.length - Integer.BYTES);
			wholeBytes = tempBytes;
		} catch (Exception e) {
			throw new AdapterException("从InputStream中获取数据出错", e);
		}
	}
	
	public void unwrapFlag() {
		byte flagByte = wholeBytes[0];
		byte[] tempBytes = new byte[wholeBytes.length - 1];
		System.arraycopy(wholeBytes, 1, tempBytes, 0, wholeBytes.length - 1);
		// Must run before the other unwrap methods, which read from the stream set here; '1' means
		// the rest is hex text, so the characters 0102 give bytes 01 02.
		if (flagByte == '1') {
			byte[] decodeBytes = BinaryAndHexUtil.hexStringToByte(new String(tempBytes));
			inputStream = new ByteArrayInputStream(decodeBytes);
		} else if (flagByte == '0') {
			inputStream = new ByteArrayInputStream(tempBytes);
		} else {
			throw new AdapterException("flag只可以为'1'或者'0'");
		}
	}
	
	public DispatcherHeader unwrapDispatcherHeader() {
		try {
			DispatcherHeader dispatcherHeader = new DispatcherHeader();
			// read() yields -1 past the end of the stream, and that value reaches the setters
			// unchecked.
			dispatcherHeader.setProtocolVersion(inputStream.read());
			dispatcherHeader.setSecurityContext(inputStream.read());
			dispatcherHeader.setDispatcherMessageLength(inputStream.read());
			dispatcherHeader.setDispatcherBodyEncoding(inputStream.read());
			return dispatcherHeader;
		} catch (Exception e) {
			throw new AdapterException("读取DispatcherHeader出错", e);
		}
	}

	public DispatcherBodyMP unwrapDispatcherBody() {
		try {
			OTADecoder<DispatcherBodyMP> coder = new OTADecoder<>(inputStream);
			DispatcherBodyMP bodyMessageMP = coder.decode(DispatcherBodyMP.class);
			appDataLength = bodyMessageMP.getApplicationDataLength().intValue();
			return bodyMessageMP;
		} catch (Exception e) {
			throw new AdapterException("decoding error!", e);
		}
	}
	
	public byte[] unwrapDispatcherSignature() {
		return null;
	}
	
	public byte[] unwrapApplicationData() {
		try {
			byte[] bytes = new byte[appDataLength];
			new DataInputStream(inputStream).readFully(bytes);
			return bytes;
		} catch (Exception e) {
			throw new AdapterException("decoding error!", e);
		}
	}
	
	public byte[] unwrapMessageSignature() {
		return null;
	}

}
