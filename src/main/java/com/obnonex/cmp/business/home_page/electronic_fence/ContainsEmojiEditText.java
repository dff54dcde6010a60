/*
 * An AppCompatEditText that rejects typed or pasted insertions containing characters outside an
 * accepted set, such as the surrogate pairs that emoji use. A TextWatcher snapshots the whole text
 * before each change and inspects each newly inserted run. On rejection it restores the snapshot,
 * and a flag stops the watcher from inspecting its own setText again.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 过滤表情
 */
public class ContainsEmojiEditText extends AppCompatEditText {
    private Context mContext;

    /**
     * Whole text as it was just before the current edit, captured in beforeTextChanged and
     * restored when an insertion is rejected.
     */
    private String inputAfterText;
    private int cursorPos;
    /**
     * True from the restoring setText until the next onTextChanged, so the callbacks that setText
     * fires skip both the snapshot and the check; the else branch clears it.
     */
    private boolean resetText;

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }

    private void initEditText() {
        cursorPos = getSelectionEnd();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    // avoid input emoji
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    //只可能start后面的addcount个字符是新增输入的
                    if (before == 0) {
                        // Only pure insertions of two or more chars are checked; a single typed
                        // char, or a replacement that also deletes text, passes unchecked.
                        if (count >= 2) {//表情符号的字符长度最小为2
                            // The inserted text is read from the start position reported for the
                            // change.
                            CharSequence input = s.subSequence(start, start + count);
                            if (containsEmoji(input.toString())) {
                                resetText = true;
                                // is emoji, reset to input before emoji letter
                                setText(inputAfterText);
                                CharSequence text = getText();
                                if (text instanceof Spannable) {
                                    Spannable spanText = (Spannable) text;
                                    Selection.setSelection(spanText, text.length());
                                }
                            }
                        }
                    }
                } else {
                    resetText = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 判断是否包含Emoji
     *
     * @param input 需要判断的字符串
     * @return 是否包含Emoji
     */
    public static boolean containsEmoji(String input) {
        // Returns true at the first char that isEmojiCharacter does not accept, for example either
        // half of a surrogate pair (0xD800–0xDFFF); an empty string returns false.
        int len = input.length();
        int idx = 0;
        while (idx < len) {
            char high = input.charAt(idx);
            if (!isEmojiCharacter(high)) {
                return true;
            }
            ++idx;
        }
        return false;
    }

    /**
     * Accepts NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD; every other char, including
     * surrogates and 0xFFFE–0xFFFF, is rejected.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
