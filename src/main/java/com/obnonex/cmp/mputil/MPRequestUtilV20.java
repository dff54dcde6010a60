/*
 * Builds and sends messages in the v2 dispatcher format. encodeRequestParams first collects its
 * string arguments in a Gson JsonObject and then reads them back into the dispatcher body. It
 * encodes the optional application data and serializes the request to an ISO-8859-1 string.
 * sendRequest posts that string to Config.BASE_URL_2_0 and parses the reply. A non-200 status
 * becomes a reply holding only a result code, and I/O errors are thrown to the caller. decoder
 * reads the application data of a parsed reply.
 */
package com.obnonex.cmp.mputil;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnonex.Constants;
import com.obnonex.cmp.Config;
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

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public class MPRequestUtilV20 {
    protected static final String TAG = MPRequestUtilV20.class.getSimpleName();
    /**
     * Both timeouts are 20000 ms and are set on the client that sendRequest creates.
     */
    private static final int REQUEST_TIMEOUT = 20000;// 设置连接超时时间20秒钟
    private static final int SO_TIMEOUT = 20000;  // 设置获取数据超时时间20秒钟


    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader h = new MP_DispatcherHeader();


        h.setDispatcherBodyEncoding(0);
        // Unlike the v1.1 header, no security context is set here.
        h.setProtocolVersion(0x20);

        return h;
    }


    /**
     * Both a missing member and a JSON null become "", and any other element becomes its string
     * form, so callers never get null.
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

    // 将请求参数与应用数据编码为 MP 报文
    public static <T> String encodeRequestParams(T applicationData, String applicationID, String eventID, String messageID, String vin, String userID, String token) {
        JsonObject params = new JsonObject();
        params.addProperty("applicationID", applicationID);
        params.addProperty("eventID", eventID);
        params.addProperty("messageID", messageID);


        // vin is added only when it is non-empty, so the check further down skips it for both null
        // and "".
        if(!TextUtils.isEmpty(vin)) {
            params.addProperty("vin", vin);
        }

        params.addProperty("userID", userID);
        params.addProperty("token", token);



        MP_OTARequest req = new MP_OTARequest();
        req.setDispatcherHeader(getDispatcherHeader());
        MP_DispatcherBody body = new MP_DispatcherBody();

        if (params.has("userID")) {
            body.setUid(getNullAsEmptyString(params.get("userID")));
        }
        if (params.has("token")) {
            body.setToken(getNullAsEmptyString(params.get("token")));
        }
        body.setApplicationID(getNullAsEmptyString(params.get("applicationID")));

        if(!TextUtils.isEmpty(vin) && params.has("vin")) {
            body.setVin(getNullAsEmptyString(params.get("vin")));
        }

        // messageID must parse as an integer: "3" gives 3, while a null or non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        body.setMessageID(Integer.valueOf(getNullAsEmptyString(params.get("messageID"))));
        body.setEventCreationTime(System.currentTimeMillis() / 1000);

        // The event ID is set only when its text is non-empty and not the literal "null": null and
        // "null" are skipped, "42" becomes 42L, and non-numeric text throws NumberFormatException.
        if (params.has("eventID") && !TextUtils.isEmpty(getNullAsEmptyString(params.get("eventID"))) && !(getNullAsEmptyString(params.get("eventID"))).equals("null")) {
            body.setEventID(Long.valueOf(getNullAsEmptyString(params.get("eventID"))));
        }

        DataEncodingType de = new DataEncodingType();
        de.setValue(DataEncodingType.EnumType.perUnaligned);
        body.setApplicationDataEncoding(de);

        body.setApplicationDataProtocolVersion(0x0201);//targetProtocolVersion
        body.setTestFlag(2);


        req.setDispatcherBody(body);
        if (applicationData != null) {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            OTAEncoder encoder = new OTAEncoder(bao);
            encoder.encode(applicationData);
            byte[] application_Data = bao.toByteArray();
            req.setApplicationData(application_Data);
            // The length is written in both branches, so a null payload is declared as length 0.
            body.setApplicationDataLength(application_Data.length);
        } else {
            req.setApplicationData(new byte[0]);
            body.setApplicationDataLength(0);
        }



        MPAdapterServiceImpl service = new MPAdapterServiceImpl();
        byte[] b = service.getBytesData(req, "1");

        // Decoding with ISO-8859-1 maps each byte to one character, so the entity built in
        // sendRequest gives back exactly these bytes.
        String out = new String(b, Charset.forName("iso-8859-1"));//NON-NLS

        return out;
    }

    /**
     * Creates a new DefaultHttpClient on every call with 20-second connect and read timeouts.
     * IOException from the call is not caught, and the connection manager is shut down in all
     * cases.
     */
    public static MP_OTARequest sendRequest(String source) throws IOException{
        String out = null;
        HttpClient httpclient =  new DefaultHttpClient();

        //设置连接超时
        httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,REQUEST_TIMEOUT);
        //设置读取超时
        httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);

        HttpPost httppost = new HttpPost(Config.BASE_URL_2_0);
        StringEntity reqEntity = new StringEntity(source, "iso-8859-1");
        reqEntity.setContentType("text/html");
        httppost.setEntity(reqEntity);

        try {
            HttpResponse response = httpclient.execute(httppost);

            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                LogUtils.printHttpV2("response.getStatusLine().getStatusCode() = "
                        + response.getStatusLine().getStatusCode());
                InputStream is = entity.getContent();
                ByteArrayOutputStream aos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len;
                while ((len = is.read(b)) != -1)
                    aos.write(b, 0, len);
                out = new String(aos.toByteArray(), "iso-8859-1");
            } else {
                // 错误返回
                MP_OTARequest request = new MP_OTARequest();
                MP_DispatcherBody body = new MP_DispatcherBody();
                body.setResult(Constants.CODE_SERVICE_IS_NOT_AVAILABLE);
                request.setDispatcherBody(body);
                return request;
            }
            MPAdapterServiceImpl service = new MPAdapterServiceImpl();
            // Converting back with ISO-8859-1 restores the exact bytes that were received.
            MP_OTARequest request = service.receive(out.getBytes("iso-8859-1"));
            return request;
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Null application data gives a decoder over an empty stream, as it does for the synthetic
     * error reply from sendRequest.
     */
    public static OTADecoder decoder(MP_OTARequest request) throws MP_AdapterException {
        ByteArrayInputStream bis;
        if (request.getApplicationData() != null) {
            bis = new ByteArrayInputStream(request.getApplicationData());
        } else {
            bis = new ByteArrayInputStream(new byte[0]);
        }
        OTADecoder decoder = new OTADecoder(bis);
        return decoder;
    }


}
