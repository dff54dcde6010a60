/*
 * Builds the vehicle-status screen data and judges overall vehicle health from numeric alert
 * values. Each health check reads alert values at a list of indices and reduces them to one flag.
 * The flag is true only when every checked value is zero after model-specific remapping, and the
 * public check always applies the ZS rules. getStatusType loads the first stored VehicleStatusDb,
 * VehicleDb and UserInfoDb rows through LitePal and uses VehicleDb's configuration strings to
 * decide which groups appear. It fills those groups from VehicleStatusDb readings and localized
 * resources, returning an ordered list of StatusTypeItem groups with TypeItem rows.
 */
package com.obnonex.roewe.v1.model;

import android.content.Context;
import android.text.TextUtils;

import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DBEntity.VehicleStatusDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Extends VehicleStatus, which supplies getExtendedVehicleStatus(); every health check reads its
 * alert list from there, so that status must be populated before any get...VehiclStatus method
 * runs.
 */
public class VehicleStatusType extends VehicleStatus {

    /**
     * Holds the user's language from the last getStatusType call that found a UserInfoDb row. It
     * stays null, or keeps an earlier value, when no row exists; "en" switches some statuses to
     * hard-coded English words instead of resource strings.
     */
    private String languageType;
    private String ZPNAME = "MG ZP";
    private String SKNAME = "MG SK";
    private String ZSNAME = "MG ZS";

    private String ZSDNAME = "MG ZS 1.5 D";
    private String SKXCNAME = "XC";


    /**
     * Alert-list indices checked per model. Each stays null until its setter runs or its getter
     * fills in the default list on first use, and later calls reuse whatever list is stored.
     */
    private int[] zpVal;
    private int[] skVal;
    private int[] zsVal;
    private int[] zsdVal;


    /**
     * Returns true only when every element is 0 and stops at the first non-zero one. An empty
     * argument skips the loop and keeps the initial true, so an empty index list counts as all
     * normal.
     */
    private boolean getAllVehicleStatus(int... data) {
        boolean val = true;
        for (int i = 0; i < data.length; i++) {
            if (data[i] != 0) {
                val = false;
                break;
            } else {
                val = true;
            }
        }
        return val;
    }

    /**
     * Replaces the ZP index list used by the next getZPVehiclStatus call. When a caller passes an
     * int[] directly, Java varargs store that same array, so later changes by the caller affect
     * the check.
     */
    private void setZPVehiclStatus(int... data) {
        zpVal = data;
    }

    /**
     * 获取车辆是否正常状态
     *
     * @return true为都正常，false 为不正常
     */
    private boolean getZPVehiclStatus() {
        // Default ZP indices are installed lazily, only when no setter has supplied a list.
        if (zpVal == null) {
            zpVal = new int[2];
            zpVal[0] = 20;
            zpVal[1] = 28;
        }
        // zpValStatus runs parallel to zpVal: slot i holds the alert value read at index zpVal[i].
        int[] zpValStatus = new int[zpVal.length];
        for (int i = 0, len = zpVal.length; i < len; i++) {
            // Assumes the extended status and its alert list exist and hold an element at every
            // configured index; this method does no size or null check of its own.
            zpValStatus[i] = getExtendedVehicleStatus().getVehicleAlerts().get(zpVal[i]).getValue();
            LogUtils.e("VehicleStatusType", "ZP第" + i + "项 = " + zpVal[i] + "，状态值是 zpValStatus[" + i + "]=" + zpValStatus[i]);
        }
        // With raw values, any non-zero alert at a configured index makes the ZP result false.
        return getAllVehicleStatus(zpValStatus);
    }

    private void setSKVehiclStatus(int... data) {
        skVal = data;
    }

    /**
     * 获取车辆是否正常状态
     *
     * @return true为都正常，false 为不正常
     */
    private boolean getSKVehiclStatus() {
        // Five default SK indices, the last being 20; the position matters because the remap below
        // treats the last entry differently.
        if (skVal == null) {
            skVal = new int[5];
            skVal[0] = 1;
            skVal[1] = 2;
            skVal[2] = 3;
            skVal[3] = 4;
            skVal[4] = 20;
        }

        int[] skValStatus = new int[skVal.length];
        for (int i = 0, len = skVal.length; i < len; i++) {
            skValStatus[i] = getExtendedVehicleStatus().getVehicleAlerts().get(skVal[i]).getValue();
            // For every entry except the last, value 1 is treated as normal. For example, values
            // [1,0,2,0,0] become [0,0,2,0,0], which still fails because of the 2, while
            // [1,1,1,1,0] passes. A value of 1 in the last entry always fails.
            if (i != skVal.length - 1 && skValStatus[i] == 1) {
                skValStatus[i] = 0;
            }
            LogUtils.e("VehicleStatusType", "SK第" + i + "项 = " + skVal[i] + "，状态值是 skValStatus[" + i + "]=" + skValStatus[i]);
        }
        return getAllVehicleStatus(skValStatus);
    }


    private void setZSDVehiclStatus(int... data) {
        zsdVal = data;
    }

    /**
     * Unlike the ZP, SK and ZS checks, this one returns false when the extended status or its
     * alert list is null, and it scores any index past the end of the list as abnormal instead of
     * reading it.
     */
    private boolean getZSDVehiclStatus() {
        if (zsdVal == null) {
            zsdVal = new int[3];
            zsdVal[0] = 28;
            zsdVal[1] = 20;
            zsdVal[2] = 25;
        }
        // The status array is sized before the null checks, so it is allocated even when the
        // method returns false early.
        int[] zsdValStatus = new int[zsdVal.length];
        if (getExtendedVehicleStatus() == null)
            return false;
        if (getExtendedVehicleStatus().getVehicleAlerts() == null)
            return false;
        for (int i = 0, len = zsdVal.length; i < len; i++) {
            // 索引超出告警列表时视为异常
            if (getExtendedVehicleStatus().getVehicleAlerts().size()
                    <= zsdVal[i]) {
                // Out-of-range entries are forced to 1 and are not logged; for example, a
                // 26-element list with index 28 gives 1 and makes the result false.
                zsdValStatus[i] = 1;
            } else {
                zsdValStatus[i] = getExtendedVehicleStatus().getVehicleAlerts()
                        .get(zsdVal[i]).getValue();
                // Value 3 counts as normal for every entry except the first. With the defaults,
                // index 28 must read exactly 0, while indices 20 and 25 may read 0 or 3.
                if (i != 0 && zsdValStatus[i] == 3) {
                    zsdValStatus[i] = 0;
                }
                LogUtils.e("VehicleStatusType", "ZSD第" + i + "项 = " + zsdVal[i] + "，状态值是 zsdValStatus[" + i + "]=" + zsdValStatus[i]);
            }
        }
        return getAllVehicleStatus(zsdValStatus);
    }

    /**
     * Replaces the ZS index list read by getZSVehiclStatus, and therefore by
     * getCurrenVehiclStatus.
     */
    private void setZSVehiclStatus(int... data) {
        zsVal = data;
    }

    /**
     * 获取当前车辆状态信息--ZS
     *
     * @return true为都正常，false 为不正常
     */
    private boolean getZSVehiclStatus() {
        // Seven default indices. The result is true only when every listed alert reads 0, where
        // value 3 counts as 0 for the entries after the fifth. The extended status and alert list
        // must be present and long enough for each index.
        if (zsVal == null) {
            zsVal = new int[7];
            zsVal[0] = 28;
            zsVal[1] = 1;
            zsVal[2] = 2;
            zsVal[3] = 3;
            zsVal[4] = 4;
            zsVal[5] = 20;
            zsVal[6] = 25;
        }
        int[] zsValStatus = new int[zsVal.length];
        for (int i = 0, len = zsVal.length; i < len; i++) {
            // Like the ZP and SK checks, this dereferences the extended status and alert list
            // directly, so both must be present and long enough for every stored index.
            zsValStatus[i] = getExtendedVehicleStatus().getVehicleAlerts().get(zsVal[i]).getValue();
            // Entry 0 and entries 1 to 4 keep their raw values, so any non-zero value there fails.
            // Only entries 5 and 6 (indices 20 and 25 by default) have the 3-to-0 remap.
            if (i<1||i>4) {
                if (i > 4 && zsValStatus[i] == 3) {
                    zsValStatus[i] = 0;
                }
            }else {
                if (zsValStatus[i] == 0) {
                    zsValStatus[i] = 0;
                }
            }
            LogUtils.e("VehicleStatusType", "ZS第" + i + "项 = " + zsVal[i] + "，状态值是 zsValStatus[" + i + "]=" + zsValStatus[i]);
        }
        return getAllVehicleStatus(zsValStatus);
    }


    /**
     * 车辆属性状态，所有车型均按ZS判断
     */
    public boolean getCurrenVehiclStatus(String modelName) {
        // modelName reaches only the log; the result depends solely on the stored ZS index list
        // and the current alert values.
        LogUtils.e("VehicleStatusType", "modelName=" + modelName);
        return getZSVehiclStatus();
    }

    /**
     * 获取ZS车型全车门状态
     */
    private boolean getZSDoorStatusList(VehicleStatusDb vehicleDb) {

        // Passenger and both rear doors are folded into one argument with ||, so four values reach
        // getDoorStatus: driver, other doors, boot and bonnet.
        return getDoorStatus(
                vehicleDb.getDriverDoor(),
                vehicleDb.getPassengerDoor()
                        || vehicleDb.getRearLeftDoor()
                        || vehicleDb.getRearRightDoor(),
                vehicleDb.getBootStatus(),
                vehicleDb.getBonnetStatus()
        );

    }


    /**
     * 获取ZP车型全车门状态
     */
    private boolean getZPDoorStatusList(VehicleStatusDb vehicleDb) {

        // Same folding as the ZS variant, but only the boot is passed and the bonnet is not.
        return getDoorStatus(
                vehicleDb.getDriverDoor(),
                vehicleDb.getPassengerDoor()
                        || vehicleDb.getRearLeftDoor()
                        || vehicleDb.getRearRightDoor(),
                vehicleDb.getBootStatus());

    }

    /**
     * 获取SK车型全车门状态
     */
    private boolean getSKDoorStatusList(VehicleStatusDb vehicleDb) {
        // Uses the bonnet in place of the boot; the other doors are folded together as in the ZS
        // variant.
        return getDoorStatus(
                vehicleDb.getDriverDoor(),
                vehicleDb.getPassengerDoor()
                        || vehicleDb.getRearLeftDoor()
                        || vehicleDb.getRearRightDoor(),
                vehicleDb.getBonnetStatus());
    }


    /**
     * 获取SKXC车型全车门状态
     */
    private boolean getSKXCDoorStatusList(VehicleStatusDb vehicleDb) {
        // Passes the driver door, passenger door and bonnet only; the rear doors are not read.
        return getDoorStatus(vehicleDb.getDriverDoor(),
                vehicleDb.getPassengerDoor(),
                vehicleDb.getBonnetStatus());
    }

    /**
     * 无论车门是否打开均返回true
     */
    private boolean getDoorStatus(boolean... data) {
        // The loop's early return and the final return give the same value, so the result does not
        // depend on data, including an empty array.
        for (int i = 0, len = data.length; i < len; i++) {
            if (data[i]) {
                return true;
            }
        }
        return true;
    }

    /**
     * Returns null when either the VehicleStatusDb or the VehicleDb table has no row; otherwise it
     * returns a non-empty list whose first two groups are always lock and doors. series only
     * selects the tyre pressure factor; the fuel and brake rules read vehicleDb.getSeries()
     * instead.
     */
    public List<StatusTypeItem> getStatusType(String series, String strStatus, Context context) {
        List<StatusTypeItem> statusList = null;
        // DataSupport.findFirst returns the first stored row of each LitePal table, so the screen
        // always reflects a single stored vehicle and its status snapshot.
        VehicleStatusDb vehicleStatusDb = DataSupport.findFirst(VehicleStatusDb.class);
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);

        if (vehicleStatusDb == null) {
            return null;
        }
        if (vehicleDb == null) {
            return null;
        }
        LogUtils.e("VehicleDb", "vehicleDb=" + vehicleDb.toString());

        // A missing user row leaves languageType unchanged from any earlier call rather than
        // clearing it.
        UserInfoDb userinfoDb = DataSupport.findFirst(UserInfoDb.class);
        if (userinfoDb != null) {
            languageType = userinfoDb.getLanguageType();
        }
        statusList = new ArrayList<>();

        // Labels are resolved once through the Context, so they follow the device's resource
        // locale; only the "en" branches below bypass them.
        String txtLockStatus = context.getString(R.string.lock_status);
        String txtDoorStatus = context.getString(R.string.door_status);
        String txtSunRoofStatus = context.getString(R.string.sunroof_status);
        String txtTireStatus = context.getString(R.string.tyre_status);
        String txtKeyPosition = context.getString(R.string.key_position);
        String txtEngineStatus = context.getString(R.string.engine_status);
        String txtFuelStatus = context.getString(R.string.fuel_status);

        String txtEPS = context.getString(R.string.electric_power_steering);
        String txtAirbag = context.getString(R.string.airbag);
        String txtBrakeSystem = context.getString(R.string.break_system);
        String txtBatteryVoltage = context.getString(R.string.battery_voltage);
        String txtInteriorTemperature = context.getString(R.string.interior_temperature);
        String txtExteriorTemperature = context.getString(R.string.exterior_temperature);

        String txtWindowStatus = context.getString(R.string.WindowStatus);

        String strOpen = context.getString(R.string.open);
        String strClose = context.getString(R.string.close);
        String txtLock = context.getString(R.string.lock_scan);
        String txtUnlock = context.getString(R.string.unlock_scan);

        // 车锁
        StatusTypeItem statusTypeLock = new StatusTypeItem();
        statusTypeLock.setTypeName(txtLockStatus);
        // The lock group has no child rows; its text comes straight from the locked flag.
        if (vehicleStatusDb.getLocked()) {
            statusTypeLock.setTypeStatus(txtLock);
        } else {
            statusTypeLock.setTypeStatus(txtUnlock);
        }
        statusList.add(statusTypeLock);

        // 门
        StatusTypeItem statusTypeDoor = new StatusTypeItem();
        statusTypeDoor.setTypeName(txtDoorStatus);
        List<TypeItem> typeItemList = new ArrayList<>();
        String txtDriverDoorStatus = context.getString(R.string.driver_door);
        String txtPassengerDoorStatus = context.getString(R.string.passenger_door);
        String txtRearLeftDoorStatus = context.getString(R.string.rear_left_door);
        String txtRearRightDoorStatus = context.getString(R.string.rear_right_door);
        String txtBoot = context.getString(R.string.boot_status);
        String txtBonnet = context.getString(R.string.bonnet_status);
        // The door configuration is a four-character mask in driver, passenger, rear-left,
        // rear-right order. Each '1' shows that door's row. Any length other than 4, including an
        // empty value turned into "0", keeps all four flags "1" and shows all four doors.
        String s = vehicleDb.getDoorStatusValue();
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        boolean isOpen = false;
        String driverDoorFlag = "1";
        String passengerDoorFlag = "1";
        String rearLeftDoorFlag = "1";
        String rearRightDoorFlag = "1";
        // For example, "1100" shows only the driver and passenger rows, and a five-character value
        // such as "11000" is ignored, so all four rows appear.
        if (s.length() == 4) {
            driverDoorFlag = "" + s.charAt(0);
            passengerDoorFlag = "" + s.charAt(1);
            rearLeftDoorFlag = "" + s.charAt(2);
            rearRightDoorFlag = "" + s.charAt(3);
        }
        LogUtils.e("VehicleDb", "getStatusType-------=val0：" + driverDoorFlag
                + "，val1：" + passengerDoorFlag + " ，val2：" + rearLeftDoorFlag + " ," + "val3:" + rearRightDoorFlag);
        // Only doors whose rows are shown can set isOpen. An open rear door hidden by the mask
        // leaves the group reading closed.
        if (driverDoorFlag.equals("1")) {
            TypeItem typeItem = new TypeItem();
            typeItem.setTypeName(txtDriverDoorStatus);
            if (vehicleStatusDb.getDriverDoor()) {
                isOpen = true;
                typeItem.setTypeStatus(strOpen);
            } else {
                typeItem.setTypeStatus(strClose);
            }
            typeItemList.add(typeItem);
        }
        if (passengerDoorFlag.equals("1")) {
            TypeItem typeItem1 = new TypeItem();
            typeItem1.setTypeName(txtPassengerDoorStatus);
            if (vehicleStatusDb.getPassengerDoor()) {
                isOpen = true;
                typeItem1.setTypeStatus(strOpen);
            } else {
                typeItem1.setTypeStatus(strClose);
            }
            typeItemList.add(typeItem1);
        }

        if (rearLeftDoorFlag.equals("1")) {
            TypeItem typeItem2 = new TypeItem();
            typeItem2.setTypeName(txtRearLeftDoorStatus);
            if (vehicleStatusDb.getRearLeftDoor()) {
                isOpen = true;
                typeItem2.setTypeStatus(strOpen);
            } else {
                typeItem2.setTypeStatus(strClose);
            }
            typeItemList.add(typeItem2);
        }

        if (rearRightDoorFlag.equals("1")) {
            TypeItem typeItem3 = new TypeItem();
            typeItem3.setTypeName(txtRearRightDoorStatus);
            if (vehicleStatusDb.getRearRightDoor()) {
                isOpen = true;
                typeItem3.setTypeStatus(strOpen);
            } else {
                typeItem3.setTypeStatus(strClose);
            }
            typeItemList.add(typeItem3);
        }

        // The boot row is added for every vehicle, with no configuration check, and an open boot
        // also marks the whole door group open.
        TypeItem typeItem8 = new TypeItem();
        typeItem8.setTypeName(txtBoot);
        if (vehicleStatusDb.getBootStatus()) {
            isOpen = true;
            typeItem8.setTypeStatus(strOpen);
        } else {
            typeItem8.setTypeStatus(strClose);
        }
        typeItemList.add(typeItem8);

        // getBonnutStatus() has equals called on it directly, as do the other configuration
        // getters below except the airbag one, so each must return a non-null string for this
        // method to finish.
        if (vehicleDb.getBonnutStatus().equals("1")) {
            TypeItem typeItem9 = new TypeItem();
            typeItem9.setTypeName(txtBonnet);
            if (vehicleStatusDb.getBonnetStatus()) {
                isOpen = true;
                typeItem9.setTypeStatus(strOpen);
            } else {
                typeItem9.setTypeStatus(strClose);
            }
            typeItemList.add(typeItem9);
        }


        // The door group reads open when any shown door, the boot or a shown bonnet is open, and
        // closed otherwise.
        if (isOpen) {
            statusTypeDoor.setTypeStatus(strOpen);
        } else {
            statusTypeDoor.setTypeStatus(strClose);
        }
        statusTypeDoor.setTypeItemList(typeItemList);
        statusList.add(statusTypeDoor);

        String windowStatus = vehicleDb.getWindowStatusValue();

        // The window group appears only for a four-character mask other than "0000". A mask such
        // as "0200" passes this test but contains no '1', so the group is added with no rows and
        // reads closed.
        if (windowStatus != null && windowStatus.length() == 4 && !windowStatus.equals("0000")) {
            char[] chars = windowStatus.toCharArray();
            StatusTypeItem statusTypeWindow = new StatusTypeItem();
            statusTypeWindow.setTypeName(txtWindowStatus);

            List<TypeItem> typeItemList5 = new ArrayList<>();
            // boolList collects the open state of each window row actually shown, so hidden
            // windows cannot affect the group status.
            List<Boolean> boolList = new ArrayList<>();
            /**驾驶侧车窗*/
            TypeItem typeItem51 = new TypeItem();
            typeItem51.setTypeName(context.getString(R.string.DriverWindow));
            /**副驾侧车窗*/
            TypeItem typeItem52 = new TypeItem();
            typeItem52.setTypeName(context.getString(R.string.PassengerWindow));
            /**后左车窗*/
            TypeItem typeItem53 = new TypeItem();
            typeItem53.setTypeName(context.getString(R.string.RearLeftWindow));
            /**后右车窗*/
            TypeItem typeItem54 = new TypeItem();
            typeItem54.setTypeName(context.getString(R.string.RearRightWindow));

            // Comparing against the first char of "1" is the same as comparing with the character
            // '1'; any other character hides that window.
            if (chars[0] == "1".toCharArray()[0]) {
                typeItem51.setTypeName(context.getString(R.string.DriverWindow));
                if (vehicleStatusDb.getDriverWindow()) {
                    typeItem51.setTypeStatus(strOpen);
                    boolList.add(true);
                } else {
                    typeItem51.setTypeStatus(strClose);
                    boolList.add(false);
                }
                typeItemList5.add(typeItem51);
            }
            if (chars[1] == "1".toCharArray()[0]) {
                if (vehicleStatusDb.getPassengerWindow()) {
                    typeItem52.setTypeStatus(strOpen);
                    boolList.add(true);
                } else {
                    typeItem52.setTypeStatus(strClose);
                    boolList.add(false);
                }
                typeItemList5.add(typeItem52);
            }
            if (chars[2] == "1".toCharArray()[0]) {
                if (vehicleStatusDb.getRearLeftWindow()) {
                    typeItem53.setTypeStatus(strOpen);
                    boolList.add(true);
                } else {
                    typeItem53.setTypeStatus(strClose);
                    boolList.add(false);
                }
                typeItemList5.add(typeItem53);
            }
            if (chars[3] == "1".toCharArray()[0]) {
                if (vehicleStatusDb.getRearRightWindow()) {
                    typeItem54.setTypeStatus(strOpen);
                    boolList.add(true);
                } else {
                    typeItem54.setTypeStatus(strClose);
                    boolList.add(false);
                }
                typeItemList5.add(typeItem54);
            }

            // isAll stays true only when no shown window is open. For example, mask "1010" with
            // the rear-left window open gives two rows and a group status of open.
            boolean isAll = true;
            for (int i = 0; i < boolList.size(); i++) {
                if (boolList.get(i)) {
                    isAll = false;
                }
            }
            if (isAll) {
                statusTypeWindow.setTypeStatus(strClose);
            } else {
                statusTypeWindow.setTypeStatus(strOpen);
            }
            statusTypeWindow.setTypeItemList(typeItemList5);
            statusList.add(statusTypeWindow);
        }


        //顶窗

        if (vehicleDb.getSunRoofValue().equals("1") || vehicleDb.getSunRoofValue().equals("3")) {
            StatusTypeItem statusTypeRoof = new StatusTypeItem();
            statusTypeRoof.setTypeName(txtSunRoofStatus);
            if (vehicleStatusDb.getSunRoofStatus()) {
                statusTypeRoof.setTypeStatus(strOpen);
            } else {
                statusTypeRoof.setTypeStatus(strClose);
            }
            statusList.add(statusTypeRoof);
        }

        String vehicleStatus_normal = context.getString(R.string.vehicleStatus_normal);
        String vehicleStatus_abnormal = context.getString(R.string.vehicleStatus_abnormal);
        String unknown = context.getString(R.string.unknown);


        // 车胎状态
        if (vehicleDb.getTireValue().equals("1")) {
            StatusTypeItem statusTypeTire = new StatusTypeItem();
            statusTypeTire.setTypeName(txtTireStatus);
            // The group status is normal only when all four tyre codes are 0, and abnormal when
            // any code is in 2..7. Otherwise it is unknown, which covers codes of 1 or above 7,
            // such as FR = 1 with the others 0, or any code of 8 with none in 2..7.
            if (vehicleStatusDb.getFRTireSts() == 0 && vehicleStatusDb.getFLTireSts() == 0
                    && vehicleStatusDb.getRLTireSts() == 0 && vehicleStatusDb.getRRTireSts() == 0) {
                if ("en".equals(languageType)) {
                    statusTypeTire.setTypeStatus("Normal");
                } else {
                    statusTypeTire.setTypeStatus(vehicleStatus_normal);
                }
            } else if ((vehicleStatusDb.getFRTireSts() >= 2 &&
                    vehicleStatusDb.getFRTireSts() <= 7) ||
                    (vehicleStatusDb.getFLTireSts() >= 2 &&
                            vehicleStatusDb.getFLTireSts() <= 7) ||
                    (vehicleStatusDb.getRLTireSts() >= 2 &&
                            vehicleStatusDb.getRLTireSts() <= 7) ||
                    (vehicleStatusDb.getRRTireSts() >= 2 &&
                            vehicleStatusDb.getRRTireSts() <= 7)) {
                if ("en".equals(languageType)) {
                    statusTypeTire.setTypeStatus("Abnormal");
                } else {
                    statusTypeTire.setTypeStatus(vehicleStatus_abnormal);
                }
            } else {
                statusTypeTire.setTypeStatus(unknown);
            }

            List<TypeItem> typeItemList1 = new ArrayList<>();


            /**前车右轮*/
            TypeItem typeItem10 = new TypeItem();
            // 胎压换算系数，按车系区分
            double param = 4;
            // The factor defaults to 4. It becomes 2.75 for series starting with GLOSTER or D90,
            // and 1.38 for CN202SR, matched case-insensitively by upper-casing first. A null or
            // empty series keeps 4.
            if (!TextUtils.isEmpty(series)) {
                if (series.toUpperCase().startsWith("GLOSTER") ||
                        series.toUpperCase().startsWith("D90")) {
                    param = 2.75;
                } else if (series.toUpperCase().startsWith("CN202SR")) {
                    param = 1.38;
                }
            }
            typeItem10.setTypeName(context.getString(R.string.front_right_tire));
            // The displayed pressure is raw × factor / 100 × 14.5 before AppUtils.MathRound. For
            // example, a raw 60 with factor 4 gives 60 × 4 / 100 = 2.4, and 2.4 × 14.5 = 34.8. A
            // formatted result of exactly "51.0 Psi" is shown as "-- Psi".
            String newStrFR = AppUtils.MathRound(vehicleStatusDb.getFrontRrightTyrePressure() * param / 100 * 14.5) + " Psi";
            if (newStrFR.equals("51.0 Psi")) {
                newStrFR = "-- Psi";
            }
            // A tyre status of 1, read here through getfRTireSts, overrides the computed pressure
            // with "-- Psi". The description set next is then replaced by the unknown text below.
            typeItem10.setTypeStatus((vehicleStatusDb.getfRTireSts() == 1) ? "-- Psi" : newStrFR);
            typeItem10.setTypeDesc(getTiresDescription(vehicleStatusDb.getFRTireSts(), context));
            // getTiresDescription returns "" for status 1, so without this override the row would
            // carry an empty description instead of unknown.
            if (vehicleStatusDb.getfRTireSts() == 1) {
                typeItem10.setTypeDesc(unknown);
            }
            typeItemList1.add(typeItem10);
            /**前车左轮*/
            TypeItem typeItem11 = new TypeItem();
            typeItem11.setTypeName(context.getString(R.string.front_left_tire));
            String newStrFL = AppUtils.MathRound(vehicleStatusDb.getFrontLeftTyrePressure() * param / 100 * 14.5) + " Psi";
            if (newStrFL.equals("51.0 Psi")) {
                newStrFL = "-- Psi";
            }
            // The front-left, rear-right and rear-left rows follow the same rules as front-right,
            // using their own pressure readings and status codes. Rows are added in FR, FL, RR, RL
            // order.
            typeItem11.setTypeStatus((vehicleStatusDb.getFLTireSts() == 1) ? "-- Psi" : newStrFL);
            typeItem11.setTypeDesc(getTiresDescription(vehicleStatusDb.getFLTireSts(), context));
            if (vehicleStatusDb.getFLTireSts() == 1) {
                typeItem11.setTypeDesc(unknown);
            }
            typeItemList1.add(typeItem11);
            /**后车右轮*/
            TypeItem typeItem12 = new TypeItem();
            typeItem12.setTypeName(context.getString(R.string.rear_right_tire));
            String newStrRR = AppUtils.MathRound(vehicleStatusDb.getRearRightTyrePressure() * param / 100 * 14.5) + " Psi";
            if (newStrRR.equals("51.0 Psi")) {
                newStrRR = "-- Psi";
            }
            typeItem12.setTypeStatus((vehicleStatusDb.getRRTireSts() == 1) ? "-- Psi" : newStrRR);
            typeItem12.setTypeDesc(getTiresDescription(vehicleStatusDb.getRRTireSts(), context));
            if (vehicleStatusDb.getRRTireSts() == 1) {
                typeItem12.setTypeDesc(unknown);
            }
            typeItemList1.add(typeItem12);
            /**后车左轮*/
            TypeItem typeItem13 = new TypeItem();
            typeItem13.setTypeName(context.getString(R.string.rear_left_tire));
            String newStrRL = AppUtils.MathRound(vehicleStatusDb.getRearLeftTyrePressure() * param / 100 * 14.5) + " Psi";
            if (newStrRL.equals("51.0 Psi")) {
                newStrRL = "-- Psi";
            }
            typeItem13.setTypeStatus((vehicleStatusDb.getRLTireSts() == 1) ? "-- Psi" : newStrRL);
            typeItem13.setTypeDesc(getTiresDescription(vehicleStatusDb.getRLTireSts(), context));
            if (vehicleStatusDb.getRLTireSts() == 1) {
                typeItem13.setTypeDesc(unknown);
            }
            typeItemList1.add(typeItem13);


            statusTypeTire.setTypeItemList(typeItemList1);
            statusList.add(statusTypeTire);
        }
        //发动机

        if (vehicleDb.getEngineStatusValue().equals("1") ) {
            StatusTypeItem statusTypeEngine = new StatusTypeItem();
            statusTypeEngine.setTypeName(txtEngineStatus);
            String txtStop = context.getString(R.string.stop);
            String txtNormal = context.getString(R.string.normal_running);
            // Only the last decimal digit of the engine value is tested: 1, 11 or 21 read as
            // running, while 10 or 2 read as stopped. A negative value such as -1 gives a
            // remainder of -1 in Java and reads as stopped.
            if (vehicleStatusDb.getEngineStatus() % 10 == 1) {
                statusTypeEngine.setTypeStatus(txtNormal);
            } else {
                statusTypeEngine.setTypeStatus(txtStop);
            }
            statusList.add(statusTypeEngine);
        }
        // 钥匙位置
        if (vehicleDb.getKeyPositionValue().equals("1")) {
            StatusTypeItem statusTypeKeyPosition = new StatusTypeItem();
            statusTypeKeyPosition.setTypeName(txtKeyPosition);
            // Power modes 0 to 3 map to off, acc, run and crank; any other value shows the unknown
            // text.
            if (vehicleStatusDb.getPowerMode() == 0) {
                statusTypeKeyPosition.setTypeStatus(context.getString(R.string.off));
            } else if (vehicleStatusDb.getPowerMode() == 1) {
                statusTypeKeyPosition.setTypeStatus(context.getString(R.string.acc));
            } else if (vehicleStatusDb.getPowerMode() == 2) {
                statusTypeKeyPosition.setTypeStatus(context.getString(R.string.run));
            } else if (vehicleStatusDb.getPowerMode() == 3) {
                statusTypeKeyPosition.setTypeStatus(context.getString(R.string.crank));
            } else {
                statusTypeKeyPosition.setTypeStatus(context.getString(R.string.vehicleStatus_unknown));
            }
            statusList.add(statusTypeKeyPosition);
        }

        // 燃料
        if (vehicleDb.getSeries()!=null) {
            if (!vehicleDb.getSeries().toUpperCase().startsWith("ZS11E")
                    && !vehicleDb.getSeries().toUpperCase().startsWith("ZS EV")) {
                if (!vehicleDb.getSeries().toUpperCase().startsWith("ZS EV MY")) {
                    StatusTypeItem statusTypeFuel = new StatusTypeItem();
                    statusTypeFuel.setTypeName(txtFuelStatus);
                    int val = vehicleStatusDb.getFuelStatus();
                    // Fuel values 0 and 3 count as normal and add no child row. The group's item
                    // list is set only in the abnormal branch below.
                    if (val == 0 || val == 3) {
                        if ("en".equals(languageType)) {
                            statusTypeFuel.setTypeStatus("Normal");
                        } else {
                            statusTypeFuel.setTypeStatus(vehicleStatus_normal);
                        }
                    } else {
                        if ("en".equals(languageType)) {
                            statusTypeFuel.setTypeStatus("Abnormal");
                        } else {
                            statusTypeFuel.setTypeStatus(vehicleStatus_abnormal);
                        }
                    }

                    List<TypeItem> typeItemList2 = new ArrayList<>();
                    TypeItem typeItem20 = new TypeItem();
                    if (vehicleStatusDb.getFuelStatus() == 0 || vehicleStatusDb.getFuelStatus() == 3) {
                    } else {
                        typeItem20.setTypeName(context.getString(R.string.fuel_status));
                        if ("en".equals(languageType)) {
                            typeItem20.setTypeStatus("Abnormal");
                        } else {
                            typeItem20.setTypeStatus(vehicleStatus_abnormal);
                        }
                        // In the abnormal branch, 1 is described as low and 2 as critical. Any
                        // other non-normal value, such as 4 or -1, gets the reserved text.
                        if (vehicleStatusDb.getFuelStatus() == 1) {
                            typeItem20.setTypeDesc(context.getString(R.string.fuel_status_low));
                        } else if (vehicleStatusDb.getFuelStatus() == 2) {
                            typeItem20.setTypeDesc(context.getString(R.string.fuel_status_critical));
                        } else {
                            typeItem20.setTypeDesc(context.getString(R.string.reserved));
                        }
                        typeItemList2.add(typeItem20);
                        statusTypeFuel.setTypeItemList(typeItemList2);
                    }
                    statusList.add(statusTypeFuel);
                }
            }
        }

        //助力
        if (vehicleDb.getEpsStatusValue().equals("1")) {
            StatusTypeItem statusTypeEPS = new StatusTypeItem();
            statusTypeEPS.setTypeName(txtEPS);
            int val = vehicleStatusDb.getElectricPowerSteering();
            // As with fuel, 0 and 3 count as normal and add no child row.
            if (val == 0 || val == 3) {
                if ("en".equals(languageType)) {
                    statusTypeEPS.setTypeStatus("Normal");
                } else {
                    statusTypeEPS.setTypeStatus(vehicleStatus_normal);
                }
            } else {
                if ("en".equals(languageType)) {
                    statusTypeEPS.setTypeStatus("Abnormal");
                } else {
                    statusTypeEPS.setTypeStatus(vehicleStatus_abnormal);
                }
            }

            List<TypeItem> typeItemList3 = new ArrayList<>();
            TypeItem typeItem30 = new TypeItem();
            typeItem30.setTypeName(txtEPS);
            if (val == 0 || val == 3) {
            } else {
                if ("en".equals(languageType)) {
                    typeItem30.setTypeStatus("Abnormal");
                } else {
                    typeItem30.setTypeStatus(vehicleStatus_abnormal);
                }
                // Within this branch val is never 0 or 3, so only 1 (general) and 2 (serious)
                // receive descriptions. Other values, such as 4, leave the child row with no
                // description.
                if (val == 0) {
                    typeItem30.setTypeDesc(context.getString(R.string.no_warnning));
                } else if (val == 1) {
                    typeItem30.setTypeDesc(context.getString(R.string.general_warning));
                } else if (val == 2) {
                    typeItem30.setTypeDesc(context.getString(R.string.serious_warning));
                } else if (val == 3) {
                    typeItem30.setTypeDesc(context.getString(R.string.reserved));
                }
                typeItemList3.add(typeItem30);
                statusTypeEPS.setTypeItemList(typeItemList3);
            }
            statusList.add(statusTypeEPS);
        }


        // This is the only configuration check guarded by TextUtils.isEmpty, so a null or empty
        // airbag setting simply hides the group.
        if (!TextUtils.isEmpty(vehicleDb.getAirBag()) && vehicleDb.getAirBag().equals("1")) {
            StatusTypeItem statusTypeBag = new StatusTypeItem();
            statusTypeBag.setTypeName(txtAirbag);

            if (vehicleStatusDb.getAirbag() == 0) {
                if ("en".equals(languageType)) {
                    statusTypeBag.setTypeStatus("Normal");
                } else {
                    statusTypeBag.setTypeStatus(vehicleStatus_normal);

                }
            } else {
                if ("en".equals(languageType)) {
                    statusTypeBag.setTypeStatus("Abnormal");
                } else {
                    statusTypeBag.setTypeStatus(vehicleStatus_abnormal);
                }
            }

            List<TypeItem> typeItemList4 = new ArrayList<>();
            TypeItem typeItem40 = new TypeItem();
            typeItem40.setTypeName(txtAirbag);
            if (vehicleStatusDb.getAirbag() == 0) {
            } else {
                if ("en".equals(languageType)) {
                    typeItem40.setTypeStatus("Abnormal");
                } else {
                    typeItem40.setTypeStatus(vehicleStatus_abnormal);
                }
                // An airbag value of 1 is described as a warning, and any other non-zero value as
                // reserved.
                if (vehicleStatusDb.getAirbag() == 1) {
                    typeItem40.setTypeDesc(context.getString(R.string.warnning));
                } else {
                    typeItem40.setTypeDesc(context.getString(R.string.reserved));
                }
                typeItemList4.add(typeItem40);
                statusTypeBag.setTypeItemList(typeItemList4);
            }
            statusList.add(statusTypeBag);
        }

        // The brake item is left out when the series contains either of the two case-sensitive
        // spellings. A null series keeps the item.
        if (vehicleDb.getSeries() == null
                || (!vehicleDb.getSeries().contains("NEW ZS") && !vehicleDb.getSeries().contains("New ZS"))) {
            StatusTypeItem statusTypeBrake = new StatusTypeItem();
            statusTypeBrake.setTypeName(txtBrakeSystem);
            // The handbrake flag alone chooses between the on and off texts.
            if (vehicleStatusDb.getHandBrake()) {
                statusTypeBrake.setTypeStatus(context.getString(R.string.on));
            } else {
                statusTypeBrake.setTypeStatus(context.getString(R.string.off));
            }
            statusList.add(statusTypeBrake);
        }


        if (vehicleDb.getBatteryVoltageValue().equals("1")) {
            StatusTypeItem statusTypeVoltage = new StatusTypeItem();
            statusTypeVoltage.setTypeName(txtBatteryVoltage);
            // The stored voltage is in tenths of a volt and divided by 10.0 to give a decimal, so
            // 126 shows as "12.6V" and 120 as "12.0V".
            statusTypeVoltage.setTypeStatus(vehicleStatusDb.getBatteryVoltage() / 10.0 + "V");
            statusList.add(statusTypeVoltage);
        }

        // 内部温度
        if (vehicleDb.getInteriorTemperatureValue().equals("1")) {
            StatusTypeItem statusTypeInteriorTempError = new StatusTypeItem();
            statusTypeInteriorTempError.setTypeName(txtInteriorTemperature);
            // Multiplying by 1f passes a float, which %.1f requires, because an integer argument
            // would throw IllegalFormatConversionException. String.format without a Locale uses
            // the default locale, so 23 may print as "23.0℃" or "23,0℃".
            statusTypeInteriorTempError.setTypeStatus(String.format("%.1f", vehicleStatusDb.getInteriorTemperature() * 1f) + "℃");
            statusList.add(statusTypeInteriorTempError);
        }

        // 外部温度
        if (vehicleDb.getExteriorTemperatureValue().equals("1")) {
            StatusTypeItem statusTypeExterrTempError = new StatusTypeItem();
            statusTypeExterrTempError.setTypeName(txtExteriorTemperature);
            // Formatted the same way as the interior reading, including the locale-dependent
            // decimal separator.
            statusTypeExterrTempError.setTypeStatus(String.format("%.1f", vehicleStatusDb.getExteriorTemperature() * 1f) + "℃");
            statusList.add(statusTypeExterrTempError);
        }
        // Groups are listed in a fixed order: lock, doors, windows, sunroof, tyres, engine, key
        // position, fuel, steering assist, airbag, brake, voltage, interior and exterior
        // temperature. Each group after the doors appears only when its condition above holds.
        return statusList;
    }


    /**
     * Maps a tyre status code to its description: 0 and 1 give an empty string, 2 to 7 each give
     * their own message, and any other code gives the unknown text.
     */
    private String getTiresDescription(int tiresStatus, Context context) {
        if (tiresStatus == 0 || tiresStatus == 1) {
            return "";
        } else if (tiresStatus == 2) {
            return context.getString(R.string.pressure_low);
        } else if (tiresStatus == 3) {
            return context.getString(R.string.quick_leak);
        } else if (tiresStatus == 4) {
            return context.getString(R.string.pressure_high);
        } else if (tiresStatus == 5) {
            return context.getString(R.string.temperature_high);
        } else if (tiresStatus == 6) {
            return context.getString(R.string.axle_pressure_imbalance);
        } else if (tiresStatus == 7) {
            return context.getString(R.string.battery_low);
        } else {
            return context.getString(R.string.unknown);
        }
    }

    /**
     * Returns true for any input; neither argument is read.
     */
    private boolean getCurrenVehiclDoorStatus(VehicleStatusDb vehicleDb, String modelName) {
        return true;
    }
}
