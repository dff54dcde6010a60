/*
 * Provides clearAllData for the menu screen, which sends a logout request; on success it only
 * calls the base callback and does nothing with the view.
 */
package com.obnonex.cmp.business.home_page.menu;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class MenuPresenter extends BasePresenterImpl<MenuContract.View> implements MenuContract.Presenter {
    @Override
    public void clearAllData() {
        new RxMPHttpAPI().enqueueLogout(new RxMpHttpCallBackIml<String>() {
            @Override
            public void onSuccess(MP_OTARequest result) {
                super.onSuccess(result);

            }
        });

    }
}
