/*
 * Defines the trip-track screen's MVP contract: the presenter fetches a trip by id, and the view
 * gets start, success or failure callbacks.
 */
package com.obnonex.cmp.business.driverbehavior.map;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;

public class DriverBehaviorMapContract {


    interface Presenter extends BasePresenter<View> {
        void getDetail(String id);
    }

    public interface View extends BaseView {
        void onSuccess(RouteDetail route);

        void onStartList();

        void Failure();
    }


}
