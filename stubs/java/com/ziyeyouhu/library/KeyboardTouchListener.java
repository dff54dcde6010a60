// Stand-in for the customizekeyboard library com.ziyeyouhu.library (not served by any registry):
// a touch on an EditText brings up the KeyboardUtil keyboard of the given type for it.
package com.ziyeyouhu.library;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardUtil keyboardUtil;
    private final int keyboardType;
    private final int scrollTo;

    public KeyboardTouchListener(KeyboardUtil util, int keyboardType, int scrollTo) {
        this.keyboardUtil = util;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && keyboardUtil != null && v instanceof EditText) {
            EditText editText = (EditText) v;
            if (keyboardType == KeyboardUtil.INPUTTYPE_ABC && !keyboardUtil.isCharacterKeyboardTakeEffect()) {
                // Letter fields then use the system keyboard.
                keyboardUtil.hideKeyboardLayout();
                editText.setShowSoftInputOnFocus(true);
            } else {
                keyboardUtil.showKeyBoardLayout(editText, keyboardType, scrollTo);
            }
        }
        return false;
    }
}
