/*
 * Fetches one trip's detail through RxHttpApi and forwards each callback to the attached view:
 * start goes to onStartList, success to onSuccess and failure to Failure. Each callback first
 * checks mvpView and drops the event when no view is attached.
 */
package com.obnonex.cmp.business.driverbehavior.share;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;
import com.obnonex.roewe.v1.utils.LogUtils;

public class DriverBehaviorSharePresenter extends BasePresenterImpl<DriverBehaviorShareContract.View> implements DriverBehaviorShareContract.Presenter {

    @Override
    public void getDetail(String id) {
        RxHttpApi.getInstance().getTripDetail(id, new RxHttpCallBackImpl<RouteDetail>() {
            @Override
            public void onStart() {
                LogUtils.d(TAG, " onStart：");
                if(mvpView == null){
                    return;
                }
                mvpView.onStartList();
            }

            @Override
            public void onSuccess(RouteDetail routeDetail) {
                routeDetail.getData();
                LogUtils.d(TAG, " 返回位置点数量：" + routeDetail.toString());
                if(mvpView == null){
                    return;
                }
                mvpView.onSuccess(routeDetail);
            }

            @Override
            public void Failure(Throwable e, int code) {
                // The base failure handling and the log run before the view is told, and they run
                // even when no view is attached.
                super.Failure(e, code);
                LogUtils.e(TAG, "登陆失败  " + e.toString() + "  code== " + code);
                if(mvpView == null){
                    return;
                }
                mvpView.Failure();
            }
        });
    }
}
