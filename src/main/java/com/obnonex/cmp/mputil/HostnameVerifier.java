/*
 * Adapts Apache HttpClient's hostname verifier interface. The socket, certificate and name-list
 * overloads delegate to the library's browser-compatible verifier, and the session overload
 * delegates to the default verifier of HttpsURLConnection.
 */
package com.obnonex.cmp.mputil;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class HostnameVerifier implements X509HostnameVerifier {
    /**
     * A single static delegate is shared by all instances; the three void overloads report a
     * mismatch by throwing, as this delegate does.
     */
    private static final X509HostnameVerifier DEFAULT_VERIFIER =
            SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;

    @Override
    public void verify(String s, SSLSocket sslSocket) throws IOException {
        DEFAULT_VERIFIER.verify(s, sslSocket);
    }

    @Override
    public void verify(String s, X509Certificate x509Certificate) throws SSLException {
        DEFAULT_VERIFIER.verify(s, x509Certificate);
    }

    @Override
    public void verify(String s, String[] strings, String[] strings2) throws SSLException {
        DEFAULT_VERIFIER.verify(s, strings, strings2);
    }

    /**
     * Unlike the other overloads, this returns a boolean and does not use DEFAULT_VERIFIER, so its
     * result follows the platform's default verifier rather than the Apache one.
     */
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
