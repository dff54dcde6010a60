/*
 * Callback that hands a list of string-to-string maps to its implementer.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import java.util.List;
import java.util.Map;

public interface FilterListener {
    void getFilterData(List<Map<String, String>> data);
}
