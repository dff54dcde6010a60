/*
 * Converts between raw frames and MP_OTARequest objects: receive strips the length digits and
 * flag, hex-decodes on request, then reads header bytes, decoded body and application data from
 * one stream; getBytesData runs the other way. The class has no fields, so calls share no state.
 * getBytesData writes applicationDataLength and dispatcherMessageLength into the request it is
 * given before encoding, so the wire lengths come from the actual data.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.ArrayUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.IntByteConvertor;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * The v1.1 frame, laid out as the v1.2 service and its MP_OTAInput/MP_OTAOutput do it:
 * 4 hex digits of total length, flag ("1" = upper-case hex follows, "0" = raw), the 4 header bytes,
 * the PER dispatcher body, the application data and, when the request carries one, the MD5
 * message signature.
 */
public class MPAdapterServiceImpl {

	/**
	 * Skips the 4 length digits without checking them, then unwraps flag, header, body and
	 * applicationDataLength bytes of application data.
	 */
	public MP_OTARequest receive(byte[] byteData) {
		// Five bytes is the minimum: four length digits plus the flag at index 4.
		if (byteData == null || byteData.length < 5) {
			throw new MP_AdapterException("请求返回的数据格式不对!");
		}
		// Compared with the characters '1' and '0', not the numbers 1 and 0.
		byte flag = byteData[4];
		byte[] rest = new byte[byteData.length - 5];
		System.arraycopy(byteData, 5, rest, 0, rest.length);
		if (flag == '1') {
			rest = BinaryAndHexUtil.hexStringToByte(new String(rest));
		} else if (flag != '0') {
			throw new MP_AdapterException("请求返回的数据格式不对!");
		}
		// One stream feeds the header reads, the decoder and the application-data read, so each
		// step starts where the last stopped; reordering them shifts every field.
		ByteArrayInputStream in = new ByteArrayInputStream(rest);
		MP_OTARequest request = new MP_OTARequest();
		MP_DispatcherHeader header = new MP_DispatcherHeader();
		// Each header field takes one unsigned byte, 0 to 255; read returns -1 once the stream is
		// empty, so a rest shorter than four bytes leaves -1 in the later fields.
		header.setProtocolVersion(in.read());
		header.setSecurityContext(in.read());
		header.setDispatcherMessageLength(in.read());
		header.setDispatcherBodyEncoding(in.read());
		request.setDispatcherHeader(header);
		MP_DispatcherBody body;
		try {
			body = new OTADecoder<MP_DispatcherBody>(in).decode(MP_DispatcherBody.class);
		} catch (Exception e) {
			throw new MP_AdapterException("decoding error!", e);
		}
		request.setDispatcherBody(body);
		// Unboxes the decoded Long, so a null length throws NullPointerException here.
		long appDataLength = body.getApplicationDataLength();
		// With 10 bytes left after the body, 10 passes and 11 throws; this bound also keeps the
		// int cast from overflowing.
		if (appDataLength < 0 || appDataLength > in.available()) {
			throw new MP_AdapterException("ApplicationData长度不正确: " + appDataLength);
		}
		byte[] applicationData = new byte[(int) appDataLength];
		// Bytes after the application data stay unread.
		in.read(applicationData, 0, applicationData.length);
		request.setApplicationData(applicationData);
		return request;
	}

	/**
	 * Needs non-null applicationData, body and header; any flag other than "1" sends raw bytes,
	 * while receive accepts only '0' or '1'.
	 */
	public byte[] getBytesData(MP_OTARequest request, String flag) {
		byte[] aData = request.getApplicationData();
		request.getDispatcherBody().setApplicationDataLength(Long.valueOf(aData.length));
		byte[] dData;
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			new OTAEncoder<Object>(b).encode(request.getDispatcherBody());
			dData = b.toByteArray();
		} catch (Exception e) {
			throw new MP_AdapterException("encoding error!", e);
		}
		MP_DispatcherHeader header = request.getDispatcherHeader();
		// Header plus body: a 20-byte body gives 24, and byteValue keeps only the low 8 bits, so
		// 300 goes out as 44.
		header.setDispatcherMessageLength(dData.length + 4);
		// A null securityContext becomes 0; the other three must be non-null because byteValue is
		// called on them.
		byte[] headerBytes = {header.getProtocolVersion().byteValue(),
				(byte) (header.getSecurityContext() == null ? 0 : header.getSecurityContext()),
				header.getDispatcherMessageLength().byteValue(), header.getDispatcherBodyEncoding().byteValue()};
		byte[] binary = ArrayUtil.combine(ArrayUtil.combine(headerBytes, dData), aData);
		// Only whether messageSignature is null matters; its bytes are not sent, and the 16-byte
		// MD5 of header, body and data is appended instead.
		if (request.getMessageSignature() != null) {
			try {
				binary = ArrayUtil.combine(binary, MessageDigest.getInstance("MD5").digest(binary));
			} catch (Exception e) {
				throw new MP_AdapterException("对数据签名时出错", e);
			}
		}
		// Under "1" the binary becomes hex text: 30 bytes give 60 characters, 61 with the flag.
		byte[] framed = "1".equals(flag)
				? ArrayUtil.combine(flag.getBytes(), BinaryAndHexUtil.bytesToHexString(binary, true).getBytes())
				: ArrayUtil.combine(flag.getBytes(), binary);
		// The prefix counts its own 4 digits: 61 plus 4 is 65, sent as "0041"; totals above 65535
		// wrap to their low 16 bits.
		return ArrayUtil.combine(BinaryAndHexUtil.bytesToHexString(IntByteConvertor.intTo2Byte(framed.length + 4), true).getBytes(), framed);
	}
}
