/*
 * Stand-in for the telematics server (not the real one): reads the OTA frames the app posts to
 * TAP.Web/ota.mp (v1.1, v1.2), ota.mpv20 and ota.mpv21 with the project's own frame and entity
 * classes, picks the operation by version, application ID and message ID, and computes each answer
 * from the request and the in-memory state (Store).
 */
package standin;

import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Telematics implements StandIn.Handler {

    /** One OTA exchange: what the request carried and what the answer will carry. */
    public static class Call {
        public int protocol;
        public String uid, token, aid, vin, iccID, simInfo;
        public Long eventId;
        public int messageId;
        public Integer dataVersion, testFlag;
        public byte[] data;
        // answer
        public int result;
        public String error;
        public Object payload;
        public Long outEventId;
        public String outUid, outToken;

        /** Decodes the application data as the named entity class (relative to ...otaadapter.mp.). */
        public Object decode(String entity) {
            if (data == null || data.length == 0) {
                throw new Refused(15010, "application data missing for " + aid);
            }
            try {
                @SuppressWarnings("unchecked")
                Class<Object> c = (Class<Object>) Beans.cls(entity);
                return new OTADecoder<Object>(new ByteArrayInputStream(data)).decode(c);
            } catch (RuntimeException e) {
                throw new Refused(15010, "bad application data for " + aid + ": " + e.getMessage());
            }
        }

        public void fail(int code, String message) {
            result = code;
            error = message;
            payload = null;
        }
    }

    /** Thrown by an operation to answer with a result code and message. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Operations that need no token (the caller is not logged in yet). */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("501", "502", "504", "505", "5D5", "5D6", "5D7", "536"));

    private final Store store;
    private final AccountOps accountOps;
    private final VehicleOps vehicleOps;
    private final RemoteOps remoteOps;

    public Telematics(Store store) {
        this.store = store;
        this.accountOps = new AccountOps(store);
        this.vehicleOps = new VehicleOps(store);
        this.remoteOps = new RemoteOps(store);
    }

    @Override
    public StandIn.Resp handle(StandIn.Req req) {
        String text = new String(req.body, StandardCharsets.ISO_8859_1).trim();
        boolean v1 = req.path.endsWith("/ota.mp");
        Call c;
        try {
            c = v1 ? unwrapV1(text) : unwrapV2(text);
        } catch (RuntimeException e) {
            StandIn.log("undecodable frame on " + req.path + ": " + e);
            return StandIn.Resp.text(400, "text/plain", "undecodable frame");
        }
        StandIn.log(String.format("OTA %s v%x aid=%s msg=%d uid=%s vin=%s event=%s data=%d bytes",
            req.path.substring(req.path.lastIndexOf('/') + 1), c.protocol, c.aid, c.messageId, c.uid, c.vin, c.eventId,
            c.data == null ? 0 : c.data.length));
        synchronized (store) {
            try {
                int check = OPEN.contains(c.aid) && (c.token == null || !"5D5".equals(c.aid)) ? 0 : store.checkToken(c.uid, c.token);
                if (check != 0) {
                    c.fail(check, check == 7 ? "token expired" : "token invalid, please log in again");
                } else if (v1) {
                    dispatchV1(c);
                } else {
                    remoteOps.dispatch(c, req.path.endsWith("ota.mpv20"));
                }
            } catch (Refused r) {
                c.fail(r.code, r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                c.fail(502, "service not available");
            }
        }
        if (c.result != 0) {
            StandIn.log("  -> result " + c.result + (c.error != null ? " (" + c.error + ")" : ""));
        }
        byte[] out = v1 ? (c.protocol == 0x12 ? wrapV12(c) : wrapV11(c)) : wrapV2(c);
        return new StandIn.Resp(200, "text/html; charset=ISO-8859-1", out);
    }

    private void dispatchV1(Call c) {
        switch (c.aid) {
            case "501": case "502": case "504": case "505": case "506": case "507": case "50K": case "50L": case "50A":
            case "5D5": case "5D6": case "5D7": case "531": case "533": case "535": case "536": case "615":
                accountOps.handle(c);
                break;
            case "509": case "313": case "5F1": case "5F2": case "5F6": case "521": case "523": case "5B2":
            case "461": case "2C1": case "5C2": case "551": case "552": case "553": case "554": case "555": case "55A": case "55B":
                vehicleOps.handle(c);
                break;
            default:
                c.fail(15010, "unsupported " + c.aid);
        }
    }

    // ---- frames, with the project's own services and dispatcher classes

    private Call unwrapV1(String text) {
        int header = Integer.parseInt(text.substring(5, 7), 16);
        Call c = new Call();
        c.protocol = header;
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        if (header == 0x12) {
            com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest r =
                new com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service.MPAdapterServiceImpl().receive(bytes);
            com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody b = r.getDispatcherBody();
            c.uid = b.getUid();
            c.token = b.getToken();
            c.aid = b.getApplicationID();
            c.vin = b.getVin();
            c.eventId = b.getEventID();
            c.messageId = b.getMessageID();
            c.dataVersion = b.getApplicationDataProtocolVersion();
            c.testFlag = b.getTestFlag();
            c.iccID = b.getIccID();
            c.simInfo = b.getSimInfo();
            c.data = r.getApplicationData();
        } else {
            com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest r =
                new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl().receive(bytes);
            com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody b = r.getDispatcherBody();
            c.uid = b.getUid();
            c.token = b.getToken();
            c.aid = b.getApplicationID();
            c.vin = b.getVin();
            c.eventId = b.getEventID();
            c.messageId = b.getMessageID();
            c.dataVersion = b.getApplicationDataProtocolVersion();
            c.testFlag = b.getTestFlag();
            c.iccID = b.getIccID();
            c.simInfo = b.getSimInfo();
            c.data = r.getApplicationData();
        }
        return c;
    }

    private Call unwrapV2(String text) {
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest r =
            new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl().receive(text.getBytes(StandardCharsets.ISO_8859_1));
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody b = r.getDispatcherBody();
        Call c = new Call();
        c.protocol = r.getDispatcherHeader().getProtocolVersion();
        c.uid = b.getUid();
        c.token = b.getToken();
        c.aid = b.getApplicationID();
        c.vin = b.getVin();
        c.eventId = b.getEventID();
        c.messageId = b.getMessageID();
        c.dataVersion = b.getApplicationDataProtocolVersion();
        c.testFlag = b.getTestFlag();
        c.data = r.getApplicationData();
        return c;
    }

    private static byte[] encode(Object payload) {
        if (payload == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new OTAEncoder<Object>(out).encode(payload);
        return out.toByteArray();
    }

    private static byte[] errorBytes(Call c) {
        if (c.result == 0 || c.error == null) {
            return null;
        }
        byte[] e = c.error.getBytes(StandardCharsets.UTF_8);
        return e.length > 1024 ? Arrays.copyOf(e, 1024) : e;
    }

    private static String iccId(Call c) {
        return c.iccID != null && c.iccID.length() == 20 ? c.iccID : "00000000000000000000";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private byte[] wrapV11(Call c) {
        byte[] data = encodeOrFail(c);
        com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest r =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest();
        com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader h =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader();
        h.setProtocolVersion(c.protocol);
        h.setSecurityContext(0);
        h.setDispatcherBodyEncoding(0);
        com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody b =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody();
        b.setUid(c.outUid != null ? c.outUid : fixed(c.uid, 50));
        b.setToken(c.outToken != null ? c.outToken : fixed(c.token, 40));
        b.setApplicationID(c.aid);
        b.setVin(fixed(c.vin, 17));
        b.setEventCreationTime(now());
        b.setEventID(c.outEventId != null ? c.outEventId : c.eventId);
        b.setMessageID(c.messageId);
        b.setIccID(iccId(c));
        b.setApplicationDataLength((long) data.length);
        Beans.setEnum(b, "applicationDataEncoding", "perUnaligned");
        b.setApplicationDataProtocolVersion(c.dataVersion != null ? c.dataVersion : 0x201);
        b.setTestFlag(c.testFlag);
        b.setResult(c.result);
        b.setErrorMessage(errorBytes(c));
        r.setDispatcherHeader(h);
        r.setDispatcherBody(b);
        r.setApplicationData(data);
        return new com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl().getBytesData(r, "1");
    }

    private byte[] wrapV12(Call c) {
        byte[] data = encodeOrFail(c);
        com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest r =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest();
        com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader h =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader();
        h.setProtocolVersion(c.protocol);
        h.setSecurityContext(0);
        h.setDispatcherBodyEncoding(0);
        com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody b =
            new com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody();
        b.setUid(c.outUid != null ? c.outUid : fixed(c.uid, 50));
        b.setToken(c.outToken != null ? c.outToken : fixed(c.token, 40));
        b.setApplicationID(c.aid);
        b.setVin(fixed(c.vin, 17));
        b.setEventCreationTime(now());
        b.setEventID(c.outEventId != null ? c.outEventId : c.eventId);
        b.setMessageID(c.messageId);
        b.setIccID(iccId(c));
        b.setApplicationDataLength((long) data.length);
        Beans.setEnum(b, "applicationDataEncoding", "perUnaligned");
        b.setApplicationDataProtocolVersion(c.dataVersion != null ? c.dataVersion : 0x201);
        b.setTestFlag(c.testFlag);
        b.setResult(c.result);
        b.setErrorMessage(errorBytes(c));
        r.setDispatcherHeader(h);
        r.setDispatcherBody(b);
        r.setApplicationData(data);
        return new com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service.MPAdapterServiceImpl().getBytesData(r, "1");
    }

    private byte[] wrapV2(Call c) {
        byte[] data = encodeOrFail(c);
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest r =
            new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest();
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherHeader h =
            new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherHeader();
        h.setProtocolVersion(c.protocol);
        h.setDispatcherBodyEncoding(0);
        com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody b =
            new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody();
        b.setUid(fixed(c.uid, 50));
        b.setToken(fixed(c.token, 40));
        b.setApplicationID(c.aid);
        b.setVin(fixed(c.vin, 17));
        b.setMessageID(c.messageId);
        b.setEventCreationTime(now());
        b.setEventID(c.outEventId != null ? c.outEventId : c.eventId);
        b.setApplicationDataLength(data.length);
        Beans.setEnum(b, "applicationDataEncoding", "perUnaligned");
        b.setApplicationDataProtocolVersion(c.dataVersion != null ? c.dataVersion : 513);
        b.setTestFlag(c.testFlag);
        b.setResult(c.result);
        b.setErrorMessage(errorBytes(c));
        r.setDispatcherHeader(h);
        r.setDispatcherBody(b);
        r.setApplicationData(data);
        return new com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl().getBytesData(r, "1");
    }

    /** Encodes the payload; if the entity cannot be encoded the answer becomes an error without payload. */
    private static byte[] encodeOrFail(Call c) {
        try {
            return encode(c.payload);
        } catch (RuntimeException e) {
            StandIn.log("  cannot encode answer to " + c.aid + ": " + e);
            c.fail(502, "service not available");
            return new byte[0];
        }
    }

    /** A fixed-size identity field is sent back only when it has its size (the encoder refuses others). */
    private static String fixed(String s, int size) {
        return s != null && s.length() == size ? s : null;
    }
}
