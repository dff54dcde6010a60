/*
 * Defines the vehicle menu screen's MVP pair. Each Presenter request returns its result through a
 * matching View method: queryData to onFindData, getMessageCount to setMessageCount,
 * getVehicleFeatureList to getFeatureListSuccess, getPhone to setPhone and checkVersion to
 * receiverVersion. clearAllData has no View callback.
 */
package com.obnonex.cmp.business.home_page;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.VehicleMenuEntity;
import com.obnonex.cmp.customview.version_update.UpdateVersionInfo;

public interface VehicleMenuContract {
    interface View extends BaseView {
        /**
         * 显示数据
         *
         * @param data
         */
        void onFindData(VehicleMenuEntity data);

        void setMessageCount(int count);

        void getFeatureListSuccess(String result);

        void setPhone(String res);

        void receiverVersion(UpdateVersionInfo updateVersionInfo);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 查询数据
         */
        void queryData();

        void getMessageCount();


        void clearAllData();

        void getPhone();

        void getVehicleFeatureList();

        void checkVersion();
    }

}
