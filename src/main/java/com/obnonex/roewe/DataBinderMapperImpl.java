/*
 * Resolves data binding classes for six item layouts. getDataBinder turns an Android layout
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag names the matching layout, and constructs the binding class for it. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns a BR number into
 * its property name. The layout ids, tag strings and BR numbers must stay in step across these
 * tables, or lookups quietly return 0 or null.
 */
package com.obnonex.roewe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.databinding.IBindFavoritePlusImpl;
import com.obnonex.roewe.databinding.IBindMapResult2PlusImpl;
import com.obnonex.roewe.databinding.IBindMapResultPlusImpl;
import com.obnonex.roewe.databinding.IBindSearchHintImpl;
import com.obnonex.roewe.databinding.IBindShareKeyListImpl;
import com.obnonex.roewe.databinding.IBindTravelPlanPlusImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean an unknown layout.
   */
  private static final int LAYOUT_ITEMMAPRESULTCHARGING = 1;

  private static final int LAYOUT_ITEMMAPRESULTPLUS = 2;

  private static final int LAYOUT_ITEMMYFAVORITENEWCOPY = 3;

  private static final int LAYOUT_ITEMSEARCHHINTLAYOUT = 4;

  private static final int LAYOUT_ITEMSHAREKEY = 5;

  private static final int LAYOUT_ITEMTRAVELPLANPLUS = 6;

  /**
   * Keyed by R.layout ids and filled once in the static block below, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_map_result_charging, LAYOUT_ITEMMAPRESULTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_map_result_plus, LAYOUT_ITEMMAPRESULTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_my_favorite_new_copy, LAYOUT_ITEMMYFAVORITENEWCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_search_hint_layout, LAYOUT_ITEMSEARCHHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_share_key, LAYOUT_ITEMSHAREKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnonex.roewe.R.layout.item_travel_plan_plus, LAYOUT_ITEMTRAVELPLANPLUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId of R.layout.item_share_key gives 5, while any layout not registered here
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked against a per-layout string, so a view inflated without a tag cannot be
      // bound and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMAPRESULTCHARGING: {
          // The charging layout is bound by IBindMapResult2PlusImpl, and a tag from any other
          // layout throws rather than binding a mismatched class.
          if("layout/item_map_result_charging_0".equals(tag)) {
            return new IBindMapResult2PlusImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_result_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPRESULTPLUS: {
          if("layout/item_map_result_plus_0".equals(tag)) {
            return new IBindMapResultPlusImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_result_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFAVORITENEWCOPY: {
          if("layout/item_my_favorite_new_copy_0".equals(tag)) {
            return new IBindFavoritePlusImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_favorite_new_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHINTLAYOUT: {
          if("layout/item_search_hint_layout_0".equals(tag)) {
            return new IBindSearchHintImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREKEY: {
          if("layout/item_share_key_0".equals(tag)) {
            return new IBindShareKeyListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELPLANPLUS: {
          if("layout/item_travel_plan_plus_0".equals(tag)) {
            return new IBindTravelPlanPlusImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_plan_plus is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; otherwise only the first view's tag is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unregistered tags map to 0, the same value used for an unknown layout elsewhere.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_share_key_0" returns R.layout.item_share_key; the null check guards
    // the unboxing, so a miss cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not registered in InnerBrLookup, for instance 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings registered in the data binding library's base adapters module are resolved
    // alongside the ones listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first touches it;
   * the numbers must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "address");
      sKeys.put(3, "distance");
      sKeys.put(4, "name");
      sKeys.put(5, "startTime");
      sKeys.put(6, "typeLabel");
      sKeys.put(7, "tag");
      sKeys.put(8, "disableLabel");
      sKeys.put(9, "endTime");
      sKeys.put(10, "userName");
      sKeys.put(11, "type");
      sKeys.put(12, "account");
    }
  }

  /**
   * Each tag string accepted by the getDataBinder switch maps here to its R.layout id, which is
   * the reverse of the tag check done there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_map_result_charging_0", com.obnonex.roewe.R.layout.item_map_result_charging);
      sKeys.put("layout/item_map_result_plus_0", com.obnonex.roewe.R.layout.item_map_result_plus);
      sKeys.put("layout/item_my_favorite_new_copy_0", com.obnonex.roewe.R.layout.item_my_favorite_new_copy);
      sKeys.put("layout/item_search_hint_layout_0", com.obnonex.roewe.R.layout.item_search_hint_layout);
      sKeys.put("layout/item_share_key_0", com.obnonex.roewe.R.layout.item_share_key);
      sKeys.put("layout/item_travel_plan_plus_0", com.obnonex.roewe.R.layout.item_travel_plan_plus);
    }
  }
}
