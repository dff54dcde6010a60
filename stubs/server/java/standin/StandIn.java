/*
 * Stand-in for the servers the app talks to (telematics server, app API gateway, map services, web
 * pages, speech upload): one process on 127.0.0.1. Not the real servers; state lives in memory.
 * Port: first argument or system property standin.port, default 18080.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandIn {

    /** One request as the handlers see it: path without duplicate slashes, query, headers, body. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            java.net.URI uri = ex.getRequestURI();
            // "//TAP.Web/..." parses as an authority; put it back into the path
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            path = raw.replaceAll("/{2,}", "/");
            query = parseForm(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** An answer: status, content type, bytes. */
    public static class Resp {
        final int status;
        final String type;
        final byte[] data;

        public Resp(int status, String type, byte[] data) {
            this.status = status;
            this.type = type;
            this.data = data;
        }

        public static Resp text(int status, String type, String text) {
            return new Resp(status, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Resp handle(Req req) throws Exception;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "18080"));
        start(port);
    }

    public static HttpServer start(int port) throws IOException {
        Store store = new Store();
        store.baseUrl = "http://127.0.0.1:" + port + "/";
        Telematics telematics = new Telematics(store);
        AppApi appApi = new AppApi(store);
        MapServices maps = new MapServices();
        WebPages pages = new WebPages(store);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/", ex -> {
            Resp resp;
            try {
                Req req = new Req(ex);
                Handler h;
                if (req.path.startsWith("/TAP.Web/ota.") && !req.path.equals("/TAP.Web/ota.downloadAvatar")) {
                    h = telematics;
                } else if (req.path.startsWith("/api.app/v1/") || req.path.startsWith("/vehicle/btkey/")) {
                    h = appApi;
                } else if (MapServices.serves(req.path)) {
                    h = maps;
                } else {
                    h = pages;
                }
                resp = h.handle(req);
            } catch (Exception e) {
                e.printStackTrace();
                resp = Resp.text(500, "text/plain; charset=UTF-8", String.valueOf(e));
            }
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.data.length == 0 ? -1 : resp.data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(resp.data);
            }
        });
        server.start();
        log("stand-in servers on http://127.0.0.1:" + port + "/ (OTA TAP.Web/ota.mp, ota.mpv20, ota.mpv21; api.app/v1; maps; pages)");
        store.printSeed();
        return server;
    }

    public static void log(String line) {
        System.out.println("[stand-in] " + line);
        System.out.flush();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Parses a=b&c=d (URL-encoded) into an ordered map. */
    public static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                map.put(pair, "");
            }
        }
        return map;
    }
}
