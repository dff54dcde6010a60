/*
 * Builds telematics dispatcher requests, sends them over HTTP and parses the replies.
 * encodeRequest combines the fixed header from getDispatcherHeader, the body from
 * getDispatcherBody and the encoded payload, serializes the whole request to bytes, and maps those
 * bytes into a String with ISO-8859-1. sendRequest turns that String back into the same bytes,
 * posts them through a per-call client from getNewHttpClient, buffers the whole reply and parses
 * it into an MP_OTARequest. It returns null on a non-200 status or any exception. decoder then
 * opens the reply's application data for reading. ISO-8859-1 is used in both directions because it
 * maps each byte value 0–255 to one char and back, so binary data survives the String round trip.
 */
package com.obnonex.roewe.v1.mputil;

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
import java.nio.charset.Charset;
import java.security.KeyStore;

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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class MPRequestUtilV2 {
	protected static final String TAG = MPRequestUtilV2.class.getSimpleName();

	/**
	 * Socket read timeout in milliseconds (30 s); getNewHttpClient applies it to each client it
	 * builds.
	 */
	private static final int SO_TIMEOUT = 30000;
	/**
	 * Connection-establishment timeout in milliseconds (5 s), applied next to SO_TIMEOUT in
	 * getNewHttpClient.
	 */
	private static final int REQUEST_TIMEOUT = 5000;

	/**
	 * Each call builds a new header with the same constant values, so a caller can change its copy
	 * without affecting other requests.
	 */
	public static MP_DispatcherHeader getDispatcherHeader() {
		MP_DispatcherHeader header = new MP_DispatcherHeader();
		// 是否加密
		header.setDispatcherBodyEncoding(0);
		// 版本号
		header.setProtocolVersion(17);
		// 安全设置
		header.setSecurityContext(0);

		return header;
	}

	/**
	 * Any null userId, vin, eventId or token leaves the matching field unset instead of storing
	 * null, while applicationId is set even when null. The message ID, counters, SIM and ICC
	 * values, encoding, data protocol version 513 and test flag 2 are constants. The application
	 * data length is left for encodeRequest to fill in.
	 */
	public static MP_DispatcherBody getDispatcherBody(String applicationId, String userId, String vin, Long eventId,
			String token) {

		MP_DispatcherBody body = new MP_DispatcherBody();

		if (userId != null) {
			body.setUid(userId);
		}
		body.setApplicationID(applicationId);

		if (vin != null) {
		    body.setVin(vin);
		}

		if (eventId != null) {
			body.setEventID(eventId);
		}

		if (token != null) {
			body.setToken(token);
		}

		// Whole seconds since the epoch: the division truncates, so 12345678 ms becomes 12345.
		body.setEventCreationTime(System.currentTimeMillis() / 1000);
		body.setMessageID(1);

		//TODO 获取设备sim卡id
		body.setSimInfo("1234567891234567890");

		// Every request gets downlink 0 and uplink 1; there is no counter kept between calls.
		MessageCounter messageCounter = new MessageCounter();
		messageCounter.setDownlinkCounter(0);
		messageCounter.setUplinkCounter(1);
		body.setMessageCounter(messageCounter);

		DataEncodingType applicationDataEncoding = new DataEncodingType();
		applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
		body.setApplicationDataEncoding(applicationDataEncoding);
		body.setApplicationDataProtocolVersion(513);
		body.setTestFlag(2);
		//iccid 设备标识
		body.setIccID("12345678901234567890");

		return body;
	}

	/**
	 * The payload object goes through OTAEncoder and becomes the application data; header and body
	 * come from the two builders above. The returned String is meant to be passed as source to
	 * sendRequest.
	 */
	public static String encodeRequest(Object param, String applicationId, String userId, String vin, Long eventId,
			String token) {
		MP_OTARequest req = new MP_OTARequest();

		MP_DispatcherHeader header = getDispatcherHeader();
		req.setDispatcherHeader(header);

		MP_DispatcherBody body = getDispatcherBody(applicationId, userId, vin, eventId, token);
		req.setDispatcherBody(body);

		// With a payload, the encoder's bytes become the application data and their count becomes
		// the length field, so a 12-byte encoding sets the length to 12L.
		if (param != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			OTAEncoder<Object> encoder = new OTAEncoder<Object>(out);
			encoder.encode(param);
			byte[] data = out.toByteArray();

			req.setApplicationData(data);
			req.getDispatcherBody().setApplicationDataLength((long) data.length);
		} else {
			// With no payload, the application data is an empty array and the length field is not
			// set here.
			req.setApplicationData(new byte[0]);
		}
		MPAdapterServiceImpl service = new MPAdapterServiceImpl();

		byte[] dataOfReq = service.getBytesData(req, "1");

		// Each byte becomes the char with the same value, so sendRequest gets back the exact bytes
		// by encoding with the same charset.
		return new String(dataOfReq, Charset.forName("iso-8859-1"));
	}

	/**
	 * Posts the encoded request to url and returns the parsed reply, or null on a non-200 status
	 * or any exception. Each call builds its own client and shuts it down in finally, so no
	 * connections are reused across calls.
	 */
	@SuppressWarnings("deprecation")
	public static MP_OTARequest sendRequest(String source, String url) {

		HttpClient httpclient = null;
		try {
			System.setProperty("javax.net.debug", "all");
			httpclient = getNewHttpClient();
			HttpPost httppost = new HttpPost(url);

			LogUtils.printHttp("MPRequestUtilV2: http请求 加密后参数source="+url +"--"+source );
			// StringEntity encodes source with ISO-8859-1, which undoes the conversion made in
			// encodeRequest.
			StringEntity se = new StringEntity(source, "iso-8859-1");
			se.setContentType("text/html");
			httppost.setEntity(se);
			HttpResponse resp = httpclient.execute(httppost);
			int code = resp.getStatusLine().getStatusCode();
			// Any status except 200, including other 2xx codes, returns null without reading the
			// body; the finally block still shuts the client down.
			if (code != 200) {
				Log.e("http status", code + "");
				return null;
			}
			// Reads in 1024-byte chunks until read returns -1, so the whole body is buffered
			// before parsing; a 2500-byte body takes reads of 1024, 1024 and 452 bytes.
			InputStream is = resp.getEntity().getContent();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] temp = new byte[1024];
			int len;
			while ((len = is.read(temp)) != -1) {
				output.write(temp, 0, len);
			}
			// Decoding and then encoding with ISO-8859-1 returns the original bytes unchanged;
			// receive parses them into the reply object.
			String result = new String(output.toByteArray(), "iso-8859-1");
			MPAdapterServiceImpl service = new MPAdapterServiceImpl();
			MP_OTARequest res = service.receive(result.getBytes("iso-8859-1"));

			// 打印收到的消息
			Log.d("applicationID", res.getDispatcherBody().getApplicationID());
			Log.d("messageID", res.getDispatcherBody().getMessageID() + "");
			// The event ID and result are logged only when the reply carries an event ID.
			if (res.getDispatcherBody().getEventID() != null) {
				Log.d("EventID", res.getDispatcherBody().getEventID() + "");
				Log.d("result", res.getDispatcherBody().getResult() + "");
			}

			return res;
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "UnsupportedEncodingException", e);
		} catch (ClientProtocolException e) {
			Log.e(TAG, "ClientProtocolException", e);
		} catch (IOException e) {
			Log.e(TAG, "IOException", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
			// Runs on success, on a non-200 status and on failure alike, releasing this call's
			// connection manager.
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		// Reached only after a caught exception. The specific IOException subclasses are caught
		// before IOException and Exception, but all of them end here, so callers see null whatever
		// the cause.
		return null;
	}
	/**
	 * 请求指定URL
	 * @param context
	 * @param source   请求参数
	 * @param url      请求地址
	 * @return 解析后的响应，失败时为null
	 */

	public static MP_OTARequest sendRequest(Context context,String source, String url) {

		// Follows the same steps and return rules as the two-argument sendRequest.
		HttpClient httpclient = null;
		try {
			System.setProperty("javax.net.debug", "all");
			httpclient = getNewHttpClient();
			HttpPost httppost = new HttpPost(url);

			LogUtils.printHttp("MPRequestUtilV2: http请求 加密后参数source="+url +"--"+source );
			StringEntity se = new StringEntity(source, "iso-8859-1");
			se.setContentType("text/html");
			httppost.setEntity(se);
			HttpResponse resp = httpclient.execute(httppost);
			int code = resp.getStatusLine().getStatusCode();
			if (code != 200) {
				Log.e("http status", code + "");
				return null;
			}
			InputStream is = resp.getEntity().getContent();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] temp = new byte[1024];
			int len;
			while ((len = is.read(temp)) != -1) {
				output.write(temp, 0, len);
			}
			String result = new String(output.toByteArray(), "iso-8859-1");
			MPAdapterServiceImpl service = new MPAdapterServiceImpl();
			MP_OTARequest res = service.receive(result.getBytes("iso-8859-1"));

			// 打印收到的消息
			Log.d("applicationID", res.getDispatcherBody().getApplicationID());
			Log.d("messageID", res.getDispatcherBody().getMessageID() + "");
			if (res.getDispatcherBody().getEventID() != null) {
				Log.d("EventID", res.getDispatcherBody().getEventID() + "");
				Log.d("result", res.getDispatcherBody().getResult() + "");
			}

			return res;
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "UnsupportedEncodingException", e);
		} catch (ClientProtocolException e) {
			Log.e(TAG, "ClientProtocolException", e);
		} catch (IOException e) {
			Log.e(TAG, "IOException", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception", e);
		} finally {
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return null;
	}

	/**
	 * Wraps the reply's application data in a stream for OTADecoder and reads from the first byte.
	 * Null data becomes an empty stream, so the decoder is never built on null; res itself must
	 * not be null.
	 */
	public static OTADecoder decoder(MP_OTARequest res) throws MP_AdapterException {
		ByteArrayInputStream input = null;

		if (res.getApplicationData() != null) {
			input = new ByteArrayInputStream(res.getApplicationData());
		} else {
			input = new ByteArrayInputStream(new byte[] {});
		}

		return new OTADecoder<Object>(input);
	}

	/**
	 * Asks the HttpsURLConnection default verifier on every call, so it follows whatever default
	 * is installed at that time.
	 */
	static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(String s, SSLSession sslSession) {
			HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
			return hv.verify(s, sslSession);
		}
	};

	/**
	 * Registers plain sockets for http on port 80 and MPSSLSocketFactoryEx, built over a newly
	 * initialized key store, for https on port 443. It also sets HTTP/1.1 and both timeouts, all
	 * behind a thread-safe connection manager. If any setup step throws, it returns a plain
	 * DefaultHttpClient without these timeouts or scheme settings.
	 */
	public static HttpClient getNewHttpClient() {
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			SSLSocketFactory sf = new MPSSLSocketFactoryEx(trustStore);
			// This is the verifier class from the rxhttpv2 request package, not the static
			// hostnameVerifier field above.
			sf.setHostnameVerifier(new com.obnonex.cmp.rxhttpv2.request.HostnameVerifier());

			HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			// This charset is only a default for entities that name none; the request bytes are
			// already encoded by the StringEntity in sendRequest.
			HttpProtocolParams.setContentCharset(params, "UTF-8");

			HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

			return new DefaultHttpClient(ccm, params);
		} catch (Exception e) {
			return new DefaultHttpClient();
		}
	}

}
