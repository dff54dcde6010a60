package com.obnonex.cmp.business.message.commends;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.MessageEntity;

import java.util.List;

public class CommendsContract {

    interface View extends BaseView {

        void onDataRefresh(List<MessageEntity> datas);

        void deleteAllSuccess();

        /**
         * A false success reports a failed delete. A failed delete-all also arrives here, with
         * position 0 and readStatus 0.
         */
        void deleteSuccess(boolean success, int position, int readStatus);
    }


    interface Presenter extends BasePresenter<CommendsContract.View> {

        void requestData(int type, int page);

        void deleteItem(MessageEntity entity, int position);

        void deleteAll(int type);

        void readUpdate(MessageEntity entity);
    }
}
