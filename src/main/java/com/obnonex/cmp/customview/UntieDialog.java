/*
 * Shows an alert-style activity whose message comes from the stored "data_504_body" preference,
 * with one unbind button that closes it 500 ms after a tap. The close finishes with a fade, posts
 * a MessageBinder named "control.event.close.security" on the default EventBus and resets
 * "is_get_firebase_504" to false; onDestroy also resets that flag. The activity stays registered
 * on that bus from createContentLayout until onDestroy.
 */
package com.obnonex.cmp.customview;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.entrance.ForceLoginContract;
import com.obnonex.cmp.business.entrance.ForceLoginPresenter;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UntieDialog extends MVPBaseActivity<ForceLoginContract.View, ForceLoginPresenter> implements ForceLoginContract.View, View.OnClickListener {
    private String mContentId;
    private String mContent;
    private Handler mHandler;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.custom_dialog_alert);
        // Paired with the unregister in onDestroy, so this instance stays on the bus for its whole
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mContentId = SPUtils.getInstance().getString("data_504_content_id");
        mContent = SPUtils.getInstance().getString("data_504_body");
        mHandler = new Handler();
        TextView titleTv = findViewById(com.rg.ui.R.id.title);
        titleTv.setText(getString(R.string.vehicle_unbind));
        TextView contentTv = findViewById(com.rg.ui.R.id.message);
        contentTv.setText(mContent);
        Button btn_cancel = findViewById(R.id.cancel_btn);
        btn_cancel.setVisibility(View.GONE);
        Button btn_neutral = findViewById(R.id.neutral_btn);
        btn_neutral.setVisibility(View.GONE);

        Button btn_confirm = findViewById(R.id.confirm_btn);
        btn_confirm.setText(getString(R.string.unbind));
        btn_confirm.setOnClickListener(this);

        LinearLayout line = findViewById(R.id.single_line);
        line.setVisibility(View.GONE);
        LinearLayout line2 = findViewById(R.id.second_line);
        line2.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Each tap cancels any close still pending and posts its own close 500 ms later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed((new Runnable() {
            @Override
            public void run() {
                UntieDialog.this.finish();
                // Called right after finish so that the exit uses the platform fade animations
                // instead of the default transition.
                UntieDialog.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The event is posted while this activity is still registered, so its own empty
                // subscriber receives it as well.
                EventBus.getDefault().post(new MessageBinder("control.event.close.security"));
                SPUtils.getInstance().put("is_get_firebase_504", false);
            }
        }), 500);
    }

    /**
     * Nothing is reset here: unlike the close and onDestroy, a pause leaves the preference flag as
     * it is.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().put("is_get_firebase_504", false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUntieReceive(MessageBinder msg){

    }
}
