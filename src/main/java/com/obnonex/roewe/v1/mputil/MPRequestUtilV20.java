/*
 * Builds dispatcher requests with header protocol version 32 and posts them to
 * Config.BASE_URL_2_0. encodeRequestParams first packs its string arguments into a Gson
 * JsonObject, then reads them back into the body, adds the encoded payload, and returns the
 * serialized bytes as an ISO-8859-1 String. sendRequest posts that String and parses the reply. A
 * non-200 status yields a built-up reply whose only content is result -208, and I/O errors
 * propagate as IOException. decoder opens the reply's application data for OTADecoder.
 */
package com.obnonex.roewe.v1.mputil;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public class MPRequestUtilV20 {
    protected static final String TAG = MPRequestUtilV20.class.getSimpleName();

    /**
     * Socket read timeout in milliseconds (20 s), set on each client created in sendRequest.
     */
    private static final int SO_TIMEOUT = 20000;
    /**
     * Connection timeout in milliseconds (20 s), set next to SO_TIMEOUT.
     */
    private static final int REQUEST_TIMEOUT = 20000;

    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader header = new MP_DispatcherHeader();
        // 是否加密
        header.setDispatcherBodyEncoding(0);
        // 版本号
        header.setProtocolVersion(32);
        return header;
    }

    /**
     * Maps both a missing key (get returns null) and a JSON null to an empty string; any other
     * value gives its string form.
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
     * addProperty stores a null String as JsonNull, so has("userID") and has("token") are true
     * even for null arguments, and those fields reach the body as empty strings. messageID must
     * parse as an int: null or empty becomes an empty string and Integer.valueOf throws
     * NumberFormatException. A non-numeric eventID also throws, from Long.valueOf.
     */
    public static <T> String encodeRequestParams(T param, String applicationId, String eventId, String messageID
        , String vin, String userId, String token) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("applicationID", applicationId);
        jsonObject.addProperty("eventID", eventId);
        jsonObject.addProperty("messageID", messageID);
        // The vin key is added only for a non-empty vin, so null or an empty vin leaves the body's
        // vin unset.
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
        // messageID "3" becomes 3; there is no fallback value, so parse errors reach the caller.
        body.setMessageID(Integer.valueOf(getNullAsEmptyString(jsonObject.get("messageID"))));
        body.setEventCreationTime(System.currentTimeMillis() / 1000);
        // The event ID is set only when it is present, non-empty and not the literal text "null":
        // "42" sets 42L, while null or "null" leave it unset.
        if (jsonObject.has("eventID") && !TextUtils.isEmpty(getNullAsEmptyString(jsonObject.get("eventID"))) && !"null".equals(getNullAsEmptyString(jsonObject.get("eventID")))) {
            body.setEventID(Long.valueOf(getNullAsEmptyString(jsonObject.get("eventID"))));
        }
        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        body.setApplicationDataEncoding(applicationDataEncoding);
        body.setApplicationDataProtocolVersion(513);
        body.setTestFlag(2);
        request.setDispatcherBody(body);
        // The length field follows the payload: an encoded 12-byte payload sets 12, and no payload
        // sets an empty array and 0 explicitly.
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
        // Byte-to-char mapping that sendRequest reverses exactly with the same charset.
        return new String(dataOfReq, Charset.forName("iso-8859-1"));
    }

    /**
     * Uses a new DefaultHttpClient with both timeouts on each call, posts source as ISO-8859-1
     * bytes, and parses the full reply. Exceptions from execute, the read or parsing propagate to
     * the caller.
     */
    @SuppressWarnings("deprecation")
    public static MP_OTARequest sendRequest(String source) throws IOException {
        HttpClient httpClient = new DefaultHttpClient();
        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, REQUEST_TIMEOUT);
        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);
        HttpPost post = new HttpPost(Config.BASE_URL_2_0);
        StringEntity stringEntity = new StringEntity(source, "iso-8859-1");
        stringEntity.setContentType("text/html");
        post.setEntity(stringEntity);
        HttpResponse resp = httpClient.execute(post);
        int code = resp.getStatusLine().getStatusCode();
        // Instead of null, callers get a reply with only result -208 and no header or application
        // data, so they must check the result before reading other fields.
        if (code != 200) {
            httpClient.getConnectionManager().shutdown();
            MP_OTARequest res = new MP_OTARequest();
            MP_DispatcherBody body = new MP_DispatcherBody();
            body.setResult(-208);
            res.setDispatcherBody(body);
            return res;
        }
        LogUtils.printHttpV2("response.getStatusLine().getStatusCode() = "+resp.getStatusLine().getStatusCode());
        InputStream is = resp.getEntity().getContent();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int len;
        // The client is shut down once the body is buffered, whether the read loop finishes or
        // throws, and before parsing starts.
        try {
            while ((len = is.read(temp)) != -1) {
                output.write(temp, 0, len);
            }
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        // Decoding and encoding with ISO-8859-1 restores the original bytes for receive.
        String result = new String(output.toByteArray(), "iso-8859-1");

        MPAdapterServiceImpl service = new MPAdapterServiceImpl();
        return service.receive(result.getBytes("iso-8859-1"));
    }

    /**
     * Null application data becomes an empty stream, so the decoder never wraps null; res must be
     * non-null.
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
