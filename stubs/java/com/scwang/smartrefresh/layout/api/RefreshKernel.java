// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a header gets to talk back to
// its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
