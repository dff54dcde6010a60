/*
 * Fetches trip detail by id through the shared RxHttpApi instance and forwards the start, success
 * and failure callbacks to the attached view. When no view is attached, each callback logs and
 * returns without forwarding.
 */
package com.obnonex.cmp.business.driverbehavior.map;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;
import com.obnonex.roewe.v1.utils.LogUtils;

public class DriverBehaviorMapPresenter extends BasePresenterImpl<DriverBehaviorMapContract.View> implements DriverBehaviorMapContract.Presenter {
    private String TAG = "DriverBehaviorMapPresenter";

    @Override
    public void getDetail(String id) {

        RxHttpApi.getInstance().getTripDetail(id, new RxHttpCallBackImpl<RouteDetail>() {
            @Override
            public void onStart() {
                LogUtils.d(TAG, " onStart：");
                // mvpView may be null once the view is detached; each callback checks this before
                // it calls the view.
                if (mvpView == null) {
                    return;
                }
                mvpView.onStartList();
            }

            @Override
            public void onSuccess(RouteDetail result) {
                result.getData();

                LogUtils.d(TAG, " 返回位置点数量：" + result.toString());
                if (mvpView == null) {
                    return;
                }
                mvpView.onSuccess(result);
            }

            @Override
            public void Failure(Throwable throwable, int code) {
                // The base callback's failure handling runs first, then the error is logged with
                // its code and passed to the view.
                super.Failure(throwable, code);
                LogUtils.e(TAG, "登陆失败  " + throwable.toString() + "  code== " + code);
                if (mvpView == null) {
                    return;
                }
                mvpView.Failure();
            }
        });
    }
}
