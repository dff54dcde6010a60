/*
 * Shows a prompt chosen by the key_type extra. Type 1001 shows the login prompt and stays open,
 * while 2001 shows the httpErrorMessage extra and closes the screen 3000 ms later through the
 * handler. onNewIntent runs the same initData, so a reused instance updates its text, and
 * onDestroy removes the pending finish.
 */
package com.obnonex.roewe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.WearableActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.weight.MyTextView;

public class PromptAactivity3second extends WearableActivity {


    @BindView(R.id.tv_prompt)
    MyTextView tvPrompt;

    private Handler handler = new Handler(Looper.getMainLooper());

    private final int TIME_DELAYED = 3000;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt);
        ButterKnife.bind(this);
        initData(getIntent());
    }


    void initData(Intent intent) {
        if (intent != null) {
            // A missing extra gives -1, which matches no case, as does any other unlisted type, so
            // the layout's own text is kept and no automatic close is scheduled.
            int TYPE = intent.getIntExtra("key_type", -1);
            String httpErrorMessage =  intent.getStringExtra("httpErrorMessage");
            switch (TYPE) {
                case 1001://未登录提示
                    tvPrompt.setText(R.string.login_prompt);
                    break;
                case 2001://网络错误
                    // With type 2001 but no usable message, nothing changes and the screen stays
                    // open.
                    if(CommonUtils.isNotNULL(httpErrorMessage)) {
                        tvPrompt.setText(httpErrorMessage);
                        handler.postDelayed(runnable, TIME_DELAYED);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }
}
