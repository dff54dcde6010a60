package com.obnonex.cmp.business.driverbehavior;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.rxhttpv2.entities.TripList;

/**
 * Contract between DriverBehaviorActivity and DriverBehaviorPresenter: getList asks for one page
 * of trips (offsets start to end) of a vehicle.
 */
public class DriverBehaviorContract {

    interface Presenter extends BasePresenter<View> {
        void getList(int startNum, int endNum, String vin);
    }

    public interface View extends BaseView {
        void onStartList();

        void onSuccess(TripList tripList);

        void Failure();

        String rvZeroAndDot(String num);
    }
}
