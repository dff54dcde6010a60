/*
 * Stand-in server state (not the real back end): accounts, SMS codes, vehicles and their state,
 * favourites, plans, messages, alarm settings, fences, keys, pending two-step events. In memory only.
 */
package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    public static final SecureRandom RANDOM = new SecureRandom();
    /** Token lifetime; after it the token checks answer 7 (expired). */
    public static final long TOKEN_LIFETIME_MS = 7L * 24 * 3600 * 1000;
    /** How long a remote command runs before its final state is ready (two-step flow). */
    public static final long COMMAND_DELAY_MS = Long.getLong("standin.commandDelayMs", 1500L);

    public static class Account {
        public String uid;
        public String simInfo;
        public String phone;
        public String password;
        public String userName;
        public String token;
        public String refreshToken;
        public long tokenIssued;
        public String deviceId;
        public final java.util.Set<String> devices = new java.util.HashSet<>();
        public final Map<String, Object> profile = new LinkedHashMap<>();
        {
            // Every account has a language (the app reads it from each 506 answer); English by default.
            profile.put("languageType", "english");
        }
        public byte[] photo;
        public String photoId;
        public int notificationCount;
    }

    /** A vehicle of the factory fleet; bound to an account by 5F2. Its state is what the commands change. */
    public static class Vehicle {
        public String vin;
        public String engineNo;
        public String series;
        public String brandName;
        public long modelId;
        public String modelName;
        public String modelYear;
        public String color;
        public String tboxSim;
        /** What the car is built with, as the app parses it: T11 air conditioning (1 = climate control), S35 sunroof (0 = none), EV, HeatedSeat, J17 tyre monitoring. */
        public String modelConfig;
        public String ownerUid;
        public String nickName;
        public String licence;
        public boolean current;
        public String pinMd5;
        public long bindTime;
        // state
        public boolean[] doors = new boolean[4];
        public boolean boot, bonnet, locked = true;
        public boolean[] windows = new boolean[4];
        public boolean sunroof;
        public int[] tyres = {36, 36, 35, 35};
        public boolean sideLight, dippedBeam, mainBeam;
        public int alarmStatus;
        public int engineStatus, powerMode;
        public int interiorTemp = 31, exteriorTemp = 33;
        public int fuelPrc = 64, fuelRange = 3900;
        public int climate, climateTemp;
        public int seatLeft, seatRight;
        public long mileage = 12840;
        public int batteryVoltage = 125;
        public boolean handBrake = true;
        public int soc = 78;
        public boolean charging;
        /** When the charger was plugged in (epoch seconds, 0 while unplugged) and the battery level then. */
        public long pluggedIn;
        public int pluggedSoc;
        public int latitude, longitude, heading;
        public boolean honking;
        public boolean immobiliser;
        public long statusTime;
        public final Map<Integer, byte[]> config = new LinkedHashMap<>();
        public final Map<String, boolean[]> alarmSwitches = new LinkedHashMap<>();
        public Fence fence;
        public final List<long[]> securityAlarms = new ArrayList<>();

        /** An electric car, by the series names the app gives its EV screens. */
        public boolean isEv() {
            return series.contains("EV") || series.contains("ZS11E");
        }
    }

    public static class Fence {
        public int latitude, longitude, radius, alertType, operationType;
        public int regionSwitch = 3;

        /** How far the car is outside the fence, in m (radius holds the app's maxDist, in km); 0 or less within it. */
        public double metresOutside(Vehicle v) {
            return Places.distance(v.latitude / 1e6, v.longitude / 1e6, latitude / 1e6, longitude / 1e6) - radius * 1000.0;
        }
    }

    /** A favourite POI: the decoded entity as the app sent it, plus what the other services look up. */
    public static class Fav {
        public long id;
        public String detailId;
        public Object entity;
    }

    public static class Message {
        public long id;
        public String uid;
        public String group;
        public String type;
        public String title;
        public String content;
        public String sender;
        public String vin;
        public long time;
        public boolean read;
    }

    public static class Key {
        public long reference;
        public String vin;
        public String ownerUid;
        public String userAccount;
        public String userName;
        public String keyTag;
        public int keyType, userAuthority, keyStatus = 1;
        public long start, end;
        public byte[] keyValue, aesKey;
        public String btMac;
    }

    /** A two-step command: created with eventID 0, ready at readyAt, applied once. */
    public static class Pending {
        public long eventId;
        public String uid, vin, aid;
        public int messageId;
        public byte[] request;
        public long readyAt;
        public Object outcome;
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Vehicle> fleet = new LinkedHashMap<>();
    /** per uid: favourite id → favourite */
    public final Map<String, Map<Long, Fav>> favourites = new LinkedHashMap<>();
    public final Map<String, List<Object>> sentPois = new LinkedHashMap<>();
    public final Map<String, Map<Long, Object>> plans = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<Long, Key> keys = new LinkedHashMap<>();
    public final Map<Long, Pending> pending = new LinkedHashMap<>();
    public final Map<String, List<Long>> collectedCo2 = new LinkedHashMap<>();
    public final AtomicLong ids = new AtomicLong(1000);
    /** The newest app version the server offers (5D5). */
    public String latestAppVersion = System.getProperty("standin.appVersion", "1.0.0");
    public String hotline = System.getProperty("standin.hotline", "1800123456");
    /** This server's own address (set at start), for the links it hands out. */
    public String baseUrl = "http://127.0.0.1:18080/";

    public Store() {
        seedFleet();
        seedAccount();
    }

    private void seedFleet() {
        Object[][] rows = {
            // vin, engine no, series, brand, model id, model, year, colour, lat, lon, model configuration
            {"LSJA24U60MS000001", "EN10000001", "ZS EV", "MG", 10000000000005L, "ZS EV", "2021", "White", 13746318, 100534897, "code:T11,value:1;code:S35,value:0;code:EV,value:1"},
            {"LSJA24U60MS000002", "EN10000002", "NEW ZS", "MG", 10000000000006L, "NEW ZS", "2021", "Red", 13756330, 100501762, "code:T11,value:1;code:S35,value:1;code:HeatedSeat,value:1"},
            {"LSJA24U60MS000003", "EN10000003", "CN202SR", "MG", 10000000000007L, "HECTOR", "2020", "Black", 13727896, 100524123, "code:T11,value:1;code:S35,value:1"},
            {"LSJA24U60MS000004", "EN10000004", "D90", "MAXUS", 10000000000008L, "D90", "2020", "Silver", 13800271, 100553456, "code:T11,value:1;code:S35,value:1;code:J17,value:1"},
            {"LSJA24U60MS000005", "EN10000005", "ZS11E", "MG", 10000000000009L, "ZS EV MY", "2022", "Blue", 13651212, 100494012, "code:T11,value:1;code:S35,value:0;code:EV,value:1"},
        };
        for (Object[] r : rows) {
            Vehicle v = new Vehicle();
            v.vin = (String) r[0];
            v.engineNo = (String) r[1];
            v.series = (String) r[2];
            v.brandName = (String) r[3];
            v.modelId = (Long) r[4];
            v.modelName = (String) r[5];
            v.modelYear = (String) r[6];
            v.color = (String) r[7];
            v.latitude = (Integer) r[8];
            v.longitude = (Integer) r[9];
            v.modelConfig = (String) r[10];
            v.tboxSim = "0066" + v.vin.substring(2, 17);
            v.statusTime = System.currentTimeMillis() / 1000;
            fleet.put(v.vin, v);
        }
        // The D90's tyre monitoring reports in steps of 2.75 kPa: 2.5 bar front, 2.4 bar rear.
        fleet.get("LSJA24U60MS000004").tyres = new int[]{91, 91, 87, 87};
    }

    /**
     * Two demo accounts, so the app can log in at once (printed on the console): the first with
     * the ZS EV (current) and the NEW ZS, the second with the D90, whose series the watch sets
     * temperatures for.
     */
    private void seedAccount() {
        String password = System.getProperty("standin.demoPassword", "abc12345");
        String pinMd5 = md5(System.getProperty("standin.demoPin", "123400"));
        Account a = seed(System.getProperty("standin.demoPhone", "0812345678"), password, pinMd5, "LSJA24U60MS000001", "LSJA24U60MS000002");
        fleet.get("LSJA24U60MS000001").nickName = "My ZS EV";
        addMessage(a.uid, "NEWS", "001", "Welcome", "Your account is ready.", "LSJA24U60MS000001");
        seed("0823456789", password, pinMd5, "LSJA24U60MS000004");
    }

    /** An account that owns the vehicles, the first one current. */
    private Account seed(String phone, String password, String pinMd5, String... vins) {
        Account a = new Account();
        a.phone = phone;
        a.simInfo = simInfo(a.phone);
        a.uid = uidOf(a.phone);
        a.password = password;
        a.userName = userNameOf(a.phone);
        accounts.put(a.uid, a);
        for (String vin : vins) {
            Vehicle v = fleet.get(vin);
            v.ownerUid = a.uid;
            v.current = vin.equals(vins[0]);
            v.pinMd5 = pinMd5;
            v.bindTime = System.currentTimeMillis() / 1000;
        }
        return a;
    }

    void printSeed() {
        for (Account a : accounts.values()) {
            StandIn.log("account phone " + a.phone + " password " + a.password + " uid " + a.uid);
        }
        for (Vehicle v : fleet.values()) {
            StandIn.log("fleet vehicle " + v.vin + " engine " + v.engineNo + " series " + v.series
                + (v.ownerUid != null ? " bound, PIN md5 " + v.pinMd5 : " unbound"));
        }
    }

    // ---- identities

    /** The 19-digit SIM info the app sends for a phone number. */
    public static String simInfo(String phone) {
        return "0091" + "00000" + phone;
    }

    /** A zero-padded 50-char id (the server treats uids as opaque; this is only for the seed). */
    public static String uidOf(String phone) {
        String digits = phone.replaceAll("\\D", "");
        StringBuilder sb = new StringBuilder();
        for (int i = digits.length(); i < 50; i++) {
            sb.append('0');
        }
        return sb.append(digits).toString();
    }

    /** A user name of 8..12 chars derived from the phone number. */
    public static String userNameOf(String phone) {
        String d = phone.replaceAll("\\D", "");
        if (d.length() > 12) {
            d = d.substring(d.length() - 12);
        }
        while (d.length() < 8) {
            d = "0" + d;
        }
        return d;
    }

    public static String phoneOfSim(String simInfo) {
        String s = simInfo == null ? "" : simInfo;
        return s.startsWith("009100000") ? s.substring(9) : s;
    }

    public static String randomHex(int chars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < chars) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    public static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b == null ? new byte[0] : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    public static String md5(String s) {
        return hash("MD5", s);
    }

    public static String sha256(String s) {
        return hash("SHA-256", s);
    }

    private static String hash(String alg, String s) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + (d.length * 2) + "x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS codes

    /** Issues a fresh 6-digit code for (key, operation) and shows it on the console, where the phone would. */
    public synchronized String issueCode(String key, String operation, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(key + "/" + operation, code);
        StandIn.log("SMS to " + phone + " (" + operation + "): verification code " + code);
        return code;
    }

    /** True when the code matches the last one issued for (simInfo, operation); a used code is spent. */
    public synchronized boolean useCode(String simInfo, String operation, String code) {
        String key = simInfo + "/" + operation;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    // ---- accounts and tokens

    public synchronized Account accountBySim(String simInfo) {
        for (Account a : accounts.values()) {
            if (a.simInfo.equals(simInfo)) {
                return a;
            }
        }
        return null;
    }

    public synchronized void issueToken(Account a) {
        a.token = randomHex(40);
        a.refreshToken = randomHex(40);
        a.tokenIssued = System.currentTimeMillis();
    }

    /** 0 when the token is the account's live token, else 3 (never logged in), 2 (wrong) or 7 (expired). */
    public synchronized int checkToken(String uid, String token) {
        Account a = uid == null ? null : accounts.get(uid);
        if (a == null || a.token == null) {
            return 3;
        }
        if (!a.token.equals(token)) {
            return 2;
        }
        if (System.currentTimeMillis() - a.tokenIssued > TOKEN_LIFETIME_MS) {
            return 7;
        }
        return 0;
    }

    public synchronized Account accountByToken(String token) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    // ---- vehicles

    public synchronized List<Vehicle> vehiclesOf(String uid) {
        List<Vehicle> list = new ArrayList<>();
        for (Vehicle v : fleet.values()) {
            if (uid != null && uid.equals(v.ownerUid)) {
                list.add(v);
            }
        }
        return list;
    }

    /** A VIN given plainly or as its SHA-256 (upper or lower case hex). */
    public synchronized Vehicle vehicleByVinOrHash(String vin) {
        if (vin == null) {
            return null;
        }
        if (fleet.containsKey(vin)) {
            return fleet.get(vin);
        }
        for (Vehicle v : fleet.values()) {
            if (sha256(v.vin).equalsIgnoreCase(vin)) {
                return v;
            }
        }
        return null;
    }

    public synchronized void makeCurrent(Vehicle chosen) {
        for (Vehicle v : vehiclesOf(chosen.ownerUid)) {
            v.current = v == chosen;
        }
    }

    // ---- messages

    public synchronized Message addMessage(String uid, String group, String type, String title, String content, String vin) {
        Message m = new Message();
        m.id = ids.incrementAndGet();
        m.uid = uid;
        m.group = group;
        m.type = type;
        // the message entities hold at most 128 bytes of title and 2048 of content (UTF-8)
        m.title = title.length() > 40 ? title.substring(0, 40) : title;
        m.content = content.length() > 600 ? content.substring(0, 600) : content;
        m.sender = "Service";
        m.vin = vin;
        m.time = System.currentTimeMillis() / 1000;
        messages.add(m);
        return m;
    }

    public synchronized List<Message> messagesOf(String uid, String group) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.uid.equals(uid) && (group == null || group.isEmpty() || group.contains(m.group))) {
                list.add(m);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** 1-based inclusive start..end of a list (StartEndNumber); an empty range gives an empty list. */
    public static <T> List<T> page(List<T> all, long start, long end) {
        int from = (int) Math.max(0, Math.min(all.size(), start - 1));
        int to = (int) Math.max(from, Math.min(all.size(), end));
        return new ArrayList<>(all.subList(from, to));
    }
}
