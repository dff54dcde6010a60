/*
 * Prints the MD5 digest of a fixed hex-encoded message in hex. It then prints a date built from a
 * fixed epoch time and the current time in milliseconds. Nothing is asserted, and any exception is
 * rethrown as AdapterException.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DigestTest {

	@Test
	public void testDigest(){
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			byte[] digest = messageDigest.digest(BinaryAndHexUtil.hexStringToByte("013AA53F008705AD398B266D1AB66EE1CB164CDA3560933478A000007CA008100088888888888941111111111111111111088888888888888888889C800020BAE9D1A7EB1FB192D43ADD0858ECF01C0001006511AD9195AD91AD8DA595AD91AD91ADCDC1A5A5D5E5D19DC99995954596469656B646A646A6A6A6B504F7765657479756A676473630"));
			System.out.println(BinaryAndHexUtil.bytesToHexString(digest, true));
			
			Calendar calendar = Calendar.getInstance();
			// The value is in milliseconds since the epoch, and Date.toString shows it in the
			// JVM's default time zone.
			calendar.setTimeInMillis(1344475025000L);
			Date date = calendar.getTime();
			System.out.println(date);
			
			System.out.println((new Date()).getTime());
		} catch (Exception e) {
			throw new AdapterException("对数据签名时出错", e);
		}
	}

}
