/*
 * Wraps the inherited wrapData and unwrapData of AbstractAdapterService with file input and output
 * for tests. The decode methods read a file's bytes, feed them through an OTAInput over a
 * ByteArrayInputStream and return what unwrapData builds. The encode methods let wrapData fill a
 * new OTAOutput with the request and flag, then write the bytes from prepareData to the given
 * file. The overridden service methods return null or do nothing, so only the file-path overloads
 * give results.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.entity.mp.OTARequest;
import com.welreria.telematics.adapter.exception.AdapterException;
import com.welreria.telematics.adapter.io.OTAInput;
import com.welreria.telematics.adapter.io.OTAOutput;
import com.welreria.telematics.adapter.service.AbstractAdapterService;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 测试类
 */
public class AdapterServiceImpl4Test extends AbstractAdapterService {

	/**
	 * Returns null, as does each overridden receive, encode and decode method in this class.
	 */
	@Override
	public OTARequest receive() {
		return null;
	}

	@Override
	public OTARequest receive(byte[] bytes) {
		return null;
	}

	public OTARequest receive(String file) {
		byte[] data = BinaryAndHexUtil.readBytes(file);
		InputStream in = new ByteArrayInputStream(data);
		OTAInput otaInput = new OTAInput(in);
		return unwrapData(otaInput);
	}

	@Override
	public void send(OTARequest request, String flag) {
	}

	public void send(OTARequest request, String flag, String file) {
		OTAOutput otaOutput = new OTAOutput();
		wrapData(request, otaOutput, flag);
		// This must come after wrapData, because the bytes come from the output that wrapData
		// filled.
		byte[] data = otaOutput.prepareData();
		try {
			BinaryAndHexUtil.write(data, file);
		} catch (IOException e) {
			// The write failure is rethrown as AdapterException, which needs no throws clause on
			// this method.
			throw new AdapterException("保存编码到文件出错", e);
		}
	}

	public OTARequest OTADecodeTest(String file) {
		byte[] data = BinaryAndHexUtil.readBytes(file);
		InputStream in = new ByteArrayInputStream(data);
		OTAInput otaInput = new OTAInput(in);
		return unwrapData(otaInput);
	}

	public void OTAEncodeTest(OTARequest request, String flag, String file) {
		OTAOutput otaOutput = new OTAOutput();
		wrapData(request, otaOutput, flag);
		byte[] data = otaOutput.prepareData();
		try {
			BinaryAndHexUtil.write(data, file);
		} catch (IOException e) {
			throw new AdapterException("保存编码到文件出错", e);
		}
	}

	@Override
	public byte[] OTAEncode(OTARequest request, String flag) {
		return null;
	}

	@Override
	public byte[] getBytesData(OTARequest request, String flag) {
		return null;
	}

	@Override
	public OTARequest OTADecode(byte[] data) {
		return null;
	}
}
