package com.welreria.telematics.tsgp.otaadapter.asn.codec;

import com.welreria.telematics.tsgp.otaadapter.asn.coders.ElementInfo;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.per.PERUnalignedEncoder;
import com.welreria.telematics.tsgp.otaadapter.asn.utils.BitArrayOutputStream;

import java.io.ByteArrayOutputStream;

public class OTAEncoder<T> {
    private ByteArrayOutputStream outputStream;

    public OTAEncoder(ByteArrayOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /**
     * Writes the PER unaligned encoding into the stream given at construction, and the caller
     * reads the bytes back from it. Any failure is rethrown as IllegalStateException.
     * The runtime's encode() refuses an element whose counted size is 0, which is what it counts for
     * a SEQUENCE of fixed-size strings only (PINVerificationReq), although it wrote their bits; so the
     * element is encoded through encodePreparedElement and the bits are copied out as encode() does.
     */
    public void encode(T object) {
        try {
            BitArrayOutputStream bits = new BitArrayOutputStream();
            ElementInfo info = new ElementInfo();
            info.setAnnotatedClass(object.getClass());
            new PERUnalignedEncoder().encodePreparedElement(object, bits, info);
            bits.writeTo(this.outputStream);
        } catch (Exception e) {
            throw new IllegalStateException("encoding error!", e);
        }
    }
}
