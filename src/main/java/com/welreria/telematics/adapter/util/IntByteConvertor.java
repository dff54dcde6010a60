package com.welreria.telematics.adapter.util;

/** Big-endian (high byte first) conversions between ints and bytes. */
public class IntByteConvertor {

    /** The low 16 bits of value, high byte first: 1024 gives {0x04, 0x00}. */
    public static byte[] intTo2Byte(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static int byte2ToInt(byte[] b) {
        return ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
    }

    public static int byte4ToInt(byte[] b) {
        return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }
}
