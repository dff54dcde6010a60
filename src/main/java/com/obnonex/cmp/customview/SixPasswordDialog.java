/*
 * Builds a full-screen dialog for entering a four-digit PIN on a custom on-screen keyboard. A
 * GridView of twelve keys writes digits into four masked TextViews, using currentIndex as a
 * cursor. When the fourth box receives a digit, a TextWatcher joins the four digits, adds "00" and
 * stores the result in pinCode. It then schedules delayShow, which dismisses the dialog and hands
 * pinCode to the finish listener. Tapping the root layout or pressing Back dismisses the dialog
 * and notifies OnClickToDismissListener. Callers can also clear the boxes, change the title or
 * remind text, or shake the digit row to signal a wrong PIN.
 */
package com.obnonex.cmp.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.common.SoftInputUtils;
import com.obnonex.customkeyboard.KeyBoardAdapter;
import com.obnonex.customkeyboard.VirtualKeyboardView;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SixPasswordDialog extends Dialog {

    private SixPasswordDialog.OnClickToDismissListener onClickToDismissListener;

    private double flexX = 1;
    private double flexY = 1;
    private TextView p1;
    private TextView p2;
    private TextView p3;
    private TextView p4;
    private TextView tvList[];
    private TextView tvRemind;
    private TextView tvTitle;
    private View rootLayout;
    private LinearLayout linNum;
    private VirtualKeyboardView mVirtualKeyboardView;
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    /**
     * Index of the last filled box: -1 when every box is empty and 3 when all four are filled.
     */
    private int currentIndex = -1;
    /**
     * Set only when the fourth box fills, so it stays null until the first full entry.
     */
    private String pinCode;
    private Context mContext;
    private AfterLastCharInputFinishListener afterLastCharInputFinishListener;

    public interface AfterLastCharInputFinishListener {
        void onFinish(String pinCode);
    }

    /**
     * Finish listener that receives the PIN as onUsePin.
     */
    public interface onUsePinListener extends AfterLastCharInputFinishListener {
        void onUsePin(String pin);

        @Override
        default void onFinish(String pinCode) {
            onUsePin(pinCode);
        }
    }

    public interface OnClickToDismissListener {
        void onDismiss();
    }


    public SixPasswordDialog(@NonNull Context context) {
        super(context, R.style.update_dialogNoTitle);
        setContentView(R.layout.dialog_sixpassword);
        initSettings(context);
    }


    /**
     * The listener is assigned after initSettings, but it is only read when the delayed runnable
     * runs, so the order does not matter.
     */
    public SixPasswordDialog(@NonNull Context context, AfterLastCharInputFinishListener afterLastCharInputFinishListener) {
        super(context, R.style.update_dialogNoTitle);
        setContentView(R.layout.dialog_sixpassword);
        initSettings(context);
        this.afterLastCharInputFinishListener = afterLastCharInputFinishListener;
    }

    public void setOnClickToDismissListener(SixPasswordDialog.OnClickToDismissListener onClickBackListener) {
        this.onClickToDismissListener = onClickBackListener;
    }

    /**
     * mContext must be set before setupView, because the keyboard adapter is built from it.
     */
    private void initSettings(Context context) {
        mVirtualKeyboardView = (VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        gridView = mVirtualKeyboardView.getGridView();
        mContext = context;
        initElement();
        initValueList();
        setupView();
    }

    /**
     * Builds the 12 key labels in grid order: positions 0-8 hold "1" to "9", position 9 is blank,
     * position 10 holds "0" and position 11 is blank.
     */
    private void initValueList() {
        valueList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            valueList.add(map);
        }
    }

    private void setupView() {
        currentIndex = -1;
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(mContext,
                valueList);
        gridView.setAdapter(keyBoardAdapter);
        /*
            gridview的Item的点击事件
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions 0-8 and 10 are digit keys, position 9 does nothing and position 11
                // deletes. A digit goes in only while currentIndex is below 3. For example, with
                // index 1, pressing "7" moves the index to 2 and fills p3.
                if ((position < 11) && (position != 9)) {
                    if (currentIndex >= -1 && currentIndex < 3) {
                        currentIndex++;
                        tvList[currentIndex].setText(valueList.get(position).get(
                                "name"));
                    }
                } else {
                    if (position == 11) {
                        // Deletes only when at least one box is filled (currentIndex >= 0). For
                        // example, index 1 clears p2 and drops the index to 0.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex].setText("");
                            tvList[currentIndex].setVisibility(View.VISIBLE);
                            currentIndex--;
                        }
                    }
                }
            }
        });
    }

    public void setTitle(@NonNull String title) {
        // The text is passed through Verifier.existence before it is displayed.
        tvTitle.setText(Verifier.existence(title));
    }

    public void setRemind(@NonNull String remind) {
        tvRemind.setText(Verifier.existence(remind));
    }

    public void hideRemind() {
        tvRemind.setVisibility(View.GONE);
    }

    /**
     * 初始化一些元素操作的监听器
     */
    private void initElement() {
        //初始化字体
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/mg_blod.ttf");
        tvRemind = (TextView) findViewById(R.id.ds_codeDesc);
        tvTitle = (TextView) findViewById(R.id.ds_tv_title);
        tvTitle.getPaint().setTypeface(typeFace);


        rootLayout = findViewById(R.id.ds_rootLayout);
        // Tapping anywhere on the root layout closes the dialog. The listener is called after
        // dismiss has been requested.
        rootLayout.setOnClickListener(view -> {
            this.dismiss();
            if (onClickToDismissListener != null) {
                onClickToDismissListener.onDismiss();
            }
        });

        linNum = (LinearLayout) findViewById(R.id.linNum);
        p1 = (TextView) findViewById(R.id.ds_p1);
        p2 = (TextView) findViewById(R.id.ds_p2);
        p3 = (TextView) findViewById(R.id.ds_p3);
        p4 = (TextView) findViewById(R.id.ds_p4);
        // Each box gets its own transformation instance, which shows its digit as an asterisk.
        p1.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        p2.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        p3.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        p4.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        tvList = new TextView[4];
        tvList[0] = p1;
        tvList[1] = p2;
        tvList[2] = p3;
        tvList[3] = p4;


        /**
         * 事件监听获得最后一位及文本长度，接着拼装字符串
         */
        tvList[3].addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //如果输入数字的话
                if (editable.toString().length() == 1) {
                    String lastPin = "";
                    for (int i = 0; i < 4; i++) {
                        lastPin += tvList[i].getText().toString().trim();
                    }
                    pinCode = lastPin + "00";
                    LogUtils.d("=======pincode entered");
                    delayShow();
                }
            }
        });
    }

    private void delayShow() {
        // The 300 ms delay lets the fourth asterisk appear before the dialog closes. The runnable
        // resets currentIndex but leaves the box text, so callers use clearAllEditText or
        // dismissResult to empty the boxes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                currentIndex = -1;
                if (afterLastCharInputFinishListener != null) {
                    afterLastCharInputFinishListener.onFinish(pinCode);
                }
            }
        }, 300);

    }

    public String getPinCode() {
        return pinCode;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only Back closes the dialog, but returning true consumes every key, so other keys do
        // nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            if (onClickToDismissListener != null) {
                onClickToDismissListener.onDismiss();
            }
        }
        return true;
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(), so the full-screen size is applied to
        // the window that is already showing.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }

    /**
     * 在窗口消失之前清空数据
     */
    public void dismissResult() {
        // Uses rootLayout's window token to hide the soft keyboard, then clears the boxes and
        // resets the cursor so the next entry starts at p1.
        SoftInputUtils.hideSoftInput(getContext(), rootLayout.getWindowToken());
        clearEdit(p1, p2, p3, p4);
        currentIndex = -1;
    }

    /**
     * 清空EditText
     *
     * @param editTexts
     */
    public void clearEdit(TextView... editTexts) {
        for (TextView editText : editTexts) {
            editText.setText("");
        }
    }

    /**
     * 清空弹窗中所有输入的元素
     */
    public void clearAllEditText() {
        // Clears the text only; currentIndex is left as it is, unlike dismissResult.
        clearEdit(p1, p2, p3, p4);
    }

    /**
     * 设置密码框的抖动动画
     */
    public void setShakeAnimation() {
        linNum.startAnimation(shakeAnimation(Config.SHOCK_COUNT));
    }

    public static Animation shakeAnimation(int counts) {
        // Moves horizontally between 0 and Config.SHOCK_X. CycleInterpolator(counts) swings back
        // and forth counts times within Config.SHOCK_TIME.
        Animation translateAnimation = new TranslateAnimation(0, Config.SHOCK_X, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(Config.SHOCK_TIME);
        return translateAnimation;
    }

    /**
     * Shakes the digit row, and shows the dialog again if it has already been dismissed.
     */
    public void anminTextView() {
        setShakeAnimation();
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 自定义密码类，将其以星号的形式展出
     */
    private class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source; // Store char sequence
            }

            /**
             * Every position reads as '*', while length() follows the source, so each entered
             * digit shows as one asterisk.
             */
            public char charAt(int index) {
                return '*'; // This is the important part
            }

            public int length() {
                return mSource.length(); // Return default
            }

            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end); // Return default
            }
        }
    }
}
