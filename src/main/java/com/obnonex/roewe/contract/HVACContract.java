/*
 * Declares the view, presenter and model roles for remote climate control and temperature reading.
 * The presenter takes a VIN with command bytes, or a request type with PIN and key byte arrays.
 * The model runs the request and answers through an RxMpHttpCallBackV21. The view receives the
 * status list, a failure, or a success for the request type.
 */
package com.obnonex.roewe.contract;

import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.presenter.BaseView;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;

public interface HVACContract {

    int CHECK_LOCK_ON = 1011;
    int CHECK_LOCK_OFF = 1012;
    int CHECK_AIR_ON = 1021;
    int CHECK_AIR_OFF = 1022;
    int CHECK_DRIVE_SIDE_W_ON = 1031;
    int CHECK_DRIVE_SIDE_W_OFF = 1032;
    int CHECK_ALL_WINDOWS_ON = 1033;
    int CHECK_ALL_WINDOWS_OFF = 1034;
    int CHECK_SUNROOF_ON = 1041;
    int CHECK_SUNROOF_OFF = 1042;
    int CHECK_TAIL_GATE_ON = 1051;
    int CHECK_TAIL_GATE_OFF = 1052;
    /**
     * SEND_TEMPERATURE and SEND_SEAT reuse 2041 and 2042, which ControlType names
     * CHECK_TEMPERATURE and CHECK_SEAT.
     */
    int SEND_TEMPERATURE = 2041;
    int SEND_SEAT = 2042;

    interface View extends BaseView{
        void getTemperatureSuccess(Collection<RvsStatusParam> list);

        void getTemperatureFailly();

        void airConditioningFailed(String result, int type);

        void showLoading();

        void onTboxReturnSuccess(int type);

        /**
         * Carries a numeric error code, which airConditioningFailed does not.
         */
        void onSendCommandFailed(int errorCode, int requestType, String result);
    }

    interface Presenter{
        /**
         * 空调温度
         */
        void getAirConditioningTemperature(String vin);

        /**
         * 空调开/关
         */
        void airConditioning(String vin, byte[] value);

        /**
         * 检查认证状态
         * @param pin
         * @param encrypData
         * @param aesKey
         */
        void sendPin(String vin, int requestType, byte[] pin, byte[] encrypData, byte[] aesKey);
    }

    interface Model{
        void getAirConditioningTemperature(String vin, RxMpHttpCallBackV21 callBack);

        void airConditioning(String vin, byte[] value, RxMpHttpCallBackV21 callBackV21);
    }
}
