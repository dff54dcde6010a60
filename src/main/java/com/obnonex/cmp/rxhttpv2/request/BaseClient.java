/*
 * Shared base for the request clients: the constructor picks the class JSON replies are mapped to,
 * getNewHttpClient builds a fresh Apache client with 20 second timeouts and http and https
 * schemes, and getResponse turns a reply into a BaseData. Each subclass shown has sendRequest call
 * getNewHttpClient, execute its request, hand the reply to getResponse, then shut the client down.
 * The charset field is used both for request bodies in subclasses and for decoding replies here.
 */
package com.obnonex.cmp.rxhttpv2.request;

import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.utils.FormatUtils;
import com.obnonex.cmp.rxhttpv2.utils.MPSSLSocketFactoryEx;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.IOException;
import java.security.KeyStore;

import org.apache.http.HttpResponse;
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
import org.apache.http.util.EntityUtils;
import org.apache.http.util.TextUtils;

/**
 * desc:请求基类
 */
public abstract class BaseClient implements INetWorkRequest{

    private static final String TAG = "BaseClient";
    private final int REQUEST_TIMEOUT = 20 * 1000;// 设置请求超时20秒钟
    private final int SO_TIMEOUT = 20 * 1000;  // 设置等待数据超时时间20秒钟
    /**
     * Target type for parsing; stays null when Class.forName fails in the constructor, which makes
     * getResponse return null for every 200 reply.
     */
    public Class clazz = null;

    protected String charset = "utf-8";

    /**
     * A null or empty name falls back to BaseData; a name that cannot be loaded is only printed.
     */
    public BaseClient(String className) {
        try {
            if (!TextUtils.isEmpty(className)) {
                clazz = Class.forName(className);
            }else{
                clazz = BaseData.class;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void encryptionRequest() {}

    public void decodeResponse() {}

    /**
     * 创建一个的HttpClient
     */
    public HttpClient getNewHttpClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore
                    .getDefaultType());
            // Loading with a null stream and password gives an empty store, which is only passed
            // to the socket factory used for https.
            trustStore.load(null, null);

            SSLSocketFactory sf = new MPSSLSocketFactoryEx(trustStore);

            sf.setHostnameVerifier(new HostnameVerifier());
            // 设置参数
            HttpParams params = new BasicHttpParams();
            // Connect timeout of 20 * 1000 ms = 20 seconds to open a connection; SO_TIMEOUT below
            // bounds each wait for reply data.
            HttpConnectionParams.setConnectionTimeout(params, REQUEST_TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
            // 支持https还是http,HTTP默认端口80，HTTPS默认端口443
            SchemeRegistry schReg = new SchemeRegistry();
            schReg.register(new Scheme("http", PlainSocketFactory
                    .getSocketFactory(), 80));
            schReg.register(new Scheme("https", sf, 443));
            ClientConnectionManager conMgr = new ThreadSafeClientConnManager(
                    params, schReg);
            return new DefaultHttpClient(conMgr, params);
        } catch (Exception e) {
            // Any setup failure yields null; callers then throw on execute and return null from
            // their own catch.
            LogUtils.printDebug("getNewHttpClient:" + e.getMessage());
            return null;
        }
    }

    /**
     * 接受接口返回的数据集和对应的class，转换为BaseData来返回
     */
    public BaseData getResponse(HttpResponse response) {

        try {
            LogUtils.printHttpRXV2("http返回状态码code = " + response.getStatusLine().getStatusCode());

            // Any status other than 200, 201 or 204 included, gives a BaseData holding only the
            // service-unavailable code, and the body is not read.
            if (response.getStatusLine().getStatusCode() != 200) {
                BaseData baseData = new BaseData();
                baseData.setCode(RxHttpFactory.CODE_SERVICE_IS_NOT_AVAIBALE);
                return baseData;
            }
            // Reads the whole body as text in charset; this must finish before the caller's
            // finally shuts the connection manager down.
            String json = EntityUtils.toString(response.getEntity(), charset);

            LogUtils.printHttpRXV2(json);

            if (clazz != null) {
                // The parsed object is cast to BaseData, so clazz must be BaseData or a subclass
                // of it.
                return (BaseData) FormatUtils.jsonToObjectFormat(json, clazz);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when clazz is null or reading the body threw IOException.
        return null;
    }

}
