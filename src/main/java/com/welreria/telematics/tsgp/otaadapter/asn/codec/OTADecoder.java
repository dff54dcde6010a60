package com.welreria.telematics.tsgp.otaadapter.asn.codec;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;

import java.io.InputStream;

public class OTADecoder<T> {
    private InputStream inputStream;

    public OTADecoder(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Reads one PER unaligned value of clazz from the stream given at construction. Any failure is
     * rethrown as IllegalStateException.
     */
    public T decode(Class<T> clazz) {
        try {
            return CoderFactory.getInstance().newDecoder("PER/Unaligned").decode(this.inputStream, clazz);
        } catch (Exception e) {
            throw new IllegalStateException("decoding error!", e);
        }
    }
}
