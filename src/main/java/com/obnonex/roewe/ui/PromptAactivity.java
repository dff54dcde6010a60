/*
 * Shows the login prompt and waits for login data. Each time the screen starts, it reads
 * login_info from SPUtils, and while isNULL reports that value missing it checks again every 3000
 * ms through the handler. Once a value is found it opens MainActivity and finishes itself. onStop
 * cancels the pending check and onStart begins a fresh one, so checks run only while the screen is
 * visible.
 */
package com.obnonex.roewe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.MainActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.weight.MyTextView;

public class PromptAactivity extends WearableActivity {


    @BindView(R.id.tv_prompt)
    MyTextView tvPrompt;

    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            checkLoginInfo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_nologin);
        ButterKnife.bind(this);
        initData(getIntent());
    }


    void initData(Intent intent) {
        tvPrompt.setText(R.string.login_prompt);
    }

    private void checkLoginInfo() {
        // Removing any queued run first keeps at most one check pending, even when onStart and a
        // timed run overlap.
        handler.removeCallbacks(runnable);
        String login_info = SPUtils.getInstance().getString("login_info");
        if (CommonUtils.isNULL(login_info)) {
            //再延迟3S进行校验
            handler.postDelayed(runnable, 3000);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        checkLoginInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance only resets the prompt text; any pending check is left as it is.
        initData(intent);
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }
}
