/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lower-case hex characters.
 */
package com.obnonex.cmp.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a text (UTF-8), as lower-case hex.
 */
public class SHA256Util {

    private SHA256Util() {
    }

    public static String getSHA256StrJava(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The 0xff mask turns the signed byte into 0 to 255, so -1 prints as ff, and %02x
                // pads values below 16, e.g. 10 becomes 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
