/*
 * Stand-in for the map REST services com.weldazo.services calls (auth token, autosuggest, nearby,
 * reverse geocode, directions). Not the real service: answers are computed from the stand-in's own
 * small place list (Places).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves each map request from the local place list, picking the answer by which keyword the
 * lower-cased path contains rather than by exact route, and returns the result as a JSON body.
 */
public class MapServices implements StandIn.Handler {

    private static final String JSON = "application/json; charset=UTF-8";

    static boolean serves(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.startsWith("/map/") || p.contains("oauth/token") || p.contains("autosuggest") || p.contains("nearby")
            || p.contains("rev_geocode") || p.contains("/route") || p.contains("directions");
    }

    @Override
    public StandIn.Resp handle(StandIn.Req req) {
        Map<String, String> q = req.query;
        if ("POST".equals(req.method) && req.body.length > 0 && !req.bodyText().trim().startsWith("{")) {
            q.putAll(StandIn.parseForm(req.bodyText()));
        }
        String p = req.path.toLowerCase(Locale.ROOT);
        JsonObject out;
        if (p.contains("oauth/token")) {
            // Any non-empty client_id and client_secret get a fresh random token here, while a
            // real OAuth token endpoint rejects credentials it does not know.
            if (isEmpty(q.get("client_id")) || isEmpty(q.get("client_secret"))) {
                return StandIn.Resp.text(401, JSON, "{\"error\":\"invalid_client\"}");
            }
            out = new JsonObject();
            out.addProperty("access_token", Store.randomHex(8) + "-" + Store.randomHex(4) + "-" + Store.randomHex(4) + "-" + Store.randomHex(12));
            out.addProperty("token_type", "bearer");
            out.addProperty("expires_in", 86400);
            out.addProperty("scope", "READ");
            out.addProperty("client_id", q.get("client_id"));
        } else if (p.contains("autosuggest")) {
            out = autosuggest(first(q, "query", "q"), point(q, "location"));
        } else if (p.contains("nearby")) {
            out = nearby(first(q, "keywords", "keyword"), point(q, "refLocation"), intOf(q.get("page"), 1), intOf(q.get("radius"), 0));
        } else if (p.contains("rev_geocode")) {
            double[] at = point(q, "location");
            if (at == null) {
                return StandIn.Resp.text(400, JSON, "{\"responseCode\":400,\"error\":\"lat/lng required\"}");
            }
            out = reverse(at);
        } else {
            String last = req.path.substring(req.path.lastIndexOf('/') + 1);
            try {
                last = java.net.URLDecoder.decode(last, "UTF-8");
            } catch (Exception ignored) {
            }
            out = directions(last);
            if (out == null) {
                return StandIn.Resp.text(400, JSON, "{\"code\":\"InvalidInput\",\"message\":\"coordinates lon,lat;lon,lat\"}");
            }
        }
        return new StandIn.Resp(200, JSON, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject autosuggest(String query, double[] at) {
        String text = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        List<Places.Place> hits = new ArrayList<>();
        for (Places.Place pl : Places.ALL) {
            if (!text.isEmpty() && (pl.name.toLowerCase(Locale.ROOT).contains(text) || pl.address.toLowerCase(Locale.ROOT).contains(text))) {
                hits.add(pl);
            }
        }
        sortByDistance(hits, at);
        JsonArray arr = new JsonArray();
        for (Places.Place pl : hits) {
            JsonObject o = place(pl, at);
            o.addProperty("type", "POI");
            arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("suggestedLocations", arr);
        return out;
    }

    private JsonObject nearby(String keywords, double[] at, int page, int radius) {
        if (at == null) {
            at = new double[]{Places.ALL.get(0).lat, Places.ALL.get(0).lon};
        }
        List<Places.Place> hits = new ArrayList<>();
        String[] words = keywords == null ? new String[0] : keywords.split(";");
        for (Places.Place pl : Places.ALL) {
            boolean match = words.length == 0;
            for (String w : words) {
                String t = w.trim();
                if (!t.isEmpty() && (pl.in(t) || pl.name.toLowerCase(Locale.ROOT).contains(t.toLowerCase(Locale.ROOT)))) {
                    match = true;
                }
            }
            if (match && (radius <= 0 || Places.distance(at[0], at[1], pl.lat, pl.lon) <= radius)) {
                hits.add(pl);
            }
        }
        sortByDistance(hits, at);
        int pageSize = 10;
        List<Places.Place> shown = Store.page(hits, (long) (page - 1) * pageSize + 1, (long) page * pageSize);
        JsonArray arr = new JsonArray();
        int i = (page - 1) * pageSize;
        for (Places.Place pl : shown) {
            JsonObject o = place(pl, at);
            o.addProperty("latitude", pl.lat);
            o.addProperty("longitude", pl.lon);
            o.addProperty("mobileNo", pl.phone);
            o.addProperty("keywords", pl.categories);
            o.addProperty("orderIndex", ++i);
            arr.add(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("pageCount", shown.size());
        info.addProperty("totalHits", hits.size());
        info.addProperty("totalPages", (hits.size() + pageSize - 1) / pageSize);
        info.addProperty("pageSize", pageSize);
        JsonObject out = new JsonObject();
        out.add("suggestedLocations", arr);
        out.add("pageInfo", info);
        return out;
    }

    private JsonObject reverse(double[] at) {
        Places.Place pl = Places.nearest(at[0], at[1]);
        double d = Places.distance(at[0], at[1], pl.lat, pl.lon);
        String[] parts = pl.address.split(", ");
        JsonObject r = new JsonObject();
        r.addProperty("formattedAddress", (d < 150 ? pl.name + ", " : String.format(Locale.ROOT, "%.0f m from %s, ", d, pl.name)) + pl.address);
        r.addProperty("street", parts[0]);
        r.addProperty("subLocality", pl.name);
        r.addProperty("locality", parts.length > 1 ? parts[1] : "");
        r.addProperty("city", parts.length > 2 ? parts[2].replaceAll(" \\d+$", "") : "");
        // The area is always "Thailand", whatever the coordinates, unlike real reverse geocoding,
        // which reports the area of the point.
        r.addProperty("area", "Thailand");
        r.addProperty("pincode", pl.address.replaceAll("^.*?(\\d{5})$", "$1"));
        JsonArray arr = new JsonArray();
        arr.add(r);
        JsonObject out = new JsonObject();
        out.add("places", arr);
        return out;
    }

    private JsonObject directions(String coordinates) {
        List<double[]> stops = new ArrayList<>();
        for (String pair : coordinates.split(";")) {
            String[] ll = pair.split(",");
            if (ll.length < 2) {
                return null;
            }
            try {
                stops.add(new double[]{Double.parseDouble(ll[1]), Double.parseDouble(ll[0])});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (stops.size() < 2) {
            return null;
        }
        List<double[]> line = new ArrayList<>();
        JsonArray legs = new JsonArray();
        double total = 0;
        for (int i = 1; i < stops.size(); i++) {
            List<double[]> leg = Places.route(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1]);
            double len = Places.length(leg) * 1.25;
            total += len;
            if (!line.isEmpty()) {
                leg.remove(0);
            }
            line.addAll(leg);
            JsonObject l = new JsonObject();
            l.addProperty("distance", Math.round(len));
            l.addProperty("duration", Math.round(len / 8.33));
            l.addProperty("summary", Places.nearest(stops.get(i)[0], stops.get(i)[1]).name);
            l.add("steps", new JsonArray());
            legs.add(l);
        }
        JsonObject route = new JsonObject();
        route.addProperty("geometry", Places.encodePolyline(line, 6));
        route.addProperty("distance", Math.round(total));
        route.addProperty("duration", Math.round(total / 8.33));
        route.addProperty("weight", Math.round(total / 8.33));
        route.addProperty("weight_name", "routability");
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray wps = new JsonArray();
        for (double[] s : stops) {
            JsonObject w = new JsonObject();
            w.addProperty("name", Places.nearest(s[0], s[1]).name);
            JsonArray loc = new JsonArray();
            loc.add(s[1]);
            loc.add(s[0]);
            w.add("location", loc);
            wps.add(w);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", "Ok");
        out.add("routes", routes);
        out.add("waypoints", wps);
        return out;
    }

    private static JsonObject place(Places.Place pl, double[] at) {
        JsonObject o = new JsonObject();
        o.addProperty("placeName", pl.name);
        o.addProperty("placeAddress", pl.address);
        o.addProperty("latitude", String.valueOf(pl.lat));
        o.addProperty("longitude", String.valueOf(pl.lon));
        o.addProperty("eLoc", pl.id);
        if (at != null) {
            o.addProperty("distance", Math.round(Places.distance(at[0], at[1], pl.lat, pl.lon)));
        }
        return o;
    }

    private static void sortByDistance(List<Places.Place> list, double[] at) {
        if (at != null) {
            list.sort((a, b) -> Double.compare(Places.distance(at[0], at[1], a.lat, a.lon), Places.distance(at[0], at[1], b.lat, b.lon)));
        }
    }

    /** A point from "lat,lon" in the named parameter, or from lat + lng/lon parameters. */
    private static double[] point(Map<String, String> q, String name) {
        try {
            String v = q.get(name);
            if (!isEmpty(v) && v.contains(",")) {
                String[] ll = v.split(",");
                return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
            }
            String lat = q.get("lat"), lon = first(q, "lng", "lon");
            if (!isEmpty(lat) && !isEmpty(lon)) {
                return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    private static String first(Map<String, String> q, String a, String b) {
        return q.get(a) != null ? q.get(a) : q.get(b);
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
