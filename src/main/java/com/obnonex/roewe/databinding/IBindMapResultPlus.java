/*
 * Abstract data-binding base for the map-result layout item_map_result_plus. It keeps final
 * references to seven views and a bindable MapResult item and distance string behind getters. Its
 * static inflate and bind factories end in DataBindingUtil with this layout id and either the
 * default or a caller-given component.
 */
package com.obnonex.roewe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;

public abstract class IBindMapResultPlus extends ViewDataBinding {
  @NonNull
  public final TextView address;
  @NonNull
  public final LinearLayout atnBottomView;
  @NonNull
  public final TextView create;
  @NonNull
  public final TextView distance;
  @NonNull
  public final TextView name;
  @NonNull
  public final ImageView save;
  @NonNull
  public final TextView send;
  /**
   * Written only by the abstract setters; the getters hand back the stored value, null included.
   */
  @Bindable
  protected MapResult mItem;
  @Bindable
  protected String mDistance;

  /**
   * Only stores the views handed in by a subclass, which must pass them in this order.
   */
  protected IBindMapResultPlus(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout atnBottomView, TextView create, TextView distance,
      TextView name, ImageView save, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.atnBottomView = atnBottomView;
    this.create = create;
    this.distance = distance;
    this.name = name;
    this.save = save;
    this.send = send;
  }

  /**
   * Whether a new item or distance refreshes any view is left to the subclass.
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
  public static IBindMapResultPlus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindMapResultPlus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding generated for item_map_result_plus, cast to this type.
    return DataBindingUtil
        .<IBindMapResultPlus>inflate(inflater, R.layout.item_map_result_plus, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IBindMapResultPlus inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindMapResultPlus inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back unattached.
    return DataBindingUtil.<IBindMapResultPlus>inflate(inflater, R.layout.item_map_result_plus, null, false, bindingComponent);
  }

  public static IBindMapResultPlus bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IBindMapResultPlus bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of creating one.
    return (IBindMapResultPlus)bind(bindingComponent, view, R.layout.item_map_result_plus);
  }
}
