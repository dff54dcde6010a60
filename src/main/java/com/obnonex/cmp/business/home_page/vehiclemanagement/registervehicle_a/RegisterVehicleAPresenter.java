/*
 * Runs the two registration requests through RxMPHttpAPI and turns their callbacks into calls on
 * the view. Every view call is guarded by checkViewIsAlive, so callbacks that arrive after the
 * view is gone are dropped. The vehicle check keeps a success flag across its callbacks so that
 * onFinish can report the outcome.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_a;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.AddPersonalVehicleResp;

public class RegisterVehicleAPresenter extends BasePresenterImpl<RegisterVehicleAContract.View> implements RegisterVehicleAContract.Presenter {
    /**
     * 发送验证码
     *
     * @param account  用户名
     * @param vincCode vin码
     */
    @Override
    public void sendCode(String account, String vincCode) {
        // The request is tagged "addVehicle"; onStart shows loading and onFinish hides it, whether
        // the send succeeds or fails.
        new RxMPHttpAPI().enqueueVerification(account, vincCode, "addVehicle", new RxMpHttpCallBackIml<Object>() {
            @Override
            public void onStart() {
                if (checkViewIsAlive()) {
                    mvpView.onStartRequest();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest tspRequest) {
                LogUtils.printHttp("RegisterVehicleAPresenter:getSendCodeInfo ="+new Gson().toJson(tspRequest));
                if (checkViewIsAlive()) {
                    mvpView.onSendCodeSuccess();
                }
            }

            @Override
            public void onFailly(Throwable ex, int bizErrCode) {
                if (checkViewIsAlive()) {
                    mvpView.onCodeSendFail();
                }
                // The view is told of the failure first, then the base class handles the error as
                // well.
                super.onFailly(ex, bizErrCode);
            }

            @Override
            public void onFinish() {
                if (checkViewIsAlive()) {
                    mvpView.onCodeSendFinish();
                }
            }
        });
    }

    /**
     * 添加车辆信息
     *
     * @param code     验证码
     * @param vincCode vin码
     * @param engineNo 引擎号
     */
    @Override
    public void sendCheckAddVehicle(String code, String vincCode, String engineNo) {
        new RxMPHttpAPI().enqueueCheckAddVehicle(code, vincCode, engineNo, 1, new RxMpHttpCallBackIml<AddPersonalVehicleResp>() {
            // Set by onSuccess or onFailly and read in onFinish, which runs after them, so the
            // view hears the final outcome.
            boolean isSuccessful = false;

            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onStartRequest();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest tspRequest, AddPersonalVehicleResp response) {
                // A null response counts as a failure: no navigation happens, and onFinish reports
                // false.
                if (response != null) {
                    LogUtils.printHttp("RegisterVehicleAPresenter:getSendCheckAddVehicleInfo ="+new Gson().toJson(response));
                    if (checkViewIsAlive()) {
                        mvpView.onSendCheckAddVehicleSuccess();
                    }
                    isSuccessful = true;
                } else {
                    isSuccessful = false;
                }
            }

            @Override
            public void onFailly(Throwable ex, int bizErrCode) {
                super.onFailly(ex, bizErrCode);
                if (checkViewIsAlive()) {
                    // 29303: 手机号与预留号码不符
                    if (bizErrCode == 29303) {
                        mvpView.onNumberError();
                    }
                }

                isSuccessful = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkViewIsAlive()) {
                    // The view clears the code field when this flag is false.
                    mvpView.onAddVehicleFinish(isSuccessful);
                }
            }
        });
    }
}
