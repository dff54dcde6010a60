// Stand-in for the customizekeyboard library com.ziyeyouhu.library (not served by any registry):
// an on-screen keyboard, added at the bottom of the screen's root layout, that types into the
// EditText last touched (see KeyboardTouchListener) instead of the system keyboard.
package com.ziyeyouhu.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class KeyboardUtil {

    /** Digits. */
    public static final int INPUTTYPE_NUM = 1;
    /** Letters and digits. */
    public static final int INPUTTYPE_ABC = 6;

    private static final String DELETE = "\u232B";
    private static final String DONE = "OK";
    private static final String SHIFT = "\u21E7";
    private static final String[][] NUMBER_ROWS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {DONE, "0", DELETE}};
    private static final String[][] LETTER_ROWS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
            {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
            {SHIFT, "z", "x", "c", "v", "b", "n", "m", DELETE},
            {DONE}};

    private final Activity activity;
    private final ScrollView scrollView;
    private final LinearLayout keyboardLayout;
    private EditText editText;
    private int inputType = -1;
    private boolean upperCase;
    private boolean characterKeyboardTakesEffect = true;

    public KeyboardUtil(Activity activity, LinearLayout rootView, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
        keyboardLayout = new LinearLayout(activity);
        keyboardLayout.setOrientation(LinearLayout.VERTICAL);
        keyboardLayout.setBackgroundColor(Color.rgb(0xD0, 0xD3, 0xD8));
        keyboardLayout.setVisibility(View.GONE);
        rootView.addView(keyboardLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Leaves letter fields to the system keyboard; only digit fields use this keyboard. */
    public void setCharacterKeyboardNotTakeEffect() {
        characterKeyboardTakesEffect = false;
    }

    public boolean isCharacterKeyboardTakeEffect() {
        return characterKeyboardTakesEffect;
    }

    /** Shows the keyboard of the given type for the field, and scrolls the page to scrollTo (when >= 0). */
    public void showKeyBoardLayout(EditText target, int type, int scrollTo) {
        editText = target;
        target.setShowSoftInputOnFocus(false);
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        if (type != inputType || keyboardLayout.getChildCount() == 0) {
            inputType = type;
            upperCase = false;
            buildKeys();
        }
        keyboardLayout.setVisibility(View.VISIBLE);
        if (scrollView != null && scrollTo >= 0) {
            scrollView.smoothScrollTo(0, scrollTo);
        }
    }

    public void hideKeyboardLayout() {
        keyboardLayout.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardLayout.getVisibility() == View.VISIBLE;
    }

    public EditText getEditText() {
        return editText;
    }

    private void buildKeys() {
        keyboardLayout.removeAllViews();
        String[][] rows = inputType == INPUTTYPE_ABC ? LETTER_ROWS : NUMBER_ROWS;
        for (String[] keys : rows) {
            LinearLayout row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER);
            for (final String key : keys) {
                // Keys are plain Buttons built in code in fixed layouts, unlike the library, which
                // draws its keyboards with Android's KeyboardView from keyboard XML.
                Button button = new Button(activity);
                button.setAllCaps(false);
                button.setText(upperCase && key.length() == 1 ? key.toUpperCase() : key);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            keyboardLayout.addView(row);
        }
    }

    /** Types the key into the field at its cursor (replacing a selection), or runs delete, shift, done. */
    void onKey(String key) {
        if (DONE.equals(key)) {
            hideKeyboardLayout();
            return;
        }
        if (SHIFT.equals(key)) {
            upperCase = !upperCase;
            buildKeys();
            return;
        }
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (DELETE.equals(key)) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(start, end, upperCase ? key.toUpperCase() : key);
        }
    }
}
