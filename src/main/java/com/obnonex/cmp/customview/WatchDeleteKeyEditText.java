/*
 * Reports soft-keyboard key events to an optional OnKeyListener by wrapping every input connection
 * the editor hands out. Each key event goes to the listener first and then on to the real
 * connection. A one-character backward delete is turned into DEL key events, so it reaches the
 * listener as a key press.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class WatchDeleteKeyEditText extends AppCompatEditText {
    public WatchDeleteKeyEditText(Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    public WatchDeleteKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public WatchDeleteKeyEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return  new MyInputConnection(super.onCreateInputConnection(outAttrs), true);

    }

    /**
     * The inner connection reads this field on every event, so a listener set after the keyboard
     * connects still takes effect. A null value means events pass through unreported.
     */
    private View.OnKeyListener keyListener;

    public void setSoftKeyListener(View.OnKeyListener listener) {
        keyListener = listener;
    }
    private  class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);

        }
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            //监听软键盘上的所有按键事件
            if(keyListener != null)
                keyListener.onKey(WatchDeleteKeyEditText.this, event.getKeyCode(), event);
            return super.sendKeyEvent(event);
        }
        //软键盘点击删除按钮触发
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Deletes sent as text edits become a DEL down/up pair so the listener sees them. For
            // example, (1,0) becomes a single DEL, and other cases like (5,0), (0,1) or (2,1) pass
            // through unchanged.
            if(beforeLength == 1 && afterLength == 0) {
                // These events go through the overridden sendKeyEvent above, so the listener sees
                // both of them. The up event is sent only if the down event was accepted.
                boolean downAccepted = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                return downAccepted && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }

    }
}
