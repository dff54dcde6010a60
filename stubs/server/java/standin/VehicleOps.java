/*
 * Stand-in telematics server, vehicle and travel side (not the real server): binding vehicles,
 * vehicle records, PIN, alarm switches, fence query, travel plans, favourite and sent POIs, dealers
 * and road rescue. Entities are the project's own classes, filled by property name.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VehicleOps {

    /** The fence screen sends this in place of a PIN with 521. */
    static final String FENCE_PIN = "22222222222222222222222222222222";
    /** The alarm-settings screen sends the MD5 of this fixed text in place of a PIN with 521 (it asks for none). */
    static final String ALARM_SETTING_PIN = Store.md5("123456");
    static final String[] ALARM_TYPES = {"abnormal", "moving", "region", "engineStart", "startVehicleStatus", "offCar", "speeding"};

    private final Store store;

    public VehicleOps(Store store) {
        this.store = store;
    }

    void handle(Telematics.Call c) {
        Store.Account a = store.accounts.get(c.uid);
        switch (c.aid) {
            case "509": updateVehicle(c, a); break;
            case "313": {
                Object req = c.decode("v1_1.entity.vehicle.v2_0.PINVerificationReq");
                checkPin(own(c, a), (String) Beans.get(req, "pin"), 15102);
                break;
            }
            case "5F1": setPin(c, a); break;
            case "5F2": addVehicle(c, a); break;
            case "5F6": brandModels(c); break;
            case "521": setAlarms(c, a); break;
            case "523": alarms(c, a); break;
            case "5B2": fence(c, a); break;
            case "461": createPlans(c, a); break;
            case "2C1": planList(c, a); break;
            case "5C2": {
                long id = Beans.getLong(c.decode("v1_1.entity.outplan.OutingPlanDeleteReq"), "planId", -1);
                if (plans(a).remove(id) == null) {
                    throw new Telematics.Refused(15010, "Plan not found");
                }
                break;
            }
            case "551": favouriteList(c, a); break;
            case "552": addFavourite(c, a); break;
            case "553": deleteFavourites(c, a); break;
            case "554": sendToCar(c, a); break;
            case "555": updateFavourite(c, a); break;
            case "55A": nearbyService(c, "DEALER", "v1_1.entity.poi.v2_1.GetDealerInfoReq", "v1_1.entity.poi.v2_1.GetDealerInfoResp", "dealerInfoList", "dealer"); break;
            case "55B": nearbyService(c, "RESCUE", "v1_1.entity.poi.v2_1.GetRoadAssistanceInfoReq", "v1_1.entity.poi.v2_1.GetRoadAssistanceInfoResp", "roadAssistanceInfoList", "roadAssistance"); break;
            default: c.fail(15010, "unsupported " + c.aid);
        }
    }

    // ---- vehicles

    /** The account's vehicle named in the dispatcher body, else its current one. */
    private Store.Vehicle own(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = c.vin == null ? null : store.fleet.get(c.vin);
        if (v == null) {
            for (Store.Vehicle x : store.vehiclesOf(a.uid)) {
                if (v == null || x.current) {
                    v = x;
                }
            }
        }
        if (v == null || !a.uid.equals(v.ownerUid)) {
            throw new Telematics.Refused(15010, "Vehicle not bound to this account");
        }
        return v;
    }

    static void checkPin(Store.Vehicle v, String pinMd5, int code) {
        if (v.pinMd5 == null || pinMd5 == null || !v.pinMd5.equalsIgnoreCase(pinMd5)) {
            throw new Telematics.Refused(code, "Wrong PIN");
        }
    }

    static void fillVinInfo(Object o, Store.Vehicle v) {
        Beans.set(o, "vin", v.vin);
        if (v.nickName != null) {
            Beans.set(o, "name", v.nickName);
        }
        Beans.set(o, "series", v.series);
        Beans.set(o, "brandName", v.brandName);
        Beans.set(o, "modelName", v.modelName);
        Beans.set(o, "isAcivate", v.ownerUid != null);
        Beans.trySet(o, "isCurrentVehicle", v.current ? 1 : 0);
        Beans.trySet(o, "modelYear", v.modelYear);
        if (v.color != null) {
            Beans.trySet(o, "colorName", v.color);
        }
        if (v.bindTime > 0) {
            try {
                AccountOps.setTime(o, "bindTime", v.bindTime);
            } catch (IllegalArgumentException ignored) {
                // older VinInfo without bind time
            }
        }
        Beans.trySet(o, "tboxSimNo", v.tboxSim);
        Beans.trySet(o, "modelConfigurationJsonStr", v.modelConfig);
    }

    private void updateVehicle(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.login.v2_2.MPVehicleInfoUpdateReq");
        Store.Vehicle v = own(c, a);
        byte[] name = Beans.getBytes(req, "nickName");
        if (name != null) {
            v.nickName = new String(name, StandardCharsets.UTF_8);
        }
        byte[] licence = Beans.getBytes(req, "licenceNumber");
        if (licence != null) {
            v.licence = new String(licence, StandardCharsets.UTF_8);
        }
        if (Beans.getLong(req, "isCurrentVehicle", 0) == 1) {
            store.makeCurrent(v);
        }
    }

    private void setPin(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.vehicle.SetPinCodeReq");
        Store.Vehicle v = own(c, a);
        if (!store.useCode(a.uid, "pin", (String) Beans.get(req, "verificationCode"))) {
            throw new Telematics.Refused(15221, "Wrong verification code");
        }
        v.pinMd5 = ((String) Beans.get(req, "pin")).toLowerCase(Locale.ROOT);
        store.addMessage(a.uid, "COMMAND", "502", "PIN changed", "The PIN of " + v.vin + " was changed.", v.vin);
    }

    /** 5F2 (app data version 0x202): checkFlag 1 checks VIN, engine number and code; 0 binds. */
    private void addVehicle(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.vehicle.v2_0.AddPersonalVehicleReq514");
        Store.Vehicle v = c.vin == null ? null : store.fleet.get(c.vin);
        if (v == null) {
            throw new Telematics.Refused(15010, "Unknown VIN");
        }
        if (v.ownerUid != null && !v.ownerUid.equals(a.uid)) {
            throw new Telematics.Refused(15010, "This vehicle is bound to another account");
        }
        if (!v.engineNo.equalsIgnoreCase((String) Beans.get(req, "engerNo"))) {
            throw new Telematics.Refused(15010, "VIN and engine number do not match");
        }
        String code = (String) Beans.get(req, "verificationCode");
        String key = a.uid + "/addVehicle";
        if (code == null || !code.equals(store.smsCodes.get(key))) {
            throw new Telematics.Refused(15010, "Wrong verification code");
        }
        boolean first = store.vehiclesOf(a.uid).isEmpty();
        boolean bind = Beans.getLong(req, "checkFlag", 1) == 0;
        if (bind) {
            store.smsCodes.remove(key);
            String pin = (String) Beans.get(req, "pin");
            if (pin == null) {
                throw new Telematics.Refused(15221, "PIN required");
            }
            v.ownerUid = a.uid;
            v.pinMd5 = pin.toLowerCase(Locale.ROOT);
            v.bindTime = System.currentTimeMillis() / 1000;
            String year = (String) Beans.get(req, "modelYear");
            if (year != null) {
                v.modelYear = year;
            }
            byte[] color = Beans.getBytes(req, "color");
            if (color != null && color.length > 0) {
                v.color = new String(color, StandardCharsets.UTF_8);
            }
            if (first || Beans.getLong(req, "isCurrentVehicle", 0) == 1) {
                store.makeCurrent(v);
            }
            store.addMessage(a.uid, "COMMAND", "502", "Vehicle bound", v.vin + " is now bound to your account.", v.vin);
        }
        Object resp = Beans.create("v1_1.entity.vehicle.v2_0.AddPersonalVehicleResp");
        Beans.set(resp, "simInfo", v.tboxSim);
        Beans.set(resp, "addFlag", bind);
        Beans.set(resp, "isFirstAdd", first);
        List<Store.Vehicle> mine = store.vehiclesOf(a.uid);
        if (!mine.isEmpty()) {
            List<Object> vins = Beans.list(resp, "vinList", mine.size());
            for (int i = 0; i < mine.size(); i++) {
                fillVinInfo(vins.get(i), mine.get(i));
            }
        }
        c.payload = resp;
    }

    /** 5F6: brands → model years → models with colours, from the fleet catalogue. */
    private void brandModels(Telematics.Call c) {
        Map<String, Map<String, List<Store.Vehicle>>> tree = new LinkedHashMap<>();
        for (Store.Vehicle v : store.fleet.values()) {
            tree.computeIfAbsent(v.brandName, k -> new LinkedHashMap<>()).computeIfAbsent(v.modelYear, k -> new ArrayList<>()).add(v);
        }
        Object resp = Beans.create("v1_1.entity.vehicle.v2_0.VehicleBrandModelResp");
        List<Object> brands = Beans.list(resp, "brandList", tree.size());
        int b = 0;
        for (Map.Entry<String, Map<String, List<Store.Vehicle>>> be : tree.entrySet()) {
            Object brand = brands.get(b++);
            Beans.set(brand, "brandId", (long) b);
            Beans.set(brand, "brandName", be.getKey());
            List<Object> years = Beans.list(brand, "modelYearList", be.getValue().size());
            int y = 0;
            for (Map.Entry<String, List<Store.Vehicle>> ye : be.getValue().entrySet()) {
                Object year = years.get(y++);
                Beans.set(year, "modelYear", ye.getKey());
                List<Object> models = Beans.list(year, "modelList", ye.getValue().size());
                for (int m = 0; m < models.size(); m++) {
                    Store.Vehicle v = ye.getValue().get(m);
                    Beans.set(models.get(m), "modelId", v.modelId);
                    Beans.set(models.get(m), "modelName", v.modelName);
                    String[] colours = {"White", "Red", "Black", "Silver", "Blue"};
                    List<Object> cl = Beans.list(models.get(m), "colorList", colours.length);
                    for (int k = 0; k < colours.length; k++) {
                        Beans.set(cl.get(k), "colorId", (long) (k + 1));
                        Beans.set(cl.get(k), "colorName", colours[k]);
                    }
                }
            }
        }
        c.payload = resp;
    }

    // ---- alarms and fence

    private void setAlarms(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.alarm.AlarmSwitchReq");
        Store.Vehicle v = own(c, a);
        String pin = (String) Beans.get(req, "pin");
        if (!FENCE_PIN.equals(pin) && !ALARM_SETTING_PIN.equalsIgnoreCase(pin)) {
            checkPin(v, pin, 15221);
        }
        Object list = Beans.get(req, "alarmSwitchList");
        for (Object s : (java.util.Collection<?>) list) {
            String type = Beans.getEnum(s, "alarmSettingType");
            v.alarmSwitches.put(type, new boolean[]{(Boolean) Beans.get(s, "alarmSwitch"), (Boolean) Beans.get(s, "functionSwitch")});
            if ("region".equals(type) && v.fence != null) {
                v.fence.regionSwitch = (Boolean) Beans.get(s, "alarmSwitch") ? 3 : 0;
            }
        }
    }

    private void alarms(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = own(c, a);
        Object resp = Beans.create("v1_1.entity.alarm.AlarmSettingResp");
        List<Object> items = Beans.list(resp, "alarmSettingList", ALARM_TYPES.length);
        for (int i = 0; i < ALARM_TYPES.length; i++) {
            boolean[] s = v.alarmSwitches.getOrDefault(ALARM_TYPES[i], new boolean[]{false, true});
            Beans.setEnum(items.get(i), "alarmSettingType", ALARM_TYPES[i]);
            Beans.set(items.get(i), "alarmStatus", s[0]);
            Beans.set(items.get(i), "functionStatus", s[1]);
        }
        c.payload = resp;
    }

    private void fence(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = own(c, a);
        Object resp = Beans.create("v1_1.entity.region.RegionSearchResp");
        Store.Fence f = v.fence;
        if (f == null) {
            return; // no fence: an answer without a body
        } else {
            boolean[] region = v.alarmSwitches.get("region");
            Beans.setEnum(resp, "regionSettingSwitch", region != null && !region[0] ? "off" : new String[]{"off", "outOn", "inOn", "on"}[f.regionSwitch]);
            Beans.setEnum(resp, "regionType", "circular");
            Object centre = Beans.make(resp, "centerPosition");
            Beans.set(centre, "latitude", f.latitude);
            Beans.set(centre, "longitude", f.longitude);
            Beans.set(resp, "radius", (long) f.radius);
        }
        c.payload = resp;
    }

    // ---- travel plans

    private Map<Long, Object> plans(Store.Account a) {
        return store.plans.computeIfAbsent(a.uid, k -> new LinkedHashMap<>());
    }

    private void createPlans(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.outplan.OutingPlanDeliveryReq");
        for (Object item : (java.util.Collection<?>) Beans.get(req, "planItems")) {
            long id = store.ids.incrementAndGet();
            Beans.set(item, "planId", id);
            if (Beans.get(item, "createTime") == null) {
                Beans.set(item, "createTime", new java.text.SimpleDateFormat("yyyyMMddHHmm").format(new java.util.Date()));
            }
            plans(a).put(id, item);
            byte[] name = Beans.getBytes(item, "planName");
            store.addMessage(a.uid, "COMMAND", "803", "Travel plan sent", "Plan \"" + new String(name, StandardCharsets.UTF_8) + "\" was sent to your car.", c.vin);
        }
    }

    private void planList(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.outplan.OutingPlanBatchReq");
        Object range = Beans.get(req, "startEndNumber");
        List<Object> all = new ArrayList<>(plans(a).values());
        java.util.Collections.reverse(all);
        List<Object> page = Store.page(all, Beans.getLong(range, "startNumber", 1), Beans.getLong(range, "endNumber", 20));
        Object resp = Beans.create("v1_1.entity.outplan.OutingPlanBatchResp");
        Beans.set(resp, "totalNumber", (long) all.size());
        Beans.setList(resp, "planItems", page);
        c.payload = resp;
    }

    // ---- favourite POIs

    private Map<Long, Store.Fav> favs(Store.Account a) {
        return store.favourites.computeIfAbsent(a.uid, k -> new LinkedHashMap<>());
    }

    private void favouriteList(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.poi.v2_0.FavoritePOIQueryReq");
        String type = Beans.getEnum(req, "poiType");
        List<Object> all = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Fav f : favs(a).values()) {
            String t = Beans.getEnum(f.entity, "poiType");
            counts.merge(t == null ? "def" : t, 1, Integer::sum);
            if (type == null || type.equals(t)) {
                all.add(f.entity);
            }
        }
        all.sort((x, y) -> Boolean.compare(Boolean.TRUE.equals(Beans.get(y, "isStick")), Boolean.TRUE.equals(Beans.get(x, "isStick"))));
        Object range = Beans.get(req, "startEndNumber");
        List<Object> page = Store.page(all, Beans.getLong(range, "startNumber", 1), Beans.getLong(range, "endNumber", 20));
        Object resp = Beans.create("v1_1.entity.poi.v2_1.FavoritePOIQueryResp");
        Beans.set(resp, "totalNum", (long) all.size());
        if (!counts.isEmpty()) {
            List<Object> nums = Beans.list(resp, "poiTypeNumList", Math.min(10, counts.size()));
            int i = 0;
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                if (i < nums.size()) {
                    Beans.set(nums.get(i), "poiType", e.getKey());
                    Beans.set(nums.get(i++), "poiNum", e.getValue());
                }
            }
        }
        Beans.setList(resp, "poiFavoriteList", page);
        c.payload = resp;
    }

    private void addFavourite(Telematics.Call c, Store.Account a) {
        Object fav = Beans.get(c.decode("v1_1.entity.poi.v2_0.AddToFavoritePOIReq"), "poiFavorite");
        String detail = (String) Beans.get(fav, "detailID");
        for (Store.Fav f : favs(a).values()) {
            if (detail != null && detail.equals(f.detailId)) {
                throw new Telematics.Refused(15520, "Already in your favourites");
            }
        }
        Store.Fav f = new Store.Fav();
        f.id = store.ids.incrementAndGet();
        f.detailId = detail;
        f.entity = fav;
        Beans.set(fav, "poiFavoriteID", f.id);
        favs(a).put(f.id, f);
        Object resp = Beans.create("v1_1.entity.poi.v2_0.AddToFavoritePOIResp");
        Beans.set(resp, "poiFavoriteID", f.id);
        c.payload = resp;
    }

    private void deleteFavourites(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.poi.v2_0.DeleteFavoritePOIReq");
        int removed = 0;
        for (Object id : (java.util.Collection<?>) Beans.get(req, "poiFavoriteIdList")) {
            removed += favs(a).remove(Beans.getLong(id, "poiFavoriteId", -1)) != null ? 1 : 0;
        }
        if (removed == 0) {
            throw new Telematics.Refused(15530, "Favourite not found");
        }
    }

    private void updateFavourite(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.poi.v2_0.UpdatePOIStickReq");
        Store.Fav f = favs(a).get(Beans.getLong(req, "poiFavoriteId", -1));
        if (f == null) {
            throw new Telematics.Refused(15520, "Favourite not found");
        }
        if (Beans.get(req, "isStick") != null) {
            Beans.set(f.entity, "isStick", Beans.get(req, "isStick"));
        }
        if (Beans.get(req, "poiType") != null) {
            Beans.set(f.entity, "poiType", Beans.get(req, "poiType"));
        }
    }

    private void sendToCar(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.poi.v2_0.POISendToCarReq");
        List<Object> sent = store.sentPois.computeIfAbsent(a.uid, k -> new ArrayList<>());
        for (Object s : (java.util.Collection<?>) Beans.get(req, "poiSendList")) {
            Beans.set(s, "poiSendID", store.ids.incrementAndGet());
            sent.add(s);
            Object poi = Beans.get(s, "poi");
            byte[] name = poi == null ? null : Beans.getBytes(poi, "addressName");
            store.addMessage(a.uid, "COMMAND", "803", "Destination sent",
                (name == null ? "A destination" : new String(name, StandardCharsets.UTF_8)) + " was sent to your car.", c.vin);
        }
    }

    /** 55A / 55B: places of the category, filtered by keyword, nearest first, paged; distance in metres. */
    private void nearbyService(Telematics.Call c, String category, String reqClass, String respClass, String listProp, String prefix) {
        Object req = c.decode(reqClass);
        byte[] key = Beans.getBytes(req, "keystr");
        String word = key == null ? "" : new String(key, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT).trim();
        Object pos = Beans.get(req, "position");
        double lat = pos == null ? Places.ALL.get(0).lat : Beans.getLong(pos, "latitude", 0) / 1e6;
        double lon = pos == null ? Places.ALL.get(0).lon : Beans.getLong(pos, "longitude", 0) / 1e6;
        List<Places.Place> hits = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (p.in(category) && (word.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(word) || p.address.toLowerCase(Locale.ROOT).contains(word))) {
                hits.add(p);
            }
        }
        hits.sort((x, y) -> Double.compare(Places.distance(lat, lon, x.lat, x.lon), Places.distance(lat, lon, y.lat, y.lon)));
        Object range = Beans.get(req, "startEndNumber");
        List<Places.Place> page = range == null ? hits : Store.page(hits, Beans.getLong(range, "startNumber", 1), Beans.getLong(range, "endNumber", 20));
        Object resp = Beans.create(respClass);
        Beans.set(resp, "totalNum", (long) hits.size());
        if (!page.isEmpty()) {
            List<Object> items = Beans.list(resp, listProp, page.size());
            for (int i = 0; i < page.size(); i++) {
                Places.Place p = page.get(i);
                Object o = items.get(i);
                Object at = Beans.make(o, "position");
                Beans.set(at, "latitude", (int) Math.round(p.lat * 1e6));
                Beans.set(at, "longitude", (int) Math.round(p.lon * 1e6));
                Beans.set(o, "distance", Math.round(Places.distance(lat, lon, p.lat, p.lon)));
                Beans.set(o, prefix + "NameEn", p.name);
                Beans.set(o, prefix + "NameTh", p.name);
                Beans.set(o, prefix + "AddressEn", p.address);
                Beans.set(o, prefix + "AddressTh", p.address);
                Beans.set(o, prefix + "Hotline", p.phone.length() > 11 ? p.phone.substring(0, 11) : p.phone);
            }
        }
        c.payload = resp;
    }
}
