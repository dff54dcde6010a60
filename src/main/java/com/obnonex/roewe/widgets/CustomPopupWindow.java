package com.obnonex.roewe.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Full-screen popup that inflates the given layout and shows itself at once over the activity.
 * The caller fills it through {@link #getView(int)}; the list it passes is what the caller's own
 * adapter shows.
 */
public class CustomPopupWindow extends PopupWindow {
    private final View contentView;

    public CustomPopupWindow(Activity activity, @LayoutRes int layoutId, List<String> data) {
        super(activity);
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public View getView(@IdRes int id) {
        return contentView.findViewById(id);
    }
}
