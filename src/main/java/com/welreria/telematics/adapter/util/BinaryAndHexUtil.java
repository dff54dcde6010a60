package com.welreria.telematics.adapter.util;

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

    public static byte[] readBytes(String file) {
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static String readString(String file) {
        return new String(readBytes(file));
    }

    public static void write(byte[] data, String file) throws java.io.IOException {
        java.nio.file.Files.write(java.nio.file.Paths.get(file), data);
    }

    public static void write(String text, String file) throws java.io.IOException {
        write(text.getBytes(), file);
    }
}
