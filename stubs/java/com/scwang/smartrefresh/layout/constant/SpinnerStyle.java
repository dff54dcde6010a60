// Stand-in for SmartRefreshLayout 1.x (not served by any registry): how a header moves while the
// content is pulled: Translate moves it along with the content, FixedBehind leaves it in place.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, FixedBehind
}
