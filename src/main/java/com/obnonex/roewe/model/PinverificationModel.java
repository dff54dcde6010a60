package com.obnonex.roewe.model;

import com.obnonex.cmp.rxmphttp.IRxHttpCallBack;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.contract.HVACContract;
import com.obnonex.roewe.contract.PinverificationContract;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.v1.utils.NumberUtil;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicle commands of the watch. The first argument of each command is the event id of the
 * request ("0" for a new command, the returned id while polling). The commands with an API of
 * their own go through RxMPHttpAPI / RxMPHttpAPIV21 (uid, token and VIN from setParmsInfo); climate
 * and seat heat are built here and sent for the user and vehicle held by VehicleDataFactory.
 */
public class PinverificationModel implements PinverificationContract.Model, HVACContract.Model {

    @Override
    public void sendVehicleUnLock(String eventId, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleUnLock(eventId, callBack);
    }

    @Override
    public void sendVehicleLock(String eventId, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleLock(eventId, callBack);
    }

    @Override
    public void sunroofOpen(String eventId, RxMpHttpCallBackV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleSunroofOpen(eventId, callBack);
    }

    @Override
    public void sunroofClose(String eventId, RxMpHttpCallBackV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleSunroofClose(eventId, callBack);
    }

    /**
     * temperature and mode are the values of parameters 19 and 20 of the climate request.
     */
    @Override
    public void sendVehicleAcOn(String eventId, byte temperature, byte mode, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleAcOn(eventId, temperature, mode, callBack);
    }

    @Override
    public void sendVehicleAcOff(String eventId, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueVehicleAcOff(eventId, callBack);
    }

    @Override
    public void sendPin(String encryptionPin, RxMpHttpCallBackIml callBack) {
        new RxMPHttpAPI().enqueuePinVerification(encryptionPin, callBack);
    }

    @Override
    public void getVehicleFeatureList(IRxHttpCallBack iRxHttpCallBack) {
        new RxMPHttpAPI().enqueueGetFeatureList(iRxHttpCallBack);
    }

    @Override
    public void findMyCar(String eventId, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueFindMyCar(callBack, eventId);
    }

    @Override
    public void stopHonking(String eventId, RxMpHttpCallBackImlV21 callBack) {
        new RxMPHttpAPIV21().enqueueStopHonking(eventId, callBack);
    }

    /**
     * Set temperature: request type 6, parameter 19 = 2, parameter 20 = the temperature bytes.
     */
    @Override
    public void airConditioning(String eventId, byte[] value, RxMpHttpCallBackV21 callBack) {
        Map<Integer, byte[]> params = new LinkedHashMap<>();
        params.put(19, new byte[]{0x02});
        params.put(20, value);
        sendCommand(new byte[]{0x06}, params, eventId, callBack);
    }

    /**
     * Seat heat: request type 5, parameter 17 = driver level, parameter 18 = passenger level.
     */
    @Override
    public void heatedSeat(String eventId, byte[] activityRvs, byte[] seatHeatReqPara, RxMpHttpCallBackImlV21 callBack) {
        Map<Integer, byte[]> params = new LinkedHashMap<>();
        params.put(17, activityRvs);
        params.put(18, seatHeatReqPara);
        sendCommand(new byte[]{0x05}, params, eventId, callBack);
    }

    /**
     * Climate status (classified status 1, request type 3); its parameter 2 holds the set
     * temperature.
     */
    @Override
    public void getAirConditioningTemperature(String eventId, RxMpHttpCallBackV21 callBack) {
        OTA_RVMVehicleClassifiedStatusReq req = new OTA_RVMVehicleClassifiedStatusReq();
        req.setRvmClassifiedType(new byte[]{0x01});
        req.setVehStatusReqType(0x03);
        send(req, "511", eventId, "11", callBack);
    }

    private void sendCommand(byte[] type, Map<Integer, byte[]> params, String eventId, RxMpHttpCallBackV21 callBack) {
        params.put(0xFF, NumberUtil.intToByte4(0));
        List<RvcReqParam> rvcParams = new ArrayList<>();
        for (Map.Entry<Integer, byte[]> param : params.entrySet()) {
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(param.getKey());
            rvcReqParam.setParamValue(param.getValue());
            rvcParams.add(rvcReqParam);
        }
        OTA_RVCReq otaRvcReq = new OTA_RVCReq();
        otaRvcReq.setRvcReqType(type);
        otaRvcReq.setRvcParams(rvcParams);
        send(otaRvcReq, "510", eventId, "1", callBack);
    }

    /**
     * Without a user or a vehicle nothing is sent and the callback fails with code 10000.
     */
    private void send(IASN1PreparedElement req, String applicationId, String eventId, String messageId, RxMpHttpCallBackV21 callBack) {
        if (VehicleDataFactory.checkUserLoginDb() && VehicleDataFactory.checkVehicleDb()) {
            RxMPHttpFactoryV21.getInstance().enqueueHttp(req, applicationId, eventId, messageId, VehicleDataFactory.mVehicleDb.getVinCode(),
                    VehicleDataFactory.mUserLoginDb.getUid(), VehicleDataFactory.mUserLoginDb.getToken(), callBack);
        } else {
            callBack.onFailed(new Throwable("Net Error"), 10000);
        }
    }
}
