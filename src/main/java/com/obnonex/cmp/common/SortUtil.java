/*
 * Sorts MapResult items in place by ascending distance with a bubble sort and returns the same
 * list. Equal distances are never swapped, so their order is kept, and an empty or single-item
 * list comes back untouched.
 */
package com.obnonex.cmp.common;

import com.obnonex.roewe.v1.model.MapResult;

import java.util.List;

/**
 * 排序方法：冒泡排序
 */
public class SortUtil {
    public static List<MapResult> bubbleSort(List<MapResult> poiItems) {
        int length = poiItems.size();
        for (int i = 0; i < length - 1; i++) {
            for (int j = 0; j < length - i - 1; j++) {
                if (poiItems.get(j).distance > poiItems.get(j + 1).distance) {
                    MapResult tmp = poiItems.get(j);
                    poiItems.set(j, poiItems.get(j + 1));
                    poiItems.set(j + 1, tmp);
                }
            }
        }
        return poiItems;
    }
}
