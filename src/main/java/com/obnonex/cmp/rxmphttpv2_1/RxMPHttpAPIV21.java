/*
 * Builds remote vehicle requests and passes each one to the RxMPHttpFactoryV21 singleton's
 * enqueueHttp, along with the VIN, uid and token of the current user. Each instance reads those
 * values from two rows chosen when it is constructed: the static rows set by setParmsInfo if they
 * exist, otherwise the first UserLoginDb and VehicleDb rows found through LitePal. Most
 * remote-control methods fill an OTA_RVCReq with a one-byte request type and a list of RvcReqParam
 * built from an id-to-bytes map. The status, fence, alarm and configuration methods send other
 * request objects, or none. Results come back only through the RxMpHttpCallBackV21 passed in, and
 * two methods call its onFailed directly when the rows are missing.
 */
package com.obnonex.cmp.rxmphttpv2_1;

import com.google.gson.Gson;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.v1.utils.NumberUtil;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_ConfigSettingReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMGeoPositionSet;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleStatusReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.DataSupport;

/**
 * Request interface
 */
public class RxMPHttpAPIV21 {
    /**
     * Evaluated once, when each instance is constructed, so later calls to setParmsInfo or
     * resetParms affect only instances made afterwards. LitePal's findFirst yields null when the
     * table has no row, and only enqueueGetVehicleStatus and enqueueGetAlarmParameters test for
     * null.
     */
    private UserLoginDb loginDb = parmsLoginDb != null ? parmsLoginDb : DataSupport.findFirst(UserLoginDb.class);
    /**
     * Chosen the same way as loginDb. Every request reads getVinCode from this row, and the
     * anti-theft methods also read getSeries from it.
     */
    private VehicleDb vehicleDb = parmsVehicleDb != null ? parmsVehicleDb : DataSupport.findFirst(VehicleDb.class);

    /**
     * Rows built by setParmsInfo (the watch, which has no login table); instances made while they
     * are set use them in place of the stored rows. resetParms clears them.
     */
    private static UserLoginDb parmsLoginDb;
    private static VehicleDb parmsVehicleDb;

    /**
     * Static, so the values apply to every instance created until resetParms runs. Each call
     * replaces both rows with new objects that hold only uid, token and VIN.
     */
    public static void setParmsInfo(String uid, String token, String vin) {
        parmsLoginDb = new UserLoginDb();
        parmsLoginDb.setUid(uid);
        parmsLoginDb.setToken(token);
        parmsVehicleDb = new VehicleDb();
        parmsVehicleDb.setVinCode(vin);
    }

    /**
     * After this, new instances fall back to the first stored UserLoginDb and VehicleDb rows,
     * while existing instances keep the rows they captured.
     */
    public static void resetParms() {
        parmsLoginDb = null;
        parmsVehicleDb = null;
    }


    /**
     * 请求车辆状态
     *
     * @param tCallBack 回调
     */
    public <T> void enqueueSendVehicleStatus(RxMpHttpCallBackV21 tCallBack) {
        OTA_RVMVehicleStatusReq vehicleStatusReq = new OTA_RVMVehicleStatusReq();
        // Sends the same type-2 body as enqueueGetVehicleStatus, but the flag argument is fixed at
        // "0" and no null or preference check runs first.
        vehicleStatusReq.setVehStatusReqType(2);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(vehicleStatusReq, "511", "0", "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 设置电子围栏
     *
     * @param otaRVMGeoPositionSet
     * @param <T>
     * @param tCallBack
     */
    public <T> void enqueueSetWallPosition(OTA_RVMGeoPositionSet otaRVMGeoPositionSet,  RxMpHttpCallBackV21 tCallBack) {
        // The caller-built fence object is sent unchanged under code "5B1".
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVMGeoPositionSet, "5B1", "0", "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 请求车辆报警信息
     *
     * @param tCallBack 回调
     */
    public <T> void enqueueGetVehicleSecurityAlarm(RxMpHttpCallBackV21 tCallBack) {
        // No request body is sent: null is passed as the object, with code "5BD".
        RxMPHttpFactoryV21.getInstance().enqueueHttp(null, "5BD", "0", "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 请求车辆状态
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueGetVehicleStatus(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVMVehicleStatusReq vehicleStatusReq = new OTA_RVMVehicleStatusReq();
        vehicleStatusReq.setVehStatusReqType(2);
        // The request is sent only if a login row exists, its uid passes Verifier.isNotNUll, a
        // vehicle row exists, and the "key_vehicle_status" preference is false. For example, the
        // request is not sent when that preference is true, even with valid rows.
        if (loginDb != null && Verifier.isNotNUll(loginDb.getUid()) && vehicleDb != null && !SPUtils.getInstance().getBoolean("key_vehicle_status")) {
            RxMPHttpFactoryV21.getInstance().enqueueHttp(vehicleStatusReq, "511",
                    requestFlag, "1", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
        } else {
            // The failure is reported synchronously on the caller's thread with code 10000, and no
            // network call is made.
            tCallBack.onFailed(new Throwable("Net Error"), 10000);
        }
    }

    /**
     * 请求纯电动车辆状态
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueGetEVVehicleStatus(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        // Uses the same "511" code as the general status request, but passes "8" as the fourth
        // argument and sends no body, whereas enqueueGetVehicleStatus sends a type-2 body with
        // "1".
        RxMPHttpFactoryV21.getInstance().enqueueHttp(null, "511",
                requestFlag, "8", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 打开车尾箱
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleTailGateOpen(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{2});
        // LinkedHashMap keeps insertion order, so the params go out as 4, 5, 6, 7, 0xFF. Param 7 =
        // 2 is what separates this request from enqueueVehicleUnLock, which uses the same type and
        // other params but sets param 7 to 3.
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);
        paramMap.put(4, new byte[]{0});
        paramMap.put(5, new byte[]{0});
        paramMap.put(6, new byte[]{0});
        paramMap.put(7, new byte[]{2});
        // The trailing 0xFF param carries NumberUtil.intToByte4(0) and is added last in most
        // remote-control requests here.
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        // Turns each map entry into one RvcReqParam while keeping the map's iteration order. Every
        // remote-control method below repeats this loop.
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        // All OTA_RVCReq requests go out with code "510" and "1" as the fourth argument.
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 开锁
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleUnLock(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{2});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);
        paramMap.put(4, new byte[]{0});
        paramMap.put(5, new byte[]{0});
        paramMap.put(6, new byte[]{0});
        // Param 7 = 3 is the only difference from the tail-gate request.
        paramMap.put(7, new byte[]{3});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 锁车
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleLock(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        // Sends type 1 with no params: setRvcParams is not called before sending.
        otaRVCReq.setRvcReqType(new byte[]{1});
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 停止鸣笛
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueStopHonking(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        // Sends type 0 with params 1 to 3 all zero. enqueueFindMyCar uses the same type with those
        // three params set to 1.
        otaRVCReq.setRvcReqType(new byte[]{0});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);
        paramMap.put(1, new byte[]{0});
        paramMap.put(2, new byte[]{0});
        paramMap.put(3, new byte[]{0});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 打开空调
     *
     * @param requestFlag 请求发起人的标识
     * @param temCInt     参数 19 的取值
     * @param temFInt     参数 20 的取值
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleAcOn(String requestFlag, byte temCInt, byte temFInt, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        // Sends type 6 with params 19 and 20 copied from the caller's bytes. For example, temCInt
        // 22 and temFInt 0 give 19={22}, 20={0}, then the 0xFF param. The initial capacity of 3
        // matches the three entries.
        otaRVCReq.setRvcReqType(new byte[]{6});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(3);
        paramMap.put(19, new byte[]{temCInt});
        paramMap.put(20, new byte[]{temFInt});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(3);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }

        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }


    /**
     * 关闭空调
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleAcOff(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{6});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(3);
        // Same type 6 as enqueueVehicleAcOn, with both params 19 and 20 fixed at 0.
        paramMap.put(19, new byte[]{0});
        paramMap.put(20, new byte[]{0});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(3);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 引擎控制
     *
     * @param requestFlag 请求发起人的标识（未使用，固定发送 "0"）
     * @param tCallBack   回调
     */
    public <T> void enqueueEngineControl(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        // Sends type 0x11 with param 16 = 1. The anti-theft requests reuse type 0x11 (also written
        // as 17), setting param 16 to 2 or 4 when the series does not match "NEW ZS".
        otaRVCReq.setRvcReqType(new byte[]{0x11});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);
        paramMap.put(16, new byte[]{1});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }

        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", "0", "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 防盗开启
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueStolenVehicleOn(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);

        // The series is upper-cased before the prefix test, so "new zs" and "New ZS EV" both take
        // this branch. Any other series takes the 0x11 path.
        if (vehicleDb.getSeries().toUpperCase().startsWith("NEW ZS")
        ) {
            // This branch adds no 0xFF param, so the list holds only params 14 and 15, in that
            // order.
            otaRVCReq.setRvcReqType(new byte[]{4});

            // Param 14 is 0x00 here and 0x01 in enqueueStolenVehicleOff. Param 15 is the same
            // two-byte value in both.
            paramMap.put(14, new byte[]{0x00});
            //遥控钥匙loop1 loop2
            paramMap.put(15, new byte[]{0x1A, 0x2B});


        } else {
            otaRVCReq.setRvcReqType(new byte[]{0x11});

            // Param 16 is 2 here and 4 in the off request, and the 0xFF param follows it.
            paramMap.put(16, new byte[]{2});
            paramMap.put(0xFF, NumberUtil.intToByte4(0));
        }

        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 防盗关闭
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueStolenVehicleOff(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(5);

        // Uses the same upper-cased "NEW ZS" prefix test as enqueueStolenVehicleOn, so both
        // methods choose the same branch for a given vehicle row.
        if (vehicleDb.getSeries().toUpperCase().startsWith("NEW ZS")
                ) {
            otaRVCReq.setRvcReqType(new byte[]{4});

            paramMap.put(14, new byte[]{0x01});
            //遥控钥匙loop1 loop2
            paramMap.put(15, new byte[]{0x1A, 0x2B});


        } else {
            // 17 equals 0x11, the type used by the on request and by enqueueEngineControl.
            otaRVCReq.setRvcReqType(new byte[]{17});
            paramMap.put(16, new byte[]{4});
            paramMap.put(0xFF, NumberUtil.intToByte4(0));
        }

        List<RvcReqParam> rvcReqParams = new ArrayList<>(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }


    /**
     * 是否打开布防
     *
     * @param tCallBack   回调
     * @param requestFlag   请求标识
     * @param type    报警类型，2 和 3 原样发送，其他值按 0 发送
     * @param status  是否打开
     */
    public <T> void enqueueSecurityAlarm(int type,boolean status,
                                         String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_ConfigSettingReq request = new OTA_ConfigSettingReq();
        byte[] alarmBypass = new byte[] {0x00};
        // For example, type 2 gives {0x02}, type 3 gives {0x03}, and type 5 or 0 keeps the initial
        // {0x00}.
        if (type == 2) {
            alarmBypass = new byte[] {0x02};
        } else if (type == 3) {
            alarmBypass = new byte[] {0x03};
        }


        // Although the object is an OTA_ConfigSettingReq, the bypass byte goes into its RvcReqType
        // field. The request is sent under code "512" rather than "510".
        request.setRvcReqType(alarmBypass);
        Map<Integer, byte[]> map = new HashMap();
        // This is the only param: 0xFF, whose single byte is 1 when status is true and 0
        // otherwise. With a single key, the HashMap's iteration order cannot affect the list.
        map.put(0xFF, status ? new byte[]{1} : new byte[]{0});
        List<RvcReqParam> paramList = new ArrayList<>();
        for (Integer paramId : map.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(map.get(paramId));
            paramList.add(rvcReqParam);
        }
        new Gson().toJson(paramList);
        request.setRvcParams(paramList);

        RxMPHttpFactoryV21.getInstance().enqueueHttp(request, "512", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);

    }

    /**
     * 获取报警参数设置
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueGetAlarmParameters(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVMVehicleClassifiedStatusReq request = new OTA_RVMVehicleClassifiedStatusReq();
        // Requests two classified types, bytes 0xa4 and 0xa5, with status request type 3. It is
        // sent as "511" with "11" as the fourth argument.
        request.setRvmClassifiedType(new byte[]{(byte) 0xa4, (byte) 0xa5});
        request.setVehStatusReqType(3);
        // Applies the same login and vehicle checks as enqueueGetVehicleStatus, but without the
        // key_vehicle_status preference test.
        if (loginDb != null && Verifier.isNotNUll(loginDb.getUid()) && vehicleDb != null) {
            RxMPHttpFactoryV21.getInstance().enqueueHttp(request, "511",
                    requestFlag, "11", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
        } else {
            // As in enqueueGetVehicleStatus, the callback fails at once with code 10000 and
            // nothing is enqueued.
            tCallBack.onFailed(new Throwable("Net Error"), 10000);
        }
    }

    /**
     * 驾驶位车窗控制
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleDriverWindow(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x03});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(7);
        // Key 9 is put twice. The second put replaces the value but keeps 9 at its first position,
        // so the list sent is 9={1}, 10 to 13={0}, then 0xFF: six params in total.
        paramMap.put(9, new byte[]{0});
        paramMap.put(9, new byte[]{1});
        paramMap.put(10, new byte[]{0});
        paramMap.put(11, new byte[]{0});
        paramMap.put(12, new byte[]{0});
        paramMap.put(13, new byte[]{0});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(7);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 天窗开启
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleSunroofOpen(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x03});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(7);
        // Params 8 and 13 are the ones that distinguish this request. Sunroof close sends the same
        // list except for 13={0} instead of {3}.
        paramMap.put(8, new byte[]{1});
        paramMap.put(9, new byte[]{0});
        paramMap.put(10, new byte[]{0});
        paramMap.put(11, new byte[]{0});
        paramMap.put(12, new byte[]{0});
        paramMap.put(13, new byte[]{3});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(7);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 天窗关闭
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleSunroofClose(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x03});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(7);
        paramMap.put(8, new byte[]{1});
        paramMap.put(9, new byte[]{0});
        paramMap.put(10, new byte[]{0});
        paramMap.put(11, new byte[]{0});
        paramMap.put(12, new byte[]{0});
        // Param 13 = 0 is the only difference from enqueueVehicleSunroofOpen.
        paramMap.put(13, new byte[]{0});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList<>(7);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 找车
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueFindMyCar(RxMpHttpCallBackV21 tCallBack, String requestFlag) {
        // Takes the callback before requestFlag, the reverse of the order used by the other
        // methods.
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x00});
        // Unlike the other remote-control methods, this one uses a plain HashMap, which gives no
        // ordering guarantee. The param list therefore follows the map's iteration order, not
        // insertion order.
        Map<Integer, byte[]> paramMap = new HashMap(5);
        paramMap.put(1, new byte[]{1});
        paramMap.put(2, new byte[]{1});
        paramMap.put(3, new byte[]{1});
        paramMap.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcReqParams = new ArrayList(5);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 开窗
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleOpenAllWindow(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x03});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(7);
        // Sets params 9 to 12 to 1 and param 13 to 3. Unlike the driver-window and sunroof
        // requests, it sends no param 8 and no 0xFF param.
        paramMap.put(9, new byte[]{1});
        paramMap.put(10, new byte[]{1});
        paramMap.put(11, new byte[]{1});
        paramMap.put(12, new byte[]{1});
        paramMap.put(13, new byte[]{3});
        List<RvcReqParam> rvcReqParams = new ArrayList<>(7);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }

    /**
     * 关窗
     *
     * @param requestFlag 请求发起人的标识
     * @param tCallBack   回调
     */
    public <T> void enqueueVehicleCloseAllWindow(String requestFlag, RxMpHttpCallBackV21 tCallBack) {
        OTA_RVCReq otaRVCReq = new OTA_RVCReq();
        otaRVCReq.setRvcReqType(new byte[]{0x03});
        LinkedHashMap<Integer, byte[]> paramMap = new LinkedHashMap<>(7);
        paramMap.put(9, new byte[]{1});
        paramMap.put(10, new byte[]{1});
        paramMap.put(11, new byte[]{1});
        paramMap.put(12, new byte[]{1});
        // Uses the same params as enqueueVehicleOpenAllWindow except param 13, which is 0 here
        // instead of 3. This request also has no 0xFF entry.
        paramMap.put(13, new byte[]{0});
        List<RvcReqParam> rvcReqParams = new ArrayList<>(7);
        for (Integer paramId : paramMap.keySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(paramId);
            rvcReqParam.setParamValue(paramMap.get(paramId));
            rvcReqParams.add(rvcReqParam);
        }
        otaRVCReq.setRvcParams(rvcReqParams);
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRVCReq, "510", requestFlag, "1",
                vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), tCallBack);
    }



}
