/*
 * Builds MP dispatcher requests, turns them into a string that holds one character per byte, posts
 * them over HTTP and parses the binary reply. encodeRequest fills the static header and body
 * fields through getDispatcherHeader and getDispatcherBody, encodes the payload with OTAEncoder,
 * and lets MPAdapterServiceImpl serialize the whole request. sendRequest posts that string with a
 * fresh client from getNewHttpClient and hands the response bytes to MPAdapterServiceImpl.receive.
 * decoder then wraps the returned application data for decoding. The static fields keep only the
 * parts of the most recent request and are replaced on each call.
 */
package com.obnonex.roewe.util;

import android.util.Log;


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
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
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
import org.apache.http.protocol.HTTP;

public class MPRequestUtil {

	protected static final String TAG = MPRequestUtil.class.getSimpleName();

    /**
     * Set by getDispatcherHeader; encodeRequest reads this field back right after calling it
     * instead of using the return value.
     */
    private static MP_DispatcherHeader dispatcherHeader;

    private static MP_DispatcherBody dispatcherBody;

    /**
     * Replaced by each encodeRequest call and read only within that call.
     */
    private static MP_OTARequest request;

    /**
     * Connection timeout in milliseconds (5000) applied by getNewHttpClient.
     */
    public static final int REQUEST_TIMEOUT = 5 * 1000;

    /**
     * Socket read timeout in milliseconds (30000) applied by getNewHttpClient.
     */
    public static final int SO_TIMEOUT = 30 * 1000;

	/**
	 * Creates a new header on every call with the same fixed values, and stores it in the static
	 * field as well as returning it.
	 */
	public static MP_DispatcherHeader getDispatcherHeader() {
		dispatcherHeader = new MP_DispatcherHeader();
		dispatcherHeader.setDispatcherBodyEncoding(0);
		dispatcherHeader.setProtocolVersion(17);
		dispatcherHeader.setSecurityContext(0);

		return dispatcherHeader;
	}

	/**
	 * Optional fields (uid, vin, eventID, token) are set only when non-null, so they keep the
	 * entity's defaults otherwise; applicationID is set even when null.
	 */
	public static MP_DispatcherBody getDispatcherBody(String applicationID,
													  String uid, String vin, Long eventID, String token) {
		dispatcherBody = new MP_DispatcherBody();
		if (uid != null)
			dispatcherBody.setUid(uid);
		dispatcherBody.setApplicationID(applicationID);
		if (vin != null)
			dispatcherBody.setVin(vin);
		if (eventID != null)
			dispatcherBody.setEventID(eventID);

		if (token != null)
			dispatcherBody.setToken(token);

		// Whole seconds from integer division, so 12999 ms becomes 12.
		dispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000);

		// The remaining fields get the same fixed values on every request, whatever the arguments.
		dispatcherBody.setMessageID(1);
		dispatcherBody.setSimInfo("1234567891234567890");
		MessageCounter messageCounter = new MessageCounter();
		messageCounter.setDownlinkCounter(0);
		messageCounter.setUplinkCounter(1);
		dispatcherBody.setMessageCounter(messageCounter);
		DataEncodingType dataEncodingType = new DataEncodingType();
		dataEncodingType
				.setValue(DataEncodingType.EnumType.perUnaligned);
		dispatcherBody.setApplicationDataEncoding(dataEncodingType);
		dispatcherBody.setApplicationDataProtocolVersion(513);
		dispatcherBody.setTestFlag(1);
		dispatcherBody.setIccID("12345678901234567890");
		return dispatcherBody;
	}

	public static String encodeRequest(Object pojo, String appID,
                                       String uid, String vin, Long eventID, String token) {
		request = new MP_OTARequest();

		getDispatcherHeader();
		request.setDispatcherHeader(dispatcherHeader);
		getDispatcherBody(appID, uid, vin, eventID, token);
		request.setDispatcherBody(dispatcherBody);

		// A null payload still gets an empty byte array, so the request never carries null
		// application data.
		if (pojo != null) {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			OTAEncoder<Object> encoder = new OTAEncoder<Object>(os);
			encoder.encode(pojo);
			byte[] applicationData = os.toByteArray();
			request.setApplicationData(applicationData);
		} else {
			request.setApplicationData(new byte[] {});
		}

		MPAdapterServiceImpl adapterService = new MPAdapterServiceImpl();
		byte[] bytesData = adapterService.getBytesData(request, "1");

		// ISO-8859-1 maps each byte 0–255 to exactly one char, so the binary message survives the
		// String round trip; sendRequest encodes it back with the same charset.
		return new String(bytesData, Charset.forName("ISO-8859-1"));
	}

    /**
     * Returns null on a non-200 status or any exception. A new client is built per call, and its
     * connection manager is shut down in finally on every path.
     */
    public static MP_OTARequest sendRequest(String body, String url) {
        MP_OTARequest result;
        HttpClient client = MPRequestUtil.getNewHttpClient();
        try {
            // Sets a process-wide system property on every call, not just for this request.
            System.setProperty("javax.net.debug", "all");
            HttpPost post = new HttpPost(url);
            // Encoding with iso-8859-1 restores exactly the bytes produced by encodeRequest.
            StringEntity requestEntity = new StringEntity(body, "iso-8859-1");
            requestEntity.setContentType("text/html");
            post.setEntity(requestEntity);

            HttpResponse response = client.execute(post);

            int statusCode = response.getStatusLine().getStatusCode();
            // Returns before the entity is read; the finally block still shuts the client down.
            if (statusCode != HttpStatus.SC_OK) {
                Log.e("http status", "" + statusCode);
                return null;
            }
            HttpEntity entity = response.getEntity();
            InputStream inStream = entity.getContent();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies the body in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            String data = new String(outStream.toByteArray(), "iso-8859-1");
            Log.d("receive", data);
            // The bytes go through the same ISO-8859-1 round trip, so receive gets the raw
            // response bytes.
            result = new MPAdapterServiceImpl().receive(data.getBytes("iso-8859-1"));
            // These logs dereference the dispatcher body; if it is null, the generic catch turns
            // the result into null.
            Log.d("applicationID", result.getDispatcherBody().getApplicationID());
            Log.d("messageID", "" + result.getDispatcherBody().getMessageID());
            if (result.getDispatcherBody().getEventID() != null) {
                Log.d("EventID", "" + result.getDispatcherBody().getEventID());
                Log.d("result", "" + result.getDispatcherBody().getResult());
            }


        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException", e);
            result = null;
        } catch (ClientProtocolException e) {
            Log.e(TAG, "ClientProtocolException", e);
            result = null;
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
            result = null;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            result = null;

        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

	/**
	 * Falls back to an empty stream when the request has no application data; a null request
	 * throws NullPointerException.
	 */
	public static OTADecoder decoder(MP_OTARequest result)
			throws MP_AdapterException {
		ByteArrayInputStream bais;
		if (result.getApplicationData() != null) {
			bais = new ByteArrayInputStream(result.getApplicationData());
		} else {
			bais = new ByteArrayInputStream(new byte[] {});
		}

		return new OTADecoder<Object>(bais);
	}

    /**
     * Registers HTTP on port 80 and HTTPS on port 443 behind a thread-safe connection manager with
     * both timeouts. If building this fails, it returns a plain DefaultHttpClient without those
     * timeouts.
     */
    public static HttpClient getNewHttpClient() {
        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            // Only a default; sendRequest's entity names iso-8859-1 itself.
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params,
                    registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            return new DefaultHttpClient();

        }

    }

}
