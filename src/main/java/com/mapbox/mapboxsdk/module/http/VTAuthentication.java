/*
 * Holds one shared instance that lazily turns the Base64 text from the account manager's
 * getRawPublicKey into an RSA public key and keeps it for later calls.
 */
package com.mapbox.mapboxsdk.module.http;

import android.util.Base64;

import com.weldazo.services.account.MapmyIndiaAccountManager;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

class VTAuthentication {
    private static final VTAuthentication ourInstance = new VTAuthentication();

    private VTAuthentication() {
    }

    public static VTAuthentication getInstance() {
        return ourInstance;
    }

    /**
     * Stays null until a parse succeeds. A failed parse leaves it null, so the next getKey call
     * tries again.
     */
    private PublicKey publicKey = null;

    PublicKey getKey() {
        // Once a key is cached, later calls skip this block. Returns null while the account
        // manager has no raw key.
        if (publicKey == null && MapmyIndiaAccountManager.getInstance().getRawPublicKey() != null) {
            try {
                byte[] rawKey = Base64.decode(MapmyIndiaAccountManager.getInstance().getRawPublicKey(), Base64.NO_WRAP);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                // The decoded bytes must be a DER-encoded X.509 SubjectPublicKeyInfo, the form
                // X509EncodedKeySpec expects. Anything else ends in InvalidKeySpecException.
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(rawKey);
                // Return a key object for use in encrypt/decrypt operations.
                publicKey = keyFactory.generatePublic(publicKeySpec);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            }
        }
        return publicKey;
    }
}
