/*
 * Passes each of its three constructors straight to RecyclerView and adds no behaviour, so it lays
 * out and scrolls exactly as a RecyclerView with whatever adapter and layout manager it is given.
 */
package com.obnonex.roewe.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the choice lists in the full-screen popups.
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    public ItemRemoveRecyclerView(Context context) {
        super(context);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
