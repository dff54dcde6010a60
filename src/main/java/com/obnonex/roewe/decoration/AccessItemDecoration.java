/*
 * Puts a gap of the px_13 dimension, in pixels, above every RecyclerView item, the first one
 * included.
 */
package com.obnonex.roewe.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonex.roewe.R;

public class AccessItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect first, so top is the only nonzero offset.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_13);
    }
}
