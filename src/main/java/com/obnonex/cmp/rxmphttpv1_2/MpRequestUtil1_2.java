/*
 * Builds, sends and decodes MP v1.2 OTA messages over HTTP. encodeRequestParams fills a dispatcher
 * header and body with fixed protocol values plus the caller's identifiers, encodes the optional
 * payload with OTAEncoder, serializes the whole request through MPAdapterServiceImpl and returns
 * the bytes as an ISO-8859-1 string. sendRequest posts that string, turns a non-200 status into a
 * synthetic response, and otherwise parses the reply back into an MP_OTARequest. decoder wraps a
 * response payload for decoding, and processError maps result codes to token handling or an error
 * toast.
 */
package com.obnonex.cmp.rxmphttpv1_2;

import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.service.MyDns;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.JsonUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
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
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class MpRequestUtil1_2 {

    private static final String TAG = "MpRequestUtil1_2";

    /**
     * Returns the serialized request as a string so it can be passed around and written back byte
     * for byte by sendRequest; a null data gives a request with an empty payload.
     */
    public static <T> String encodeRequestParams(T data, String applicationId,
                                                 String messgaeId,
                                                 String vin, String uid, String token) {
        // Logs the payload as JSON with the application ID, VIN and uid; the token is not logged.
        LogUtils.e(TAG, JsonUtil.toString(data) +
                "\napplicationId= " + applicationId +
                ",vin= " + vin +
                ",uid=" + uid);

        MP_OTARequest request = new MP_OTARequest();
        MP_DispatcherHeader dispatcherHeader = new MP_DispatcherHeader();
        dispatcherHeader.setDispatcherBodyEncoding(0);
        dispatcherHeader.setSecurityContext(0);
        dispatcherHeader.setProtocolVersion(18);
        request.setDispatcherHeader(dispatcherHeader);

        MP_DispatcherBody dispatcherBody = new MP_DispatcherBody();
        MessageCounter messageCounter = new MessageCounter();
        messageCounter.setDownlinkCounter(0);
        messageCounter.setUplinkCounter(1);
        dispatcherBody.setMessageCounter(messageCounter);
        dispatcherBody.setApplicationID(applicationId);
        // Integer.valueOf throws NumberFormatException when messgaeId is null or not a decimal
        // integer, before anything is serialized.
        dispatcherBody.setMessageID(Integer.valueOf(messgaeId));

        dispatcherBody.setVin(vin);
        dispatcherBody.setUid(uid);
        dispatcherBody.setToken(token);
        // Integer division drops the milliseconds, so a clock reading of 12,999 ms is stored as 12
        // seconds.
        dispatcherBody.setEventCreationTime(System.currentTimeMillis() / 1000);

        DataEncodingType applicationDataEncoding = new DataEncodingType();
        applicationDataEncoding.setValue(DataEncodingType.EnumType.perUnaligned);
        dispatcherBody.setApplicationDataEncoding(applicationDataEncoding);
        dispatcherBody.setApplicationDataProtocolVersion(513);
        dispatcherBody.setIccID("12345678901234567890");
        dispatcherBody.setTestFlag(2);

        request.setDispatcherBody(dispatcherBody);

        // Payload and length field are set together so they always agree; for example, a 37-byte
        // encoding gives length 37, and no data gives an empty array with length 0.
        if (data != null) {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            OTAEncoder<T> encoder = new OTAEncoder<>(baos);
            encoder.encode(data);
            byte[] applicationData = baos.toByteArray();

            request.setApplicationData(applicationData);
            dispatcherBody.setApplicationDataLength((long) applicationData.length);
        } else {
            request.setApplicationData(new byte[0]);
            dispatcherBody.setApplicationDataLength(0L);
        }

        byte[] sendBuffer = new MPAdapterServiceImpl().getBytesData(request, "1");

        // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so the string holds the binary
        // request losslessly; a multi-byte charset such as UTF-8 would change bytes above 0x7F.
        String source = new String(sendBuffer, Charset.forName("iso-8859-1"));
        return source;
    }


    /**
     * Blocks the calling thread while the call executes; network and parse exceptions propagate to
     * the caller.
     */
    public static MP_OTARequest sendRequest(String source) throws Exception {
        RequestBody requestBody = new RequestBody() {

            @Override
            public MediaType contentType() {
                // Only the Content-Type header uses this value; the body itself is the raw binary
                // request.
                return MediaType.parse("text/html");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Writing with the same charset used in encodeRequestParams reproduces the
                // original serialized bytes.
                sink.writeString(source, Charset.forName("iso-8859-1"));
            }
        };
        Request request = new Request.Builder().post(requestBody).url(Config.BASE_URL).build();
        Response response = HttpClintUtil.getClient().newCall(request).execute();

        // Any status other than 200, including other 2xx codes, yields a response whose body
        // carries only the result CODE_SERVICE_IS_NOT_AVAIBALE (-208); the response is closed here
        // because its body is never read.
        if (response.code() != 200) {
            MP_OTARequest mp_otaRequest = new MP_OTARequest();
            MP_DispatcherBody mp_dispatcherBody = new MP_DispatcherBody();
            mp_dispatcherBody.setResult(RxMPHttpFactoryV12.CODE_SERVICE_IS_NOT_AVAIBALE);
            mp_otaRequest.setDispatcherBody(mp_dispatcherBody);
            response.close();
            return mp_otaRequest;
        }
        // bytes() reads the whole body, and decoding as ISO-8859-1 then re-encoding with the same
        // charset gives back the same bytes, so the string serves logging without altering the
        // data.
        String message = new String(response.body().bytes(), "iso-8859-1");
        LogUtils.d(TAG, "sendRequest result:" + message);

        return new MPAdapterServiceImpl().receive(message.getBytes(Charset.forName("iso-8859-1")));
    }

    /**
     * A request without application data gets a decoder over an empty stream rather than null.
     */
    public static <T> OTADecoder<T> decoder(MP_OTARequest otaRequest) throws MP_AdapterException {
        byte[] asn1DecodeDataByte = null;
        ByteArrayInputStream bais;
        if (otaRequest.getApplicationData() != null) {
            asn1DecodeDataByte = otaRequest.getApplicationData();
            bais = new ByteArrayInputStream(asn1DecodeDataByte);
        } else {
            bais = new ByteArrayInputStream(new byte[0]);
        }
        return new OTADecoder<>(bais);
    }

    /**
     * Codes 2, 3 and 7 go to AppUtils.token unless the "is_get_firebase_504" flag is set; -202 and
     * -208 show the service-unavailable string; -201, -203, -204 and 15016 show network_abnormal;
     * any other code shows the throwable's message. For example, code 3 with the flag set leaves
     * isTokenError false and shows network_abnormal.
     */
    public static void processError(Throwable throwable, int code) {
        boolean isTokenError = false;
        boolean isDefaultMsg = true;

        int resId = R.string.network_abnormal;


        switch (code) {
            case 2:
            case 3:
            case 7:
                if (!SPUtils.getInstance().getBoolean("is_get_firebase_504")) {
                    LogUtils.e(TAG, "onFailed: token invalid");
                    AppUtils.token(throwable);
                    isTokenError = true;
                }
                break;
            case -201:
            case -203:
            case -204:
                break;
            case -202:
            case -208:
                resId = R.string.the_service_is_not_available_please_try_again_later;
                break;
            case 15016:
                if (SPUtils.getInstance().getBoolean("key_login_myfire")) {
                    // When the stored "key_login_myfire" flag is true, code 15016 shows nothing at
                    // all.
                    return;
                }
                break;
            default:
                isDefaultMsg = false;
                break;
        }

        if (isTokenError) {
            LogUtils.e(TAG, "processError: tokenNotAvailable");
        } else if (isDefaultMsg) {
            ToastFlash.showError(resId);
        } else {
            ToastFlash.showError(throwable.getMessage());
        }

    }

    /**
     * Holds one lazily built client, reused for every sendRequest, with 15-second connect, read
     * and write timeouts and MyDns for name resolution.
     */
    private static class HttpClintUtil {
        private static OkHttpClient httpClient;

        private static OkHttpClient getClient() {
            if (httpClient == null) {
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(15000, TimeUnit.MILLISECONDS)
                        .readTimeout(15000, TimeUnit.MILLISECONDS)
                        .writeTimeout(15000, TimeUnit.MILLISECONDS)
                        .dns(new MyDns())
                        .build();
            }
            return httpClient;
        }
    }

}
