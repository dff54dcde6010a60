/*
 * Presenter for the travel query screen, with no members beyond what BasePresenterImpl provides.
 */
package com.obnonex.cmp.business.home_page.travel;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;

public class TravelQueryPresenter extends BasePresenterImpl<TravelQueryContract.View>
        implements TravelQueryContract.Presenter {
}
