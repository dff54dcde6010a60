/*
 * Shows an alert-style activity with a fixed title, the "title" intent extra as its message, and
 * one unbind button that finishes the activity 2000 ms after a tap. The cancel and neutral buttons
 * and both separator lines are hidden, so only the confirm button remains. The preference
 * "is_get_firebase_504" is reset to false when the delayed close runs, on pause and on destroy.
 * The canClick flag ties tap handling to the resumed state.
 */
package com.obnonex.cmp.customview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.entrance.ForceLoginContract;
import com.obnonex.cmp.business.entrance.ForceLoginPresenter;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

public class UnbindDialog extends MVPBaseActivity<ForceLoginContract.View, ForceLoginPresenter> implements ForceLoginContract.View, View.OnClickListener {
    private String mContentId;
    private String mTitle;
    private Handler mHandler;
    /**
     * True while resumed and false from onPause on, so a tap made while it is false schedules
     * nothing.
     */
    private boolean canClick = true;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentView(R.layout.custom_dialog_alert);
        // Binding runs after setContentView so that the inflated layout exists to bind against.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mContentId = intent.getStringExtra("contentId");
        mTitle = intent.getStringExtra("title");
        mHandler = new Handler();
        TextView titleTv = (TextView) findViewById(com.rg.ui.R.id.title);
        titleTv.setText(R.string.vehicle_unbind);
        TextView contentTv = (TextView) findViewById(com.rg.ui.R.id.message);
        contentTv.setText(mTitle);
        Button btn_cancel = (Button) findViewById(R.id.cancel_btn);
        btn_cancel.setVisibility(View.GONE);
        Button btn_neutral = (Button) findViewById(R.id.neutral_btn);
        btn_neutral.setVisibility(View.GONE);

        Button btn_confirm = (Button) findViewById(R.id.confirm_btn);
        btn_confirm.setText(R.string.unbind);
        btn_confirm.setOnClickListener(this);

        LinearLayout line = (LinearLayout) findViewById(R.id.single_line);
        line.setVisibility(View.GONE);
        LinearLayout line2 = (LinearLayout) findViewById(R.id.second_line);
        line2.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (canClick) {
            // Each accepted tap clears whatever is pending on this handler and posts a new close,
            // so only the last tap counts. Taps at 0 ms and 1500 ms close the activity at 3500 ms.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed((new Runnable() {
                @Override
                public void run() {
                    UnbindDialog.this.finish();
                    SPUtils.getInstance().put("is_get_firebase_504", false);
                }
            }), 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        canClick = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canClick = false;
        // Clearing the flag here and in onDestroy leaves it false however the activity goes away,
        // even if the delayed close never runs.
        SPUtils.getInstance().put("is_get_firebase_504", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().put("is_get_firebase_504", false);
    }
}
