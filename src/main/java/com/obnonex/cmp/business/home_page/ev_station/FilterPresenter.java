/*
 * Implements the filter presenter contract and adds nothing to BasePresenterImpl.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class FilterPresenter extends BasePresenterImpl<FilterContract.View>
        implements FilterContract.Presenter {
}
