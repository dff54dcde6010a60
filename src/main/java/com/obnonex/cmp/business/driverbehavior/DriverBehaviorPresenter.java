/*
 * Presenter for the trip-list screen. getList hands the vin and the two offsets to
 * RxHttpApi.getTripList and forwards its start, result and failure callbacks to the attached view.
 */
package com.obnonex.cmp.business.driverbehavior;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.TripList;
import com.obnonex.roewe.v1.utils.LogUtils;

/**
 * Loads the trip list (REST trip/list) for DriverBehaviorActivity. Answers that arrive after the
 * view is detached are dropped.
 */
public class DriverBehaviorPresenter extends BasePresenterImpl<DriverBehaviorContract.View> implements DriverBehaviorContract.Presenter {

    @Override
    public void getList(int startNum, int endNum, String vin) {
        // getTripList takes the vin first, then the start and end offsets, unlike getList's order.
        RxHttpApi.getInstance().getTripList(vin, startNum, endNum, new RxHttpCallBackImpl<TripList>() {
            @Override
            public void onStart() {
                // Each callback checks mvpView, so nothing is sent to the view when none is
                // attached.
                if (mvpView != null) {
                    mvpView.onStartList();
                }
            }

            @Override
            public void onSuccess(TripList result) {
                if (mvpView != null) {
                    mvpView.onSuccess(result);
                }
            }

            @Override
            public void Failure(Throwable throwable, int code) {
                // Base failure handling runs first, then the log line. The view gets only the
                // failure signal, with no cause or code.
                super.Failure(throwable, code);
                LogUtils.e(TAG, "trip list failed: " + throwable + " code=" + code);
                if (mvpView != null) {
                    mvpView.Failure();
                }
            }
        });
    }
}
