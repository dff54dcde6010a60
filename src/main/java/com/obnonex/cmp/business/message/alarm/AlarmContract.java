package com.obnonex.cmp.business.message.alarm;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.MessageEntity;

import java.util.List;

/**
 * Contract between the alarm message list screen and its presenter.
 */
public class AlarmContract {
    interface View extends BaseView {
        void onDataRefresh(List<MessageEntity> datas);

        void deleteAllSuccess();

        /**
         * success is true when the server accepted the delete. readStatus is the deleted item's
         * status; 0 means it was unread and still counted in the alarm tab and badge.
         */
        void deleteSuccess(boolean success,int position,int readStatus);
    }

    interface Presenter extends BasePresenter<View> {
        void requestData(int type, int page);

        void deleteItem(MessageEntity datas, int position);

        void deleteAll(int type);

        void readUpdate(MessageEntity datas);
    }
}
