/*
 * Runs OTASignature.digest over five fixed inputs: the default-charset bytes of three strings and
 * two raw byte arrays. It prints each source and result in hex. Nothing is asserted, so the output
 * has to be checked by eye.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.security.OTASignature;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;

import junit.framework.TestCase;

/**
 * 测试MD5的签名
 */
public class MD5Test  extends TestCase {
	
	byte[][] bytes = {
			"aasdfasdfasdfsdfsfsfsd".getBytes(),
			"232323343f4333rfa3rvq3wrvqw45r23fvqw343r3fvqw34".getBytes(),
			new byte[]{(byte)0xfe,(byte)0x0f,0x3e,(byte)0xee},
			"2rffd434asdffas3434".getBytes(),
			new byte[]{(byte)0xfe,(byte)0xef,(byte)0x3e,(byte)0xee, (byte)0xef}
	};

	public void testMD5() throws Exception{
		OTASignature otaSignature  = new OTASignature();
		for (byte[] bs : bytes) {
			// One OTASignature instance serves all five inputs, with a separate digest call for
			// each.
			byte[] result = otaSignature.digest(bs);
			System.out.println("Source:"+BinaryAndHexUtil.bytesToHexString(bs, true));
			System.out.println("Result:"+BinaryAndHexUtil.bytesToHexString(result, true));
			System.out.println();
		}
	}
}
