package com.welreria.telematics.tsgp.otaadapter.asn.codec;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;

import java.io.ByteArrayOutputStream;

public class OTAEncoder<T> {
    private ByteArrayOutputStream outputStream;

    public OTAEncoder(ByteArrayOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Writes the PER unaligned encoding into the stream given at construction, and the caller
     * reads the bytes back from it. Any failure is rethrown as IllegalStateException.
     */
    public void encode(T object) {
        try {
            CoderFactory.getInstance().newEncoder("PER/Unaligned").encode(object, this.outputStream);
        } catch (Exception e) {
            throw new IllegalStateException("encoding error!", e);
        }
    }
}
