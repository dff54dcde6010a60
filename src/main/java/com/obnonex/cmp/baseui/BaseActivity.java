/*
 * Base activity on SkinBaseActivity with an optional typed presenter. onCreate applies the saved
 * language, sets the layout from bindLayout, binds ButterKnife, registers with TBaseManager, then
 * calls initData and bindEvent in that order. onDestroy detaches the presenter and unregisters the
 * activity. A loading dialog is created on first use, reused afterwards, and hidden in onStop.
 */
package com.obnonex.cmp.baseui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.rg.function.utils.LanguageUtils;
import com.rg.function.utils.TBaseManager;
import com.rg.function.utils.TBaseSPUtils;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.widgets.LoadingDialog;

import solid.ren.skinlibrary.base.SkinBaseActivity;

public abstract class BaseActivity<T extends BasePresenter> extends SkinBaseActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private LoadingDialog loadingDialog;
    protected T presenter;
    /**
     * When a subclass sets this to true, cancelling the loading dialog also finishes the activity;
     * by default cancelling only closes the dialog.
     */
    protected boolean isOpenFinishActivity = false;
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (isOpenFinishActivity) {
                finish();
            }
        }
    };
    protected abstract void initData();

    /**
     * 获得布局文件
     *
     * @return layoutResID
     */
    protected abstract int bindLayout();

    /**
     * 用于初始化一些要显示在布局上的View的操作，例如刷新UI, TextView.setText() , 只负责有关UI的
     */
    protected void bindEvent() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "Current Activity:" + TAG);
        // The language is applied before setContentView, so the layout is inflated after the
        // configuration change.
        setLanguage();
        setContentView(bindLayout());
        // Binding must follow setContentView, because the views only exist after the layout is
        // set.
        ButterKnife.bind(this);
        TBaseManager.getInstance().addActivity(this);
        this.initData();
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null unless a subclass assigns it, so the detach call is guarded.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        TBaseManager.getInstance().removeActivity(this);
    }

    /**
     * 当语言变更时，需要重新设置语言
     */
    private void setLanguage() {
        // When no language is stored under "language_", Verifier rejects the value and the current
        // configuration is kept.
        String language = TBaseSPUtils.getString(this, "language_");
        if (Verifier.isNotNUll(language)) {
            LanguageUtils.setLanguageConfiguration(this, language);
        }
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            // The first call creates and shows the dialog; later calls reshow the same instance.
            // The cancel listener is set again on every call.
            loadingDialog = LoadingDialog.show(this);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setOnCancelListener(cancelListener);
    }

    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is hidden whenever the activity stops, so it does not remain showing while
        // the activity is out of view.
        hideLoadingDialog();
    }
}
