/*
 * Offsets RecyclerView items by layout position. Odd positions (1, 3, 5) get a px_10 left gap, and
 * positions from 2 on get a px_20 top gap, so positions 0 and 1 keep top 0.
 */
package com.obnonex.roewe.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.roewe.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // All sides are reset first so that only the offsets set below apply.
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
        outRect.bottom = 0;

        // 奇数位置的条目添加左边距
        if (parent.getChildLayoutPosition(view) % 2 != 0) {
            outRect.left = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_10);
        } else {
            // Even positions only log their position at error level; their left gap stays 0.
            Log.e("info", "getItemOffsets: " + parent.getChildLayoutPosition(view));
        }
        if (parent.getChildLayoutPosition(view) > 1) {
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_20);
        }
    }

}
