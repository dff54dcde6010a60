/*
 * Shows a weather tip screen whose background and texts depend on the intent's message type, and
 * clears stored push state when it stops. initView needs createContentLayout to have run first,
 * because it looks up views in the layout set there. initData does nothing here. Tapping the
 * dismiss image finishes the activity, which leads to onStop, where the click flag and the saved
 * push keys are reset.
 */
package com.obnonex.cmp.customview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.entrance.ForceLoginContract;
import com.obnonex.cmp.business.entrance.ForceLoginPresenter;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;

public class CarTipsDialog extends MVPBaseActivity<ForceLoginContract.View, ForceLoginPresenter> implements ForceLoginContract.View, View.OnClickListener {

    /**
     * Intent extra key naming the tip type. initView reads it, so whoever starts this screen must
     * put it in the intent.
     */
    public static final String MESSAGE_TYPE = "messageType";
    @BindView(R.id.linear_background)
    LinearLayout linearBackground;
    @BindView(R.id.image_dismiss)
    ImageView imageDismiss;
    @BindView(R.id.text_weather)
    TextView textWeather;
    @BindView(R.id.text_tips)
    TextView textTips;



    @Override
    public void initData() {
    }

    @Override
    public void createContentLayout(Bundle bundle) {

        setContentView(R.layout.dialog_car_tips);

        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // Only the exact string W01 picks the hot-weather tip. Any other value, including a
        // different case such as w01, falls through to the storm tip.
        String messageType = getIntent().getStringExtra(MESSAGE_TYPE);
        // Looks up the same four views that ButterKnife bound, so the fields are filled even
        // without the generated binding.
        linearBackground = findViewById(R.id.linear_background);
        imageDismiss = findViewById(R.id.image_dismiss);
        textWeather = findViewById(R.id.text_weather);
        textTips = findViewById(R.id.text_tips);
        // The click is routed to onClick below, which only acts on this image's id.
        imageDismiss.setOnClickListener(this);
        if (messageType.equals("W01")) {
            linearBackground.setBackgroundResource(R.drawable.weather_high);
            textWeather.setText(R.string.text_weather_hot);
            textTips.setText(R.string.text_weather_hot_tips_dialog);
        } else {
            linearBackground.setBackgroundResource(R.drawable.weather_storm);
            textWeather.setText(R.string.text_weather_storm);
            textTips.setText(R.string.text_weather_storm_tips_dialog);

        }


    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            // Finishing leads to onStop, where the pending push state is cleared.
            case R.id.image_dismiss:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // This runs on every stop, not only after dismissal, so leaving the screen in any way also
        // discards the stored tip.
        super.onStop();
        //点击完清空
        AppUtils.setClickNotification(false);
        //把消息都清空
        SPUtils.getInstance().put("is_get_car_tips_push", false);
        // Removes the saved type, title and body together, so none of them remain stored for later
        // reads.
        SPUtils.getInstance().remove("key_message_type");
        SPUtils.getInstance().remove("key_title");
        SPUtils.getInstance().remove("key_body");
    }
}
