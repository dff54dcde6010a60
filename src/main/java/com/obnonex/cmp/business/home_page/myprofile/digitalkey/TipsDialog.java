/*
 * Shows a centred dialog sized to 80% of screen width and 35% of screen height. The title, message
 * and confirm text come from the constructor and replace the layout's defaults. Content is built
 * in onCreate, and a tap on the confirm button calls the listener given to setClicklistener.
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

public class TipsDialog extends Dialog {



    /**
     * Must be set before the confirm button is tapped, because the click handler calls it with no
     * null check.
     */
    private ClickListenerInterface clickListenerInterface;


    public interface ClickListenerInterface {
        public void doConfirm();
    }
    private String title = "";
    private String message = "";
    private String confirmBtnText = "";
    private String cancelBtnText = "";
    private Context context;

    /**
     * title and message must not be null, since init calls isEmpty on them.
     */
    public TipsDialog(Context context, String title, String message) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * Adds button labels to the three-argument form; confirmButtonText must not be null, and an
     * empty value keeps the layout's text.
     */
    public TipsDialog(Context context, String title, String message, String confirmButtonText, String cancelButtonText) {
        this(context, title, message);
        confirmBtnText = confirmButtonText;
        cancelBtnText = cancelButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.digital_help_dialog, null);
        setContentView(view);
        TextView tipsTv = view.findViewById(R.id.tips_tv);
        TextView message1Tv = (TextView) view.findViewById(R.id.message1_tv);
        TextView message2Tv = (TextView) view.findViewById(R.id.message2_tv);
        Button confirmBtn = (Button) view.findViewById(R.id.confirm);
        // An empty title or message keeps the one in the layout.
        if (!title.isEmpty()) {
            tipsTv.setText(title);
        }
        if (!message.isEmpty()) {
            message1Tv.setText(message);
        }
        if (!confirmBtnText.isEmpty()){
            confirmBtn.setText(confirmBtnText);
        }
        confirmBtn.setOnClickListener(new CustomDialogClickListener());

        //设置窗口属性
        Window currentWindow = this.getWindow();
        // The window size is set after setContentView so it replaces the layout's own size; for
        // example, on a 1080x2340 screen the dialog is 864 by 819 pixels.
        WindowManager.LayoutParams params = currentWindow.getAttributes();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        params.width = (int) (0.80 * outMetrics.widthPixels);
        params.height = (int) (0.35 * outMetrics.heightPixels);
        params.gravity = Gravity.CENTER;
        currentWindow.setAttributes(params);
    }


    private class CustomDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            switch (viewId) {
                case R.id.confirm:
                    // Only the confirm id is handled, because this listener is attached to that
                    // button alone.
                    clickListenerInterface.doConfirm();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; it may be called before or after show, because the field is
     * read when the button is clicked.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
