/*
 * Fills the presenter type of SkinManageActivity's MVP base and adds no behavior of its own.
 */
package com.obnonex.cmp.business.home_page.myprofile.skinmanage;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class SkinManagePresenter extends BasePresenterImpl<SkinManageContract.View> implements SkinManageContract.Presenter {

}
