package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.widget.HorizontalListView;

/**
 * ViewPager that lets horizontally scrollable children handle the scroll first.
 */
public class HorizontalCanScrollViewPager extends ViewPager {
    public HorizontalCanScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public HorizontalCanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true reports these children as able to scroll by dx, so the pager does not start
     * paging when a drag begins over them. A HorizontalListView counts in either direction.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && (v instanceof HorizontalListView ||v instanceof HorizontalScrollView || v instanceof ViewPager)) {
            return v instanceof HorizontalListView || super.canScroll(v, checkV, dx, x, y);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
