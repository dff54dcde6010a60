/*
 * Builds a sample OTARequest by hand. It has a dispatcher header, a dispatcher body with IDs, a
 * message counter, network info and perUnaligned application data encoding, plus application data
 * taken from a ByteArrayOutputStream. testCodec only calls the builder and discards the result, so
 * it fails only if building throws.
 */
package com.welreria.telematics.adapter.test;

import com.welreria.telematics.adapter.coder.OTAEncoder;
import com.welreria.telematics.adapter.entity.mp.BasicPosition;
import com.welreria.telematics.adapter.entity.mp.DataEncodingType;
import com.welreria.telematics.adapter.entity.mp.DispatcherBodyMP;
import com.welreria.telematics.adapter.entity.mp.DispatcherHeader;
import com.welreria.telematics.adapter.entity.mp.MessageCounter;
import com.welreria.telematics.adapter.entity.mp.NetworkInfo;
import com.welreria.telematics.adapter.entity.mp.OTARequest;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class OTARequesMPTest {

    @Test
    public void testCodec() {
        getAVNLoggingReq();
    }

    public OTARequest getAVNLoggingReq() {
        OTARequest request = new OTARequest();

        DispatcherHeader header = new DispatcherHeader();
        // The header values match those in AdapterServiceTest: body encoding 0, protocol version
        // 64 and security context 0.
        header.setDispatcherBodyEncoding(0);
        header.setProtocolVersion(64);
        header.setSecurityContext(0);
        request.setDispatcherHeader(header);

        /************************************ 调度消息部分 ************************************/

        DispatcherBodyMP dispatcherBody = new DispatcherBodyMP();
        dispatcherBody.setApplicationID("501");
        // The VIN string is 17 characters long, and the ICCID set below is 20 digits.
        dispatcherBody.setVin("VIN12345678912345");
        dispatcherBody.setEventCreationTime(946660262L);
        dispatcherBody.setMessageID(1);
        dispatcherBody.setIccID("12345678901234567890");
        dispatcherBody.setApplicationDataProtocolVersion(64);
        dispatcherBody.setTestFlag(1);

        MessageCounter messageCounter = new MessageCounter();
        // Sets downlink count 0 and uplink count 1, the same values used in AdapterServiceTest.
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
        dispatcherBody.setNetworkInfo(networkInfo);

        DataEncodingType dataEncode = new DataEncodingType();
        dataEncode.setValue(DataEncodingType.EnumType.perUnaligned);
        dispatcherBody.setApplicationDataEncoding(dataEncode);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new OTAEncoder<>(out);
        byte[] applicationData = out.toByteArray();

        request.setDispatcherBody(dispatcherBody);
        request.setApplicationData(applicationData);

        // Returns the request as built, without encoding or checking it.
        return request;
    }
}
