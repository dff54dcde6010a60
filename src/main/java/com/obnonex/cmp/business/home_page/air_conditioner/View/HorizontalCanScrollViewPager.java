package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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
     * Returning true reports a HorizontalListView child as able to scroll by dx in either
     * direction, so the pager does not start paging when a drag begins over it. Any other view,
     * a nested ViewPager or HorizontalScrollView included, answers for itself.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof HorizontalListView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
