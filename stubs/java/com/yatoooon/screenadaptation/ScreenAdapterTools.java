// Stand-in for the screen adaptation library com.yatoooon.screenadaptation (not served by any
// registry): scales views laid out for a design width to the screen's width. The design width (px)
// is the application meta-data "designwidth"; without it the design is the screen and views stay
// as they are.
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class ScreenAdapterTools {

    private static ScreenAdapterTools instance;
    private final Map<View, Boolean> adapted = new WeakHashMap<>();

    private final float scale;

    private ScreenAdapterTools(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int designWidth = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Only designwidth is read; the library also takes designdpi, fontsize and unit
                // meta-data, which this stub ignores, so text here scales by the width ratio
                // alone.
                designWidth = info.metaData.getInt("designwidth", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            designWidth = 0;
        }
        scale = designWidth > 0 && screenWidth > 0 ? screenWidth / (float) designWidth : 1f;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static ScreenAdapterTools getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ScreenAdapterTools.init(context) has not been called");
        }
        return instance;
    }

    public float getScale() {
        return scale;
    }

    /** Scales the view (and, for a group, its children) once: sizes, margins, padding, text size. */
    public void loadView(View view) {
        if (view == null) {
            return;
        }
        if (adapted.put(view, Boolean.TRUE) == null) {
            if (scale != 1f) {
                scale(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    private void scale(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = px(params.width);
            }
            if (params.height > 0) {
                params.height = px(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(px(margins.leftMargin), px(margins.topMargin), px(margins.rightMargin), px(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(px(view.getPaddingLeft()), px(view.getPaddingTop()), px(view.getPaddingRight()), px(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
    }

    private int px(int value) {
        return Math.round(value * scale);
    }
}
