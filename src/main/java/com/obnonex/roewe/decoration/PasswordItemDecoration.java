/*
 * Adds a top gap of the px_5 dimension above RecyclerView items from layout position 3 on, so the
 * first three items get none.
 */
package com.obnonex.roewe.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.roewe.R;

public class PasswordItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 前三项之后的条目添加上边距
        if (parent.getChildLayoutPosition(view) > 2 ) {
            outRect.top = 5;
            // Pixel value of the px_5 resource; this is the value outRect.top keeps.
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_5);
        }
    }
}
