/*
 * Callback reporting soft keyboard visibility and the window's bottom coordinate.
 */
package com.obnonex.cmp.business.home_page.findmycar;

public interface IKeyBoardVisibleListener {
    void onSoftKeyBoardVisible(boolean visible, int windowBottom);
}
