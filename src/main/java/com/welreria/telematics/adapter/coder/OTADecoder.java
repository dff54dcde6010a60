/*
 * Reads one object of a caller-chosen class from the stream held since construction, using the
 * factory's PER/Unaligned decoder.
 */
package com.welreria.telematics.adapter.coder;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.exception.AdapterException;

import java.io.InputStream;

public class OTADecoder<T> {
    private InputStream inputStream;

    public OTADecoder(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public T decode(Class<T> clazz) {
        // Every exception from decoding is rethrown as AdapterException, with the original kept as
        // its cause.
        try {
            return CoderFactory.getInstance().newDecoder("PER/Unaligned").decode(this.inputStream, clazz);
        } catch (Exception e) {
            throw new AdapterException("decoding error!", e);
        }
    }
}
