/*
 * Supplies a pager's card count, the card view at each position and a base shadow elevation.
 */
package com.obnonex.cmp.customview.slidercard;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    public static final int MAX_ELEVATION_FACTOR = 5;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
