// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the refresh layout as its
// header and listener see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    boolean autoRefresh();

    RefreshLayout finishRefresh();
}
