/*
 * Base for fragment-group activities built on TBaseFragmentGroupActivity, offering the same
 * helpers as AbActivity but with no progress dialog. onLayoutLoaded wires the back button, then
 * calls initData and createContentLayout, binds ButterKnife to the activity, and calls initView
 * last, so views bound there are ready when initView runs. The binding is released in onDestroy.
 */
package com.obnonex.cmp.baseui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rg.ui.baseactivity.TBaseFragmentGroupActivity;
import com.obnonex.roewe.R;

public abstract class AbGroupActivity extends TBaseFragmentGroupActivity {

    private RadioButton titleLeftBtn;
    private Unbinder unbinder;
    /**
     * Unlike AbActivity, the image is set directly with setImageResource rather than through
     * dynamicAddView. The refresh view is left as the layout defines it; tips[0] is the message
     * and tips[1] is the image.
     */
    public final void showErroView(@ErrorViewResId int[] tips) {

        showLoadView();
        setLoadingLayout(R.layout.layout_error);
        ImageView imgError = (ImageView) findViewById(R.id.le_errorImg);
        TextView tvError = (TextView) findViewById(R.id.le_errorMsg);

        tvError.setText(tips[0]);
        imgError.setImageResource(tips[1]);
    }

    /**
     * Runs only when a title bar exists; the back button then closes this activity.
     */
    protected void initLeftTitleBtn() {
        if (getTitleBar() != null) {
        titleLeftBtn = getTitleBar().getLeftBtn();
		dynamicAddView(titleLeftBtn, "button", R.mipmap.icon_back);
        titleLeftBtn.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onLayoutLoaded(Bundle savedInstanceState) {
        initLeftTitleBtn();
        initData();
        createContentLayout(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        this.initView();
    }

    public String findStringById(@StringRes int StringId) {
        return getResources().getString(StringId);
    }

    public int findColorByid(@ColorRes int ColorId) {
        return getResources().getColor(ColorId);
    }
    /**
     * 设置activity页面跳转
     */
    public void goToActivity(Class<? extends Activity> clz) {

        startActivity(new Intent(this, clz));
    }


    public abstract void createContentLayout(Bundle savedInstanceState);

    /**
     *  初始化方法
     */
    public abstract void initView();

    /**
     * 初始化头部方法、参数方法等
     */
    public abstract void initData();

    /**
     * This is a separate type from AbActivity.ErrorViewResId with the same name. GET_DATA_FAILLY
     * holds the same pair as AbActivity's UNABLE_GET_DATA.
     */
    public @interface ErrorViewResId {
        int NO_NETWORK[] = {R.string.sorry_no_network, R.mipmap.img_no_network};

        int NO_DATA[] = {R.string.sorry_there_is_no_data, R.mipmap.img_no_data};
        int LOCATION_FAILY[] = {R.string.location_failly, R.mipmap.img_location_failly};
        int GET_DATA_FAILLY[] = {R.string.get_data_failly, R.mipmap.img_no_data};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
