/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters.
 */
package com.obnonex.roewe.v1.mputil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要工具，返回小写十六进制字符串
 * 
 */
public class MPMD5Util
{
	public static String Md5(String source)
	{
		MessageDigest md = null;
		try
		{
			md = MessageDigest.getInstance("MD5");
			md.update(source.getBytes());
			byte[] b = md.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++)
			{
				// Java bytes are signed, so -1 is raised to 255 and printed as ff.
				i = b[offset];
				if (i < 0)
					i += 256;
				// Pads single-digit values, so 10 prints as 0a rather than a.
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			return buf.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return null;
		}

	}
}
