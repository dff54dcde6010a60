/*
 * Builds, sends and decodes MP v1.2 OTA messages with the same flow as the v1.1 helper, but over
 * the Apache HttpClient. encodeRequest joins a header with protocol version 0x12 and a dispatcher
 * body, encodes the payload with OTAEncoder and frames it into an ISO-8859-1 string. sendRequest
 * posts that string with a client from getNewHttpClient, parses the reply into an MP_OTARequest
 * and shuts the client down afterwards. It catches every exception and returns null on any failure
 * or non-200 status. decoder wraps a reply's application data for reading.
 */
package com.obnonex.roewe.v1.mputil;

import android.util.Log;

import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTAEncoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.DataEncodingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.MessageCounter;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherBody;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_DispatcherHeader;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.exception.MP_AdapterException;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.service.MPAdapterServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class MPRequestUtilV12 {

    /**
     * Read timeout of 30 s and connect timeout of 5 s, applied through getNewHttpClient, which
     * sendRequest uses for each call.
     */
    private static final int SO_TIMEOUT = 30000;  //设置等待数据超时时间30秒钟
    private static final int REQUEST_TIMEOUT = 5000;
    protected static final String TAG = MPRequestUtilV12.class.getSimpleName();

    /**
     * Matches the v1.1 header except for protocol version 0x12.
     */
    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader dispatcherHeader = new MP_DispatcherHeader();
        dispatcherHeader.setDispatcherBodyEncoding(0x00);
        dispatcherHeader.setProtocolVersion(0x12);
        dispatcherHeader.setSecurityContext(0x00);
        return dispatcherHeader;
    }

    /**
     * Unlike the v1.1 builder, the test flag is 0x02 for every application ID and applicationID is
     * never dereferenced, so a null one is stored as it is; null uid, vin, eventId or token leave
     * their fields unset.
     */
    public static MP_DispatcherBody getDispatcherBody(String applicationID, String uid, String vin, Long eventId, String token) {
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
        // Whole seconds by truncating division, e.g. 12,999 ms gives 12.
        dispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000);
        dispatcherBody.setMessageID(0x01);
        dispatcherBody.setSimInfo("1234567891234567890");
        // Fixed counters (downlink 0, uplink 1) for every request.
        MessageCounter messageCounter = new MessageCounter();
        messageCounter.setDownlinkCounter(0);
        messageCounter.setUplinkCounter(0x01);
        dispatcherBody.setMessageCounter(messageCounter);
        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        dispatcherBody.setApplicationDataEncoding(applicationDataEncoding);
        dispatcherBody.setApplicationDataProtocolVersion(0x201);
        dispatcherBody.setTestFlag(0x02);

        dispatcherBody.setIccID("12345678901234567890");

        return dispatcherBody;
    }

    /**
     * @param source 需要编码的数据POJO对象
     * @return 返回编码后的报文内容
     */
    public static String encodeRequest(Object source, String applicationID, String uid, String vin, Long eventId, String token) {
        // The length field is set only when a payload is encoded; with a null source an empty
        // array is stored and the length stays unset.
        MP_OTARequest otaRequest = new MP_OTARequest();
        otaRequest.setDispatcherHeader(getDispatcherHeader());
        otaRequest.setDispatcherBody(getDispatcherBody(applicationID, uid, vin, eventId, token));

        if (source != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new OTAEncoder(out).encode(source);
            byte[] applicationData = out.toByteArray();
            otaRequest.setApplicationData(applicationData);
            otaRequest.getDispatcherBody().setApplicationDataLength((long) applicationData.length);
        } else {
            otaRequest.setApplicationData(new byte[0]);
        }
        byte[] bytesData = new MPAdapterServiceImpl().getBytesData(otaRequest, "1");
        // Decoded as ISO-8859-1. sendRequest re-encodes the string as ISO-8859-1, so
        // both conversions must stay consistent for the bytes to survive.
        return new String(bytesData, Charset.forName("ISO-8859-1"));
    }

    /**
     * @param body        POJO对象的编码内容
     * @param requestAction 请求的路径
     * @return 返回服务器返回的结果
     */
    public static MP_OTARequest sendRequest(String body, String requestAction) {
        // Each call creates its own client and connection manager and shuts them down in finally;
        // the return is null for a non-200 status or any exception, so callers must check for
        // null.
        HttpClient httpClient = null;
        try {
            System.setProperty("javax.net.debug", "all");
            httpClient = getNewHttpClient();
            HttpPost httpPost = new HttpPost(requestAction);
            LogUtils.e("---------url-----source:", requestAction);
            // Encoding the body as ISO-8859-1 turns each char 0 to 255 back into the one byte it
            // came from in encodeRequest.
            StringEntity httpEntity = new StringEntity(body, "iso-8859-1");
            httpEntity.setContentType("text/html");
            httpPost.setEntity(httpEntity);
            // Blocks until the server replies or a timeout from getNewHttpClient fires, e.g. 5 s
            // to connect or 30 s waiting for data.
            HttpResponse response = httpClient.execute(httpPost);
            int code = response.getStatusLine().getStatusCode();
            // The early return still runs the finally block, so the client is shut down here too.
            if (code != 200) {
                Log.e("http status", "" + code);
                return null;
            }

            //获取数据
            InputStream stream = response.getEntity().getContent();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            byte[] arraydata = outputStream.toByteArray();
            // Decoding and re-encoding with ISO-8859-1 hands receive the same bytes the server
            // sent.
            String s = new String(arraydata, "iso-8859-1");
            LogUtils.e("------------result------------", s);

            MPAdapterServiceImpl mpAdapter = new MPAdapterServiceImpl();
            MP_OTARequest mp_otaRequest = mpAdapter.receive(s.getBytes("iso-8859-1"));
            // These log lines dereference the dispatcher body, so a reply parsed without one
            // throws NullPointerException, which the last catch turns into a null return.
            Log.d("applicationID", mp_otaRequest.getDispatcherBody().getApplicationID());
            Log.d("messageID", mp_otaRequest.getDispatcherBody().getMessageID() + "");
            if (mp_otaRequest.getDispatcherBody().getEventID() != null) {
                Log.d("EventID", mp_otaRequest.getDispatcherBody().getEventID() + "");
                Log.d("result", mp_otaRequest.getDispatcherBody().getResult() + "");
            }
            return mp_otaRequest;
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException", e);
        } catch (ClientProtocolException e) {
            Log.e(TAG, "ClientProtocolException", e);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    /**
     * A null application data array becomes an empty stream, so a decoder is still returned; body
     * itself must not be null.
     */
    public static OTADecoder decoder(MP_OTARequest body) throws MP_AdapterException {
        byte[] byt = body.getApplicationData();
        InputStream in = null;
        if (byt != null)
            in = new ByteArrayInputStream(byt);
        else {
            in = new ByteArrayInputStream(new byte[0]);
        }
        return new OTADecoder(in);
    }

    /**
     * The UTF-8 content charset is only a default, since the entity in sendRequest names
     * ISO-8859-1 itself; if setup throws, a DefaultHttpClient with default settings is returned,
     * so this method never returns null.
     */
    public static HttpClient getNewHttpClient() {
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            //连接超时时间
            HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT);
            //读取超时时间
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", sf, 443));
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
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
