/*
 * Pairs ContactContract's view with BasePresenterImpl and adds no behavior of its own.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class ContactPresenter extends BasePresenterImpl<ContactContract.View> implements ContactContract.Presenter {
}
