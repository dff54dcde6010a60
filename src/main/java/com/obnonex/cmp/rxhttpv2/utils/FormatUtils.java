package com.obnonex.cmp.rxhttpv2.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats for the JSON gateway: the APP-SEND-DATE header and the answer bodies.
 */
public class FormatUtils {

    /**
     * The current local time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Parses a JSON answer into clazz; a body that is not JSON of that shape throws IOException.
     */
    public static <T> T jsonToObjectFormat(String json, Class<T> clazz) throws IOException {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }
}
