/*
 * Stand-in for the web pages the app's WebViews open (agreements, about, policy, live location, CO2)
 * and for the speech-to-command upload. Not the real sites: plain pages built from the request and
 * the stand-in's state.
 */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class WebPages implements StandIn.Handler {

    private static final String HTML = "text/html; charset=UTF-8";
    private final Store store;

    public WebPages(Store store) {
        this.store = store;
    }

    @Override
    public StandIn.Resp handle(StandIn.Req req) {
        String p = req.path;
        if (p.equals("/speech")) {
            return speech(req);
        }
        if (p.startsWith("/__standin/")) {
            return console(p.substring(11), req);
        }
        if (p.matches("/TAP\\.Web/pages2?/(agreement|about|policy)\\.html")) {
            String name = p.substring(p.lastIndexOf('/') + 1).replace(".html", "");
            String title = name.equals("agreement") ? "Service agreement" : name.equals("about") ? "About" : "Privacy policy";
            String text = name.equals("agreement")
                ? "By registering you agree that the connected-car service stores your account, your vehicles and their status to provide remote functions."
                : name.equals("about")
                ? "Connected-car app. Server time " + new java.util.Date() + "."
                : "Your phone number, vehicle data and positions are used only to provide the service and are not shared.";
            return page(title, "<p>" + text + "</p>");
        }
        if (p.matches("/ads/\\d+\\.png")) {
            return adImage(Integer.parseInt(p.replaceAll("\\D", "")));
        }
        if (p.equals("/TAP.Web/ota.downloadAvatar")) {
            String uid = req.query.get("uid");
            Store.Account a = uid == null ? null : store.accounts.get(uid);
            if (a == null || a.photo == null) {
                return StandIn.Resp.text(404, "text/plain", "no photo");
            }
            return new StandIn.Resp(200, "image/jpeg", a.photo);
        }
        if (p.startsWith("/live/location") || p.startsWith("/co2info/co2") || (p.equals("/") && req.query.containsKey("token"))) {
            String uid = req.query.get("userId");
            int check = store.checkToken(uid, req.query.get("token"));
            if (check != 0) {
                return page("Session expired", "<p id=\"token-invalid\">Please log in again (code " + check + ").</p>"
                    + "<script>if(window.Android&&Android.tokenInvalid)Android.tokenInvalid();</script>");
            }
            Store.Vehicle v = store.vehicleByVinOrHash(req.query.get("vin"));
            if (v == null || !uid.equals(v.ownerUid)) {
                return page("Vehicle", "<p>Vehicle not found.</p>");
            }
            if (p.startsWith("/live/location")) {
                return page("Live location", String.format(Locale.ROOT,
                    "<p>%s is at %.6f, %.6f (%s).</p>", v.nickName != null ? v.nickName : v.vin,
                    v.latitude / 1e6, v.longitude / 1e6, Places.nearest(v.latitude / 1e6, v.longitude / 1e6).name));
            }
            return page("CO2 saved", String.format(Locale.ROOT, "<p>%s: %.1f kg CO2 saved over %d km.</p>",
                v.vin, v.mileage * 0.12, v.mileage));
        }
        return StandIn.Resp.text(404, HTML, "<html><body>Not found: " + escape(p) + "</body></html>");
    }

    /**
     * What a car would report on its own: alarm?vin= raises a security alarm (802); move?vin=&lat=&lon=
     * moves the car and raises a fence alarm (821) when it leaves its fence; weather?vin=&type=W01|W02
     * leaves a car tip for hot or stormy weather; unbind?vin= unbinds the car from its owner (as the
     * dealer does), who gets an unbind message (504); charge?vin=&on=1|0 plugs an EV's charger in or out;
     * fuel?vin=&prc= sets the fuel level (below 10 % the car reports low fuel).
     */
    private StandIn.Resp console(String what, StandIn.Req req) {
        synchronized (store) {
            Store.Vehicle v = store.vehicleByVinOrHash(req.query.get("vin"));
            if (v == null || v.ownerUid == null) {
                return StandIn.Resp.text(404, "text/plain", "no bound vehicle " + req.query.get("vin"));
            }
            if (what.equals("alarm")) {
                v.alarmStatus = 1;
                store.addMessage(v.ownerUid, "ALARM", "802", "Security alarm", "The anti-theft alarm of " + v.vin + " went off.", v.vin);
            } else if (what.equals("move")) {
                try {
                    v.latitude = (int) Math.round(Double.parseDouble(req.query.get("lat")) * 1e6);
                    v.longitude = (int) Math.round(Double.parseDouble(req.query.get("lon")) * 1e6);
                } catch (RuntimeException e) {
                    return StandIn.Resp.text(400, "text/plain", "lat and lon required");
                }
                v.statusTime = System.currentTimeMillis() / 1000;
                Store.Fence f = v.fence;
                if (f != null && f.metresOutside(v) > 0) {
                    store.addMessage(v.ownerUid, "ALARM", "821", "Fence alarm", v.vin + " left its electronic fence.", v.vin);
                }
            } else if (what.equals("weather")) {
                String type = "W02".equals(req.query.get("type")) ? "W02" : "W01";
                store.addMessage(v.ownerUid, "NEWS", type, "Car tips", (type.equals("W01") ? "Hot" : "Stormy")
                    + " weather where " + v.vin + " is parked.", v.vin);
            } else if (what.equals("charge")) {
                if (!v.isEv()) {
                    return StandIn.Resp.text(400, "text/plain", v.vin + " is not an electric vehicle");
                }
                long now = System.currentTimeMillis() / 1000;
                RemoteOps.charge(v, now);
                v.pluggedIn = "1".equals(req.query.get("on")) ? now : 0;
                v.pluggedSoc = v.soc;
                RemoteOps.charge(v, now);
            } else if (what.equals("fuel")) {
                v.fuelPrc = Integer.parseInt(req.query.get("prc"));
            } else if (what.equals("unbind")) {
                store.addMessage(v.ownerUid, "NEWS", "504", "Vehicle unbound", v.vin + " was unbound from your account.", v.vin);
                v.ownerUid = null;
                v.current = false;
            } else {
                return StandIn.Resp.text(404, "text/plain", "unknown " + what);
            }
            StandIn.log("console: " + what + " " + v.vin);
            return StandIn.Resp.text(200, "text/plain", "ok");
        }
    }

    /** The splash ad image n: a plain two-colour portrait picture (the stand-in has no art). */
    private static StandIn.Resp adImage(int n) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x1E5AA8 + n * 0x101010 & 0xFFFFFF));
        g.fillRect(0, 0, 360, 640);
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(30, 500, 300, 80);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            return StandIn.Resp.text(500, "text/plain", e.toString());
        }
        return new StandIn.Resp(200, "image/png", out.toByteArray());
    }

    /** No recogniser here: the tag comes from the uploaded part's name or text (ac_on / ac_off), else none. */
    private StandIn.Resp speech(StandIn.Req req) {
        String raw = new String(req.body, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
        String tag = raw.contains("ac_off") ? "ac_off" : raw.contains("ac_on") ? "ac_on" : "unknown";
        JsonObject t = new JsonObject();
        t.addProperty("tag", tag);
        t.addProperty("text", tag.equals("ac_on") ? "turn on the air conditioner" : tag.equals("ac_off") ? "turn off the air conditioner" : "");
        JsonObject o = new JsonObject();
        o.add("transcription", t);
        o.addProperty("bytes", req.body.length);
        return StandIn.Resp.text(200, "application/json; charset=UTF-8", o.toString());
    }

    private static StandIn.Resp page(String title, String body) {
        return StandIn.Resp.text(200, HTML, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
            + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
