/*
 * Declares the MVP pair for a favourites list: the public View receives the fetched items, while
 * Presenter is package-private, so only classes in this package can implement it.
 */
package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.MyFavoriteItemEntity;

import java.util.List;

/**
 * Contract of MyFavoritePresenter: requestData answers with onHttpResponse.
 */
public class MyFavoriteContract {
    public interface View extends BaseView {
        void onHttpResponse(List<MyFavoriteItemEntity> items);
    }

    interface Presenter extends BasePresenter<View> {
        void requestData();
    }
}
