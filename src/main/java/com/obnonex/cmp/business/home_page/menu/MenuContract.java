/*
 * MVP contract for the home menu: a marker view interface and a presenter adding clearAllData.
 */
package com.obnonex.cmp.business.home_page.menu;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class MenuContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void clearAllData();
    }
}
