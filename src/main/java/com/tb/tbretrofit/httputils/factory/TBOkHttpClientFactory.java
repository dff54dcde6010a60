/*
 * Turns builder settings into an OkHttpClient. The settings are timeouts in seconds, extra
 * interceptors in the order they were added, body logging when debug is set, and, after
 * syncCookie, a cookie jar. The jar stores cookies in the private preference file "tb_cookies",
 * one string set per host, and keeps at most one entry per cookie name. Saving replaces an earlier
 * cookie of the same name. Loading parses the stored strings back against the request URL and
 * drops expired or non-matching ones.
 */
package com.tb.tbretrofit.httputils.factory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient of the tbretrofit requests: timeouts in seconds, added interceptors,
 * request logging in debug, and cookies kept in an xml preference file per host.
 */
public class TBOkHttpClientFactory {

    public static class Builder {

        /**
         * When true, build() adds an interceptor that logs full requests and responses.
         */
        private boolean debug;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Context cookieContext;
        /**
         * Each of the three timeouts defaults to 10 seconds until its setter runs.
         */
        private int timeoutConnection = 10;
        private int timeoutRead = 10;
        private int timeoutWrite = 10;

        public static Builder create() {
            return new Builder();
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Cookies the servers set are saved to the xml preferences and sent back with later
         * requests to the same host.
         */
        public Builder syncCookie(Context context) {
            // Only the application context is kept, so neither the builder nor the jar holds on to
            // an activity.
            this.cookieContext = context.getApplicationContext();
            return this;
        }

        public Builder setTimeout_connection(int seconds) {
            this.timeoutConnection = seconds;
            return this;
        }

        public Builder setTimeout_read(int seconds) {
            this.timeoutRead = seconds;
            return this;
        }

        public Builder setTimeout_write(int seconds) {
            this.timeoutWrite = seconds;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
                    .readTimeout(timeoutRead, TimeUnit.SECONDS)
                    .writeTimeout(timeoutWrite, TimeUnit.SECONDS);
            // Application interceptors run in the order they are added, so the logging interceptor
            // added after them sees the request as they left it.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (debug) {
                // Level.BODY logs headers and bodies of both requests and responses.
                builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            if (cookieContext != null) {
                // Without syncCookie no jar is set and OkHttp's default jar keeps no cookies.
                builder.cookieJar(new XmlCookieJar(cookieContext.getSharedPreferences("tb_cookies", Context.MODE_PRIVATE)));
            }
            return builder.build();
        }
    }

    /**
     * One preference key per host, holding that host's cookies as Set-Cookie strings.
     */
    private static class XmlCookieJar implements CookieJar {

        private final SharedPreferences preferences;

        XmlCookieJar(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // A copy is edited because the set returned by getStringSet must not be modified in
            // place.
            Set<String> stored = new HashSet<>(preferences.getStringSet(url.host(), new HashSet<String>()));
            for (Cookie cookie : cookies) {
                // Any stored entry starting with the same name and "=" is dropped, whatever its
                // path or domain; iterating a copy allows removal from stored during the loop.
                for (String old : new ArrayList<>(stored)) {
                    if (old.startsWith(cookie.name() + "=")) {
                        stored.remove(old);
                    }
                }
                // Cookie.toString gives the Set-Cookie form that Cookie.parse reads back in
                // loadForRequest.
                stored.add(cookie.toString());
            }
            // apply() writes to disk asynchronously; the in-memory preferences change at once.
            preferences.edit().putStringSet(url.host(), stored).apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (String value : preferences.getStringSet(url.host(), new HashSet<String>())) {
                // Parsed against the request URL; parse returns null for a string it cannot read,
                // and that entry is skipped.
                Cookie cookie = Cookie.parse(url, value);
                // Expired cookies are skipped but stay stored; matches checks domain, path and the
                // secure flag against the URL.
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }
}
