package com.welreria.telematics.tsgp.otaadapter.asn.utils;

public class BinaryAndHexUtil {

    /** Two hex digits per byte, upper or lower case. */
    public static String bytesToHexString(byte[] bytes, boolean upperCase) {
        String digits = upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits.charAt((b >> 4) & 0x0F)).append(digits.charAt(b & 0x0F));
        }
        return sb.toString();
    }

    /** Reads pairs of hex digits of either case; an odd or non-hex text is refused. */
    public static byte[] hexStringToByte(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex digit at " + 2 * i);
            }
            result[i] = (byte) ((hi << 4) | lo);
        }
        return result;
    }
}
