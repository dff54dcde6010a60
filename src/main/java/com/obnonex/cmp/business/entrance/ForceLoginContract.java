/*
 * Pairs the force-login view and presenter types; both only extend the base MVP interfaces and
 * declare nothing further.
 */
package com.obnonex.cmp.business.entrance;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class ForceLoginContract {
    public interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
