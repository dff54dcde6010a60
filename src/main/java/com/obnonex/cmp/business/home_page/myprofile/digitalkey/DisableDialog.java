/*
 * Confirmation dialog that inflates digital_disable_dialog, fills in its title, message and button
 * labels, and sizes its window to a share of the screen. The content is built in onCreate, so it
 * appears when the dialog is first shown. Button taps go to the ClickListenerInterface set through
 * setClicklistener, which must be set before either button is tapped because the click handler
 * calls it directly.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obnonex.roewe.R;

public class DisableDialog extends Dialog {

    /**
     * Used to inflate the layout and to read the screen size.
     */
    private Context context;
    private String title = "";
    private String message = "";
    private String confirmBtnText = "";
    private String cancelBtnText = "";
    private ClickListenerInterface clickListenerInterface;

    /**
     * disableKey is called for the confirm button and cancel for the cancel button; the dialog
     * itself does not dismiss on either.
     */
    public interface ClickListenerInterface {//定义接口用于回调事件
        void disableKey();

        void cancel();
    }

    /**
     * Leaves both button labels empty, so the labels from the layout are kept.
     */
    public DisableDialog(Context context, String title, String message) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * A non-empty confirmBtnText or cancelBtnText replaces that button's label set in the layout.
     */
    public DisableDialog(Context context, String title, String message, String confirmBtnText, String cancelBtnText) {
        this(context, title, message);
        this.confirmBtnText = confirmBtnText;
        this.cancelBtnText = cancelBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        //获得dialog的view:
        View disableDialogView = LayoutInflater.from(context).inflate(R.layout.digital_disable_dialog, null);
        setContentView(disableDialogView);
        //初始化界面控件和数据
        TextView tips_tv = disableDialogView.findViewById(R.id.tips_tv);
        TextView message1_tv = disableDialogView.findViewById(R.id.message1_tv);
        TextView message2_tv = disableDialogView.findViewById(R.id.message2_tv);
        Button dialog_cancel_btn = disableDialogView.findViewById(R.id.dialog_cancel_btn);
        Button dialog_disable_btn = disableDialogView.findViewById(R.id.dialog_disable_btn);
        // The title is always applied, even when empty, unlike the message and button labels
        // below.
        tips_tv.setText(title);
        // An empty message keeps the one in the layout.
        if (!message.isEmpty()) {
            message1_tv.setText(message);
        }

        if (!confirmBtnText.isEmpty()) {
            dialog_disable_btn.setText(confirmBtnText);
        }
        if (!cancelBtnText.isEmpty()) {
            dialog_cancel_btn.setText(cancelBtnText);
        }

        //定义按钮事件
        dialog_disable_btn.setOnClickListener(new CustomDialogClickListener());
        //定义按钮事件
        dialog_cancel_btn.setOnClickListener(new CustomDialogClickListener());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For a 1080 x 2340 screen this gives a centred window of 864 x 819 pixels.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        lp.height = (int) (d.heightPixels * 0.35); // 高度设置为屏幕的0.35
        lp.gravity = Gravity.CENTER;//居中
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 定义点击事件
     */
    private class CustomDialogClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dialog_cancel_btn:
                    clickListenerInterface.cancel();
                    break;
                case R.id.dialog_disable_btn:
                    clickListenerInterface.disableKey();
                    break;
            }
        }
    }
}
