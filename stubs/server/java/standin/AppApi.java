/*
 * Stand-in for the app's JSON gateway (api.app/v1/...): trips and trip routes, charger stations,
 * CO2, feature list, bluetooth key lists, in the BaseData envelope. Not the real gateway: every
 * answer is computed from the request, the stand-in's state (Store) and its place list.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AppApi implements StandIn.Handler {

    private static final String JSON = "application/json; charset=UTF-8";
    private static final int TRIPS_PER_VEHICLE = 12;
    private final Store store;

    public AppApi(Store store) {
        this.store = store;
    }

    @Override
    public StandIn.Resp handle(StandIn.Req req) {
        String path = req.path.replaceFirst("^/api\\.app/v1", "");
        String token = req.header("APP-LOGIN-TOKEN") != null ? req.header("APP-LOGIN-TOKEN") : req.header("token");
        String uid = req.header("APP-USER-ID") != null ? req.header("APP-USER-ID") : req.header("uid");
        Store.Account account;
        synchronized (store) {
            if (uid == null) {
                Store.Account byToken = store.accountByToken(token);
                uid = byToken == null ? null : byToken.uid;
            }
            int check = store.checkToken(uid, token);
            if (check != 0) {
                return fail(check, check == 7 ? "token expired" : "token invalid");
            }
            account = store.accounts.get(uid);
        }
        JsonObject body = null;
        if (req.body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(req.bodyText());
                body = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return fail(400, "body is not JSON");
            }
        }
        synchronized (store) {
            if (path.equals("/navi/driverbehavior/trip/list")) {
                Store.Vehicle v = ownVehicle(account, req.query.get("vin"));
                if (v == null) {
                    return fail(-207, "vehicle not found");
                }
                List<JsonObject> trips = trips(v);
                // startNum is the offset of the page, endNum its size (DriverBehaviorActivity's leftNum, rightNum)
                long start = longOf(req.query.get("startNum"), 0), size = longOf(req.query.get("endNum"), trips.size());
                JsonObject data = new JsonObject();
                data.addProperty("totalNum", trips.size());
                data.add("trips", array(Store.page(trips, start + 1, start + size)));
                return ok(data);
            }
            if (path.equals("/navi/driverbehavior/trip/route")) {
                String tripId = req.query.get("tripId");
                for (Store.Vehicle v : store.vehiclesOf(account.uid)) {
                    for (JsonObject t : trips(v)) {
                        if (t.get("tripId").getAsString().equals(tripId)) {
                            JsonObject data = new JsonObject();
                            data.add("wayPoints", route(t));
                            return ok(data);
                        }
                    }
                }
                return fail(404, "trip not found");
            }
            if (path.equals("/charging/charger/public/station/list")) {
                return stationList(account, body, (int) longOf(req.query.get("pageNum"), 1), (int) longOf(req.query.get("pageSize"), 10));
            }
            if (path.equals("/charging/charger/public/station/info")) {
                String id = body == null || !body.has("stationId") ? null : body.get("stationId").getAsString();
                Places.Place pl = id == null ? null : Places.byId(id);
                if (pl == null || !pl.in("EVCHRG")) {
                    return fail(404, "station not found");
                }
                double[] at = position(body);
                JsonObject data = new JsonObject();
                data.add("station", station(pl, at, account));
                return ok(data);
            }
            if (path.equals("/navi/vehicle/co2info") || path.equals("/navi/vehicle/co2info/itemCollect")) {
                String vin = path.endsWith("itemCollect") ? (body != null && body.has("vin") ? body.get("vin").getAsString() : null) : req.query.get("vin");
                Store.Vehicle v = ownVehicle(account, vin);
                if (v == null) {
                    return fail(-207, "vehicle not found");
                }
                if (path.endsWith("itemCollect")) {
                    List<Long> collected = store.collectedCo2.computeIfAbsent(v.vin, k -> new ArrayList<>());
                    if (body.has("co2ItemIds")) {
                        for (JsonElement e : body.getAsJsonArray("co2ItemIds")) {
                            if (!collected.contains(e.getAsLong())) {
                                collected.add(e.getAsLong());
                            }
                        }
                    }
                }
                return ok(co2(v, vin));
            }
            if (path.equals("/vehicle/feature/list")) {
                Store.Vehicle v = ownVehicle(account, req.query.get("vin"));
                if (v == null) {
                    return fail(-207, "vehicle not found");
                }
                return ok(features(v, req.query.get("vin")));
            }
            if (path.equals("/vehicle/btkey/userKeyList")) {
                JsonArray list = new JsonArray();
                for (Store.Key k : store.keys.values()) {
                    if (account.phone.equals(k.userAccount)) { // the user's own key and those shared with the user
                        list.add(key(k, false));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("keyNum", list.size());
                data.add("keyList", list);
                return ok(data);
            }
            if (path.startsWith("/vehicle/btkey/authorizedKeyList")) {
                String vin = req.query.get("vin");
                if (vin == null) {
                    vin = path.substring(path.lastIndexOf('/') + 1);
                }
                Store.Vehicle v = ownVehicle(account, vin);
                if (v == null) {
                    return fail(-207, "vehicle not found");
                }
                JsonArray list = new JsonArray();
                for (Store.Key k : store.keys.values()) {
                    if (k.vin.equals(v.vin) && k.userAccount != null && !k.userAccount.equals(account.phone)) {
                        list.add(key(k, true));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("keyNum", list.size());
                data.add("keyList", list);
                return ok(data);
            }
        }
        return fail(404, "unsupported " + req.method + " " + req.path);
    }

    // ---- trips: a log derived from the vehicle (VIN seeds the journeys between places of the list)

    private List<JsonObject> trips(Store.Vehicle v) {
        List<JsonObject> list = new ArrayList<>();
        Random r = new Random(v.vin.hashCode());
        long now = System.currentTimeMillis() / 1000L, dayStart = now / 86400L * 86400L;
        for (int i = 0; i < TRIPS_PER_VEHICLE; i++) {
            Places.Place a = Places.ALL.get(r.nextInt(Places.ALL.size()));
            Places.Place b = Places.ALL.get(r.nextInt(Places.ALL.size()));
            if (a == b) {
                b = Places.ALL.get((Places.ALL.indexOf(a) + 1) % Places.ALL.size());
            }
            double km = Places.length(Places.route(a.lat, a.lon, b.lat, b.lon)) * 1.25 / 1000;
            int avg = 25 + r.nextInt(30);
            long drive = Math.round(km / avg * 3600);
            // one trip a day between 08:00 and 18:00 (UTC); today's is over by the time the list is asked for
            long start = Math.min(dayStart - i * 86400L + 8 * 3600 + r.nextInt(36000), now - drive);
            long end = start + drive;
            int harsh = r.nextInt(4), accel = r.nextInt(4), turn = r.nextInt(3), over = r.nextInt(3);
            JsonObject t = new JsonObject();
            t.addProperty("tripId", v.vin.substring(11) + String.format("%03d", i + 1));
            t.addProperty("vin", v.vin);
            t.addProperty("startTime", start);
            t.addProperty("endTime", end);
            t.addProperty("odometer", Math.round(km * 10) / 10.0);
            t.addProperty("averageSpeed", avg);
            t.addProperty("maxSpeed", avg + 20 + r.nextInt(50));
            t.addProperty("fuelEfficiency", Math.round((12 + r.nextDouble() * 6) * 10) / 10.0);
            t.addProperty("harshBreakingNum", harsh);
            t.addProperty("accelerationNum", accel);
            t.addProperty("suddenTurnNum", turn);
            t.addProperty("overSpeedNum", over);
            t.addProperty("overSpeed80", over > 0 ? r.nextInt(120) : 0);
            t.addProperty("overSpeed120", over > 1 ? r.nextInt(30) : 0);
            t.addProperty("driveScore", Math.max(0, 100 - 5 * harsh - 4 * accel - 3 * turn - 6 * over));
            t.addProperty("startPlace", a.id);
            t.addProperty("endPlace", b.id);
            list.add(t);
        }
        return list;
    }

    /** Way points of a trip: one segment, points every ~300 m along the route, events where the trip counted them. */
    private JsonArray route(JsonObject trip) {
        Places.Place a = Places.byId(trip.get("startPlace").getAsString()), b = Places.byId(trip.get("endPlace").getAsString());
        List<double[]> line = Places.route(a.lat, a.lon, b.lat, b.lon);
        List<double[]> pts = new ArrayList<>();
        for (int i = 1; i < line.size(); i++) {
            double[] p = line.get(i - 1), q = line.get(i);
            int n = Math.max(1, (int) (Places.distance(p[0], p[1], q[0], q[1]) / 300));
            for (int k = 0; k < n; k++) {
                pts.add(new double[]{p[0] + (q[0] - p[0]) * k / n, p[1] + (q[1] - p[1]) * k / n});
            }
        }
        pts.add(line.get(line.size() - 1));
        Random r = new Random(trip.get("tripId").getAsString().hashCode());
        int[] counts = {trip.get("harshBreakingNum").getAsInt(), trip.get("accelerationNum").getAsInt(),
            trip.get("suddenTurnNum").getAsInt(), trip.get("overSpeedNum").getAsInt()};
        int[][] flags = new int[pts.size()][4];
        for (int f = 0; f < 4; f++) {
            for (int c = 0; c < counts[f] && pts.size() > 2; c++) {
                flags[1 + r.nextInt(pts.size() - 2)][f] = 1;
            }
        }
        int avg = trip.get("averageSpeed").getAsInt();
        JsonArray seg = new JsonArray();
        for (int i = 0; i < pts.size(); i++) {
            JsonObject w = new JsonObject();
            JsonObject pos = new JsonObject();
            pos.addProperty("latitude", String.format(Locale.ROOT, "%.6f", pts.get(i)[0]));
            pos.addProperty("longitude", String.format(Locale.ROOT, "%.6f", pts.get(i)[1]));
            w.add("position", pos);
            w.addProperty("speed", i == 0 || i == pts.size() - 1 ? 0 : flags[i][3] == 1 ? 125 : avg - 10 + r.nextInt(20));
            w.addProperty("harshBreakingFlag", flags[i][0]);
            w.addProperty("accelerationFlag", flags[i][1]);
            w.addProperty("suddenTurnFlag", flags[i][2]);
            w.addProperty("overSpeedFlag", flags[i][3]);
            seg.add(w);
        }
        JsonArray all = new JsonArray();
        all.add(seg);
        return all;
    }

    // ---- charger stations: the EVCHRG places of the list

    private StandIn.Resp stationList(Store.Account account, JsonObject body, int pageNum, int pageSize) {
        double[] at = position(body);
        String keyword = body != null && body.has("keyword") && !body.get("keyword").isJsonNull() ? body.get("keyword").getAsString().toLowerCase(Locale.ROOT) : "";
        JsonObject filter = body != null && body.has("filter") ? body.getAsJsonObject("filter") : new JsonObject();
        List<String> connectors = strings(filter, "connectorType");
        List<String> statuses = strings(filter, "chargerStatus");
        boolean rapid = filter.has("isRapidCharger") && filter.get("isRapidCharger").getAsBoolean();
        List<JsonObject> hits = new ArrayList<>();
        for (Places.Place pl : Places.ALL) {
            if (!pl.in("EVCHRG") || (!keyword.isEmpty() && !pl.name.toLowerCase(Locale.ROOT).contains(keyword) && !pl.address.toLowerCase(Locale.ROOT).contains(keyword))) {
                continue;
            }
            boolean match = false;
            for (JsonObject c : chargers(pl)) {
                if ((connectors.isEmpty() || connectors.contains(c.get("connectorType").getAsString()))
                    && (statuses.isEmpty() || statuses.contains(c.get("chargerStatus").getAsString()))
                    && (!rapid || c.get("isRapidCharger").getAsBoolean())) {
                    match = true;
                }
            }
            if (match) {
                hits.add(station(pl, at, account));
            }
        }
        hits.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.add("stationsSummary", array(Store.page(hits, (long) (pageNum - 1) * pageSize + 1, (long) pageNum * pageSize)));
        return ok(data);
    }

    /** The chargers of a station, derived from its id; the status follows the hour of the day. */
    private List<JsonObject> chargers(Places.Place pl) {
        Random r = new Random(pl.id.hashCode());
        int n = 2 + r.nextInt(3);
        long hour = System.currentTimeMillis() / 3600000L;
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            boolean dc = r.nextBoolean();
            JsonObject c = new JsonObject();
            c.addProperty("chargerId", pl.id + "-" + (i + 1));
            c.addProperty("chargerType", dc ? "DC" : "AC");
            c.addProperty("connectorType", dc ? "CCS" : "TYPE2");
            c.addProperty("isRapidCharger", dc);
            c.addProperty("chargerPower", dc ? 50000 : 22000);
            c.addProperty("chargerStatus", (int) ((hour + i + r.nextInt(3)) % 3));
            JsonObject fee = new JsonObject();
            fee.addProperty("fee", dc ? 7.5 : 5.0);
            fee.addProperty("currency", "THB");
            fee.addProperty("unit", "PER_KWH");
            c.add("fee", fee);
            list.add(c);
        }
        return list;
    }

    private JsonObject station(Places.Place pl, double[] at, Store.Account account) {
        List<JsonObject> chargers = chargers(pl);
        JsonObject s = new JsonObject();
        s.addProperty("stationId", pl.id);
        s.addProperty("nameEn", pl.name);
        s.addProperty("nameTh", pl.name);
        s.addProperty("addressEn", pl.address);
        s.addProperty("addressTh", pl.address);
        JsonObject pos = new JsonObject();
        pos.addProperty("latitude", Math.round(pl.lat * 1e6));
        pos.addProperty("longitude", Math.round(pl.lon * 1e6));
        s.add("position", pos);
        s.addProperty("distance", at == null ? 0 : Math.round(Places.distance(at[0], at[1], pl.lat, pl.lon) / 10) / 100.0);
        List<String> connectorTypes = new ArrayList<>(), chargerTypes = new ArrayList<>();
        int available = 0, charging = 0;
        JsonArray pile = new JsonArray(), availConn = new JsonArray(), availCharging = new JsonArray();
        for (JsonObject c : chargers) {
            String ct = c.get("connectorType").getAsString(), type = c.get("chargerType").getAsString();
            if (!connectorTypes.contains(ct)) {
                connectorTypes.add(ct);
            }
            if (!chargerTypes.contains(type)) {
                chargerTypes.add(type);
            }
            int st = c.get("chargerStatus").getAsInt();
            available += st == 1 ? 1 : 0;
            charging += st == 2 ? 1 : 0;
        }
        for (String ct : connectorTypes) {
            int all = 0, free = 0, busy = 0;
            for (JsonObject c : chargers) {
                if (c.get("connectorType").getAsString().equals(ct)) {
                    all++;
                    free += c.get("chargerStatus").getAsInt() == 1 ? 1 : 0;
                    busy += c.get("chargerStatus").getAsInt() == 2 ? 1 : 0;
                }
            }
            pile.add(typeCount(ct, all));
            availConn.add(typeCount(ct, free));
            availCharging.add(typeCount(ct, busy));
        }
        s.addProperty("stationConnectorTypes", String.join(",", connectorTypes));
        s.addProperty("stationChargerTypes", String.join(",", chargerTypes));
        s.addProperty("stationStatus", available > 0 ? 1 : charging > 0 ? 2 : 0);
        s.add("chargers", array(chargers));
        JsonObject hours = new JsonObject();
        hours.addProperty("open", "00:00");
        hours.addProperty("close", "24:00");
        s.add("openingHours", hours);
        JsonObject counter = new JsonObject();
        counter.add("pile", pile);
        counter.add("availableConnector", availConn);
        counter.add("availableCharging", availCharging);
        s.add("counter", counter);
        JsonObject fav = new JsonObject();
        Store.Fav f = null;
        for (Store.Fav x : store.favourites.getOrDefault(account.uid, new java.util.HashMap<>()).values()) {
            if (pl.id.equals(x.detailId)) {
                f = x;
            }
        }
        fav.addProperty("favorite", f != null);
        if (f != null) {
            fav.addProperty("poiFavoriteId", f.id);
        }
        s.add("favoritePoi", fav);
        s.addProperty("contactNumber", pl.phone);
        s.add("extraServiceFees", new JsonArray());
        return s;
    }

    private static JsonObject typeCount(String name, int count) {
        JsonObject t = new JsonObject();
        t.addProperty("typeName", name);
        t.addProperty("count", count);
        return t;
    }

    // ---- CO2: saved against a petrol car of the same mileage, split into collectible daily items

    private JsonObject co2(Store.Vehicle v, String vinAsSent) {
        List<Long> collected = store.collectedCo2.getOrDefault(v.vin, new ArrayList<>());
        long now = System.currentTimeMillis();
        long dayMs = 86400000L;
        JsonObject data = new JsonObject();
        data.addProperty("vin", vinAsSent);
        data.addProperty("co2StartDate", now - 365 * dayMs);
        data.addProperty("co2EndDate", now);
        long perKm = 120; // grams saved per km
        data.add("co2InfoDay", co2Info(v, 1, perKm, collected));
        data.add("co2InfoMonth", co2Info(v, 30, perKm, collected));
        data.add("co2InfoYear", co2Info(v, 365, perKm, collected));
        return data;
    }

    private JsonObject co2Info(Store.Vehicle v, int days, long perKm, List<Long> collected) {
        long kmPerDay = Math.max(1, v.mileage / 365);
        JsonArray items = new JsonArray();
        long total = 0, got = 0;
        long today = System.currentTimeMillis() / 86400000L;
        for (int d = 0; d < Math.min(days, 7); d++) {
            long id = today - d;
            long grams = kmPerDay * perKm + (v.vin.hashCode() + d) % 200;
            JsonObject it = new JsonObject();
            it.addProperty("id", id);
            it.addProperty("co2", Math.abs(grams));
            it.addProperty("collected", collected.contains(id));
            items.add(it);
            if (collected.contains(id)) {
                got += Math.abs(grams);
            }
        }
        total = kmPerDay * perKm * days;
        JsonObject o = new JsonObject();
        o.addProperty("co2", total);
        o.addProperty("co2Collected", got);
        o.addProperty("co2Uncollected", total - got);
        o.addProperty("co2AllVehicles", total * store.fleet.size());
        o.addProperty("co2Total", v.mileage * perKm);
        JsonArray uncollected = new JsonArray();
        for (JsonElement e : items) {
            if (!e.getAsJsonObject().get("collected").getAsBoolean()) {
                uncollected.add(e);
            }
        }
        o.add("co2Items", uncollected);
        return o;
    }

    // ---- features by series: 7 = temperature control (not on the older HECTOR platform)

    private JsonObject features(Store.Vehicle v, String vinAsSent) {
        String[] names = {"remoteLock", "remoteWindow", "remoteSunroof", "remoteClimate", "findMyCar", "vehicleStatus", "temperatureControl", "seatHeating", "chargingManagement", "overSpeedAlarm", "engineStartAlarm"};
        boolean ev = v.isEv();
        boolean old = v.series.startsWith("CN202") || v.series.startsWith("D90");
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            int id = i + 1;
            boolean supported = !(id == 7 && old) && !(id == 8 && old) && !(id == 9 && !ev) && !(id == 3 && ev);
            JsonObject f = new JsonObject();
            f.addProperty("isSupported", supported);
            f.addProperty("featureId", id);
            f.addProperty("featureName", names[i]);
            list.add(f);
        }
        JsonObject data = new JsonObject();
        data.addProperty("vin", vinAsSent);
        data.addProperty("platform", old ? "legacy" : "gen2");
        data.add("featureList", list);
        return data;
    }

    private JsonObject key(Store.Key k, boolean authorized) {
        JsonObject o = new JsonObject();
        Store.Vehicle v = store.fleet.get(k.vin);
        o.addProperty("btMacAddress", k.btMac);
        o.addProperty("modelName", v == null ? "" : v.modelName);
        o.addProperty("keyReference", k.reference);
        o.addProperty("keyValidityStartTime", k.start);
        o.addProperty("keyValidityEndTime", k.end);
        o.addProperty("keyStatus", k.keyStatus);
        o.addProperty("keyValue", Store.toHex(k.keyValue));
        o.addProperty("userAccount", k.userAccount);
        o.addProperty("aesKey", Store.toHex(k.aesKey));
        o.addProperty("vin", k.vin);
        o.addProperty("keyType", k.keyType);
        o.addProperty("userAuthority", k.userAuthority);
        if (authorized) {
            o.addProperty("keyTag", k.keyTag);
            o.addProperty("userName", k.userName);
        }
        return o;
    }

    // ---- helpers

    private Store.Vehicle ownVehicle(Store.Account account, String vin) {
        Store.Vehicle v = store.vehicleByVinOrHash(vin);
        return v != null && account.uid.equals(v.ownerUid) ? v : null;
    }

    /** The request position in degrees; µdeg ints as the app sends, in either order (one caller swaps them). */
    private static double[] position(JsonObject body) {
        if (body == null || !body.has("position")) {
            return null;
        }
        JsonObject p = body.getAsJsonObject("position");
        double lat = p.get("latitude").getAsDouble() / 1e6, lon = p.get("longitude").getAsDouble() / 1e6;
        if (Math.abs(lat) > 90 || (Math.abs(lat) > Math.abs(lon) && Math.abs(lon) < 90)) {
            double t = lat;
            lat = lon;
            lon = t;
        }
        return new double[]{lat, lon};
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static long longOf(String s, long def) {
        try {
            return s == null || s.isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static StandIn.Resp ok(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("data", data);
        return new StandIn.Resp(200, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static StandIn.Resp fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return new StandIn.Resp(200, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
