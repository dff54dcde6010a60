package com.obnonex.roewe.v1.utils;

/**
 * Number to byte conversion for command parameters.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /** The int as four bytes, most significant first. */
    public static byte[] intToByte4(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
