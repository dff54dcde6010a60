/*
 * Shared frame for wheel pickers. A subclass adds wheels to one horizontal row through
 * createPickerView, and show puts that row into a bottom dialog. The dialog is created on the
 * first show, which hands it the picker through IPickerDialog.onCreate; later calls reuse it.
 * Pressing ok calls the subclass's onConfirm before the dialog closes, while cancel only closes
 * it.
 */
package com.obnonex.cmp.customview.packerview2.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnonex.cmp.customview.packerview2.dialog.IPickerDialog;
import com.obnonex.cmp.customview.packerview2.widget.PickerView;
import com.obnonex.roewe.R;

/**
 * Base of the pickers: a row of {@link PickerView}s shown in a bottom dialog with cancel and ok.
 * An {@link Interceptor} may restyle each wheel as it is created; ok calls {@link #onConfirm()}.
 */
public abstract class BasePicker {

    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context mContext;
    /**
     * Owned by this picker and placed into the dialog once, because an Android view can have only
     * one parent.
     */
    private final LinearLayout mPickerContainer;
    /**
     * Must be set before the wheels are created, since it is applied only inside createPickerView.
     */
    private Interceptor mInterceptor;
    private IPickerDialog mPickerDialog;

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    protected void setInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
    }

    /**
     * Adds a wheel of the given width weight to the row.
     */
    protected PickerView createPickerView(float weight) {
        PickerView pickerView = new PickerView(mContext);
        // Zero width with a weight shares the row by weight, so two wheels of weight 1 each get
        // half.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        if (mInterceptor != null) {
            // The interceptor may change both the wheel and its params before they are added to
            // the row.
            mInterceptor.intercept(pickerView, params);
        }
        mPickerContainer.addView(pickerView, params);
        return pickerView;
    }

    public View getRootLayout() {
        return mPickerContainer;
    }

    /**
     * Called when ok is pressed: report the picked value.
     */
    protected abstract void onConfirm();

    public void show() {
        // Creating the dialog only once keeps the row from being added to a second parent, which
        // Android rejects with an exception.
        if (mPickerDialog == null) {
            mPickerDialog = new DefaultPickerDialog(mContext);
            mPickerDialog.onCreate(this);
        }
        mPickerDialog.showDialog();
    }

    /**
     * Bottom dialog holding the picker under a cancel / ok bar.
     */
    static class DefaultPickerDialog extends Dialog implements IPickerDialog {

        DefaultPickerDialog(Context context) {
            super(context, R.style.MyDialogStyle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        @Override
        public void onCreate(BasePicker picker) {
            Context context = getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = barButton(context, R.string.cancel, Gravity.START);
            cancel.setOnClickListener(v -> dismiss());
            TextView ok = barButton(context, R.string.ok, Gravity.END);
            // onConfirm runs before dismiss, so the listener gets the picked value while the
            // dialog is still showing.
            ok.setOnClickListener(v -> {
                picker.onConfirm();
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(bar);
            root.addView(picker.getRootLayout());
            setContentView(root);
        }

        /**
         * Cancel is aligned to the start and ok to the end of two equal halves of the bar; the
         * padding is in pixels.
         */
        private static TextView barButton(Context context, int text, int gravity) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(gravity);
            button.setPadding(32, 32, 32, 32);
            return button;
        }

        @Override
        public void showDialog() {
            show();
            // These are set after show(), placing the window at the bottom at full width with a
            // height that wraps the content.
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
