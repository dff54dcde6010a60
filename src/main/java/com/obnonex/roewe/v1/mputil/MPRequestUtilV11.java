/*
 * Builds MP v1.1 OTA request frames from a payload object plus user and vehicle identifiers, posts
 * them over HTTP, and turns the reply back into an MP_OTARequest. getUid, getVin and getToken read
 * the stored login and the current vehicle, and their values can be passed to encodeRequest or
 * encodeRequest514. Those methods join getDispatcherHeader with a dispatcher body, encode the
 * payload with OTAEncoder and frame it through MPAdapterServiceImpl into an ISO-8859-1 string.
 * sendRequest posts that string and parses the reply, and decoder wraps the reply's application
 * data for reading. getNewHttpClient and hostnameVerifier stand apart from this path.
 */
package com.obnonex.roewe.v1.mputil;

import android.text.TextUtils;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.service.HttpClintUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.MessageCounter;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.exception.MP_AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.service.MPAdapterServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.litepal.crud.DataSupport;

public class MPRequestUtilV11 {
    /**
     * Connect and socket timeouts in milliseconds, read only by getNewHttpClient; sendRequest uses
     * the client from HttpClintUtil, so these values do not affect it.
     */
    private static final int SO_TIMEOUT = 20000;  //设置等待数据超时时间20秒钟
    private static final int REQUEST_TIMEOUT = 20000;
    protected static final String TAG = MPRequestUtilV11.class.getSimpleName();

    /**
     * Reads the first UserLoginDb row that LitePal finds and returns "" when the table is empty; a
     * row whose uid is null still returns null.
     */
    public static String getUid() {
        UserLoginDb db = DataSupport.findFirst(UserLoginDb.class);
        return db == null ? "" : db.getUid();
    }

    /**
     * Returns "" both when there is no current vehicle and when its VIN is null or empty
     * (TextUtils.isEmpty covers both), so this method itself never returns null.
     */
    public static String getVin() {
        VehicleDb currentVehicle = CommonUtils.getCurrentVehicle();
        return currentVehicle == null ? "" : TextUtils.isEmpty(currentVehicle.getVinCode())==true ?"":currentVehicle.getVinCode();
    }

    /**
     * Same lookup as getUid: "" only when no login row exists, otherwise the stored token as it
     * is, including null.
     */
    public static String getToken() {
        UserLoginDb db = DataSupport.findFirst(UserLoginDb.class);
        return db == null ? "" : db.getToken();
    }

    /**
     * Fixed header shared by encodeRequest and encodeRequest514: body encoding 0x00, protocol
     * version 0x11, security context 0x00.
     */
    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader dispatcherHeader = new MP_DispatcherHeader();
        dispatcherHeader.setDispatcherBodyEncoding(0x00);
        dispatcherHeader.setProtocolVersion(0x11);
        dispatcherHeader.setSecurityContext(0x00);
        return dispatcherHeader;
    }

    /**
     * A null uid, vin, eventId or token leaves that field unset instead of writing null;
     * applicationID is dereferenced at the test-flag check, so a null one throws
     * NullPointerException.
     */
    public static MP_DispatcherBody getDispatcherBody(String applicationID, String uid, String vin, Long eventId,String token) {
        MP_DispatcherBody dispatcherBody = new MP_DispatcherBody();
        if (uid != null)
            dispatcherBody.setUid(uid);
        dispatcherBody.setApplicationID(applicationID);
        if (vin != null)
            dispatcherBody.setVin(vin);
        if (eventId != null)
            dispatcherBody.setEventID(eventId);
        if (token != null)
            dispatcherBody.setToken(token);
        // Creation time is in whole seconds; integer division truncates, e.g. 12,999 ms becomes
        // 12.
        dispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000);
        dispatcherBody.setMessageID(0x01);
        dispatcherBody.setSimInfo("1234567891234567890");
        // The counters are fixed per request (downlink 0, uplink 1) and are not carried between
        // calls.
        MessageCounter messageCounter = new MessageCounter();
        messageCounter.setDownlinkCounter(0);
        messageCounter.setUplinkCounter(0x01);
        dispatcherBody.setMessageCounter(messageCounter);
        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        dispatcherBody.setApplicationDataEncoding(applicationDataEncoding);
        // 0x201 here, whereas getDispatcherBody514 sets 0x202; this is the only difference between
        // the two builders.
        dispatcherBody.setApplicationDataProtocolVersion(0x201);
        // Application IDs "536" and "535" get test flag 0x01; every other ID, including "", gets
        // 0x02.
        if(!applicationID.equals("536")&&!applicationID.equals("535")) {
            dispatcherBody.setTestFlag(0x02);
        }else{
            dispatcherBody.setTestFlag(0x01);
        }

        dispatcherBody.setIccID("12345678901234567890");

        return dispatcherBody;
    }
    /**
     * Identical to getDispatcherBody except that the application data protocol version is 0x202.
     */
    public static MP_DispatcherBody getDispatcherBody514(String applicationID, String uid, String vin, Long eventId,String token) {
        MP_DispatcherBody dispatcherBody = new MP_DispatcherBody();
        if (uid != null)
            dispatcherBody.setUid(uid);
        dispatcherBody.setApplicationID(applicationID);
        if (vin != null)
            dispatcherBody.setVin(vin);
        if (eventId != null)
            dispatcherBody.setEventID(eventId);
        if (token != null)
            dispatcherBody.setToken(token);
        dispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000);
        dispatcherBody.setMessageID(0x01);
        dispatcherBody.setSimInfo("1234567891234567890");
        MessageCounter messageCounter = new MessageCounter();
        messageCounter.setDownlinkCounter(0);
        messageCounter.setUplinkCounter(0x01);
        dispatcherBody.setMessageCounter(messageCounter);
        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        dispatcherBody.setApplicationDataEncoding(applicationDataEncoding);
        dispatcherBody.setApplicationDataProtocolVersion(0x202);
        if(!applicationID.equals("536")&&!applicationID.equals("535")) {
            dispatcherBody.setTestFlag(0x02);
        }else{
            dispatcherBody.setTestFlag(0x01);
        }

        dispatcherBody.setIccID("12345678901234567890");

        return dispatcherBody;
    }

    /**
     * @param source 需要编码的数据POJO对象
     * @return 返回编码后的报文内容
     */
    public static String encodeRequest(Object source, String applicationID, String uid, String vin, Long eventId,String token) {
        // The header and body are built first, then the payload is encoded and attached; the
        // application data length field is set only when a payload exists.
        MP_OTARequest otaRequest = new MP_OTARequest();
        otaRequest.setDispatcherHeader(getDispatcherHeader());
        otaRequest.setDispatcherBody(getDispatcherBody(applicationID, uid, vin, eventId,token));

        // OTAEncoder writes the encoded payload into an in-memory stream, and its byte count
        // becomes the length field, e.g. a 37-byte encoding sets length 37.
        if (source != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new OTAEncoder(out).encode(source);
            byte[] applicationData = out.toByteArray();
            otaRequest.setApplicationData(applicationData);
            otaRequest.getDispatcherBody().setApplicationDataLength((long) applicationData.length);
        } else {
            // Either branch stores an empty array, so a null source always yields zero-length
            // application data and no length field.
            if("50L".equals(applicationID)) {
                otaRequest.setApplicationData(new byte[0]);
            }else{
                otaRequest.setApplicationData(new byte[0]);
            }
        }
        // The framed bytes become a String using ISO-8859-1. sendRequest encodes
        // it back as ISO-8859-1, so the wire bytes equal bytesData only if each byte decodes to
        // the char with the same code, 0 to 255.
        byte[] bytesData = new MPAdapterServiceImpl().getBytesData(otaRequest, "1");
        return new String(bytesData, Charset.forName("iso-8859-1"));
    }
    /**
     * Same steps and ISO-8859-1 string contract as encodeRequest, but the body comes from
     * getDispatcherBody514, so its output can be passed to sendRequest in the same way.
     */
    public static String encodeRequest514(Object source, String applicationID, String uid, String vin, Long eventId,String token) {
        MP_OTARequest otaRequest = new MP_OTARequest();
        otaRequest.setDispatcherHeader(getDispatcherHeader());
        otaRequest.setDispatcherBody(getDispatcherBody514(applicationID, uid, vin, eventId,token));

        if (source != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new OTAEncoder(out).encode(source);
            byte[] applicationData = out.toByteArray();
            otaRequest.setApplicationData(applicationData);
            otaRequest.getDispatcherBody().setApplicationDataLength((long) applicationData.length);
        } else {
            if("50L".equals(applicationID)) {
                otaRequest.setApplicationData(new byte[0]);
            }else{
                otaRequest.setApplicationData(new byte[0]);
            }
        }
        byte[] bytesData = new MPAdapterServiceImpl().getBytesData(otaRequest, "1");
        return new String(bytesData, Charset.forName("iso-8859-1"));
    }

    /**
     * @param source        POJO对象的编码内容
     * @param requestAction 请求的路径
     * @return 返回服务器返回的结果
     */
    public static MP_OTARequest sendRequest(final String source, String requestAction) throws Exception {
        // Sets a JVM-wide system property on every call.
        System.setProperty("javax.net.debug", "all");
        //POST请求
        final String url = requestAction;
        // The body writes the string back as ISO-8859-1, one byte per char, and labels it
        // text/html.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("text/html");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.writeString(source, Charset.forName("iso-8859-1"));
            }
        };
        Request request = new Request.Builder()
                .post(body)
                .url(url)
                .build();
        // execute blocks the calling thread until the reply arrives, so on Android this must not
        // run on the main thread; network and I/O failures propagate to the caller.
        Call call = HttpClintUtil.getClient().newCall(request);
        Response response = call.execute();
        //接收返回
        MP_OTARequest mp_otaRequest = null;
        // Only status 200 is parsed; any other status yields a stand-alone request whose body
        // carries result -208 and no header or application data, so callers should check
        // getDispatcherBody().getResult().
        if (response.code() == 200) {
            // The response is read as ISO-8859-1, and getBytes below uses the same charset.
            // Keep both conversions consistent with those in encodeRequest and the request body.
            String responseData =new String(response.body().bytes(),"iso-8859-1");
            LogUtils.d(TAG,"sendRequest result:"+responseData);
            MPAdapterServiceImpl mpAdapter = new MPAdapterServiceImpl();
            mp_otaRequest = mpAdapter.receive(responseData.getBytes(Charset.forName("iso-8859-1")));
        }else{
            // Closing the unread body releases the connection back to the client.
            response.body().close();
            mp_otaRequest = new MP_OTARequest();
            MP_DispatcherBody body11 = new MP_DispatcherBody();
            body11.setResult(-208);
            mp_otaRequest.setDispatcherBody(body11);
        }
        return mp_otaRequest;
    }

    /**
     * A null application data array becomes an empty stream, so a decoder is returned even for
     * replies without payload; body itself must not be null.
     */
    public static OTADecoder decoder(MP_OTARequest body) throws MP_AdapterException {
        byte[] byt = body.getApplicationData();
        InputStream in =null;
        if (byt != null)
            in = new ByteArrayInputStream(byt);
        else
        {
          in = new ByteArrayInputStream(new byte[0]);
        }
        return new OTADecoder(in);
    }

    /**
     * Builds an Apache client with 20 s connect and read timeouts, plain http on port 80 and https
     * on 443 with the default SSL socket factory; any exception is logged and null is returned, so
     * callers must check for null.
     */
    public static HttpClient getNewHttpClient() {
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT); //设置连接超时和 Socket 超时
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443)); //注册的时候也需要正确的端口号
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            LogUtils.printDebug("getNewHttpClient:" + e.getMessage());
            return null;
        }
    }
    static HostnameVerifier hostnameVerifier = new HostnameVerifier() {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            String this_host = Config.BASE_URL; //拿到实际host
            return Boolean.valueOf(HttpsURLConnection.getDefaultHostnameVerifier().verify(this_host, sslSession));
        }
    };
}
