/*
 * Declares the view and presenter interfaces for the password screen; neither adds any members to
 * its base.
 */
package com.obnonex.cmp.business.home_page.myprofile.passwordsetting;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

/**
 * 修改密码契约
 */

public class PasswordSettingContract {
    interface View extends BaseView{
    }
    interface Presenter extends BasePresenter<View>{
    }
}
