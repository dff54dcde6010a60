/*
 * Implements a two-state slide switch from two images: a left image for the unchecked state and a
 * right image for the checked state. Only one is visible at a time. A click calls setChecked with
 * the opposite state, which slides the visible image across the layout with a TranslateAnimation
 * and swaps visibility when the animation ends. isInPlay is true from setChecked until the
 * animation ends, and clicks are ignored while it is set. The knob width is measured in onLayout
 * and used to compute how far the image slides.
 */
package com.obnonex.cmp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

public class SwitchButtonSlider extends RelativeLayout implements View.OnClickListener {

    private LayoutInflater inflater;

    private RelativeLayout rlRootlayout;
    public ImageView       ivLeft;
    public ImageView       ivRight;
    /**
     * Slide duration in milliseconds for both directions.
     */
    private final int DURATION = 700; //持续时间

    private int sliderWidth = 0;
    /**
     * Set at the start of setChecked and cleared only in an animation-end callback, so it blocks
     * clicks while a slide is running.
     */
    private boolean isInPlay = false;
    private boolean isChecked = false;
    private OnCheckedChangedListener onCheckedChangedListener;

    public SwitchButtonSlider(@NonNull Context context) {
        super(context);
        initLayout(context);
    }
    public SwitchButtonSlider(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }
    public SwitchButtonSlider(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        initLayout(context);
    }

    private View inflaterView(int resource, ViewGroup root, boolean attachToRoot) {
        return inflater.inflate(resource, root, attachToRoot);
    }

    private final void initLayout(@NonNull Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, so rlRootlayout is this view, and the
        // layout's children are added to it.
        rlRootlayout = (RelativeLayout) inflaterView(R.layout.switch_button_slider, this, true);
        ivLeft = (ImageView) rlRootlayout.findViewById(R.id.sb_iv_left);
        ivRight = (ImageView) rlRootlayout.findViewById(R.id.sb_iv_right);
        setOnClickListener(this);
        ivLeft.setVisibility(VISIBLE);
        // Read during construction, before any layout pass has run; updated again in onLayout.
        sliderWidth = ivLeft.getRight() - ivLeft.getLeft();
        // The switch starts unchecked: the left image is visible and the right one is hidden.
        ivRight.setVisibility(GONE);
        isChecked = false;
        isInPlay = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Re-measures the left image after each layout pass, when its real bounds are known.
        sliderWidth = ivLeft.getRight() - ivLeft.getLeft();
    }

    @Override
    public void onClick(View v) {
        if (!isInPlay)  {
            // The state is flipped before the listener is called, so the listener receives the new
            // value. onCheckedChangedListener must be set first, because it is called without a
            // null check.
            setChecked(!isChecked);
            onCheckedChangedListener.onCheckedChanged(v, isChecked);
        }
    }

    /**
     * Programmatic changes animate but do not call onCheckedChangedListener; only clicks notify
     * it.
     */
    public void setChecked(boolean checked) {
        isInPlay = true;
        isChecked = checked;
        if (checked) {
            animChecked();
        } else {
            animCanceChecked();
        }
    }

    private void animChecked() {
        // If the left image already holds an animation, that animation is restarted instead of
        // building a new slide.
        Animation animation = ivLeft.getAnimation();
        if(animation != null) {
            ivLeft.startAnimation(animation);
        } else {
        	// The slide distance is the switch's right edge minus the knob width. For example, a
        	// right edge at 300 and a 100 px knob give a 200 px slide.
        	int toX = rlRootlayout.getRight() - sliderWidth;
        	LogUtils.printDebug("toX ="+toX+"sliderWidth = "+sliderWidth);
            Animation sliderAnimation = new TranslateAnimation(0, toX, 0, 0);
            sliderAnimation.setDuration(DURATION);
            sliderAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // At the end of the slide the moving image is hidden and the other image
                    // appears in its final place. Clearing isInPlay here allows clicks again.
                    ivLeft.setVisibility(GONE);
                    ivRight.setVisibility(VISIBLE);
                    isInPlay = false;
                }
            });

            // The translation is wrapped in an AnimationSet that shares one interpolator; the
            // listener stays on the inner translation.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(sliderAnimation);
            ivLeft.startAnimation(animationSet);
        }
    }

    private void animCanceChecked() {
        Animation animation = ivRight.getAnimation();
        if(animation != null) {
            ivRight.startAnimation(animation);
        } else {
        	// Mirrors animChecked with a negative distance, so the right image slides left by the
        	// same amount, for example -200 px.
        	int toX = -(rlRootlayout.getRight() - sliderWidth);
        	LogUtils.printDebug("toX ="+toX+"sliderWidth = "+sliderWidth);
            Animation sliderAnimation = new TranslateAnimation(0, toX, 0, 0);
            sliderAnimation.setDuration(DURATION);
            sliderAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ivRight.setVisibility(GONE);
                    ivLeft.setVisibility(VISIBLE);
                    isInPlay = false;
                }
            });

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(sliderAnimation);
            ivRight.startAnimation(animationSet);
        }
    }

    public void setLeftSliderDrawable(@DrawableRes int id) {
        ivLeft.setImageResource(id);
    }

    public void setRightSliderDrawable(@DrawableRes int id) {
        ivRight.setImageResource(id);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    public interface OnCheckedChangedListener {
        void onCheckedChanged(View v, boolean isChecked);
    }
}
