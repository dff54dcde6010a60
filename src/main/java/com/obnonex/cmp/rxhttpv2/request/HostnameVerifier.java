/*
 * Checks hostnames for the https scheme set up in BaseClient.getNewHttpClient: the three
 * X509HostnameVerifier overloads pass straight to Apache's browser-compatible verifier, while the
 * SSLSession overload from the JSSE interface asks the default verifier of HttpsURLConnection.
 */
package com.obnonex.cmp.rxhttpv2.request;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class HostnameVerifier implements X509HostnameVerifier {

    private static final X509HostnameVerifier DELEGATE =
            SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;

    @Override
    public void verify(String host, SSLSocket ssl) throws IOException {
        DELEGATE.verify(host, ssl);
    }

    @Override
    public void verify(String host, X509Certificate cert) throws SSLException {
        DELEGATE.verify(host, cert);
    }

    @Override
    public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        DELEGATE.verify(host, cns, subjectAlts);
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {

        // Unlike the overloads above, this one reports a mismatch by returning false rather than
        // throwing.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
