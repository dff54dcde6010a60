/*
 * Orders MapResult rows by ascending distance, scaling each distance by a million and truncating
 * it to int before subtracting. For example, 0.0012 against 0.0025 gives 1200 - 2500 = -1300.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import com.obnonex.roewe.v1.model.MapResult;

import java.util.Comparator;

public class MapResultComparator implements Comparator<MapResult> {
    @Override
    public int compare(MapResult o1, MapResult o2) {
        return new Double(o1.distance*1000000).intValue() - new Double(o2.distance*1000000).intValue();
    }
}
