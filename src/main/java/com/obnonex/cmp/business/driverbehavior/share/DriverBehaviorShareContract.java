/*
 * Pairs the trip-detail screen's view callbacks (request started, route received, failure) with
 * the presenter call that fetches a route by trip id.
 */
package com.obnonex.cmp.business.driverbehavior.share;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;

public class DriverBehaviorShareContract {

    interface View extends BaseView {
        void onStartList();

        void onSuccess(RouteDetail routeDetail);

        void Failure();
    }

    interface Presenter extends BasePresenter<DriverBehaviorShareContract.View> {
        void getDetail(String id);
    }
}
