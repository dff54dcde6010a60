package com.obnonex.cmp.common;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obnonex.roewe.R;

/**
 * This class is used to manage flash messages, such as toasts
 */
public class ToastFlash {
    private static final int LENGTH_LONG = 3000;
    private static final int LENGTH_SHORT = 3000;
    /**
     * init must be called before any show method, otherwise mContext and mTextView are null. The
     * context is held for the life of the process.
     */
    private static Context mContext;
    private static Toast mToast;
    private static View mToastView;
    private static TextView mTextView;


    /**
     * Initialize the ToastFlash
     *
     * @param context context
     */
    public static void init(Context context) {
        mContext = context;

        initializeToastView();
    }

    /**
     * Initializes the mToastView
     */
    private static void initializeToastView() {
        // A single inflated view is reused by every toast. The font file must exist in assets, or
        // createFromAsset throws.
        mToastView = ((LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_standard, null);
        mTextView = (TextView) mToastView.findViewById(R.id.ts_message);
        //设置字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/mg_regular.ttf");
        mTextView.setTypeface(typeface);
    }

    /**
     * Gets a string resource
     *
     * @param message The message
     * @return The string result
     */
    private static String getStringResources(@StringRes int message) {
        return mContext.getResources().getString(message);
    }

    /**
     * Shows an info toast message
     *
     * @param message The message
     */
    public static void showInfo(@StringRes int message) {
        // Every show variant looks the same and uses Toast.LENGTH_LONG; the names only label the
        // call site.
        showToast(getStringResources(message));
    }

    /**
     * Shows a warning toast message
     *
     * @param message The message
     */
    public static void showWarning(@StringRes int message) {
        showToast(getStringResources(message));
    }

    /**
     * Shows a long warning toast message
     *
     * @param message The message
     */
    public static void showWarningLong(@StringRes int message) {
        showToast(getStringResources(message));
    }

    /**
     * Shows an error toast message
     *
     * @param message The message
     */
    public static void showError(@StringRes int message) {
        showToast(getStringResources(message));
    }

    /**
     * Shows a success toast message
     *
     * @param message The message
     */
    public static void showSuccess(@StringRes int message) {
        showToast(getStringResources(message));
    }

    /**
     * Shows an info toast message Referent to error code
     *
     * @param message The message
     */
    public static void showInfo(String message) {
        showToast(message);
    }

    /**
     * Shows an error toast message Referent to error code
     *
     * @param message The message
     */
    public static void showError(String message) {
        showToast(message);
    }

    /**
     * Shows a success toast message referent to error code
     *
     * @param sMessage The message
     */
    public static void showSuccess(String sMessage) {
        showToast(sMessage);
    }

    /**
     * Shows a default toast message
     *
     * @param message The message
     */
    private static void showToast(String message) {
        // The text is set on the shared view, so a toast still on screen changes to the new
        // message.
        mTextView.setText(message);
        try {
            mToast = new Toast(mContext);
            mToast.setView(mToastView);
            mToast.setDuration(mToast.LENGTH_LONG);
            mToast.show();
        } catch (Exception e) {
            // Toast construction throws on a thread without a Looper, so the toast is shown from
            // the main thread instead and the calling thread goes on.
            new Handler(Looper.getMainLooper()).post(() -> {
                mToast = new Toast(mContext);
                mToast.setView(mToastView);
                mToast.setDuration(mToast.LENGTH_LONG);
                mToast.show();
            });
        }
    }

}
