/*
 * Declares an MVP contract as three nested interfaces plus two int constants. The Presenter
 * methods take the same PIN and byte-array arguments as the Model methods, minus the callback. The
 * Model reports only through the RxMpHttpCallBackV21 it is given. The View gets one family of
 * callbacks keyed by command type and another family tied to each request.
 */
package com.obnonex.cmp.business.home_page.air_conditioner;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;

/**
 * 空调-协议
 */
public class AirConditionerContract {
    public static final int SEND_TEMPERATURE = 2041;
    public static final int SEND_SEAT = 2042;
    /**
     * Failure callbacks order their arguments differently: the command-type ones put the error
     * code first, while airConditioningFailed and heatedFailed put the message first.
     */
    public interface View extends BaseView {
        void onCommandStart(int commandType);
        void onTboxReturnSuccess(int commandType);
        void onSendCommandFailly(int errcode, int commandType, String message);
        void onPinCodeVerifierWrong(int commandType, boolean hasPassword);
        void onSendCommandFailed(int errcode, int commandType, String msg);
        void showLoading();
        void airConditioningSuccess();
        void heatedSeatSuccess();
        void getTemperatureSuccess(Collection<RvsStatusParam> rvsStatusParams);
        void getTemperatureFailly();
        void airConditioningFailed(String msg,int errorCode);
        void heatedFailed(String msg,int errorCode);
    }
    public interface Presenter extends BasePresenter<View>{
        void heatedSeat(String pinCode, byte[] seat, byte[] option);
        void airConditioning(String pinCode, byte[] temperature);
        /**
         * Takes the arguments of both heatedSeat and airConditioning at once, together with a type
         * int.
         */
        void sendPin(String pinCode, int type, byte[] seat, byte[] option, byte[] temperature);  //验证PIN码
        void getAirConditioningTemperature(String pinCode);
    }
    public interface Model{
        void heatedSeat(String pinCode, byte[] seat, byte[] option, RxMpHttpCallBackV21 callBack);
        void airConditioning(String pinCode, byte[] temperature, RxMpHttpCallBackV21 callBack);
        void getAirConditioningTemperature(String pinCode, RxMpHttpCallBackV21 callBack);
    }
}
