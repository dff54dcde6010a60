package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.obnonex.roewe.R;

/**
 * Footer of the shared-key list while more rows load, after a failed load and at the end.
 */
public final class MySimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
