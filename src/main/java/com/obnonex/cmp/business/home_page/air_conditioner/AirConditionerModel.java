/*
 * Builds vehicle remote-control and status requests and queues them through RxMPHttpFactoryV21.
 * The two control methods differ only in the type byte and parameter map they set, and the status
 * read sets no parameters. Every request carries the VIN, uid and token from the rows loaded at
 * construction. The result reaches the caller only through its callback.
 */
package com.obnonex.cmp.business.home_page.air_conditioner;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.v1.model.BaseModel;
import com.obnonex.roewe.v1.utils.NumberUtil;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvcReqParam;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remoteControl.OTA_RVCReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle.OTA_RVMVehicleClassifiedStatusReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * 空调-业务处理
 */
public class AirConditionerModel extends BaseModel implements AirConditionerContract.Model {
    /**
     * Both rows are read once, when the model is built, so this instance never sees a later login
     * or vehicle change. Each request fails through its callback when either row is missing.
     */
    private UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);
    private VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);

    @Override
    public void heatedSeat(String pinCode, byte[] seat, byte[] option, RxMpHttpCallBackV21 callBack) {

        OTA_RVCReq otaRvcReq = new OTA_RVCReq();
        // Type byte 0x05 is set here, while airConditioning uses 0x06 with the same envelope.
        otaRvcReq.setRvcReqType(new byte[]{0x05});
        // Ids 17 and 18 carry the caller's seat and option arrays unchanged, and id 255 carries
        // zero encoded by NumberUtil.intToByte4.
        Map map = new HashMap();
        map.put(17, seat);
        map.put(18, option);
        map.put(255, NumberUtil.intToByte4(0));

        // Param order follows HashMap key iteration, not insertion order. With the usual bucket
        // index (key & 15 at capacity 16), the keys come out as 17, 18, 255.
        Iterator iterator = map.keySet().iterator();
        List<RvcReqParam> list = new ArrayList<>();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(key);
            // The raw map holds Object values, so each is cast back to byte[], and a null seat or
            // option reaches setParamValue as null.
            rvcReqParam.setParamValue((byte[]) map.get(key));
            list.add(rvcReqParam);
        }
        otaRvcReq.setRvcParams(list);

        // The request is built before this check, so when a row is missing it is dropped and
        // nothing is queued.
        if (loginDb == null || vehicleDb == null) {
            callBack.onFailed(new Throwable("Net Error"), 10000);
            return;
        }
        // Sent with code "510", the caller's PIN and "1", where the status read uses "511" and
        // "11" instead.
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRvcReq, "510", pinCode, "1", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callBack);
    }

    @Override
    public void airConditioning(String pinCode, byte[] temperature, RxMpHttpCallBackV21 callBack) {

        OTA_RVCReq otaRvcReq = new OTA_RVCReq();
        otaRvcReq.setRvcReqType(new byte[]{0x06});

        Map map = new HashMap();
        // Id 19 is always the fixed byte 0x02, so only the temperature at id 20 comes from the
        // caller. By the same bucket rule, iteration yields 19, 20, 255.
        map.put(19, new byte[]{0x02});
        map.put(20, temperature);
        map.put(255, NumberUtil.intToByte4(0));

        Iterator iterator = map.keySet().iterator();
        List<RvcReqParam> list = new ArrayList<>();
        while (iterator.hasNext()) {
            Integer key = (Integer) iterator.next();
            RvcReqParam rvcReqParam = new RvcReqParam();
            rvcReqParam.setParamId(key);
            rvcReqParam.setParamValue((byte[]) map.get(key));
            list.add(rvcReqParam);
        }
        otaRvcReq.setRvcParams(list);

        if (loginDb == null || vehicleDb == null) {
            callBack.onFailed(new Throwable("Net Error"), 10000);
            return;
        }
        RxMPHttpFactoryV21.getInstance().enqueueHttp(otaRvcReq, "510", pinCode, "1", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callBack);
    }

    @Override
    public void getAirConditioningTemperature(String pinCode, RxMpHttpCallBackV21 callBack) {

        OTA_RVMVehicleClassifiedStatusReq req = new OTA_RVMVehicleClassifiedStatusReq();
        req.setRvmClassifiedType(new byte[]{0x01});
        // Only the classified type and status request type are set, and unlike the control
        // requests, no parameter list is attached.
        req.setVehStatusReqType(0x03);
        // Without a uid or a vehicle row, no request is sent and the callback fails at once with
        // code 10000. A missing login row is treated the same way.
        if (loginDb != null && Verifier.isNotNUll(loginDb.getUid()) && vehicleDb != null) {
            RxMPHttpFactoryV21.getInstance().enqueueHttp(req, "511", pinCode, "11", vehicleDb.getVinCode(), loginDb.getUid(), loginDb.getToken(), callBack);
        } else callBack.onFailed(new Throwable("Net Error"), 10000);
    }
}
