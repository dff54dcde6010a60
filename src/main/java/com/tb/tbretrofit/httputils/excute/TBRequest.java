package com.tb.tbretrofit.httputils.excute;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;

import retrofit2.Callback;

/**
 * Entry point of the tbretrofit requests: TBRequest.create().postFileToTrue(...).
 */
public class TBRequest extends TBRequestExecute {

    public static TBRequest create() {
        return new TBRequest();
    }

    /**
     * Uploads the files, of the given media type (e.g. "audio/wav"), to the speech service.
     */
    public void postFileToTrue(String url, List<File> files, String mediaType, Callback<String> callback) {
        postFilesToTrue(url, null, files, MediaType.parse(mediaType), callback);
    }
}
