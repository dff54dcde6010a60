/*
 * Declares both sides of the profile screen's MVP pair: the view receives callbacks for photo
 * upload, data clearing and language change, and the presenter starts the matching requests.
 */
package com.obnonex.cmp.business.home_page.myprofile;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class MyProfileContract {

    interface View extends BaseView {


        /**
         * 修改图像 成功
         */
        void loadSuccess();

        /**
         * 清空数据
         */
        void onDataClear();


        /**
         * 开始切换语言
         */
        void onChangeLanguageStart();
        /**
         * 结束切换语言
         */
        void onChangeLanguageFinish(boolean isSuccess, String language);
        /**
         * The presenter calls this parameterless form from the request's onFinish callback; the
         * two-argument form reports success and the language.
         */
        void onChangeLanguageFinish();

    }

    interface Persenter extends BasePresenter<View> {
        /**
         * 清空数据
         */
        void clearAllData();

        /**
         * 发送服务器请求 上传图像
         */
        void loadImgToService(String userPhoto);

        /**
         * 切换语言
         */
        void changeLanugage(String language);

    }
}
