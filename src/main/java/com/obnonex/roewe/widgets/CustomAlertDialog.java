/*
 * Builds a styled dialog: the Builder collects texts and click listeners, and create() inflates
 * the layout, fills the views and hides each part that was not set. The positive and negative
 * buttons go through the same bindButton path, which hides a button without text and otherwise
 * dismisses the dialog after its listener runs. The layout's neutral button is always hidden.
 */
package com.obnonex.roewe.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obnonex.roewe.R;

/**
 * Alert dialog on the custom_dialog_alert layout: an optional title, a message and up to two
 * buttons. A button calls its listener, if any, and then dismisses the dialog.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * Set by the screens while one of these dialogs is up, so that they do not stack a second one.
     */
    public static boolean isShow = false;

    public CustomAlertDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        // A window feature has to be requested before any content is set, so it sits in the
        // constructor while setContentView runs later, in create().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(@StringRes int title) {
            // getText keeps any styling in the string resource, unlike getString.
            this.title = context.getText(title);
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            this.message = context.getText(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            this.positiveText = context.getText(text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener) {
            this.negativeText = context.getText(text);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the Builder's current fields, so one Builder can make
         * several dialogs; the dialog is returned unshown.
         */
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.setContentView(R.layout.custom_dialog_alert);
            TextView titleView = dialog.findViewById(R.id.title);
            titleView.setText(title);
            // TextUtils.isEmpty treats both a null and an empty title as missing, so calling
            // setTitle is optional.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            // Passing which lets one listener serve both buttons and tell them apart.
            bindButton(dialog, (Button) dialog.findViewById(R.id.confirm_btn), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (Button) dialog.findViewById(R.id.cancel_btn), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.findViewById(R.id.neutral_btn).setVisibility(View.GONE);
            // The separator between the two buttons shows only when both do.
            dialog.findViewById(R.id.second_line).setVisibility(
                    positiveText != null && negativeText != null ? View.VISIBLE : View.GONE);
            return dialog;
        }

        private static void bindButton(final CustomAlertDialog dialog, Button button, CharSequence text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // A button is shown exactly when its text was set; a null listener still gives a
            // visible button that only dismisses.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing and
                    // can read its views.
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
        }
    }
}
