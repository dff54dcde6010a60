/*
 * Declares the filter screen's presenter and view pair, with no methods beyond the MVP bases.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;

public class FilterContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
