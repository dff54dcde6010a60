/*
 * Abstract data-binding base for the charging map-result layout item_map_result_charging. It keeps
 * final references to twelve of the layout's views and two bindable values, a MapResult item and a
 * distance string, with getters. Its static inflate and bind factories resolve to DataBindingUtil
 * with this layout id and either the default or a caller-given component.
 */
package com.obnonex.roewe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonex.cmp.customview.MGCheckBox;
import com.obnonex.cmp.customview.MGTextView;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;

public abstract class IBindMapResult2Plus extends ViewDataBinding {
  @NonNull
  public final TextView address;
  @NonNull
  public final LinearLayout atnBottomView;
  @NonNull
  public final MGTextView available;
  @NonNull
  public final MGTextView comingSoon;
  @NonNull
  public final MGTextView dc;
  @NonNull
  public final TextView distance;
  @NonNull
  public final TextView go;
  @NonNull
  public final LinearLayout llEvItem;
  @NonNull
  public final TextView name;
  @NonNull
  public final MGCheckBox save;
  @NonNull
  public final TextView send;
  @NonNull
  public final MGTextView type;
  /**
   * Set only through the abstract setters; the getters return whatever was stored last, including
   * null.
   */
  @Bindable
  protected MapResult mItem;
  @Bindable
  protected String mDistance;

  /**
   * The subclass supplies views already found in the inflated layout, in this parameter order; the
   * constructor only stores them.
   */
  protected IBindMapResult2Plus(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout atnBottomView, MGTextView available, MGTextView comingSoon,
      MGTextView dc, TextView distance, TextView go, LinearLayout llEvItem, TextView name,
      MGCheckBox save, TextView send, MGTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.atnBottomView = atnBottomView;
    this.available = available;
    this.comingSoon = comingSoon;
    this.dc = dc;
    this.distance = distance;
    this.go = go;
    this.llEvItem = llEvItem;
    this.name = name;
    this.save = save;
    this.send = send;
    this.type = type;
  }

  /**
   * The subclass decides whether changing the item or the distance schedules a view update.
   */
  public abstract void setItem(@Nullable MapResult item);

  @Nullable
  public MapResult getItem() {
    return mItem;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  @NonNull
  public static IBindMapResult2Plus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; passing attachToRoot true adds the new row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindMapResult2Plus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding generated for item_map_result_charging, cast to this type.
    return DataBindingUtil
        .<IBindMapResult2Plus>inflate(inflater, R.layout.item_map_result_charging, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IBindMapResult2Plus inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindMapResult2Plus inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, for callers that add the view themselves.
    return DataBindingUtil.<IBindMapResult2Plus>inflate(inflater, R.layout.item_map_result_charging, null, false, bindingComponent);
  }

  public static IBindMapResult2Plus bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IBindMapResult2Plus bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (IBindMapResult2Plus)bind(bindingComponent, view, R.layout.item_map_result_charging);
  }
}
