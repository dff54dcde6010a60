package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

/**
 * Presenter of MyFavoriteListActivityPlus, which sends its own POI requests.
 */
public class FavoritePresenter extends BasePresenterImpl<FavoriteContract.View> implements FavoriteContract.Presenter {
}
