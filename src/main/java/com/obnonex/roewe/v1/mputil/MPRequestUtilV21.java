/*
 * Builds dispatcher requests with header protocol version 33 and sends them through the shared
 * OkHttp client from HttpClintUtil to Config.BASE_URL_2_1. encodeRequestParams routes its
 * arguments through a Gson JsonObject into the body, encodes the payload, and returns the
 * serialized request as an ISO-8859-1 String. sendRequest writes that String back as the same
 * bytes. A non-200 status gives a reply whose only content is result -208, and other failures
 * propagate as IOException. decoder opens the reply's application data for OTADecoder.
 */
package com.obnonex.roewe.v1.mputil;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnonex.cmp.service.HttpClintUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.exception.MP_AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.service.MPAdapterServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class MPRequestUtilV21 {
    protected static final String TAG = MPRequestUtilV21.class.getSimpleName();

    private static final int SO_TIMEOUT = 30000;
    private static final int REQUEST_TIMEOUT = 30000;

    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader header = new MP_DispatcherHeader();
        // 是否加密
        header.setDispatcherBodyEncoding(0);
        // 版本号
        header.setProtocolVersion(33);
        return header;
    }

    /**
     * Returns an empty string for a missing key or JSON null, otherwise the element's string form.
     */
    private static String getNullAsEmptyString(JsonElement element) {
        if (element == null) {
            return "";
        } else {
            if (element.isJsonNull()) {
                return "";
            } else {
                return element.getAsString();
            }
        }
    }

    /**
     * A null userId or token is stored as JsonNull and reaches the body as an empty string. A
     * missing or non-numeric messageID makes Integer.valueOf throw NumberFormatException, and a
     * non-numeric eventID makes Long.valueOf throw.
     */
    public static <T> String encodeRequestParams(T param, String applicationId, String eventId, String messageID
        , String vin, String userId, String token) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applicationID", applicationId);
        jsonObject.addProperty("eventID", eventId);
        jsonObject.addProperty("messageID", messageID);
        // A null or empty vin is never added, so the body's vin stays unset.
        if (!TextUtils.isEmpty(vin)) {
            jsonObject.addProperty("vin", vin);
        }
        jsonObject.addProperty("userID", userId);
        jsonObject.addProperty("token", token);
        MP_OTARequest request = new MP_OTARequest();
        request.setDispatcherHeader(getDispatcherHeader());
        MP_DispatcherBody body = new MP_DispatcherBody();
        if (jsonObject.has("userID"))
            body.setUid(getNullAsEmptyString(jsonObject.get("userID")));
        if (jsonObject.has("token"))
            body.setToken(getNullAsEmptyString(jsonObject.get("token")));
        body.setApplicationID(getNullAsEmptyString(jsonObject.get("applicationID")));
        if (!TextUtils.isEmpty(vin)) {
            if (jsonObject.has("vin"))
                body.setVin(getNullAsEmptyString(jsonObject.get("vin")));
        }
        body.setMessageID(Integer.valueOf(getNullAsEmptyString(jsonObject.get("messageID"))));
        body.setEventCreationTime(System.currentTimeMillis() / 1000);
        // "42" sets event ID 42L; null, empty or the text "null" skips it.
        if (jsonObject.has("eventID") && !TextUtils.isEmpty(getNullAsEmptyString(jsonObject.get("eventID"))) && !"null".equals(getNullAsEmptyString(jsonObject.get("eventID")))) {
            body.setEventID(Long.valueOf(getNullAsEmptyString(jsonObject.get("eventID"))));
        }
        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        body.setApplicationDataEncoding(applicationDataEncoding);
        body.setApplicationDataProtocolVersion(513);
        body.setTestFlag(2);
        request.setDispatcherBody(body);
        // A payload sets its byte count as the length, for example 12 bytes gives 12; no payload
        // sends an empty array with length 0.
        if (null != param) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            OTAEncoder<Object> encoder = new OTAEncoder<Object>(out);
            encoder.encode(param);
            byte[] data = out.toByteArray();
            request.setApplicationData(data);
            body.setApplicationDataLength(data.length);
        } else {
            request.setApplicationData(new byte[0]);
            body.setApplicationDataLength(0);
        }
        MPAdapterServiceImpl service = new MPAdapterServiceImpl();
        byte[] dataOfReq = service.getBytesData(request, "1");
        // ISO-8859-1 keeps one char per byte, so sendRequest can rebuild the exact request bytes.
        return new String(dataOfReq, Charset.forName("iso-8859-1"));
    }

    public static MP_OTARequest sendRequest(String source) throws IOException {
        // Streams source as ISO-8859-1 bytes when OkHttp writes the request. contentLength is not
        // overridden, so OkHttp sees an unknown length and sends the body chunked.
        RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("text/html");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeString(source, Charset.forName("iso-8859-1"));
            }
        };
        Request request = new Request.Builder().post(requestBody).url(Config.BASE_URL_2_1).build();
        Response response = HttpClintUtil.getClient().newCall(request).execute();
        // The response is closed before returning so its connection goes back to the shared
        // client; callers must check the result -208 instead of null.
        if (response.code() != 200) {
            MP_OTARequest res = new MP_OTARequest();
            MP_DispatcherBody body = new MP_DispatcherBody();
            body.setResult(-208);
            res.setDispatcherBody(body);
            response.close();
            return res;
        }
        // bytes() reads the whole body into memory and closes it; the ISO-8859-1 String keeps one
        // char per byte.
        String result = new String(response.body().bytes(), "iso-8859-1");
        LogUtils.d(TAG, "sendRequest result:" + result);
        // Encoding with the same charset restores the received bytes before receive parses them.
        return new MPAdapterServiceImpl().receive(result.getBytes(Charset.forName("iso-8859-1")));
    }

    /**
     * Null application data becomes an empty stream for the decoder; res must be non-null.
     */
    public static OTADecoder decoder(MP_OTARequest res) throws MP_AdapterException {
        ByteArrayInputStream input = null;
        if (res.getApplicationData() != null) {
            input = new ByteArrayInputStream(res.getApplicationData());
        } else {
            input = new ByteArrayInputStream(new byte[]{});
        }
        return new OTADecoder<Object>(input);
    }
}
