/*
 * Sends the two network requests of the PIN setting screen through RxMPHttpAPI and turns their
 * lifecycle callbacks into view calls. For each request, the view shows progress at start and
 * hides it through onSendCodeFinish at finish. A success logs the response as JSON and then
 * notifies the view; a failure goes only to the base callback. Each view call is guarded by
 * checkViewIsAlive, so a screen that is already gone receives nothing.
 */
package com.obnonex.cmp.business.home_page.myprofile.pin_code_setting;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.SetPinCodeReq;

public class PinCodeSettingPresenter extends BasePresenterImpl<PinCodeSettingContract.View> implements PinCodeSettingContract.Presenter {

    @Override
    public void sendCode(String mobileNumber, String vinCode) {
        // The code request carries the fixed "pin" label together with the mobile number and the
        // VIN.
        new RxMPHttpAPI().enqueueVerification(mobileNumber, vinCode,
                "pin", new RxMpHttpCallBackIml<String>() {
                    @Override
                    public void onStart() {
                        // Here the view hears about the start before the base onStart runs;
                        // setPinCode runs them the other way round.
                        if (checkViewIsAlive()) {
                            mvpView.onStartRequest();
                        }
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(MP_OTARequest response) {
                        // Gson serialises the whole response only for this log line.
                        LogUtils.printHttp("PinCodeSettingPresenter:getSendCodeInfo =" + new Gson().toJson(response));
                        if (checkViewIsAlive()) {
                            mvpView.onSendCodeSuccess();
                        }
                    }

                    // Failure handling is left to the base implementation; the view gets no
                    // failure callback of its own.
                    @Override
                    public void onFailly(Throwable e, int baseError) {
                        super.onFailly(e, baseError);
                    }

                    @Override
                    public void onFinish() {
                        // The base finish runs first, and only then is the progress dismissed.
                        super.onFinish();
                        if (checkViewIsAlive()) {
                            mvpView.onSendCodeFinish();
                        }
                    }
                });
    }

    @Override
    public void setPinCode(SetPinCodeReq setPinCodeReq, String vinCode) {
        // The VIN is passed beside the request object rather than inside it.
        new RxMPHttpAPI().enqueueSetPinCode(setPinCodeReq, vinCode, new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onStartRequest();
                }
            }

            @Override
            public void onSuccess(MP_OTARequest response) {
                LogUtils.printHttp("PinCodeSettingPresenter:getSetPinCodeInfo =" + new Gson().toJson(response));
                if (checkViewIsAlive()) {
                    mvpView.onSetPinCodeSuccess();
                }
            }

            @Override
            public void onFailly(Throwable e, int baseError) {
                super.onFailly(e, baseError);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkViewIsAlive()) {
                    // Uses onSendCodeFinish as well, so both requests share one way of dismissing
                    // the progress.
                    mvpView.onSendCodeFinish();
                }
            }
        });
    }
}
