/*
 * Encodes and decodes OTA frames through the project's own encoder, decoder and the v1.1 and v2.1
 * adapter services, and compares the results with fixed hex vectors where the test has them.
 * v11Request builds a v1.1 request the way the request utility fills it, and encode and decode
 * wrap OTAEncoder and OTADecoder over in-memory streams for a single entity. The tests check that
 * a built frame equals its vector and parses back, that fixed-size string fields are size-checked,
 * that damaged frames are refused, and that v2.1 frames decode and make a full round trip through
 * getBytesData and receive.
 */
package com.welreria.telematics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.obnonex.roewe.v1.mputil.MPRequestUtilV21;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BinaryAndHexUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.MessageCounter;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_1.MP_UserLoggingInReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.PINVerificationReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.GPSStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWGS84Point;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsWayPoint;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.Timestamp4Short;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

/** OTA frames through the project's own entities, codec and adapter services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaFrameTest {
    /**
     * UID, TOKEN and VIN have the exact lengths the dispatcher body accepts; the refusal test
     * breaks each one by a single character.
     */
    private static final String UID = "00000000000000000000000000000000000000009876543210";
    private static final String TOKEN = "ed6f98b4-f64c-41f3-9538-fc0cb2a206fc018d";
    private static final String VIN = "LSJA24U60MS000001";

    /** v1.1 login (501). */
    private static final String V11_LOGIN_WIRE = "00F7111006900882C60C183060C183060C183060C183060C183060C183060C183060C183060C183060C183072E1BB66A"
            + "D19B262C1AB062CAA7E200020200626466686A6C6E7072626466686A6C6E707260626466686A6C6E707260626466686A"
            + "6C6E707260000000200100A879E5C7CB2F46211932F65BD37EBCBB8";
    /** v2.1 vehicle status (511): dispatcher body and whole frame. */
    private static final String V21_STATUS_BODY = "F0F183060C183060C183060C183060C183060C183060C183060C183060C183060C183060C1CB86ED9AB466C98B0CB91B"
            + "6672E31345B99B34C6B5A31CCCD6B96ACDC2DCD8D863C4CB0B260DB36360C5C646AC58CCA72A0B26955B309B4D83060C"
            + "183101CAA7E200000000000004020140";
    /**
     * The body vector sits unchanged inside the whole frame, between a leading part and a trailing
     * part, so the body check can compare against it on its own.
     */
    private static final String V21_STATUS_WIRE = "100872173002D313233343536373839303132333431" + V21_STATUS_BODY + "02";

    /** The v1.1 request as MPRequestUtilV11.getDispatcherHeader/getDispatcherBody fill it. */
    private static MP_OTARequest v11Request(String uid, String token, String vin, byte[] applicationData) {
        // Body encoding 0, protocol version 0x11 and security context 0; receive must give the
        // version back as 0x11.
        MP_DispatcherHeader header = new MP_DispatcherHeader();
        header.setDispatcherBodyEncoding(0x00);
        header.setProtocolVersion(0x11);
        header.setSecurityContext(0x00);
        MP_DispatcherBody body = new MP_DispatcherBody();
        body.setUid(uid);
        body.setToken(token);
        body.setVin(vin);
        body.setApplicationID("501");
        // A fixed event time, message ID and counters keep the built frame identical to the vector
        // on every run.
        body.setEventCreationTime(1700000000L);
        body.setMessageID(0x01);
        body.setSimInfo("1234567891234567890");
        MessageCounter counter = new MessageCounter();
        counter.setDownlinkCounter(0);
        counter.setUplinkCounter(0x01);
        body.setMessageCounter(counter);
        DataEncodingType encoding = new DataEncodingType();
        encoding.setValue(DataEncodingType.EnumType.perUnaligned);
        body.setApplicationDataEncoding(encoding);
        body.setApplicationDataProtocolVersion(0x201);
        body.setTestFlag(0x02);
        body.setIccID("12345678901234567890");
        MP_OTARequest request = new MP_OTARequest();
        request.setDispatcherHeader(header);
        request.setDispatcherBody(body);
        // The payload is handed in as bytes that encode has already produced, so the payload
        // entity and the dispatcher are encoded in separate steps.
        request.setApplicationData(applicationData);
        return request;
    }

    /**
     * Encodes one annotated entity into a fresh byte array; it is used for payloads and, in the
     * v2.1 status test, for a dispatcher body alone.
     */
    private static byte[] encode(Object entity) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new OTAEncoder<Object>(out).encode(entity);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(byte[] data, Class<T> type) {
        // Reads one entity of the given class from the start of the bytes.
        return new OTADecoder<T>(new ByteArrayInputStream(data)).decode(type);
    }

    @Test
    public void v11LoginFrameIsTheVectorAndDecodesBack() {
        MP_UserLoggingInReq login = new MP_UserLoggingInReq();
        login.setPassword("secret1");
        login.setDeviceId("dev-token");
        // Token and VIN are null here. The frame comes back as the characters of hex text, so new
        // String(wire) is compared directly with the vector.
        byte[] wire = new MPAdapterServiceImpl().getBytesData(v11Request(UID, null, null, encode(login)), "1");
        assertEquals(V11_LOGIN_WIRE, new String(wire));

        MP_OTARequest back = new MPAdapterServiceImpl().receive(wire);
        assertEquals(Integer.valueOf(0x11), back.getDispatcherHeader().getProtocolVersion());
        assertEquals(UID, back.getDispatcherBody().getUid());
        assertEquals("501", back.getDispatcherBody().getApplicationID());
        assertEquals(Long.valueOf(16), back.getDispatcherBody().getApplicationDataLength());
        // Once receive has split the application data from the dispatcher, it decodes on its own
        // as the login entity.
        MP_UserLoggingInReq decoded = decode(back.getApplicationData(), MP_UserLoggingInReq.class);
        assertEquals("secret1", decoded.getPassword());
        assertEquals("dev-token", decoded.getDeviceId());
    }

    @Test
    public void pinCheckOfOneFixedSizeStringRoundTrips() {
        PINVerificationReq pin = new PINVerificationReq();
        // The PIN is 32 characters but encodes to 28 bytes, so the codec does not store it one
        // byte per character.
        pin.setPin("0123456789abcdef0123456789abcdef");
        byte[] data = encode(pin);
        assertEquals(28, data.length);
        assertEquals(pin.getPin(), decode(data, PINVerificationReq.class).getPin());
    }

    @Test
    public void fieldsOfTheWrongFixedSizeAreRefused() {
        // Each row is uid, token, vin, with one field of the wrong length: UID one character
        // short, TOKEN one character long, VIN one character short.
        String[][] cases = {{UID.substring(1), null, null}, {UID, TOKEN + "0", null}, {UID, TOKEN, VIN.substring(1)}};
        for (String[] c : cases) {
            try {
                new MPAdapterServiceImpl().getBytesData(v11Request(c[0], c[1], c[2], new byte[0]), "1");
                fail("encoded " + Arrays.toString(c));
            } catch (MP_AdapterException expected) {
                // The adapter wraps the codec failure, and the cause's message must mention
                // encoding; if it does not, the assertion message shows the cause.
                assertTrue(String.valueOf(expected.getCause()), expected.getCause().getMessage().contains("encoding"));
            }
        }
    }

    @Test
    public void v11ReceiveRefusesUnknownFlagAndShortPayload() {
        // A valid frame with token, VIN and a three-byte payload serves as the base for two
        // damaged copies.
        byte[] wire = new MPAdapterServiceImpl().getBytesData(v11Request(UID, TOKEN, VIN, new byte[]{1, 2, 3}), "1");
        byte[] badFlag = wire.clone();
        // The fifth character of the frame text becomes '2', a flag value receive must refuse; the
        // clone leaves the valid frame untouched.
        badFlag[4] = '2';
        // Dropping the last two characters shortens the payload, which receive must also refuse.
        byte[] truncated = Arrays.copyOf(wire, wire.length - 2);
        for (byte[] frame : new byte[][]{badFlag, truncated}) {
            try {
                new MPAdapterServiceImpl().receive(frame);
                fail();
            } catch (MP_AdapterException expected) {
            }
        }
    }

    @Test
    public void v21StatusVectorDecodesToTheSameFields() {
        // The v2.1 entity and service share simple names with the imported v1.1 ones, hence the
        // fully qualified names.
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request =
                new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl().receive(V21_STATUS_WIRE.getBytes());
        assertEquals(Integer.valueOf(0x21), request.getDispatcherHeader().getProtocolVersion());
        assertEquals(UID, request.getDispatcherBody().getUid());
        assertEquals(TOKEN, request.getDispatcherBody().getToken());
        assertEquals(VIN, request.getDispatcherBody().getVin());
        assertEquals("511", request.getDispatcherBody().getApplicationID());
        assertEquals(Long.valueOf(0), request.getDispatcherBody().getEventID());
        // Re-encoding only the decoded dispatcher body reproduces the body vector, so decoding and
        // encoding again keep every body field.
        assertEquals(V21_STATUS_BODY, BinaryAndHexUtil.bytesToHexString(encode(request.getDispatcherBody()), true));
        // decoder takes the whole request and reads its application data, and the payload class is
        // named at decode time.
        OTA_RVMVehicleStatusReq payload = (OTA_RVMVehicleStatusReq) MPRequestUtilV21.decoder(request).decode(OTA_RVMVehicleStatusReq.class);
        assertEquals(Integer.valueOf(2), payload.getVehStatusReqType());
    }

    @Test
    public void v21RemoteControlRequestAndStatusAnswerRoundTrip() throws Exception {
        OTA_RVCReq lock = new OTA_RVCReq();
        lock.setRvcReqType(new byte[]{1});
        // encodeRequestParams returns a complete v2.1 frame as text for application 510 around the
        // encoded lock request, which receive then parses from its bytes.
        String wire = MPRequestUtilV21.encodeRequestParams(lock, "510", "0", "1", VIN, UID, TOKEN);
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl service =
                new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl();
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request = service.receive(wire.getBytes());
        assertEquals("510", request.getDispatcherBody().getApplicationID());
        assertEquals(VIN, request.getDispatcherBody().getVin());
        assertEquals(Long.valueOf(0), request.getDispatcherBody().getEventID());
        OTA_RVCReq decodedReq = (OTA_RVCReq) MPRequestUtilV21.decoder(request).decode(OTA_RVCReq.class);
        assertArrayEquals(new byte[]{1}, decodedReq.getRvcReqType());

        RvsBasicStatus basic = new RvsBasicStatus();
        // Fills every non-optional ASN1Element field by reflection: Boolean fields get FALSE, Long
        // fields get 1L, and any other type gets Integer 1, so the status can be encoded without
        // setting each field by hand.
        for (Field f : RvsBasicStatus.class.getDeclaredFields()) {
            ASN1Element element = f.getAnnotation(ASN1Element.class);
            if (element == null || element.isOptional()) continue;
            f.setAccessible(true);
            f.set(basic, f.getType() == Boolean.class ? (Object) Boolean.FALSE : f.getType() == Long.class ? (Object) 1L : (Object) 1);
        }
        // These two fields, checked after the round trip, are set after the bulk fill so they hold
        // values the fill would not give.
        basic.setLockStatus(true);
        basic.setMileage(12345L);
        RvsWGS84Point point = new RvsWGS84Point();
        // Coordinates are given as whole numbers, the form these setters take.
        point.setLatitude(31230000);
        point.setLongitude(121470000);
        point.setAltitude(4);
        RvsWayPoint wayPoint = new RvsWayPoint();
        wayPoint.setPosition(point);
        wayPoint.setHeading(90);
        wayPoint.setSpeed(0);
        wayPoint.setHdop(1);
        wayPoint.setSatellites(8);
        Timestamp4Short time = new Timestamp4Short();
        time.setSeconds(1700000000);
        GPSStatus gpsStatus = new GPSStatus();
        gpsStatus.setValue(GPSStatus.EnumType.fix3D);
        RvsPosition position = new RvsPosition();
        position.setWayPoint(wayPoint);
        position.setTimestamp4Short(time);
        position.setGpsStatus(gpsStatus);
        OTA_RVCStatus status = new OTA_RVCStatus();
        status.setRvcReqType(new byte[]{1});
        status.setRvcReqSts(new byte[]{1});
        status.setGpsPosition(position);
        status.setBasicVehicleStatus(basic);

        // The received request is reused as the answer: event ID 7 and result 0 go on its body,
        // and the payload is replaced with the encoded status.
        request.getDispatcherBody().setEventID(7L);
        request.getDispatcherBody().setResult(0);
        request.setApplicationData(encode(status));
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest answer =
                service.receive(service.getBytesData(request, "1"));
        assertEquals(Integer.valueOf(0), answer.getDispatcherBody().getResult());
        assertEquals(Long.valueOf(7), answer.getDispatcherBody().getEventID());
        OTA_RVCStatus decoded = (OTA_RVCStatus) MPRequestUtilV21.decoder(answer).decode(OTA_RVCStatus.class);
        assertArrayEquals(new byte[]{1}, decoded.getRvcReqSts());
        // Lock status was set to true while other Boolean fields got FALSE, so this checks the set
        // value and not the fill.
        assertEquals(Boolean.TRUE, decoded.getBasicVehicleStatus().getLockStatus());
        assertEquals(Long.valueOf(12345), decoded.getBasicVehicleStatus().getMileage());
        // The latitude set on the nested point comes back through the waypoint and position layers
        // unchanged.
        assertEquals(Integer.valueOf(31230000), decoded.getGpsPosition().getWayPoint().getPosition().getLatitude());
        assertEquals(GPSStatus.EnumType.fix3D, decoded.getGpsPosition().getGpsStatus().getValue());
    }
}
