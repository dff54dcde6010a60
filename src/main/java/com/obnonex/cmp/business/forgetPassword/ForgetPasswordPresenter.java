/*
 * Sends the verification-code and password-reset requests through a new RxMPHttpAPI each time and
 * reports results to the view. Each callback to the view first checks checkViewIsAlive, so results
 * that arrive after the screen is gone are dropped. A successful reset opens LoginActivity through
 * the Context passed in.
 */
package com.obnonex.cmp.business.forgetPassword;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.adapter.entity.mp.DispatcherBodyMP;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class ForgetPasswordPresenter extends BasePresenterImpl<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Override
    public void getVerification(String accout) {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        // The literal "retrieve" and an empty string are passed as fixed arguments for this code
        // request.
        rxMPHttpAPI.enqueueVerification(accout, "", "retrieve",new RxMpHttpCallBackIml<String>(){
            @Override
            public void onStart() {
                // Here the view is told before super.onStart runs; in forgetPassword it is told
                // after.
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
                super.onStart();
            }

            @Override
            public void onSuccess(MP_OTARequest originRequest) {
                Gson gson = new Gson();
                LogUtils.printHttp("RegisterPresenter:getRegisterInfo =" + gson.toJson(originRequest));
                if (checkViewIsAlive()) {
                    mvpView.onSendCodeSuccess();
                }
            }
            @Override
            public void onFailly(Throwable throwable, int code) {
                // The superclass handles the failure first; the view then only dismisses loading,
                // and no fields are cleared.
                super.onFailly(throwable,code);
                if (checkViewIsAlive()) {
                    mvpView.onCodeSendFail();
                }
            }
        });
    }

    @Override
    public void forgetPassword(Context context,String userName, String verificationCode, String newPassword) {
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueForgetPassword(userName,  verificationCode,  newPassword,new RxMpHttpCallBackIml<DispatcherBodyMP>(){
            @Override
            public void onStart() {
                super.onStart();
                if (checkViewIsAlive()) {
                    mvpView.onRequestStart();
                }
            }
            @Override
            public void onSuccess(MP_OTARequest originRequest, DispatcherBodyMP mp) {
                LogUtils.printHttp("forgetPasswordPresenter:getUserName =" + mp);
                // Success opens the login screen through the given Context, not the view, then
                // shows a success toast.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ToastFlash.showSuccess(R.string.success);
            }
            @Override
            public void onFailly(Throwable throwable, int code) {
                // onResponseEnd hides loading and clears the code and both password fields.
                super.onFailly(throwable,code);
                if (checkViewIsAlive()) {
                    mvpView.onResponseEnd();
                }
            }
        });
    }

}
