/*
 * Shows a centered dialog in MyDialogStyle with a title, a message and a confirm button whose tap
 * is passed to a ClickListenerInterface. The constructors only store the texts, and init reads
 * them when onCreate first runs, so they must be set before the dialog is shown. init also sets
 * the window width to 80% of the screen width. setClicklistener has to be called before the user
 * can press confirm, since the tap calls doConfirm on the stored listener.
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

public class CustomDialog extends Dialog {
    private Context context;
    private String title = "";
    private String message = "";
    private String confirmBtnText = "";
    private String cancelBtnText = "";
    /**
     * The callback run when confirm is tapped; set through setClicklistener.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {

        void doConfirm();

    }

    public CustomDialog(Context context, String title, String message) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * Stores a custom label for the confirm button; an empty label leaves the layout's own text in
     * place.
     */
    public CustomDialog(Context context, String title, String message, String confirmBtnText, String cancelBtnText) {
        this(context, title, message);
        this.confirmBtnText = confirmBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {

        // Inflated with no parent, and the window size is set later in this method.
        View view = LayoutInflater.from(context).inflate(R.layout.digital_dialog, null);
        setContentView(view);

        TextView tips_tv = (TextView) view.findViewById(R.id.tips_tv);
        TextView message1_tv = (TextView) view.findViewById(R.id.message1_tv);
        TextView message2_tv = (TextView) view.findViewById(R.id.message2_tv);
        Button confirm = (Button) view.findViewById(R.id.confirm);

        tips_tv.setText(title);
        message1_tv.setText(message);

        //set button text
        if (!confirmBtnText.isEmpty()) {
            // Runs only when a label is present; otherwise the button keeps the layout's text.
            confirm.setText(confirmBtnText);
        }

        //set button listener
        confirm.setOnClickListener(new CustomDialogClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is a fraction of the screen, so a screen 1080 px wide gives a dialog 864 px
        // wide.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class CustomDialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                //在这里增加你要的按钮，然后在监听接口回调一下即可
                case R.id.confirm:
                    // Hands the tap to the caller's listener; the dialog does not close itself
                    // here.
                    clickListenerInterface.doConfirm();
                    break;

            }
        }
    }
}
