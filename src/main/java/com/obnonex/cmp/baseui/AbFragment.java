/*
 * Base fragment built on TBaseFragment. onInitLayout calls initData, then createContentLayout,
 * then binds ButterKnife to getContentView() before initView, so bound fields are set by the time
 * initView runs. onDestroy releases the binding if one was made.
 */
package com.obnonex.cmp.baseui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rg.ui.basefragment.TBaseFragment;

public abstract class AbFragment extends TBaseFragment {

    private Unbinder unbinder;

    @Override
    public void onInitLayout(Bundle savedInstanceState) {
        initData();
        createContentLayout(savedInstanceState);
        unbinder = ButterKnife.bind(this, getContentView());
        this.initView();
    }

    /**
     * 设置根布局
     */
    public abstract void createContentLayout(Bundle savedInstanceState);

    /**
     * 初始化方法
     */
    public abstract void initView();

    /**
     * 初始化头部方法、参数方法等
     */
    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null ) {
            unbinder.unbind();
        }
    }

    /**
     * The intent is built and started through the host activity that getTBaseActivity returns, not
     * through the fragment itself.
     */
    public final void goToActivity(Class<? extends Activity> clz) {

        getTBaseActivity().startActivity(new Intent(getTBaseActivity(), clz));
    }

}
