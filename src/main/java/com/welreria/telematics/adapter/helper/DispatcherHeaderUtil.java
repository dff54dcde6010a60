/*
 * Serializes a dispatcher header into four bytes, in the same order that OTAOutput writes them and
 * OTAInput reads them.
 */
package com.welreria.telematics.adapter.helper;

import com.welreria.telematics.adapter.entity.mp.DispatcherHeader;
import com.welreria.telematics.adapter.exception.AdapterException;

import java.io.ByteArrayOutputStream;

public class DispatcherHeaderUtil {

	public static byte[] encodeDispatcherHeader(DispatcherHeader header) {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// write keeps only the low eight bits, so a length of 300 becomes 44; a null field
			// surfaces as AdapterException.
			os.write(header.getProtocolVersion().intValue());
			os.write(header.getSecurityContext().intValue());
			os.write(((byte) header.getDispatcherMessageLength().intValue()));
			os.write((byte) header.getDispatcherBodyEncoding().intValue());
			return os.toByteArray();
		} catch (Exception e) {
			throw new AdapterException("DispatcherHeader编码出错", e);
		}
	}
}
