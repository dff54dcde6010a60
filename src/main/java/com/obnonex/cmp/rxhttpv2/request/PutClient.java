/*
 * Sends a PUT with an optional text body through a fresh client from BaseClient and returns the
 * reply parsed by getResponse, or null when the request throws.
 */
package com.obnonex.cmp.rxhttpv2.request;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.TextUtils;

public class PutClient extends BaseClient {

    private static final String TAG = "PutClient";

    public PutClient(String className) {
        super(className);
    }

    @Override
    public BaseData sendRequest(String url, String content , Map<String,String> headers) {

        HttpClient httpClient = getNewHttpClient();
        HttpPut httpPut = new HttpPut(url);
        // Each header is set, replacing any same-named one, and logged; a null or empty map adds
        // none.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                httpPut.setHeader(h.getKey(), h.getValue());
                LogUtils.printHttpRXV2( "[header] " + h.getKey() + ":" + h.getValue());
            }
        }
        // Null or empty content sends the PUT without a body.
        if (!TextUtils.isEmpty(content)) {
            // The body is encoded in charset, and the entity's content encoding carries the same
            // name.
            StringEntity stringEntity = new StringEntity(content, charset);
            stringEntity.setContentEncoding(charset);
            httpPut.setEntity(stringEntity);
        }
        try {
            HttpResponse httpResp = httpClient.execute(httpPut);
            return getResponse(httpResp);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpClient != null) {
                // Shut down after the reply has been read, since each call gets its own connection
                // manager.
                httpClient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

}
