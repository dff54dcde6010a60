/*
 * Presenter for the entrance screen contract, taking view attachment from the base presenter; its
 * notification-count callback has an empty body.
 */
package com.obnonex.cmp.business.entrance;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class EntrancePresenter extends BasePresenterImpl<EntranceContract.View> implements EntranceContract.Presenter {

    private static final String TAG = "advertise";
    private long lastVersion = -1;

    @Override
    public void setNotificationCount() {
    }
}
