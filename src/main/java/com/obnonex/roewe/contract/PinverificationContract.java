/*
 * Declares roles for remote vehicle commands and PIN verification. The presenter has one method
 * per command, each taking the VIN, plus PIN verification for a request type. The model performs
 * the matching request and reports through the callback object it is given. The view hears of
 * loading start and finish, success per request type, PIN verification failure, and command
 * failure with an error code. The int request codes repeat ControlType's values.
 */
package com.obnonex.roewe.contract;

import com.obnonex.cmp.rxmphttp.IRxHttpCallBack;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.obnonex.roewe.presenter.BaseView;

public interface PinverificationContract {

    int CHECK_TEMPERATURE = 2041;
    int CHECK_SEAT = 2042;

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

    interface View extends BaseView {
        void onLoadVehicleStart();
        void onLoadVehicleFinish();
        void onTboxReturnSuccess(int type, boolean me);
        void onPinVerificationFail(Throwable e, int type);
        void onSendCommandFailly(int errorCode, int requestType, String message);
    }

    interface Presenter {

        void sendPinVerification(String vin, int type);
        void sendVehicleUnLock(String vin);
        void sendVehicleLock(String vin);
        void sendSunroofOpen(String vin);
        void sendSunroofClose(String vin);
        /**
         * Temperature and mode go as single bytes, unlike airConditioning and heatedSeat, which
         * take byte arrays.
         */
        void sendVehicleAcOn(String vin, byte temperature, byte mode);
        void sendVehicleAcOff(String vin);
        void sendFindMyCar(String vin);
        void sendStopHonking(String vin);
        void getVehicleFeatureList();
        void airConditioning(String vin, byte[] value);
        void heatedSeat(String vin, byte[] activityRvs, byte[] seatHeatReqPara);
    }

    interface Model {

        void sendVehicleUnLock(String vin, RxMpHttpCallBackImlV21 callBack);
        void sendVehicleLock(String vin, RxMpHttpCallBackImlV21 callBack);
        /**
         * Sunroof calls take RxMpHttpCallBackV21, while most other commands take
         * RxMpHttpCallBackImlV21.
         */
        void sunroofOpen(String vin, RxMpHttpCallBackV21 callBack);
        void sunroofClose(String vin, RxMpHttpCallBackV21 callBack);
        void sendVehicleAcOn(String vin, byte temperature, byte mode, RxMpHttpCallBackImlV21 callBack);
        void sendVehicleAcOff(String vin, RxMpHttpCallBackImlV21 callBack);
        /**
         * Takes an already encrypted PIN string and no VIN, with the RxMpHttpCallBackIml type from
         * the rxmphttp package rather than rxmphttpv2_1.
         */
        void sendPin(String encryptionPin, RxMpHttpCallBackIml callBack);
        /**
         * Takes no VIN, here or in the presenter, and reports through IRxHttpCallBack.
         */
        void getVehicleFeatureList(IRxHttpCallBack iRxHttpCallBack);
        void findMyCar(String vin, RxMpHttpCallBackImlV21 callBack);
        void stopHonking(String vin, RxMpHttpCallBackImlV21 callBack);
        void airConditioning(String vin, byte[] value, RxMpHttpCallBackV21 callBackV21);
        void heatedSeat(String vin, byte[] activityRvs, byte[] seatHeatReqPara, RxMpHttpCallBackImlV21 callBack);
    }
}
