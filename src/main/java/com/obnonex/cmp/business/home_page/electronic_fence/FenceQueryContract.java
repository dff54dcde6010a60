/*
 * Declares the empty view and presenter interfaces that link the activity to its presenter.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class FenceQueryContract {
  interface View extends BaseView {}

  interface Presenter extends BasePresenter<View> {}
}
