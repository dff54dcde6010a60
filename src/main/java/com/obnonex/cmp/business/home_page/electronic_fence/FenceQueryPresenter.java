/*
 * Presenter with no behaviour beyond what BasePresenterImpl supplies for the view contract.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class FenceQueryPresenter extends BasePresenterImpl<FenceQueryContract.View> implements FenceQueryContract.Presenter {}
