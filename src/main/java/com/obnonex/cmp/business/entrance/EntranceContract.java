/*
 * Launcher MVP pair: the view adds nothing to BaseView, and setNotificationCount is the
 * presenter's only call.
 */
package com.obnonex.cmp.business.entrance;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

/**
 * Contract between EntranceActivity and EntrancePresenter.
 */
public class EntranceContract {
    public interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void setNotificationCount();
    }
}
