/*
 * Modal loading dialog built in code, with a spinner above a line of text. One init variant hides
 * the text and the other fills it from a string resource. A listener set through setOnPressBackKey
 * takes over the back key; without one, the key is handled as in a plain Dialog.
 */
package com.obnonex.cmp.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obnonex.roewe.R;

/**
 * Loading dialog: a spinner with an optional line of text under it. Back calls the
 * {@link OnPressBackKey} listener instead of cancelling.
 */
public class ProgressDialog extends Dialog {
    private final TextView messageView;
    private OnPressBackKey onPressBackKey;

    public interface OnPressBackKey {
        void onPressBack(Dialog dialog);
    }

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        // The no-title feature must be requested before setContentView, which is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B3000000")));
        }
    }

    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    /**
     * Spinner only.
     */
    public void init() {
        messageView.setText("");
        // GONE rather than INVISIBLE, so the spinner is centered on its own without an empty text
        // line under it.
        messageView.setVisibility(View.GONE);
    }

    /**
     * Spinner with the given string under it.
     */
    public void init(@StringRes int loadingInfo) {
        // loadingInfo must be a string resource id; it is resolved against the dialog's context.
        messageView.setText(loadingInfo);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setOnPressBackKey(OnPressBackKey onPressBackKey) {
        this.onPressBackKey = onPressBackKey;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true after calling the listener consumes the back press, so the base class
        // never sees it and the dialog stays open unless the listener dismisses it.
        if (keyCode == KeyEvent.KEYCODE_BACK && onPressBackKey != null) {
            onPressBackKey.onPressBack(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
