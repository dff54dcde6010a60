/*
 * Turns a failure code into an error toast, or stays silent when the code is handed to
 * AppUtils.token instead.
 */
package com.obnonex.cmp.rxhttpv2.utils;

import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

/**
 * 关于http异常的统一处理管理类
 */
public class HttpExceptionManager {

    public static void showFailureMessage(Throwable t, int code) {
        // A true fromServer means no toast at all; isUsResId picks between the resource message
        // and the exception's own text.
        boolean fromServer = false;
        boolean isUsResId = true;
        int resId = R.string.network_abnormal;
        switch (code) {
            case 5:
                fromServer = true;
                break;
            case 7:
                // Codes 7, 2 and 3 pass t to AppUtils.token and stay silent only while the stored
                // "is_get_firebase_504" flag is false; otherwise they show the network_abnormal
                // toast.
                if (!SPUtils.getInstance().getBoolean("is_get_firebase_504")) {
                    AppUtils.token(t);
                    fromServer = true;
                }
                break;
            case 502:
            case 702:
            case -208:
            case -204:
            case -202:
                resId = R.string.the_service_is_not_available_please_try_again_later;
                break;
            case 15016:
                // Here the stored flag must be true for the silent path; when it is false,
                // network_abnormal is shown.
                if (SPUtils.getInstance().getBoolean("key_login_myfire")) {
                    AppUtils.token(t);
                    fromServer = true;
                }
                break;
            // These codes keep the defaults and show network_abnormal.
            case -207:
            case -206:
            case -203:
            case -201:
                break;
            case 2:
            case 3:
                if (!SPUtils.getInstance().getBoolean("is_get_firebase_504")) {
                    AppUtils.token(t);
                    fromServer = true;
                }
                break;
            default://文本类型的报错
                // Any other code, for example 404, shows t.getMessage(), so t must not be null on
                // this path.
                isUsResId = false;
                break;
        }

        if (fromServer) {
            return;
        }
        if (isUsResId) {
            ToastFlash.showError(resId);
        } else {
            ToastFlash.showError(t.getMessage());
        }
    }

    public static void showFailureMessage(Throwable t, int code, String firebaseLoginMsg) {
    }

}
