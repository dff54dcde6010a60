/*
 * Makes the first edit after the field loses focus replace the old text with only the newly typed
 * characters. onFocusChange clears focusEditText. The next beforeTextChanged then captures the old
 * text, and onTextChanged strips that prefix and resets the text to what remains.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FocusClearEditText extends ClearEditText {
    /**
     * This becomes false when focus is lost and returns to true on the next beforeTextChanged, so
     * only one edit is captured.
     */
    private boolean focusEditText = true;
    /**
     * This is non-empty only between the capture in beforeTextChanged and its use in
     * onTextChanged.
     */
    private String beforeString = "";

    public FocusClearEditText(Context context) {
        super(context);
    }

    public FocusClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 失去焦点后，下次输入前记录原文本，输入时只保留新输入的部分
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);

        if (!hasFocus) {
            focusEditText = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (beforeString != null && beforeString.length() > 0) {
            String subString = "";
            // For example, old "abc" and new "abcd" leave "d". When the new text is not longer,
            // for instance after a deletion, the result is empty.
            if (text.toString().length() > beforeString.length()) {
                subString = text.toString().substring(beforeString.length());
            }
            // Cleared before setText, because setText triggers onTextChanged again. With an empty
            // beforeString that nested call does nothing.
            beforeString = "";
            setText(subString);
            // Moves the cursor to the end of the kept text.
            setSelection(subString.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
        if (!focusEditText) {
            focusEditText = true;
            beforeString = s.toString();
        }
    }
}
