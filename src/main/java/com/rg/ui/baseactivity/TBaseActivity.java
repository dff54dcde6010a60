package com.rg.ui.baseactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.obnonex.roewe.R;
import com.rg.function.utils.TBaseManager;
import com.rg.ui.basetitle.TBaseTitleBar;

import solid.ren.skinlibrary.base.SkinBaseActivity;

/**
 * Base activity of the rg UI library. The window holds the title area (the standard title bar, or
 * a screen's own title layout after setTitleLayout), the content container that setContentLayout
 * fills, and a load view over the content (showLoadView / setLoadingLayout / hiddenLoadView). onCreate builds that window, registers the activity with TBaseManager and then
 * calls onLayoutLoaded, where subclasses set their content.
 */
public abstract class TBaseActivity extends SkinBaseActivity {

    private FrameLayout titleLayout;
    private TBaseTitleBar titleBar;
    private FrameLayout contentLayout;
    private FrameLayout loadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.tbase_activity);
        titleLayout = findViewById(R.id.tbase_title_layout);
        titleBar = findViewById(R.id.tbase_title_bar);
        contentLayout = findViewById(R.id.tbase_content);
        loadLayout = findViewById(R.id.tbase_load_layout);
        TBaseManager.init(getApplicationContext());
        TBaseManager.getInstance().addActivity(this);
        onLayoutLoaded(savedInstanceState);
    }

    /**
     * Called once at the end of onCreate, when the title bar and the containers exist.
     */
    public abstract void onLayoutLoaded(Bundle savedInstanceState);

    /**
     * Whether the screen closes with a swipe from the edge. No swipe gesture is wired here, so the
     * answer is only read by subclasses.
     */
    public boolean openSwipeBack() {
        return false;
    }

    public TBaseTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Puts the screen's own title layout in place of the standard title bar.
     */
    public void setTitleLayout(@LayoutRes int layoutResId) {
        titleLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResId, titleLayout, true);
    }

    public void setContentLayout(@LayoutRes int layoutResId) {
        contentLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResId, contentLayout, true);
    }

    public void setContentLayout(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the load view over the content; it holds the default progress view unless
     * setLoadingLayout put another layout in it.
     */
    public void showLoadView() {
        if (loadLayout.getChildCount() == 0) {
            LayoutInflater.from(this).inflate(R.layout.tbase_load_view, loadLayout, true);
        }
        loadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces what the load view shows (for example an error layout).
     */
    public void setLoadingLayout(@LayoutRes int layoutResId) {
        loadLayout.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResId, loadLayout, true);
    }

    /**
     * Hides the load view; the next showLoadView shows the default progress view again.
     */
    public void hiddenLoadView() {
        loadLayout.setVisibility(View.GONE);
        loadLayout.removeAllViews();
    }

    public void hiddenTitleLayout() {
        titleLayout.setVisibility(View.GONE);
    }

    public void removeTitleLayout() {
        ViewGroup parent = (ViewGroup) titleLayout.getParent();
        if (parent != null) {
            parent.removeView(titleLayout);
        }
    }

    public void removeStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Colours the status bar with the colour resource.
     */
    public void reSetStatusColor(@ColorRes int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TBaseManager.getInstance().removeActivity(this);
    }
}
