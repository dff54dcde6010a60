/*
 * Empty MVP View and Presenter interfaces used as ContactActivity's type parameters.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ContactContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
