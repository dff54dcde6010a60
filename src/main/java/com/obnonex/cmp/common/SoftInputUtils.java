/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either for an
 * activity's whole window or for a caller-supplied window token.
 */
package com.obnonex.cmp.common;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {


    /**
     * 切换显示键盘
     */
    public static void shoSoftInput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if hidden; when shown, HIDE_IMPLICIT_ONLY lets the toggle hide it
        // only if it was shown implicitly.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Activity mActivity) {
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken()
                        , InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Context mActivity, IBinder iBinder) {
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(iBinder
                        , InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
