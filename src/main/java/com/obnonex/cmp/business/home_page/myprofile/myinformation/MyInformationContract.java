/*
 * Declares the presenter and view halves of the profile information screen: the presenter loads
 * the stored profile and sends updates, while the view reacts to the loaded data and to an
 * update's start, end and success.
 */
package com.obnonex.cmp.business.home_page.myprofile.myinformation;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.MyInformationEntity;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;

/**
 * 类描述： 我的信息
 */
public class MyInformationContract {
    //代理者
    interface Presenter extends BasePresenter<View> {
        ///查询基本信息
        void queryData();

        ///更新个人信息
        void userInfoUpdate(MPUserInfoUpdateReq userInfoUpdateReq);
    }

    interface View extends BaseView {
        void onRequestStart();

        void onResponseEnd();

        /**
         * Called only after the server accepts an update.
         */
        void onResponseSuccess();

        void onShowData(MyInformationEntity informationEntity);
    }
}
