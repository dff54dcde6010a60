/*
 * Exercises an encode-then-decode trip through the file at Constants.PATH. untestEncodeOTA builds
 * an OTARequest by hand, with a header, a dispatcher body, a message counter and a POISendToCarReq
 * holding one POI. It encodes the POI request with OTAEncoder into the application data and has
 * AdapterServiceImpl4Test write the whole request with flag "1". testDecodeOTA reads that file
 * back through AdapterServiceImpl4Test, prints header and body fields and each application data
 * byte, then decodes the application data as POISendToCarReq. The decode test asserts nothing, so
 * it fails only when reading or decoding throws.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.coder.OTADecoder;
import com.welreria.telematics.adapter.coder.OTAEncoder;
import com.welreria.telematics.adapter.entity.mp.BasicPosition;
import com.welreria.telematics.adapter.entity.mp.DataEncodingType;
import com.welreria.telematics.adapter.entity.mp.DispatcherBodyMP;
import com.welreria.telematics.adapter.entity.mp.DispatcherHeader;
import com.welreria.telematics.adapter.entity.mp.MP_UserLoggingInReq;
import com.welreria.telematics.adapter.entity.mp.MessageCounter;
import com.welreria.telematics.adapter.entity.mp.NetworkInfo;
import com.welreria.telematics.adapter.entity.mp.OTARequest;
import com.welreria.telematics.adapter.entity.mp.POI;
import com.welreria.telematics.adapter.entity.mp.POISendToCarReq;
import com.welreria.telematics.adapter.util.BinaryAndHexUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;

import junit.framework.TestCase;

public class AdapterServiceTest extends TestCase {
	
	/**
	 * JUnit 3 runs only public methods whose names start with "test", so this one never runs on
	 * its own. Call it or rename it to write the file that the decode test reads.
	 */
	public void untestEncodeOTA() throws Exception {

		OTARequest request = new OTARequest();

		DispatcherHeader header = new DispatcherHeader();
		header.setDispatcherBodyEncoding(0);
		header.setProtocolVersion(64);
		header.setSecurityContext(0);
		request.setDispatcherHeader(header);

		/************************************ 调度消息部分 ************************************/

		DispatcherBodyMP dispatcherBody = new DispatcherBodyMP();
		dispatcherBody.setApplicationID("501");
		dispatcherBody.setVin("VIN12345678912345");
		dispatcherBody.setEventCreationTime(946660262L);
		dispatcherBody.setMessageID(1);
		dispatcherBody.setSimInfo("1234567891234567890");
		dispatcherBody.setIccID("12345678901234567890");
		dispatcherBody.setApplicationDataProtocolVersion(64);
		dispatcherBody.setTestFlag(1);

		MessageCounter messageCounter = new MessageCounter();
		messageCounter.setDownlinkCounter(0);
		messageCounter.setUplinkCounter(1);
		dispatcherBody.setMessageCounter(messageCounter);

		BasicPosition basicPosition = new BasicPosition();
		basicPosition.setLatitude(28825190);
		basicPosition.setLongitude(111688294);

		NetworkInfo networkInfo = new NetworkInfo();
		networkInfo.setMccNetwork("001");
		networkInfo.setMccSim("001");
		networkInfo.setMncNetwork("002");
		networkInfo.setMncSim("002");
		networkInfo.setSignalStrength(50);

		DataEncodingType dataEncode = new DataEncodingType();
		dataEncode.setValue(DataEncodingType.EnumType.perUnaligned);
		dispatcherBody.setApplicationDataEncoding(dataEncode);

		new MP_UserLoggingInReq().setPassword("123456");

		POISendToCarReq requ = new POISendToCarReq();// Data
		POI poi = new POI();
		poi.setBasicPosition(basicPosition);
		poi.setCityCode("201804");

		Collection<POI> poiList = new ArrayList<POI>();
		poiList.add(poi);
		requ.setPoiList(poiList);

		// The application data is encoded separately into bytes first, and the request carries
		// those bytes rather than the POISendToCarReq object.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new OTAEncoder<POISendToCarReq>(out).encode(requ);
		byte[] applicationData = out.toByteArray();

		request.setDispatcherBody(dispatcherBody);
		request.setApplicationData(applicationData);
		
		AdapterServiceImpl4Test tester = new AdapterServiceImpl4Test();
		// The flag "1" is passed unchanged to wrapData, and the output goes to the fixed path in
		// Constants.
		tester.OTAEncodeTest(request, "1", Constants.PATH);
	}

	public void testDecodeOTA() throws Exception {
		AdapterServiceImpl4Test tester = new AdapterServiceImpl4Test();
		// Needs an existing file at Constants.PATH, such as the one untestEncodeOTA writes,
		// because this test does not create it.
		OTARequest req = tester.OTADecodeTest(Constants.PATH);
		System.out.println("DispatcherMessageLength:" + req.getDispatcherHeader().getDispatcherMessageLength());
		System.out.println("VIN:" + req.getDispatcherBody().getVin());
		System.out.println("IccID:" + req.getDispatcherBody().getIccID());
		System.out.println("AID:" + req.getDispatcherBody().getApplicationID());
		System.out.println("ApplicationDataLength:" + req.getDispatcherBody().getApplicationDataLength());
		// The hex form is printed only for non-null, non-empty application data; otherwise a fixed
		// message is printed.
		System.out.println("ApplicationData byte data:"
				+ (req.getApplicationData() != null && req.getApplicationData().length > 0
						? BinaryAndHexUtil.bytesToHexString(req.getApplicationData(), true)
						: "app data is null"));

		ByteArrayInputStream input = new ByteArrayInputStream(req.getApplicationData());
		// Java bytes are signed, so each value prints in the range -128 to 127. For example, a
		// stored 0xFF prints as -1 and 0x7F prints as 127.
		for (int i = 0; i < req.getApplicationData().length; i++) {
			System.out.println("request.getApplicationData()[" + i + "] = " + req.getApplicationData()[i]);
		}

		// The application data is decoded as POISendToCarReq, so the file has to hold data
		// of that type.
		OTADecoder<POISendToCarReq> decoder = new OTADecoder<POISendToCarReq>(input);
		POISendToCarReq poiRequest = decoder.decode(POISendToCarReq.class);
	}

}
