package com.obnonex.roewe.util;

import java.util.List;

public class ListUtil {

    private ListUtil() {
    }

    /** True for a list with at least one element. */
    public static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
