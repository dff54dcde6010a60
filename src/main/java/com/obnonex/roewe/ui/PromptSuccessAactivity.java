/*
 * Shows a success message for a finished vehicle action and closes itself 3000 ms after each
 * initData call. The key_type extra selects a string resource, and the screen shows that text
 * followed by the current time from FormatUtils. onCreate and onNewIntent both pass their intent
 * through initData, so a reused instance gets new text and its own timed finish.
 */
package com.obnonex.roewe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.WearableActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.rxhttpv2.utils.FormatUtils;
import com.obnonex.roewe.R;
import com.obnonex.roewe.contract.ControlType;
import com.obnonex.roewe.weight.MyTextView;

public class PromptSuccessAactivity extends WearableActivity {


    @BindView(R.id.tv_prompt)
    MyTextView tvPrompt;

    private Handler handler = new Handler(Looper.getMainLooper());

    private final int TIME_DELAYED = 3000;
    /**
     * The handler uses the main looper, so finish is called on the UI thread.
     */
    Runnable runnable =  () -> finish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_succ);
        ButterKnife.bind(this);
        initData(getIntent());
    }

    void initData(Intent intent) {
        // The close is scheduled before the null check, so even a call without an intent still
        // ends the screen after the delay.
        handler.postDelayed(runnable, TIME_DELAYED);
        if (intent != null) {
            int TYPE = intent.getIntExtra("key_type", -1);
            // Unknown or missing types fall back to the air conditioning on message, since
            // getIntExtra returns -1 when the extra is absent.
            int showText = R.string.prompt_ac_on_succ;
            switch (TYPE) {
                case 1001://未登录提示
                    showText = R.string.login_prompt;
                    break;
                // Case labels must be compile-time constants, so the ControlType values used here
                // are constant ints.
                case ControlType.CHECK_AIR_ON://打开空调
                    showText = R.string.prompt_ac_on_succ;
                    break;
                case ControlType.CHECK_AIR_OFF://关闭空调
                    showText = R.string.prompt_ac_off_succ;
                    break;
                case ControlType.CHECK_TEMPERATURE://空调温度
                    showText = R.string.prompt_ac_temperature_succ;
                    break;

                case ControlType.CHECK_SUNROOF_ON://打开天窗

                    showText = R.string.prompt_sunroof_opened_succ;
                    break;
                case ControlType.CHECK_SUNROOF_OFF://关闭天窗
                    showText = R.string.prompt_sunroof_closed_succ;
                    break;

                case 1011://解锁
                    showText = R.string.prompt_unlocked_succ;
                    break;
                case 1012://锁定
                    showText = R.string.prompt_locked_succ;
                    break;

                case ControlType.CHECK_SEAT://座椅加热成功
                    showText = R.string.prompt_seat_heating_succ;
                    break;
                case ControlType.CHECK_FIND_CAR:
                    showText = R.string.prompt_findcar_succ;
                    break;
                case ControlType.CHECK_STOP_HONKING:
                    showText = R.string.prompt_stop_succ;
                    break;

            }
            // For key_type 1012 this gives the locked message, a newline and a space, the
            // formatted current time, and then a period.
            String text = getString(showText) + "\n " + FormatUtils.getCurrentTimeFormat() + ".";
            tvPrompt.setText(text);
        }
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
        initData(intent);
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }
}
