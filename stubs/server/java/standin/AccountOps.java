/*
 * Stand-in telematics server, account side (not the real server): registration with the SMS code
 * it issues, login, password reset, logout, profile and photo, app version, hotline, ads, feedback,
 * messages and notifications. Entities are the project's own classes, filled by property name.
 */
package standin;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public class AccountOps {

    private final Store store;

    public AccountOps(Store store) {
        this.store = store;
    }

    void handle(Telematics.Call c) {
        Store.Account a = c.uid == null ? null : store.accounts.get(c.uid);
        switch (c.aid) {
            case "501": login(c, a); break;
            case "502": verification(c, a); break;
            case "504": register(c); break;
            case "505": resetPassword(c, a); break;
            case "506": userInfo(c, a); break;
            case "507": updateUserInfo(c, a); break;
            case "50K": photo(c, a); break;
            case "50L":
                a.token = null;
                a.refreshToken = null;
                break;
            case "50A": feedback(c, a); break;
            case "5D5": version(c); break;
            case "5D6": {
                Object resp = Beans.create("v1_1.entity.software.MPAppAttributeResp");
                Beans.set(resp, "dataAppAttribute", "PHONE:" + store.hotline + ",EMAIL:service@127.0.0.1");
                c.payload = resp;
                break;
            }
            case "5D7": ads(c); break;
            case "531": messageList(c, a); break;
            case "533": unreadCount(c, a); break;
            case "535":
                a.notificationCount = (int) Beans.getLong(c.decode("v1_1.entity.message.v2_0.SetNotificationCountReq"), "notificationCount", 0);
                break;
            case "536": notifications(c, a); break;
            case "615": changeMessages(c, a); break;
            default: c.fail(15010, "unsupported " + c.aid);
        }
    }

    // ---- identity

    private void login(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.login.v2_1.MP_UserLoggingInReq");
        if (a == null) {
            throw new Telematics.Refused(15011, "This account is not registered");
        }
        if (!a.password.equals(Beans.get(req, "password"))) {
            throw new Telematics.Refused(15012, "Wrong password");
        }
        store.issueToken(a);
        String device = (String) Beans.get(req, "deviceId");
        if (a.deviceId != null && device != null && !a.deviceId.equals(device)) {
            // the device logged in before loses its session: its push list carries a 501
            store.addMessage(a.uid, "NEWS", "501", "Logged in elsewhere", "Your account was logged in on another device.", null);
        }
        a.deviceId = device;
        if (device != null) {
            a.devices.add(device);
        }
        Object resp = Beans.create("v1_1.entity.login.v2_1.MP_UserLoggingInResp");
        Beans.set(resp, "token", a.token);
        Beans.set(resp, "refreshToken", a.refreshToken);
        Beans.set(Beans.make(resp, "tokenExpiration"), "seconds", (a.tokenIssued + Store.TOKEN_LIFETIME_MS) / 1000);
        List<Store.Vehicle> vehicles = store.vehiclesOf(a.uid);
        if (!vehicles.isEmpty()) {
            List<Object> vins = Beans.list(resp, "vinList", vehicles.size());
            for (int i = 0; i < vehicles.size(); i++) {
                VehicleOps.fillVinInfo(vins.get(i), vehicles.get(i));
            }
        }
        if (a.photoId != null) {
            Beans.set(resp, "userPhoto", a.photoId);
        }
        Beans.set(resp, "userName", a.userName);
        if (a.profile.containsKey("languageType")) {
            trySetEnum(resp, "languageType", (String) a.profile.get("languageType"));
        }
        c.outUid = a.uid;
        c.outToken = a.token;
        c.payload = resp;
    }

    /** 502: issues a code; for PIN and add-vehicle codes the caller must be logged in. */
    private void verification(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.login.v2_0.MPVerificationReq");
        String sim = (String) Beans.get(req, "simInfo");
        String op = Beans.getEnum(req, "operationType");
        if ("register".equals(op)) {
            if (store.accountBySim(sim) != null || (a != null)) {
                throw new Telematics.Refused(15011, "This phone number is already registered");
            }
            store.issueCode(sim, op, Store.phoneOfSim(sim));
        } else if ("retrieve".equals(op)) {
            if (store.accountBySim(sim) == null) {
                throw new Telematics.Refused(15011, "This account is not registered");
            }
            store.issueCode(sim, op, Store.phoneOfSim(sim));
        } else {
            int check = store.checkToken(c.uid, c.token);
            if (check != 0) {
                throw new Telematics.Refused(check, "token invalid, please log in again");
            }
            String vin = (String) Beans.get(req, "vinNo");
            if ("addVehicle".equals(op) && vin != null) {
                Store.Vehicle v = store.fleet.get(vin);
                if (v == null) {
                    throw new Telematics.Refused(15010, "Unknown VIN");
                }
                if (v.ownerUid != null && !v.ownerUid.equals(a.uid)) {
                    throw new Telematics.Refused(15010, "This vehicle is bound to another account");
                }
            }
            store.issueCode(a.uid, op, a.phone);
        }
    }

    private void register(Telematics.Call c) {
        Object req = c.decode("v1_1.entity.login.v2_0.MPFastRegisterReq");
        String sim = (String) Beans.get(req, "simInfo");
        if (c.uid == null || c.uid.length() != 50) {
            throw new Telematics.Refused(15010, "uid missing");
        }
        if (store.accounts.containsKey(c.uid) || store.accountBySim(sim) != null) {
            throw new Telematics.Refused(15011, "This phone number is already registered");
        }
        if (!store.useCode(sim, "register", (String) Beans.get(req, "verificationCode"))) {
            throw new Telematics.Refused(15010, "Wrong verification code");
        }
        Store.Account a = new Store.Account();
        a.uid = c.uid;
        a.simInfo = sim;
        a.phone = Store.phoneOfSim(sim);
        a.password = (String) Beans.get(req, "password");
        a.deviceId = (String) Beans.get(req, "deviceId");
        a.userName = Store.userNameOf(a.phone);
        store.accounts.put(a.uid, a);
        store.addMessage(a.uid, "NEWS", "001", "Welcome", "Your account " + a.userName + " is ready.", null);
        StandIn.log("registered account " + a.phone + " uid " + a.uid);
        Object resp = Beans.create("v1_1.entity.login.v2_0.MPFastRegisterResp");
        Beans.set(resp, "username", a.userName);
        c.outUid = a.uid;
        c.payload = resp;
    }

    private void resetPassword(Telematics.Call c, Store.Account byUid) {
        Object req = c.decode("v1_1.entity.login.v2_0.UpdatePasswordReq");
        String sim = (String) Beans.get(req, "simInfo");
        Store.Account a = store.accountBySim(sim);
        if (a == null) {
            throw new Telematics.Refused(15011, "This account is not registered");
        }
        if (!store.useCode(sim, "retrieve", (String) Beans.get(req, "verificationCode"))) {
            throw new Telematics.Refused(15010, "Wrong verification code");
        }
        a.password = (String) Beans.get(req, "password");
        a.token = null;
        a.refreshToken = null;
    }

    // ---- profile

    private void userInfo(Telematics.Call c, Store.Account a) {
        Object resp = Beans.create("v1_1.entity.login.MPUserInfoResp");
        for (java.util.Map.Entry<String, Object> e : a.profile.entrySet()) {
            if (e.getKey().equals("languageType")) {
                trySetEnum(resp, e.getKey(), (String) e.getValue());
            } else {
                Beans.trySet(resp, e.getKey(), e.getValue());
            }
        }
        Beans.trySet(resp, "mobilePhone", a.phone);
        if (a.photoId != null) {
            Beans.trySet(resp, "userPhoto", a.photoId);
        }
        c.payload = resp;
    }

    private static void trySetEnum(Object bean, String prop, String item) {
        try {
            Beans.setEnum(bean, prop, item);
        } catch (RuntimeException ignored) {
            // the answer class has no such enumeration
        }
    }

    /** 507: keeps every property the request carries (enumerations by item name). */
    private void updateUserInfo(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.login.MPUserInfoUpdateReq");
        for (Method m : req.getClass().getMethods()) {
            if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0 || m.getName().equals("getClass")
                || m.getName().equals("getPreparedData")) {
                continue;
            }
            String prop = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
            Object v;
            try {
                v = m.invoke(req);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (v == null) {
                continue;
            }
            if (!(v instanceof byte[] || v instanceof String || v instanceof Number || v instanceof Boolean)) {
                v = Beans.getEnum(req, prop);
            }
            a.profile.put(prop, v);
        }
    }

    private void photo(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.login.v2_2.MPUserPhotoUpdateReq");
        // the app sends the picture as Base64 text; a new picture gets a new address (the app's
        // image cache keeps pictures by address)
        a.photo = Base64.getDecoder().decode(Beans.getBytes(req, "userPhoto"));
        a.photoId = store.baseUrl + "TAP.Web/ota.downloadAvatar?uid=" + a.uid + "&v=" + Integer.toHexString(Arrays.hashCode(a.photo));
        Object resp = Beans.create("v1_1.entity.login.v2_2.MPUserPhotoUpdateResp");
        Beans.set(resp, "resourceId", a.photoId);
        c.payload = resp;
    }

    private void feedback(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.feedback.v2_0.MPUserFeedBackReq");
        byte[] content = Beans.getBytes(req, "content");
        String text = content == null ? "" : new String(content, StandardCharsets.UTF_8);
        StandIn.log("feedback (" + Beans.getEnum(req, "feedBackType") + ") from " + a.phone + ": " + text);
        store.addMessage(a.uid, "NEWS", "002", "Thank you for your feedback", "We received: " + text, null);
    }

    // ---- app

    private void version(Telematics.Call c) {
        Object req = c.decode("v1_1.entity.software.APPUpgradeInfoReq");
        String sent = (String) Beans.get(req, "appVersion");
        boolean newer = compareVersions(store.latestAppVersion, sent) > 0;
        Object resp = Beans.create("v1_1.entity.software.APPUpgradeInfoResp");
        Beans.set(resp, "hasNewVersion", newer);
        if (newer) {
            Beans.set(resp, "appVersion", store.latestAppVersion);
            Beans.set(resp, "forcedUpdate", !major(store.latestAppVersion).equals(major(sent)));
            Beans.set(resp, "updateUrl", store.baseUrl + "TAP.Web/pages/about.html");
            Beans.set(resp, "updateInfoEn", "Version " + store.latestAppVersion + " is available (you have " + sent + ").");
            Beans.set(resp, "updateInfoTh", "Version " + store.latestAppVersion);
        }
        c.payload = resp;
    }

    private static String major(String v) {
        return v == null ? "" : v.split("\\.")[0];
    }

    /** Compares dotted versions numerically, part by part. */
    static int compareVersions(String x, String y) {
        String[] a = (x == null ? "0" : x).split("[.\\-]"), b = (y == null ? "0" : y).split("[.\\-]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int p = i < a.length ? num(a[i]) : 0, q = i < b.length ? num(b[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }

    /** 5D7: the ads that run now; the version changes whenever the list does. */
    private void ads(Telematics.Call c) {
        Object resp = Beans.create("v1_2.entity.advertise.AdvertiseResp");
        long now = System.currentTimeMillis() / 1000;
        long day = now / 86400 * 86400;
        Beans.set(resp, "advertiseVersion", day / 86400);
        List<Object> items = Beans.list(resp, "advertises", 1);
        Object ad = items.get(0);
        Beans.set(ad, "advertiseType", "1");
        Beans.set(ad, "title", "Charge for less at EV hubs");
        Beans.set(ad, "photoUrl", store.baseUrl + "ads/1.png");
        Beans.set(ad, "detailsUrl", store.baseUrl + "TAP.Web/pages/about.html");
        setTime(ad, "startTime", day);
        setTime(ad, "endTime", day + 86400);
        c.payload = resp;
    }

    /** Sets a time property whether the class holds it as a number or as a Timestamp entity. */
    static void setTime(Object bean, String prop, long seconds) {
        try {
            Beans.set(bean, prop, seconds);
        } catch (IllegalArgumentException e) {
            Beans.set(Beans.make(bean, prop), "seconds", seconds);
        }
    }

    // ---- messages

    private void messageList(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_2.entity.message.MessageListReq");
        Object range = Beans.get(req, "startEndNumber");
        String group = (String) Beans.get(req, "messageGroup");
        List<Store.Message> all = new ArrayList<>();
        for (Store.Message m : store.messagesOf(a.uid, null)) {
            if (group == null || group.isEmpty() || group.contains(m.group) || group.contains(m.type)) {
                all.add(m);
            }
        }
        List<Store.Message> page = Store.page(all, Beans.getLong(range, "startNumber", 1), Beans.getLong(range, "endNumber", 20));
        Object resp = Beans.create("v1_2.entity.message.MessageListResp");
        Beans.set(resp, "recordsNumber", (long) all.size());
        if (!page.isEmpty()) {
            List<Object> items = Beans.list(resp, "messages", page.size());
            for (int i = 0; i < page.size(); i++) {
                fillMessage(items.get(i), page.get(i));
                Beans.trySet(items.get(i), "vin", page.get(i).vin);
            }
        }
        c.payload = resp;
    }

    static void fillMessage(Object o, Store.Message m) {
        Beans.set(o, "messageId", m.id);
        Beans.set(o, "messageType", m.type);
        Beans.set(o, "title", m.title);
        setTime(o, "messageTime", m.time);
        Beans.set(o, "sender", m.sender);
        Beans.set(o, "content", m.content);
        Beans.set(o, "readStatus", m.read ? 1 : 0);
    }

    private void unreadCount(Telematics.Call c, Store.Account a) {
        long news = 0, alarm = 0, command = 0;
        for (Store.Message m : store.messagesOf(a.uid, null)) {
            if (!m.read) {
                news += m.group.equals("NEWS") ? 1 : 0;
                alarm += m.group.equals("ALARM") ? 1 : 0;
                command += m.group.equals("COMMAND") ? 1 : 0;
            }
        }
        Object resp = Beans.create("v1_1.entity.message.GetUnreadMessageCountResp");
        Beans.set(resp, "totalNumber", news + alarm + command);
        Beans.set(resp, "newsNumber", news);
        Beans.set(resp, "commandNumber", command);
        Beans.set(resp, "alarmNumber", alarm);
        c.payload = resp;
    }

    /** 536: the push list of a device the account logged in with (one logged out by a login elsewhere too, to get its 501). */
    private void notifications(Telematics.Call c, Store.Account a) {
        int check = store.checkToken(c.uid, c.token);
        if (check != 0 && (a == null || !a.devices.contains(Beans.get(c.decode("v1_1.entity.message.v2_0.NotificationListReq"), "deviceId")))) {
            throw new Telematics.Refused(check, "token invalid, please log in again");
        }
        List<Store.Message> unread = new ArrayList<>();
        for (Store.Message m : store.messagesOf(a.uid, null)) {
            if (!m.read && unread.size() < 256) {
                unread.add(m);
            }
        }
        Object resp = Beans.create("v1_1.entity.message.v2_0.NotificationListResp");
        Beans.set(resp, "recordsNumber", (long) unread.size());
        if (!unread.isEmpty()) {
            List<Object> items = Beans.list(resp, "notifications", unread.size());
            for (int i = 0; i < unread.size(); i++) {
                fillMessage(items.get(i), unread.get(i));
                if (unread.get(i).vin != null) {
                    Beans.set(items.get(i), "vin", unread.get(i).vin);
                }
            }
        }
        c.payload = resp;
    }

    /** 615: READ marks, DELETE removes the given messages; DELETE_NEWS/ALARM/COMMAND empty a group. */
    private void changeMessages(Telematics.Call c, Store.Account a) {
        Object req = c.decode("v1_1.entity.message.AbortSendMessageReq");
        String action = (String) Beans.get(req, "actionType");
        List<Long> ids = new ArrayList<>();
        Object one = Beans.get(req, "messageId");
        if (one instanceof Number) {
            ids.add(((Number) one).longValue());
        }
        Object many = Beans.get(req, "messages");
        if (many instanceof java.util.Collection) {
            for (Object m : (java.util.Collection<?>) many) {
                ids.add(Beans.getLong(m, "messageId", -1));
            }
        }
        String group = action != null && action.startsWith("DELETE_") ? action.substring(7) : null;
        int changed = 0;
        for (Iterator<Store.Message> it = store.messages.iterator(); it.hasNext(); ) {
            Store.Message m = it.next();
            if (!m.uid.equals(a.uid)) {
                continue;
            }
            if (group != null ? m.group.equals(group) : ids.contains(m.id)) {
                changed++;
                if ("READ".equals(action)) {
                    m.read = true;
                } else {
                    it.remove();
                }
            }
        }
        if (changed == 0 && group == null) {
            throw new Telematics.Refused(15320, "Message not found");
        }
    }
}
