/*
 * Assembles one sample request by hand and logs its wire form. A verification payload is encoded
 * with OTAEncoder into an in-memory stream, and its byte count is copied into the dispatcher body.
 * Header, body and payload are then placed in an MP_OTARequest, which MPAdapterServiceImpl turns
 * into bytes. The payload is encoded before the request is assembled because the body's
 * application data length comes from the encoded size.
 */
package com.obnonex.roewe.v1;

import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.MessageCounter;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.MPVerificationReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_0.OperationType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl;

import java.io.ByteArrayOutputStream;

public class Test {


    public static void test() {
        MP_DispatcherBody mpDispatcherBody = new MP_DispatcherBody();
        mpDispatcherBody.setUid("00000000000000000000000000000000000010000000000000");
        mpDispatcherBody.setApplicationID("513");
        mpDispatcherBody.setVin(null);
        mpDispatcherBody.setEventID(1L);
        mpDispatcherBody.setToken(null);
        // Dividing milliseconds by 1000 in long arithmetic truncates to whole seconds, so a clock
        // reading of 1700 ms becomes 1.
        mpDispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000L);
        mpDispatcherBody.setMessageID(1);
        mpDispatcherBody.setSimInfo("1234567891234567890");
        MessageCounter messageCounter = new MessageCounter();
        messageCounter.setDownlinkCounter(0);
        messageCounter.setUplinkCounter(1);
        mpDispatcherBody.setMessageCounter(messageCounter);
        DataEncodingType dataEncodingType = new DataEncodingType();
        dataEncodingType.setValue(DataEncodingType.EnumType.perUnaligned);
        mpDispatcherBody.setApplicationDataEncoding(dataEncodingType);
        mpDispatcherBody.setApplicationDataProtocolVersion(513);
        mpDispatcherBody.setTestFlag(1);
        mpDispatcherBody.setIccID("12345678901234567890");

        MP_DispatcherHeader mpDispatcherHeader = new MP_DispatcherHeader();
        mpDispatcherHeader.setDispatcherBodyEncoding(0);
        mpDispatcherHeader.setProtocolVersion(64);
        mpDispatcherHeader.setSecurityContext(0);

        OperationType operationType = new OperationType();
        operationType.setValue(OperationType.EnumType.register);
        // The integer form is the enum constant's ordinal, so it depends on the declaration order
        // inside OperationType.EnumType; reordering those constants changes this number.
        operationType.setIntegerForm(operationType.getValue().ordinal());
        MPVerificationReq mpVerificationReq=new MPVerificationReq();
        mpVerificationReq.setSimInfo("0086000010000000000");
        mpVerificationReq.setOperationType(operationType);
        ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
        new OTAEncoder<MPVerificationReq>(outputStream).encode(mpVerificationReq);
        byte[] data=outputStream.toByteArray();
        // This is set after encoding so it matches the payload bytes exactly; if mpVerificationReq
        // changed after this point, the stored length would no longer match data.
        mpDispatcherBody.setApplicationDataLength((long) data.length);
        MP_OTARequest mp_otaRequest = new MP_OTARequest();
        mp_otaRequest.setDispatcherHeader(mpDispatcherHeader);
        mp_otaRequest.setDispatcherBody(mpDispatcherBody);
        mp_otaRequest.setApplicationData(data);

        byte[] dispath =new MPAdapterServiceImpl().getBytesData(mp_otaRequest,"1");
        // new String(byte[]) decodes with the platform default charset, so bytes that are not
        // valid text appear as replacement characters in the log.
        LogUtils.d(new String(dispath));
    }

}
