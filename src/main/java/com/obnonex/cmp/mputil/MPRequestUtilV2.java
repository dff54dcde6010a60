/*
 * Builds, sends and unpacks messages in the v1.1 dispatcher format. encodeRequest pairs a fixed
 * header from getDispatcherHeader with a body from getDispatcherBody, encodes the optional
 * application data with OTAEncoder, and serializes the whole request through MPAdapterServiceImpl
 * into a String. sendRequest posts such a string as an ISO-8859-1 entity to the given URL and
 * parses a 200 response back into an MP_OTARequest. decoder then wraps that request's application
 * data for reading. Every sendRequest call builds its own client with getNewHttpClient and shuts
 * it down before returning.
 */
package com.obnonex.cmp.mputil;

import android.content.Context;
import android.util.Log;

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

import com.obnonex.cmp.rxhttpv2.utils.MPSSLSocketFactoryEx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.HttpEntity;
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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class MPRequestUtilV2 {
    protected static final String TAG = MPRequestUtilV2.class.getSimpleName();
    /**
     * Both values are in milliseconds and are applied only to the client that getNewHttpClient
     * configures, not to its fallback client.
     */
    private static final int REQUEST_TIMEOUT = 5 * 1000;// 设置连接超时时间5秒钟
    private static final int SO_TIMEOUT = 30 * 1000;  // 设置获取数据超时时间30秒钟

    // 按请求的主机名校验服务端证书
    static javax.net.ssl.HostnameVerifier hostnameVerifier = new javax.net.ssl.HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };


    /**
     * Each call returns a new header with body encoding 0, security context 0 and protocol version
     * 0x11, where the v2.0 utility uses 0x20.
     */
    public static MP_DispatcherHeader getDispatcherHeader() {
        MP_DispatcherHeader h = new MP_DispatcherHeader();
        h.setDispatcherBodyEncoding(0);
        h.setProtocolVersion(0x11);
        h.setSecurityContext(0);
        return h;
    }

    /**
     * A null userID, vin, eventID or token leaves that field unset rather than writing null, but
     * applicationID is set even when null. Message ID, counters, encoding, protocol version, test
     * flag and the SIM and ICC strings are fixed literals on every call.
     */
    public static MP_DispatcherBody getDispatcherBody(String applicationID, String userID, String vin, Long eventID, String token) {
        MP_DispatcherBody body = new MP_DispatcherBody();
        if (userID != null) {
            body.setUid(userID);
        }


        body.setApplicationID(applicationID);
        if (vin != null) {
            body.setVin(vin);
        }
        if (eventID != null) {
            body.setEventID(eventID);
        }
        if (token != null) {
            body.setToken(token);
        }
        // The creation time is in whole seconds, with milliseconds truncated: 1700000000999 ms
        // becomes 1700000000.
        body.setEventCreationTime(System.currentTimeMillis() / 1000);
        body.setMessageID(1);
        body.setSimInfo("1234567891234567890");

        MessageCounter m = new MessageCounter();
        m.setDownlinkCounter(0);
        m.setUplinkCounter(1);
        body.setMessageCounter(m);

        DataEncodingType de = new DataEncodingType();
        de.setValue(DataEncodingType.EnumType.perUnaligned);
        body.setApplicationDataEncoding(de);

        body.setApplicationDataProtocolVersion(0x0201);

        body.setTestFlag(2);

        body.setIccID("12345678901234567890");
        return body;
    }

    /**
     * A null applicationData gives an empty payload, and the body's data length is left unset.
     * Otherwise the encoded bytes are stored and their count is written to the body. The
     * serialized bytes are returned as a String.
     */
    public static String encodeRequest(Object applicationData, String applicationID, String uid, String vin, Long eventID, String token) {
        MP_OTARequest req = new MP_OTARequest();
        req.setDispatcherHeader(getDispatcherHeader());
        req.setDispatcherBody(getDispatcherBody(applicationID, uid, vin, eventID, token));
        if (applicationData != null) {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            OTAEncoder encoder = new OTAEncoder(bao);
            encoder.encode(applicationData);
            byte[] application_Data = bao.toByteArray();
            req.setApplicationData(application_Data);
            // The length can only be set after encoding, because it is the final byte count of the
            // encoded data.
            req.getDispatcherBody().setApplicationDataLength((long) application_Data.length);
        } else {
            req.setApplicationData(new byte[0]);
        }

        MPAdapterServiceImpl service = new MPAdapterServiceImpl();
        byte[] b = service.getBytesData(req, "1");

        String out = new String(b);//NON-NLS
        return out;
    }

    /**
     * Returns the parsed reply, or null on a non-200 status or on any exception. Each failure is
     * logged, not thrown, so callers must check for null.
     */
    public static MP_OTARequest sendRequest(String source, String hostname) {
        String out = null;
        HttpClient httpclient = null;
        try {
            System.setProperty("javax.net.debug", "all");
            httpclient = getNewHttpClient();

            HttpPost httppost = new HttpPost(hostname);
            LogUtils.printHttp("MPRequestUtilV2: http请求 加密后参数source="
                    + hostname + "--" + source);
            // ISO-8859-1 maps each character 0 to 255 to exactly one byte, so a string that
            // carries raw message bytes is sent byte for byte.
            StringEntity reqEntity = new StringEntity(source, "iso-8859-1");
            reqEntity.setContentType("text/html");
            httppost.setEntity(reqEntity);

            HttpResponse response = httpclient.execute(httppost);

            // Only status 200 counts as success; any other code, including other 2xx codes, is
            // logged and gives null.
            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream is = entity.getContent();
                ByteArrayOutputStream aos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len;
                // Copies the whole response body in 1024-byte chunks until read returns -1 at end
                // of stream.
                while ((len = is.read(b)) != -1)
                    aos.write(b, 0, len);
                out = new String(aos.toByteArray(), "iso-8859-1");
            } else {
                Log.e("http status", "" + response.getStatusLine().getStatusCode());//NON-NLS
                return null;
            }
            MPAdapterServiceImpl service = new MPAdapterServiceImpl();
            MP_OTARequest request = service.receive(out.getBytes());
            Log.d("applicationID", request.getDispatcherBody().getApplicationID());//NON-NLS
            Log.d("messageID", "" + request.getDispatcherBody().getMessageID());//NON-NLS
            // The event ID and result are logged only when the reply carries an event ID.
            if (request.getDispatcherBody().getEventID() != null) {
                Log.d("EventID", "" + request.getDispatcherBody().getEventID());//NON-NLS
                Log.d("result", "" + request.getDispatcherBody().getResult());//NON-NLS
            }
            return request;
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException", e1);
        } catch (ClientProtocolException e2) {
            Log.e(TAG, "ClientProtocolException", e2);
        } catch (IOException e3) {
            Log.e(TAG, "IOException", e3);
        } catch (Exception se) {
            Log.e(TAG, "Exception", se);
        } finally {
            // Runs on every exit, including the early null return and the normal return, so the
            // connection manager is always shut down once a client exists.
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    /**
     * The body matches the overload above; the Context parameter is not read here.
     */
    public static MP_OTARequest sendRequest(Context context, String source, String hostname) {
        String out = null;
        HttpClient httpclient = null;
        try {
            System.setProperty("javax.net.debug", "all");
            httpclient = getNewHttpClient();

            HttpPost httppost = new HttpPost(hostname);
            LogUtils.printHttp("MPRequestUtilV2: http请求 加密后参数source="
                    + hostname + "--" + source);
            StringEntity reqEntity = new StringEntity(source, "iso-8859-1");
            reqEntity.setContentType("text/html");
            httppost.setEntity(reqEntity);

            HttpResponse response = httpclient.execute(httppost);

            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                InputStream is = entity.getContent();
                ByteArrayOutputStream aos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int len;
                while ((len = is.read(b)) != -1)
                    aos.write(b, 0, len);
                out = new String(aos.toByteArray(), "iso-8859-1");
            } else {
                Log.e("http status", "" + response.getStatusLine().getStatusCode());//NON-NLS
                return null;
            }
            MPAdapterServiceImpl service = new MPAdapterServiceImpl();
            MP_OTARequest request = service.receive(out.getBytes());
            Log.d("applicationID", request.getDispatcherBody().getApplicationID());//NON-NLS
            Log.d("messageID", "" + request.getDispatcherBody().getMessageID());//NON-NLS
            if (request.getDispatcherBody().getEventID() != null) {
                Log.d("EventID", "" + request.getDispatcherBody().getEventID());//NON-NLS
                Log.d("result", "" + request.getDispatcherBody().getResult());//NON-NLS
            }
            return request;
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException", e1);
        } catch (ClientProtocolException e2) {
            Log.e(TAG, "ClientProtocolException", e2);
        } catch (IOException e3) {
            Log.e(TAG, "IOException", e3);
        } catch (Exception se) {
            Log.e(TAG, "Exception", se);
        } finally {
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    /**
     * A request with null application data gets a decoder over an empty stream instead of failing
     * when the decoder is built.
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

    /**
     * Configures HTTP/1.1 with UTF-8 as the content charset, the two timeouts, plain sockets on
     * port 80 and MPSSLSocketFactoryEx with this package's HostnameVerifier on port 443.
     * Connections are managed by a ThreadSafeClientConnManager. If any step throws, the method
     * returns a DefaultHttpClient with library defaults, which has none of these settings.
     */
    public static HttpClient getNewHttpClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore
                    .getDefaultType());
            // Loading with a null stream and a null password initializes an empty keystore of the
            // platform default type.
            trustStore.load(null, null);


            SSLSocketFactory sf = new MPSSLSocketFactoryEx(trustStore);

            sf.setHostnameVerifier(new HostnameVerifier());
            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory
                    .getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params,
                    registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();
        }
    }
}
