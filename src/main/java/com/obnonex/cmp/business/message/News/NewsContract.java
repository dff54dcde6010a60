/*
 * Defines the message-list MVP contract: the presenter fetches pages of news messages and performs
 * deletes and read marking, then reports results back through the view callbacks.
 */
package com.obnonex.cmp.business.message.News;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.MessageEntity;

import java.util.List;

public class NewsContract {
    interface View extends BaseView {
        void onDataRefresh(List<MessageEntity> data);

        void deleteAllSuccess();

        /**
         * Reports a single delete with the list position and the item's read status, so the view
         * can update both its list and its counts.
         */
        void deleteSuccess(boolean success, int pos, int readStatus);
    }

    interface Presenter extends BasePresenter<View> {
        void requestData(int type, int page);

        void deleteItem(MessageEntity item, int pos);

        void deleteAll(int type);

        void readUpdate(MessageEntity item);
    }
}
