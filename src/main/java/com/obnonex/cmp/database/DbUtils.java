/*
 * Creates the LitePal database and makes sure each app table holds one default row, using -1
 * values to mean that no data has been received yet. Callers then read and update that first row
 * in place, so init must run before any method that calls findFirst and uses the result. Each
 * start also sets the stored login row back to logged out. getDefaultVehicleName picks a display
 * name from the series prefix when no vehicle name is stored, and saveVehicleStatus writes GPS
 * coordinates into the status row.
 */
package com.obnonex.cmp.database;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleChargingStatusDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.v1.model.VehicleStatus;
import com.obnonex.roewe.v1.utils.LogUtils;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class DbUtils {

    private static final String TAG = "DbUtils";


    /**
     * Connector.getDatabase opens or creates the database first, so the tables exist before the
     * seeding calls run findFirst and save.
     */
    public static final void init() {
        Connector.getDatabase();
        initUserLoginDb();
        initVehicleDb();
        initUserInfoDb();
        initVehicleStatusDB();
        initVehicleChargingStatusDB();
    }


    /**
     * Seeds the charging row only when the table is empty, so existing readings survive a restart;
     * every numeric field starts at -1 and charging starts as false.
     */
    public static void initVehicleChargingStatusDB() {
        VehicleChargingStatusDb vehicleChargingStatusDb = DataSupport.findFirst(VehicleChargingStatusDb.class);
        if (vehicleChargingStatusDb == null) {
            vehicleChargingStatusDb = new VehicleChargingStatusDb();
            vehicleChargingStatusDb.setChargingVoltage(-1);
            vehicleChargingStatusDb.setPowerLevelPrc(-1);
            vehicleChargingStatusDb.setFuelRange(-1);
            vehicleChargingStatusDb.setChargingDuration(-1);
            vehicleChargingStatusDb.setChargingTimeLevelPrc(-1);
            vehicleChargingStatusDb.setChargingVoltage(-1);
            vehicleChargingStatusDb.setChargingCurrent(-1);
            vehicleChargingStatusDb.setChargingState(false);
            vehicleChargingStatusDb.save();
        }
    }

    /**
     * An empty status table gets one row with -1 fuel, mileage and range, air conditioning off and
     * locked set to true.
     */
    public static void initVehicleStatusDB() {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        if (vehicleStatusDb == null) {
            vehicleStatusDb = new VehicleStatusDb();
            vehicleStatusDb.setFuelTank(-1);
            vehicleStatusDb.setOpenAirCondition(false);
            vehicleStatusDb.setLocked(true);
            vehicleStatusDb.setMileage(-1L);
            vehicleStatusDb.setFuelRange(-1.0f);
            vehicleStatusDb.setVehicleStatus(null);
            vehicleStatusDb.save();
        }
    }

    /**
     * Inserts a default vehicle name and series only when no vehicle row exists, so a stored
     * vehicle is never overwritten.
     */
    private static void initVehicleDb() {
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            vehicleDb = new VehicleDb();
            vehicleDb.setVehicleName("MG");
            vehicleDb.setSeries("CN202SR");
            vehicleDb.save();
        }
    }

    /**
     * Saves an empty row so later findFirst calls on this table return an object instead of null.
     */
    private static void initUserInfoDb() {
        UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        if (userInfoDb == null) {
            userInfoDb = new UserInfoDb();
            userInfoDb.save();
        }
    }

    /**
     * An existing login row is kept but its logged-in flag is cleared on every start, so the user
     * must log in again while other stored fields remain. A new row is marked as a first login.
     */
    private static void initUserLoginDb() {
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        if (userLoginDb != null) {
            long id = userLoginDb.getId();
            userLoginDb.setLogined(false);
            userLoginDb.update(id);
            LogUtils.printDebug("修改纪录 = UserLoginDb findFirstid:" + id + "  修改后 findFirst id:" + DataSupport.findFirst(UserLoginDb.class).getId());
        } else {
            userLoginDb = new UserLoginDb();
            userLoginDb.setLogined(false);
            userLoginDb.setFirstLogin(true);
            userLoginDb.setVehicleName("MG");
            userLoginDb.setUserName("no login");
            userLoginDb.save();
            LogUtils.printDebug("新增纪录 UserLoginDb findFirst id:" + DataSupport.findFirst(UserLoginDb.class).getId());
        }
    }

    /**
     * Used only when Verifier.isNull reports the stored name as missing. The series is compared in
     * upper case, so lower-case series values still match. The first matching prefix wins, and a
     * series with no matching prefix gets the final default. A null series throws
     * NullPointerException from toUpperCase.
     */
    public static String getDefaultVehicleName(VehicleDb vehicleDb) {
        if (Verifier.isNull(vehicleDb.getVehicleName())) {
            if (vehicleDb.getSeries().toUpperCase().startsWith("GLOSTER")) {
                return "GLOSTER";
            } else if (vehicleDb.getSeries().toUpperCase().startsWith("D90")) {
                return "GLOSTER";
            } else if (vehicleDb.getSeries().toUpperCase().startsWith("ZS EV MY")) {
                // checked before "ZS EV", which is its prefix
                return "ZS EV MY";
            } else if (vehicleDb.getSeries().toUpperCase().startsWith("ZS EV")) {
                return "ZS EV";
            } else if (vehicleDb.getSeries().toUpperCase().startsWith("ZS11E")) {
                return "ZS EV";
            } else if (vehicleDb.getSeries().toUpperCase().startsWith("NEW ZS")) {
                return "New ZS";
            }else if (vehicleDb.getSeries().toUpperCase().startsWith("CN202SR")) {
                return "HECTOR";
            }
            return "MG";
        }

        return vehicleDb.getVehicleName();
    }



    /**
     * Expects the status row created by init; if the table were empty, findFirst would return null
     * and getId would throw.
     */
    public static void saveVehicleStatus(VehicleStatus vehicleStatus) {
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        long id = vehicleStatusDb.getId();
        // Coordinates arrive as integer millionths of a degree: 31230416 becomes 31.230416.
        vehicleStatusDb.setLongitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLongitude() / 1E6);
        vehicleStatusDb.setLatitude(vehicleStatus.getGpsPosition().getWayPoint().getPosition().getLatitude() / 1E6);
        // Updates the first row by its id, so the table keeps exactly the one row that init
        // seeded.
        vehicleStatusDb.update(id);

        LogUtils.e(TAG, " 更新车辆位置成功");

    }
}
