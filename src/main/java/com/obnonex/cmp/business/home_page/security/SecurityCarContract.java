/*
 * Defines the MVP pair for the security page. The presenter fetches vehicle status by event id and
 * type, and the view receives location, route, failure and command-result callbacks.
 */
package com.obnonex.cmp.business.home_page.security;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class SecurityCarContract {

    interface View extends BaseView {
        void queryCarLocationSuccess();

        void initializeMap(boolean fromStatus);

        void queryCarLocationFailly();

        void queryCarRoat();

        void queryCarRoatFailly();

        boolean tboxExecuteCommandFailly(String eventId, int result, long currentTime);
    }

    interface Presenter extends BasePresenter<SecurityCarContract.View> {

        /***
         * 获取车辆当前状态
         * @param eventId
         */
        void getVehicleStatus(String eventId, int type);

    }
}
