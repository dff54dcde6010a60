/*
 * Inflates the title bar layout into itself and keeps references to its four views. Screens then
 * write text into those views either directly or by a position code through setText, which returns
 * the written view so the caller can go on styling it or attach listeners. Clicks on the right
 * image button are passed to the library's own listener interface.
 */
package com.rg.ui.basetitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.obnonex.roewe.R;

/**
 * Title bar of TBaseActivity: back button on the left, title in the centre, a text button and an
 * image button (hidden until a screen shows it) on the right. setText(.., which) writes the left
 * (LEFT), centre (CENTER) or right (RIGHT) button and returns it.
 */
public class TBaseTitleBar extends RelativeLayout {

    /**
     * Position codes read by button(); only LEFT and RIGHT are tested, every other value means the
     * centre.
     */
    public static final int LEFT = 101;
    public static final int CENTER = 102;
    public static final int RIGHT = 103;

    private RadioButton leftBtn;
    private TextView centerBtn;
    private RadioButton rightBtn;
    private ImageButton imgRight;

    public TBaseTitleBar(Context context) {
        this(context, null);
    }

    public TBaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches the layout to this view; the findViewById calls below depend on it
        // and must come after.
        LayoutInflater.from(context).inflate(R.layout.tbase_title_bar, this, true);
        leftBtn = findViewById(R.id.tbase_title_left);
        centerBtn = findViewById(R.id.tbase_title_center);
        rightBtn = findViewById(R.id.tbase_title_right);
        imgRight = findViewById(R.id.tbase_title_img_right);
    }

    public RadioButton getLeftBtn() {
        return leftBtn;
    }

    public TextView getCenterBtn() {
        return centerBtn;
    }

    public RadioButton getRightBtn() {
        return rightBtn;
    }

    public ImageButton getTbaseTitleLayoutImgright() {
        return imgRight;
    }

    public void setTitleText(@StringRes int resId) {
        centerBtn.setText(resId);
    }

    public void setTitleText(String text) {
        centerBtn.setText(text);
    }

    public void setCenterText(String text) {
        centerBtn.setText(text);
    }

    /**
     * Writes a string resource to the chosen view and returns that view, so calls can be chained.
     */
    public TextView setText(@StringRes int resId, int which) {
        TextView view = button(which);
        view.setText(resId);
        return view;
    }

    public TextView setText(String text, int which) {
        TextView view = button(which);
        view.setText(text);
        return view;
    }

    /**
     * Any code other than LEFT or RIGHT, CENTER and unknown values included, selects the centre
     * title.
     */
    private TextView button(int which) {
        if (which == LEFT) {
            return leftBtn;
        }
        if (which == RIGHT) {
            return rightBtn;
        }
        return centerBtn;
    }

    /**
     * Clicks on the right image button go to listener.
     */
    public void setRightImgBtnOnClickListener(final OnTbaseTitleRightImgBtnViewClickListener listener) {
        // A null listener clears the click handler; otherwise clicks are forwarded to the library
        // interface with the clicked view.
        imgRight.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Receives the right image button's clicks with the clicked view.
     */
    public interface OnTbaseTitleRightImgBtnViewClickListener {
        void onClick(View v);
    }
}
