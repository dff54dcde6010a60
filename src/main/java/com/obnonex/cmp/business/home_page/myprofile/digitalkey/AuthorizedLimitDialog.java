/*
 * Shows a centred dialog with a message and a single confirm button that forwards the tap to a
 * caller-supplied listener. init inflates the layout, fills in the texts and sizes the window to
 * 80% of the screen width and 20% of its height. The caller builds it, sets the listener with
 * setClicklistener and then shows it, which runs onCreate.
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

public class AuthorizedLimitDialog extends Dialog {

    /**
     * The empty-string defaults let init call isEmpty without a null check when the two-argument
     * constructor is used.
     */
    private String message="";
    private String confirmBtnText="";
    private String cancelBtnText="";
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface{
        void doConfirm();
    }

    public AuthorizedLimitDialog(Context context,String message) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.message = message;
    }

    /**
     * Only confirmBtnText is stored from the extra arguments. cancelBtnText keeps its empty
     * default.
     */
    public AuthorizedLimitDialog(Context context, String message, String confirmBtnText, String cancelBtnText) {
        this(context,message);
        this.confirmBtnText = confirmBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so getWindow returns the dialog's window when the
        // attributes are set.
        init();
    }

    public void init(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.authorized_limit_dialog, null);
        setContentView(view);

        TextView messageTextView = (TextView) view.findViewById(R.id.message1_tv);
        messageTextView.setText(message);

        Button confirm = (Button) view.findViewById(R.id.confirm);
        // An empty text keeps the label defined in the layout.
        if(!confirmBtnText.isEmpty()){
            confirm.setText(confirmBtnText);
        }
        confirm.setOnClickListener(new CustomDialogClickListener());
        Window dialogWindow = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取界面尺寸
        // Example: on a 1080x2340 screen the window is 864 pixels wide and 468 high. The int casts
        // truncate any fraction.
        params.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        params.height = (int) (d.heightPixels * 0.2); // 高度设置为屏幕的0.2
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

    /**
     * The listener must be set before the confirm button is pressed, because onClick calls it
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface = clickListenerInterface;
    }

    private class CustomDialogClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Only the confirm button is wired to this listener, so only its id is handled.
            switch (v.getId()){
                case R.id.confirm:
                    clickListenerInterface.doConfirm();
                    break;
            }
        }
    }

}
