/*
 * Prints the results of IntByteConvertor's two- and four-byte conversions, a fixed date in two
 * formats and a string's byte length, with no assertions.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.util.BinaryAndHexUtil;
import com.welreria.telematics.adapter.util.IntByteConvertor;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

public class IntByteConverterTest extends TestCase {

	public void testIntByteConvertor() {
		byte[] bytes = IntByteConvertor.intTo2Byte(1024);
		System.out.println(BinaryAndHexUtil.bytesToHexString(new byte[]{bytes[0],bytes[1]}, true));
		System.out.println(IntByteConvertor.byte2ToInt(new byte[]{0x16,(byte) 0xff}));
		System.out.println(IntByteConvertor.byte4ToInt(new byte[]{(byte) 0xff ,(byte) 0xff ,(byte) 0xff ,(byte) 0xff }));
		System.out.println(BinaryAndHexUtil.bytesToHexString(IntByteConvertor.intTo2Byte(365), true));
		Date date = new Date(1337605953000L);
		System.out.println(date);
		// The pattern ends with a space, and both printed dates use the JVM's default time zone.
		System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(date));
		// getBytes uses the default charset, where these ASCII digits take one byte each, so the
		// printed length equals the character count.
		System.out.println("100100000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000".getBytes().length);
	}
}
