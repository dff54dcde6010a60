/*
 * Writes one object into the byte buffer held since construction, using the factory's
 * PER/Unaligned encoder, so the caller who supplied the buffer reads the encoded bytes from it.
 */
package com.welreria.telematics.adapter.coder;

import com.welreria.telematics.adapter.asn.CoderFactory;
import com.welreria.telematics.adapter.exception.AdapterException;

import java.io.ByteArrayOutputStream;

public class OTAEncoder<T> {
    private ByteArrayOutputStream outputStream;

    public OTAEncoder(ByteArrayOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public void encode(T object) {
        // Any exception is rethrown as AdapterException with the cause kept, and nothing here
        // resets the buffer, so bytes written before a failure are not removed.
        try {
            CoderFactory.getInstance().newEncoder("PER/Unaligned").encode(object, this.outputStream);
        } catch (Exception e) {
            throw new AdapterException("encoding error!", e);
        }
    }
}
