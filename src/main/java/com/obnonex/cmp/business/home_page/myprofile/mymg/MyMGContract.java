/*
 * Declares empty view and presenter interfaces that type this screen's MVP pair.
 */
package com.obnonex.cmp.business.home_page.myprofile.mymg;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class MyMGContract {
    interface View extends BaseView{}
    interface Presenter extends BasePresenter<View>{}
}
