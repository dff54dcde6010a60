/*
 * Provides a reusable title bar inflated from R.layout.rl_title_layout, with a back area, a title
 * and an optional right-hand action text. initCustomAttr reads the title and action strings from
 * XML attributes, and initView then uses them. That order is required, because initView checks
 * both fields. The back area finishes the hosting Activity. The action text becomes clickable only
 * when an action string was supplied, and the click is forwarded to the listener registered
 * through setActionListener.
 */
package com.obnonex.cmp.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnonex.roewe.R;

public class TitleLayout extends RelativeLayout {

    private ImageView  ivBack;
    private LinearLayout llBack;
    private TextView   tvTitle;
    private TextView   tvRightAction;
    private String     title;
    private String     action;
    private OnCustomActionListener actionListener;

    public TitleLayout(Context context) {
        // Delegates with null attributes, so the title and action come back null and the bar shows
        // the layout's default texts.
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomAttr(context, attrs);
        initView(context);
    }

    private void initCustomAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        // Attributes are read by index in R.styleable.TitleLayout: index 1 is the title and index
        // 0 is the action text.
        title = typedArray.getString(1);
        action = typedArray.getString(0);
        typedArray.recycle();
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.rl_title_layout, this);
        ivBack = (ImageView) rootView.findViewById(R.id.iv_title_back);
        llBack = (LinearLayout) rootView.findViewById(R.id.ll_title_back);
        // The context passed in must be an Activity, because the click casts it and calls
        // finish().
        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvRightAction = (TextView) rootView.findViewById(R.id.tv_right_action);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // With an empty or missing action attribute, no click handler is attached, and
        // setActionListener has no effect.
        if (!TextUtils.isEmpty(action)) {
            tvRightAction.setText(action);
            tvRightAction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it can be registered after the view
                    // is built.
                    if (actionListener != null) {
                        actionListener.onCustomAction();
                    }
                }
            });
        }
    }

    /**
     * Updates both the stored field and the displayed text. Unlike the XML path, this also accepts
     * an empty or null title.
     */
    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setActionListener(OnCustomActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public interface OnCustomActionListener {
        void onCustomAction();
    }

}
