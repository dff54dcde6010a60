package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

/**
 * Contract of MyFavoriteListActivityPlus; the screen sends its requests itself, so neither side
 * adds methods.
 */
public class FavoriteContract {
    public interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
