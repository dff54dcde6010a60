/*
 * Builds and sends remote vehicle requests for the alarm settings: an over-speed configuration, an
 * engine-start setting, a query of alarm parameters, and a plain HTTP fetch of the vehicle's
 * feature list. The stored login and vehicle rows are read once in the constructor and reused by
 * the three MP requests, so a model created before login or vehicle binding keeps nulls. Each MP
 * request packs its fields into id-keyed RvcReqParam entries and hands them, with the VIN, uid and
 * token, to RxMPHttpFactoryV21, whose callback receives the outcome.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rg.function.utils.Verifier;
import com.obnonex.roewe.v1.model.BaseModel;
import com.obnonex.cmp.common.SHA256Util;
import com.obnonex.cmp.contract_entity.EngineStartRequest;
import com.obnonex.cmp.contract_entity.OverSpeedAlarmRequest;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_ConfigSettingReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class AlarmSettingModel extends BaseModel {

    /**
     * Snapshot of the first stored login row, supplying uid and token for each MP request; it is
     * not refreshed after construction.
     */
    private UserLoginDb loginDb;
    private VehicleDb vehicleDb;

    public AlarmSettingModel() {
        loginDb = DataSupport.findFirst(UserLoginDb.class);
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
    }

    /**
     * Packs speed, period start, period end and frequency under ids 1 to 4 and a flag under id
     * 255, which is 0 when request.isRequest() is true and 1 otherwise. With no stored vehicle the
     * callback fails with code 10000 and nothing is sent.
     */
    public <T> void enqueueOverSpeedAlarm(OverSpeedAlarmRequest request, String eventId, RxMpHttpCallBackV21 callback) {
        OTA_ConfigSettingReq configSettingReq = new OTA_ConfigSettingReq();
        configSettingReq.setRvcReqType(new byte[]{(byte) 0x01});

        Map<Integer, byte[]> map = new HashMap();
        map.put(1, request.getOSSpeed());
        map.put(2, request.getPeriodStart());
        map.put(3, request.getPeriodEnd());
        map.put(4, request.getFrequency());
        map.put(255, request.isRequest() ? new byte[]{(byte) 0} : new byte[]{(byte) 1});
        List<RvcReqParam> list = new ArrayList<>();
        // HashMap key order, not insertion order, decides the order of the entries in the
        // parameter list.
        Iterator<Integer> iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            Integer next = iterator.next();
            rvcReqParam.setParamId(next);
            rvcReqParam.setParamValue(map.get(next));
            list.add(rvcReqParam);
        }

        Gson gson = new Gson();
        String ss = gson.toJson(list);
        configSettingReq.setRvcParams(list);

        if (vehicleDb == null) {
            callback.onFailed(new Throwable("Net Error"), 10000);
            return;
        }
        // Both the eventId argument and the stored vehicle's VIN are passed; the VIN sent is always
        // the stored one.
        RxMPHttpFactoryV21.getInstance().enqueueHttp(configSettingReq, "512", eventId, "1", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callback);
    }

    /**
     * Same packing as the over-speed request but without id 1, sent as an OTA_RVCReq instead of a
     * config-setting request.
     */
    public <T> void enqueueEngineStartAlarm(EngineStartRequest request, String eventId, RxMpHttpCallBackV21 callback) {
        OTA_RVCReq rvcReq = new OTA_RVCReq();
        rvcReq.setRvcReqType(new byte[]{(byte) 0xA1});

        Map<Integer, byte[]> map = new HashMap();
        map.put(2, request.getPeriodStart());
        map.put(3, request.getPeriodEnd());
        map.put(4, request.getFrequency());
        map.put(255, request.isRequest() ? new byte[]{(byte) 0} : new byte[]{(byte) 1});
        List<RvcReqParam> list = new ArrayList<>();
        Iterator<Integer> iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            Integer next = iterator.next();
            rvcReqParam.setParamId(next);
            rvcReqParam.setParamValue(map.get(next));
            list.add(rvcReqParam);
        }
        rvcReq.setRvcParams(list);

        RxMPHttpFactoryV21.getInstance().enqueueHttp(rvcReq, "512", eventId, "1", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callback);
    }

    /**
     * 获取车辆功能特征属性码
     *
     * @param callBack
     */
    public void getVehicleFeatureList(RxHttpCallBackImpl callBack) {
        // Re-reads the database instead of using the cached fields. A missing vehicle, an empty
        // VIN or a missing login returns without calling callBack, so the caller gets no response
        // at all.
        HashMap headers = RxHttpFactory.headersParams();
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) return;
        String vinCode = vehicleDb.getVinCode();
        if (TextUtils.isEmpty(vinCode)) return;
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        if (userLoginDb == null) return;
        // The VIN goes into the query string as the SHA-256 string from SHA256Util rather than as
        // entered.
        String url = Config.HOST_URL + "api.app/v1/vehicle/feature/list?vin=" + SHA256Util.getSHA256StrJava(vinCode);
        RxHttpFactory.getBuilderInstance().setUid(userLoginDb.getUid()).setUrl(url).setCallBack(callBack).setHeaders(headers).setRequestType(1).build().enqueueHttp(false);
    }

    /**
     * Queries three classified types in one request; it needs a login whose uid passes
     * Verifier.isNotNUll and a stored vehicle, otherwise the callback fails at once with code
     * 10000.
     */
    public <T> void enqueueGetAlarmParameters(String eventId, RxMpHttpCallBackV21 callback) {
        OTA_RVMVehicleClassifiedStatusReq rvmClassifiedStatusReq = new OTA_RVMVehicleClassifiedStatusReq();
        rvmClassifiedStatusReq.setRvmClassifiedType(new byte[]{
                (byte) 0xA1, (byte) 0xA2, (byte) 0xA3
        });
        rvmClassifiedStatusReq.setVehStatusReqType(0x03);
        if (loginDb != null && Verifier.isNotNUll(loginDb.getUid()) && vehicleDb != null) {
            RxMPHttpFactoryV21.getInstance().enqueueHttp(rvmClassifiedStatusReq, "511", eventId, "11", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callback);
        } else {
            callback.onFailed(new Throwable("Net Error"), 10000);
        }
    }
}
