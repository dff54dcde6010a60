/*
 * Sends a GET through a fresh client from BaseClient and returns the reply parsed by getResponse;
 * the content argument is not used, as the GET carries no body.
 */
package com.obnonex.cmp.rxhttpv2.request;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class GetClient extends BaseClient {

    private static final String TAG = "GetClient";

    public GetClient(String className) {
        super(className);
    }

    @Override
    public BaseData sendRequest(String url, String content, Map<String, String> headers) {

        HttpClient httpClient = getNewHttpClient();
        HttpGet httpGet = new HttpGet(url);
        // A null or empty map adds no headers; setHeader replaces any earlier header of the same
        // name, and each pair is logged.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                httpGet.setHeader(h.getKey(), h.getValue());
                LogUtils.printHttpRXV2( "[header] "  + h.getKey() + ":" + h.getValue());
            }
        }
        try {
            HttpResponse httpResp = httpClient.execute(httpGet);
            return getResponse(httpResp);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpClient != null) {
                // Each call builds its own connection manager, so it is shut down here; the body
                // has already been read into the result before this runs.
                httpClient.getConnectionManager().shutdown();
            }
        }
        // Null on any failure, including a null client from getNewHttpClient, which makes execute
        // throw.
        return null;
    }

}
