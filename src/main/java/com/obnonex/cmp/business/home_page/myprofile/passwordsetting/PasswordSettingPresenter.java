/*
 * Presenter for the password setting screen, with no behavior beyond its base class.
 */
package com.obnonex.cmp.business.home_page.myprofile.passwordsetting;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class PasswordSettingPresenter extends BasePresenterImpl<PasswordSettingContract.View> implements PasswordSettingContract.Presenter{
}
