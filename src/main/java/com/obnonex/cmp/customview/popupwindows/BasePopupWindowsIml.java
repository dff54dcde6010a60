package com.obnonex.cmp.customview.popupwindows;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Full-screen popup whose content comes from {@link #getPopupView()}. When shown, the animator of
 * {@link #getShowAnimator()} runs on {@link #getAnimaView()}.
 */
public abstract class BasePopupWindowsIml extends PopupWindow implements BasePopupWindows {
    private static final int SHOW_DURATION = 300;
    protected final Activity context;

    public BasePopupWindowsIml(Activity context) {
        super(context);
        this.context = context;
        setContentView(getPopupView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
    }

    /**
     * The animator to run when the popup shows, or null for none.
     */
    public abstract Animator getShowAnimator();

    protected View getPopupViewById(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    protected String findStringById(@StringRes int stringId) {
        return context.getString(stringId);
    }

    /**
     * Slides the animated view up from below the screen while fading it in.
     */
    protected Animator getDefaultSlideFromBottomAnimationSet() {
        View view = getAnimaView();
        float from = context.getResources().getDisplayMetrics().heightPixels;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", from, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1f));
        set.setDuration(SHOW_DURATION);
        return set;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Animator animator = getShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }
}
