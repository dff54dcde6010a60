/*
 * Presenter with no members of its own; it only binds the contract's types.
 */
package com.obnonex.cmp.business.home_page.myprofile.mymg;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class MyMGPresenter extends BasePresenterImpl<MyMGContract.View> implements MyMGContract.Presenter{


}
