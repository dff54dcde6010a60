/*
 * Contract for popups to expose their root view and their animated view.
 */
package com.obnonex.cmp.customview.popupwindows;

import android.view.View;

public interface BasePopupWindows {
    /**
     * 获取弹窗视图
     *
     * @return
     */
    View getPopupView();

    /**
     * 获取动画视图
     *
     * @return
     */
    View getAnimaView();
}
