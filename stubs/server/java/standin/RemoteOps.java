/*
 * Stand-in telematics server, vehicle-remote side over ota.mpv21 / ota.mpv20 (not the real server
 * nor a car): remote commands and status reads through the two-step event flow, alarm
 * configuration, geofence, security alarms and digital keys. The vehicle is the state in Store;
 * commands change it once their run time has passed. Entities are the project's own classes.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteOps {

    /** Application IDs of the digital-key calls on ota.mpv20, as RxMPHttpAPIB sends them (disable = status 0). */
    static final String KEY_ACTIVATE = "5E1", KEY_AUTHORIZE = "5E2", KEY_UPDATE = "5E3", KEY_DELETE = "5E4", KEY_STATUS = "5E5";

    private final Store store;

    public RemoteOps(Store store) {
        this.store = store;
    }

    void dispatch(Telematics.Call c, boolean v20) {
        Store.Account a = store.accounts.get(c.uid);
        switch (c.aid) {
            case "510": case "511": case "512":
            case KEY_ACTIVATE: case KEY_AUTHORIZE: case KEY_UPDATE: case KEY_DELETE: case KEY_STATUS:
                twoStep(c, a);
                break;
            case "5B1": geoFence(c, a); break;
            case "5BD": securityAlarms(c, a); break;
            default: c.fail(15010, "unsupported " + c.aid);
        }
    }

    private Store.Vehicle own(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = c.vin == null ? null : store.fleet.get(c.vin);
        if (v == null || !a.uid.equals(v.ownerUid)) {
            throw new Telematics.Refused(15010, "Vehicle not bound to this account");
        }
        return v;
    }

    // ---- the two-step flow: eventID 0 starts, the same request with the event ID polls

    private void twoStep(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = own(c, a);
        long now = System.currentTimeMillis();
        for (Iterator<Store.Pending> it = store.pending.values().iterator(); it.hasNext(); ) {
            if (now - it.next().readyAt > 600000) {
                it.remove();
            }
        }
        if ((c.eventId == null || c.eventId == 0) && serverHeld(c)) {
            c.payload = "512".equals(c.aid) ? config(c, a, v) : classified(c, v);
            return;
        }
        if (c.eventId == null || c.eventId == 0) {
            Store.Pending p = new Store.Pending();
            p.eventId = store.ids.incrementAndGet() % Integer.MAX_VALUE;
            p.uid = c.uid;
            p.vin = v.vin;
            p.aid = c.aid;
            p.messageId = c.messageId;
            p.request = c.data;
            p.readyAt = now + ("511".equals(c.aid) ? Store.COMMAND_DELAY_MS / 3 : Store.COMMAND_DELAY_MS);
            store.pending.put(p.eventId, p);
            c.outEventId = p.eventId;
            return;
        }
        Store.Pending p = store.pending.get(c.eventId);
        if (p == null || !p.uid.equals(c.uid) || !p.aid.equals(c.aid)) {
            throw new Telematics.Refused("511".equals(c.aid) ? 15110 : 15100, "Unknown event " + c.eventId);
        }
        c.outEventId = p.eventId;
        if (now < p.readyAt) {
            c.result = 4;
            return;
        }
        if (p.outcome == null) {
            c.data = p.request;
            c.messageId = p.messageId;
            try {
                p.outcome = execute(c, a, v);
            } catch (Telematics.Refused r) {
                p.outcome = r;
            }
        }
        if (p.outcome instanceof Telematics.Refused) {
            throw (Telematics.Refused) p.outcome;
        }
        c.payload = p.outcome;
    }

    private Object execute(Telematics.Call c, Store.Account a, Store.Vehicle v) {
        switch (c.aid) {
            case "510": return command(c, a, v);
            case "511":
                if (c.messageId == 8) {
                    return charging(v);
                }
                if (c.messageId == 11) {
                    return classified(c, v);
                }
                v.statusTime = System.currentTimeMillis() / 1000;
                Object resp = Beans.create("v2_1.entity.vehicle.OTA_RVMVehicleStatusResp");
                Beans.set(resp, "statusTime", v.statusTime);
                position(Beans.make(resp, "gpsPosition"), v);
                Beans.set(resp, "basicVehicleStatus", basic(v));
                extended(Beans.make(resp, "extendedVehicleStatus"), v);
                return resp;
            case "512": return config(c, a, v);
            default: return key(c, a, v);
        }
    }

    // ---- 510 remote control

    private static Map<Integer, byte[]> params(Object req) {
        Map<Integer, byte[]> map = new LinkedHashMap<>();
        Object list = Beans.get(req, "rvcParams");
        if (list instanceof Collection) {
            for (Object p : (Collection<?>) list) {
                map.put((int) Beans.getLong(p, "paramId", -1), Beans.getBytes(p, "paramValue"));
            }
        }
        return map;
    }

    private static int first(Map<Integer, byte[]> params, int id) {
        byte[] b = params.get(id);
        return b == null || b.length == 0 ? -1 : b[0] & 0xFF;
    }

    private Object command(Telematics.Call c, Store.Account a, Store.Vehicle v) {
        Object req = c.decode("v2_1.entity.remoteControl.OTA_RVCReq");
        byte[] typeBytes = Beans.getBytes(req, "rvcReqType");
        int type = typeBytes == null || typeBytes.length == 0 ? -1 : typeBytes[0] & 0xFF;
        Map<Integer, byte[]> p = params(req);
        String what;
        boolean done = true;
        switch (type) {
            case 0x01:
                v.locked = true;
                v.honking = false;
                what = "Vehicle locked";
                break;
            case 0x02:
                if (first(p, 7) == 2) {
                    v.boot = true;
                    what = "Tailgate opened";
                } else {
                    v.locked = false;
                    what = "Vehicle unlocked";
                }
                break;
            case 0x00:
                v.honking = first(p, 1) == 1 || first(p, 2) == 1 || first(p, 3) == 1;
                what = v.honking ? "Horn and lights on" : "Horn and lights off";
                break;
            case 0x03: {
                boolean open = first(p, 13) > 0;
                if (first(p, 8) == 1) {
                    v.sunroof = open;
                }
                for (int i = 0; i < 4; i++) {
                    if (first(p, 9 + i) == 1) {
                        v.windows[i] = open;
                    }
                }
                what = (open ? "Opened" : "Closed") + (first(p, 8) == 1 ? " sunroof" : " windows");
                break;
            }
            case 0x05:
                v.seatRight = Math.max(0, first(p, 17)); // the driver's seat, front right (right-hand drive)
                v.seatLeft = Math.max(0, first(p, 18));
                what = "Seat heating " + v.seatLeft + "/" + v.seatRight;
                break;
            case 0x06: {
                int p19 = Math.max(0, first(p, 19)), p20 = Math.max(0, first(p, 20));
                v.climate = p19 == 0 && p20 == 0 ? 0 : Math.max(1, p19);
                v.climateTemp = p20 > 0 ? p20 : p19;
                if (v.climate != 0) {
                    v.interiorTemp = Math.max(22, v.interiorTemp - 6);
                }
                what = v.climate == 0 ? "Air conditioner off" : "Air conditioner on";
                break;
            }
            case 0x04:
                v.immobiliser = first(p, 14) == 0;
                what = v.immobiliser ? "Immobiliser on" : "Immobiliser off";
                break;
            case 0x11: {
                int p16 = first(p, 16);
                if (p16 == 1) {
                    v.engineStatus = 1;
                    v.powerMode = 2;
                    what = "Engine started";
                } else if (p16 == 2 || p16 == 4) {
                    v.immobiliser = p16 == 2;
                    what = v.immobiliser ? "Immobiliser on" : "Immobiliser off";
                } else {
                    done = false;
                    what = "Unknown engine command";
                }
                break;
            }
            default:
                done = false;
                what = "Unsupported command type " + type;
        }
        v.statusTime = System.currentTimeMillis() / 1000;
        store.addMessage(a.uid, "COMMAND", "502", what, what + (done ? "" : " (not executed)") + " on " + v.vin + ".", v.vin);
        Object resp = Beans.create("v2_1.entity.remoteControl.OTA_RVCStatus");
        Beans.set(resp, "rvcReqType", new byte[]{(byte) type});
        Beans.set(resp, "rvcReqSts", new byte[]{(byte) (done ? 1 : 0)});
        if (!done) {
            Beans.set(resp, "failureType", 1);
        }
        position(Beans.make(resp, "gpsPosition"), v);
        Beans.set(resp, "basicVehicleStatus", basic(v));
        return resp;
    }

    // ---- 512 alarm configuration (over-speed, engine start, tow-away, collision)

    private Object config(Telematics.Call c, Store.Account a, Store.Vehicle v) {
        Object req = c.decode("v2_1.entity.remoteControl.OTA_ConfigSettingReq");
        byte[] typeBytes = Beans.getBytes(req, "rvcReqType");
        int type = typeBytes == null || typeBytes.length == 0 ? -1 : typeBytes[0] & 0xFF;
        Map<Integer, byte[]> p = params(req);
        boolean done = true;
        byte[] onOff = p.getOrDefault(0xFF, new byte[]{0});
        switch (type) {
            case 0x01: // over-speed: 1 speed, 2 start, 3 end, 4 frequency, 255 request(0)/cancel(1)
                put(v, 501, p.get(1));
                put(v, 502, p.get(2));
                put(v, 503, p.get(3));
                put(v, 504, p.get(4));
                v.config.put(505, new byte[]{onOff[onOff.length - 1]});
                break;
            case 0xA1: // engine start: 2 start, 3 end, 4 frequency, 255
                put(v, 506, p.get(2));
                put(v, 507, p.get(3));
                put(v, 508, p.get(4));
                v.config.put(509, new byte[]{onOff[onOff.length - 1]});
                break;
            case 0x00: // alarm bypass
                v.config.put(510, new byte[]{onOff[0]});
                break;
            case 0x02: // tow-away
                v.config.put(0x1ff, new byte[]{onOff[0]});
                break;
            case 0x03: // collision
                v.config.put(0x200, new byte[]{onOff[0]});
                break;
            default:
                done = false;
        }
        store.addMessage(a.uid, "COMMAND", "502", "Alarm settings", "Alarm setting " + type + (done ? " saved" : " not supported") + " on " + v.vin + ".", v.vin);
        Object resp = Beans.create("v2_1.entity.remoteControl.OTA_ConfigSettingResp");
        Beans.trySet(resp, "rvcReqType", new byte[]{(byte) type});
        Beans.set(resp, "rvcReqSts", new byte[]{(byte) (done ? 1 : 0)});
        Beans.fillMandatory(resp);
        return resp;
    }

    private static void put(Store.Vehicle v, int id, byte[] value) {
        if (value != null) {
            v.config.put(id, value);
        }
    }

    // ---- 511 status answers

    /**
     * A 511 status query for the alarm settings (types 0xA1 and up) or a 512 alarm setting
     * (over-speed, engine start, bypass, tow-away, collision): the server holds them, so it answers at once.
     */
    private static boolean serverHeld(Telematics.Call c) {
        if ("512".equals(c.aid) && c.data != null && c.data.length > 0) {
            return true;
        }
        if (!"511".equals(c.aid) || c.messageId != 11 || c.data == null || c.data.length == 0) {
            return false;
        }
        byte[] types = Beans.getBytes(c.decode("v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq"), "rvmClassifiedType");
        return types != null && types.length > 0 && (types[0] & 0xFF) >= 0xA1;
    }

    /** Default of an alarm parameter: a period starts at 00:00 and ends at 23:59 (digits HHMM), others are 0. */
    private static byte[] period(int id) {
        return id == 502 || id == 506 ? new byte[]{0, 0, 0, 0} : id == 503 || id == 507 ? new byte[]{2, 3, 5, 9} : new byte[]{0};
    }

    private Object classified(Telematics.Call c, Store.Vehicle v) {
        byte[] types = c.data == null || c.data.length == 0 ? new byte[0]
            : Beans.getBytes(c.decode("v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq"), "rvmClassifiedType");
        Map<Integer, byte[]> out = new LinkedHashMap<>();
        for (byte t : types) {
            int k = t & 0xFF;
            if (k == 0x01 || k == 0x02) {
                int temp = v.climateTemp > 0 ? v.climateTemp : 22; // its two decimal digits, as the climate screens read them
                out.put(0x02, new byte[]{(byte) (temp / 10), (byte) (temp % 10)});
            } else if (k == 0xA1) {
                for (int id = 501; id <= 505; id++) {
                    out.put(id, v.config.getOrDefault(id, id == 501 ? new byte[]{120} : id == 505 ? new byte[]{1} : period(id)));
                }
            } else if (k == 0xA2) {
                for (int id = 506; id <= 510; id++) {
                    out.put(id, v.config.getOrDefault(id, id == 509 || id == 510 ? new byte[]{1} : period(id)));
                }
            } else {
                out.put(0x1ff, v.config.getOrDefault(0x1ff, new byte[]{0}));
                out.put(0x200, v.config.getOrDefault(0x200, new byte[]{0}));
            }
        }
        if (out.isEmpty()) {
            out.put(0x1ff, v.config.getOrDefault(0x1ff, new byte[]{0}));
        }
        Object resp = Beans.create("v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusResp");
        Beans.set(resp, "statusTime", System.currentTimeMillis() / 1000);
        position(Beans.make(resp, "gpsPosition"), v);
        List<Object> items = Beans.list(resp, "rvmParams", out.size());
        int i = 0;
        for (Map.Entry<Integer, byte[]> e : out.entrySet()) {
            Beans.set(items.get(i), "paramId", e.getKey());
            Beans.set(items.get(i++), "paramValue", e.getValue());
        }
        Beans.set(resp, "basicVehicleStatus", basic(v));
        return resp;
    }

    /**
     * EV charging state in the units ChargingManagementActivity reads: battery level in tenths of a
     * percent, time to full in minutes, charging time in seconds, voltage as V * 4, current as
     * (A + 1000) * 20; a 230 V 32 A charger.
     */
    private Object charging(Store.Vehicle v) {
        long now = System.currentTimeMillis() / 1000;
        charge(v, now);
        v.statusTime = now;
        Object resp = Beans.create("v2_1.entity.vehicle.OTA_RVMVehicleChargingStatusResp");
        Beans.set(resp, "statusTime", now);
        position(Beans.make(resp, "gpsPosition"), v);
        Object s = Beans.make(resp, "vehicleChargingStatus");
        Object[][] values = {
            {"chargingState", v.charging}, {"chargingGunState", v.pluggedIn > 0},
            {"powerLevelPrc", v.soc * 10}, {"chargingTimeLevelPrc", v.charging ? (100 - v.soc) * 2 : 0}, {"fuelRange", v.soc * 32}, {"mileage", v.mileage},
            {"chargingType", v.charging ? 1 : 0}, {"chargingVoltage", v.charging ? 230 * 4 : 0}, {"chargingCurrent", ((v.charging ? 32 : 0) + 1000) * 20},
            {"realtimePower", v.charging ? 74 : 0}, {"workingVoltage", 3850}, {"workingCurrent", v.charging ? 190 : 0},
            {"totalBatteryCapacity", 445}, {"chargingDuration", v.charging ? now - v.pluggedIn : 0},
            {"startTime", now - 3600}, {"endTime", v.charging ? now + (100 - v.soc) * 120L : now},
            {"mileageOfDay", 34}, {"mileageSinceLastCharge", 120}, {"powerUsageOfDay", 52}, {"powerUsageSinceLastCharge", 180},
            {"lastChargeEndingPower", 95}, {"staticEnergyConsumption", 150}, {"chargingElectricityPhase", 1},
            {"fotaLowestVoltage", 110}, {"extendedData1", v.soc}, {"extendedData2", v.charging ? 1 : 0},
        };
        for (Object[] kv : values) {
            try {
                Beans.trySet(s, (String) kv[0], kv[1]);
            } catch (IllegalArgumentException ignored) {
                // the field has another form in this class
            }
        }
        Beans.fillMandatory(s);
        return resp;
    }

    /** While plugged in the battery gains 1% every 2 minutes from its level at plug-in, and charges below 100%. */
    static void charge(Store.Vehicle v, long now) {
        if (v.pluggedIn > 0) {
            v.soc = (int) Math.min(100, v.pluggedSoc + (now - v.pluggedIn) / 120);
        }
        v.charging = v.pluggedIn > 0 && v.soc < 100;
    }

    /** The basic status entity from the vehicle state. */
    static Object basic(Store.Vehicle v) {
        Object b = Beans.create("v2_1.entity.RvsBasicStatus");
        Beans.set(b, "driverDoor", v.doors[0]);
        Beans.set(b, "passengerDoor", v.doors[1]);
        Beans.set(b, "rearLeftDoor", v.doors[2]);
        Beans.set(b, "rearRightDoor", v.doors[3]);
        Beans.set(b, "bootStatus", v.boot);
        Beans.set(b, "bonnetStatus", v.bonnet);
        Beans.set(b, "lockStatus", v.locked);
        Beans.set(b, "driverWindow", v.windows[0]);
        Beans.set(b, "passengerWindow", v.windows[1]);
        Beans.set(b, "rearLeftWindow", v.windows[2]);
        Beans.set(b, "rearRightWindow", v.windows[3]);
        Beans.set(b, "sunroofStatus", v.sunroof);
        Beans.set(b, "frontRrightTyrePressure", v.tyres[0]);
        Beans.set(b, "frontLeftTyrePressure", v.tyres[1]);
        Beans.set(b, "rearRightTyrePressure", v.tyres[2]);
        Beans.set(b, "rearLeftTyrePressure", v.tyres[3]);
        Beans.set(b, "wheelTyreMonitorStatus", 0);
        Beans.set(b, "sideLightStatus", v.honking || v.sideLight);
        Beans.set(b, "dippedBeamStatus", v.dippedBeam);
        Beans.set(b, "mainBeamStatus", v.mainBeam);
        Beans.set(b, "vehicleAlarmStatus", v.alarmStatus);
        Beans.set(b, "engineStatus", v.engineStatus + (v.immobiliser ? 10 : 0)); // the tens: immobilised
        Beans.set(b, "powerMode", v.powerMode);
        Beans.set(b, "lastKeySeen", 1);
        Beans.set(b, "currentjourneyDistance", 0);
        Beans.set(b, "currentJourneyID", 0);
        Beans.set(b, "interiorTemperature", v.interiorTemp);
        Beans.set(b, "exteriorTemperature", v.exteriorTemp);
        Beans.set(b, "fuelLevelPrc", v.fuelPrc);
        Beans.set(b, "fuelRange", v.isEv() ? v.soc * 32 : v.fuelRange);
        Beans.set(b, "remoteClimateStatus", v.climate);
        Beans.set(b, "frontLeftSeatHeatLevel", v.seatLeft);
        Beans.set(b, "frontRightSeatHeatLevel", v.seatRight);
        Beans.set(b, "canBusActive", v.engineStatus != 0);
        Beans.set(b, "timeOfLastCANBUSActivity", v.statusTime);
        Beans.set(b, "clstrDspdFuelLvlSgmt", v.fuelPrc * 8 / 100);
        Beans.set(b, "mileage", v.mileage * 10);
        Beans.set(b, "batteryVoltage", v.batteryVoltage);
        Beans.set(b, "handBrake", v.handBrake);
        Beans.set(b, "extendedData1", v.soc);
        Beans.set(b, "extendedData2", v.charging ? 1 : 0);
        return b;
    }

    /** Position of the vehicle: a way point at its latitude/longitude (µdeg), heading, fix time and 3D fix. */
    static void position(Object pos, Store.Vehicle v) {
        Object wp = Beans.make(pos, "wayPoint");
        Object pt = Beans.make(wp, "position");
        Beans.set(pt, "latitude", v.latitude);
        Beans.set(pt, "longitude", v.longitude);
        Beans.set(pt, "altitude", 2);
        Beans.set(wp, "heading", v.heading);
        Beans.set(wp, "speed", 0);
        Beans.set(wp, "hdop", 10);
        Beans.set(wp, "satellites", 9);
        Object ts = Beans.make(pos, "timestamp4Short");
        Beans.trySet(ts, "seconds", v.statusTime);
        Beans.fillMandatory(ts);
        Beans.setEnum(pos, "gpsStatus", "fix3D");
    }

    /** Vehicle alerts 1..32 (id = index + 1); 2..5 tyres low, 21 fuel low, others normal. */
    static void extended(Object ext, Store.Vehicle v) {
        List<Object> alerts = Beans.list(ext, "vehicleAlerts", 32);
        for (int i = 0; i < alerts.size(); i++) {
            int id = i + 1;
            int value = id >= 2 && id <= 5 ? (v.tyres[id - 2] < 30 ? 1 : 0) : id == 21 ? (v.fuelPrc < 10 ? 1 : 0) : 0;
            Beans.set(alerts.get(i), "id", id);
            Beans.set(alerts.get(i), "value", value);
        }
        Beans.fillMandatory(ext);
    }

    // ---- single-step calls

    /** 5B1: sets (operationType 1), or deletes (3, as the app sends) the circular fence around a point. */
    private void geoFence(Telematics.Call c, Store.Account a) {
        Store.Vehicle v = own(c, a);
        Object req = c.decode("v2_1.entity.vehicle.OTA_RVMGeoPositionSet");
        int op = (int) Beans.getLong(req, "operationType", 0);
        if (op == 3) {
            v.fence = null;
        } else {
            Store.Fence f = v.fence != null ? v.fence : new Store.Fence();
            Object pos = Beans.get(req, "position");
            f.latitude = (int) Beans.getLong(pos, "latitude", 0);
            f.longitude = (int) Beans.getLong(pos, "longitude", 0);
            f.radius = (int) Beans.getLong(req, "maxDist", 0);
            f.alertType = (int) Beans.getLong(req, "alertType", 0);
            f.operationType = op;
            v.fence = f;
            double outside = f.metresOutside(v);
            if (outside > 0) {
                store.addMessage(a.uid, "ALARM", "821", "Fence alarm", String.format("%s is %.0f m outside its fence.", v.vin, outside), v.vin);
            }
        }
    }

    /** 5BD: the unresolved security alarms of the account's vehicles. */
    private void securityAlarms(Telematics.Call c, Store.Account a) {
        Object resp = Beans.create("v2_1.entity.alarm.MP_SecurityAlarmResp");
        List<Store.Message> alarms = new java.util.ArrayList<>();
        for (Store.Message m : store.messagesOf(a.uid, "ALARM")) {
            if (!m.read && m.vin != null && "802".equals(m.type)) {
                alarms.add(m);
            }
        }
        if (!alarms.isEmpty()) {
            List<Object> items = Beans.list(resp, "securityAlarms", Math.min(256, alarms.size()));
            for (int i = 0; i < items.size(); i++) {
                Store.Message m = alarms.get(i);
                Store.Vehicle v = store.fleet.get(m.vin);
                Object o = items.get(i);
                Beans.set(o, "title", m.title);
                Beans.set(o, "content", m.content);
                Beans.set(o, "messageType", m.type);
                Beans.set(o, "vin", m.vin);
                Beans.set(o, "alertId", (int) (m.id % 0xFFFF));
                Beans.set(o, "alertTime", m.time);
                Beans.set(o, "latitude", v.latitude);
                Beans.set(o, "longitude", v.longitude);
            }
        }
        c.payload = resp;
    }

    // ---- digital keys (two-step on ota.mpv20)

    private Object key(Telematics.Call c, Store.Account a, Store.Vehicle v) {
        long now = System.currentTimeMillis() / 1000;
        switch (c.aid) {
            case KEY_ACTIVATE: { // the owner's key of this car on again, a new one only when the owner has none
                Store.Key k = store.keys.values().stream().filter(o -> o.keyType == 0 && o.vin.equals(v.vin) && o.ownerUid.equals(a.uid)).findFirst()
                    .orElseGet(() -> newKey(v, a.uid, a.phone, a.userName, 255, now, now + 365L * 86400));
                k.keyType = 0; // the owner's own key; shared ones are type 1
                k.keyStatus = 1;
                return keyAnswer("v2_1.entity.remotekey.OTA_RemoteKeyActivateRes", k, true);
            }
            case KEY_AUTHORIZE: {
                Object req = c.decode("v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeReq");
                long shared = store.keys.values().stream().filter(k -> k.vin.equals(v.vin) && !a.phone.equals(k.userAccount)).count();
                if (shared >= 2) {
                    throw new Telematics.Refused(15100, "A key can be shared with at most 2 people");
                }
                Store.Key k = newKey(v, a.uid, (String) Beans.get(req, "userAccount"),
                    new String(Beans.getBytes(req, "username"), StandardCharsets.UTF_8), (int) Beans.getLong(req, "userAuthority", 1),
                    Beans.getLong(req, "keyValidityStartTime", now), Beans.getLong(req, "keyValidityEndTime", now + 86400));
                byte[] tag = Beans.getBytes(req, "keyTag");
                k.keyTag = tag == null ? "" : new String(tag, StandardCharsets.UTF_8); // the app leaves out the empty tag of a person given none
                return keyAnswer("v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeRes", k, true);
            }
            case KEY_UPDATE: {
                Object req = c.decode("v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeUpdateReq");
                Store.Key k = ownKey(a, v, Beans.getLong(req, "keyReference", -1));
                k.start = Beans.getLong(req, "keyValidityStartTime", k.start);
                k.end = Beans.getLong(req, "keyValidityEndTime", k.end);
                k.userAuthority = (int) Beans.getLong(req, "userAuthority", k.userAuthority);
                byte[] tag = Beans.getBytes(req, "keyTag");
                if (tag != null) {
                    k.keyTag = new String(tag, StandardCharsets.UTF_8);
                }
                return keyAnswer("v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeUpdateRes", k, false);
            }
            case KEY_DELETE: {
                Object req = c.decode("v2_1.entity.remotekey.OTA_RemoteKeyDeleteReq");
                Object resp = Beans.create("v2_1.entity.remotekey.OTA_RemoteKeyDeleteRes");
                Store.Key k = store.keys.get(Beans.getLong(req, "keyReference", -1));
                boolean ok = k != null && k.ownerUid.equals(a.uid) && k.vin.equals(v.vin);
                if (ok) {
                    store.keys.remove(k.reference);
                }
                Beans.set(resp, "deleteSuccess", ok);
                if (!ok) {
                    Beans.set(resp, "deleteFailureReason", 1);
                }
                return resp;
            }
            default: { // KEY_STATUS: 0 disables the key
                Object req = c.decode("v2_1.entity.remotekey.OTA_RemoteKeyStatusChangeReq");
                Store.Key k = store.keys.get(Beans.getLong(req, "keyReference", -1));
                if (k == null || !k.vin.equals(v.vin) || !(k.ownerUid.equals(a.uid) || a.phone.equals(k.userAccount))) {
                    throw new Telematics.Refused(15100, "Key not found");
                }
                k.keyStatus = (int) Beans.getLong(req, "keyStatus", 1);
                return null;
            }
        }
    }

    private Store.Key ownKey(Store.Account a, Store.Vehicle v, long reference) {
        Store.Key k = store.keys.get(reference);
        if (k == null || !k.ownerUid.equals(a.uid) || !k.vin.equals(v.vin)) {
            throw new Telematics.Refused(15100, "Key not found");
        }
        return k;
    }

    private Store.Key newKey(Store.Vehicle v, String ownerUid, String account, String name, int authority, long start, long end) {
        Store.Key k = new Store.Key();
        k.reference = store.ids.incrementAndGet();
        k.vin = v.vin;
        k.ownerUid = ownerUid;
        k.userAccount = account;
        k.userName = name;
        k.keyType = 1;
        k.userAuthority = authority;
        k.start = start;
        k.end = end;
        k.keyValue = new byte[16];
        k.aesKey = new byte[16];
        Store.RANDOM.nextBytes(k.keyValue);
        Store.RANDOM.nextBytes(k.aesKey);
        k.btMac = Store.sha256(v.vin).substring(0, 12).toUpperCase();
        store.keys.put(k.reference, k);
        return k;
    }

    private static Object keyAnswer(String cls, Store.Key k, boolean withMac) {
        Object r = Beans.create(cls);
        Beans.set(r, "keyType", k.keyType);
        Beans.set(r, "keyValue", k.keyValue);
        Beans.set(r, "aesKey", k.aesKey);
        Beans.set(r, "keyReference", k.reference);
        Beans.set(r, "keyValidityStartTime", k.start);
        Beans.set(r, "keyValidityEndTime", k.end);
        Beans.set(r, "userAuthority", k.userAuthority);
        if (withMac) {
            Beans.set(r, "btMacAddress", k.btMac);
        }
        return r;
    }
}
