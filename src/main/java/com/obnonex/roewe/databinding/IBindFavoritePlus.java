/*
 * Abstract data-binding base for the favorite-item layout item_my_favorite_new_copy. It holds
 * final references to the layout's ten views and four bindable strings, which subclasses set and
 * plain getters read back. It also offers static inflate and bind factories. Each factory either
 * supplies DataBindingUtil's default component or passes the caller's component on, so every
 * overload ends in DataBindingUtil inflate or the inherited bind with the same layout id.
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

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;

public abstract class IBindFavoritePlus extends ViewDataBinding {
  @NonNull
  public final TextView address;
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final ImageView itpnDelete;
  @NonNull
  public final EasySwipeMenuLayout itpnEasySwipeMenuLayout;
  @NonNull
  public final LinearLayout llDelete;
  @NonNull
  public final TextView name;
  @NonNull
  public final LinearLayout right;
  @NonNull
  public final TextView send;
  @NonNull
  public final TextView set;
  @NonNull
  public final TextView type;
  /**
   * Backing values for the four bindable strings; the abstract setters write them and the getters
   * return them unchanged, null included.
   */
  @Bindable
  protected String mName;
  @Bindable
  protected String mAddress;
  @Bindable
  protected String mType;
  @Bindable
  protected String mTypeLabel;

  /**
   * The concrete subclass passes views already located in the inflated layout; this constructor
   * only stores them, so it must receive them in this parameter order.
   */
  protected IBindFavoritePlus(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout content, ImageView itpnDelete,
      EasySwipeMenuLayout itpnEasySwipeMenuLayout, LinearLayout llDelete, TextView name,
      LinearLayout right, TextView send, TextView set, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.content = content;
    this.itpnDelete = itpnDelete;
    this.itpnEasySwipeMenuLayout = itpnEasySwipeMenuLayout;
    this.llDelete = llDelete;
    this.name = name;
    this.right = right;
    this.send = send;
    this.set = set;
    this.type = type;
  }

  /**
   * Implemented by the concrete binding, which decides whether a change schedules a view refresh.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setTypeLabel(@Nullable String typeLabel);

  @Nullable
  public String getTypeLabel() {
    return mTypeLabel;
  }

  @NonNull
  public static IBindFavoritePlus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindFavoritePlus inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns the binding generated for it, cast to this
    // type.
    return DataBindingUtil
        .<IBindFavoritePlus>inflate(inflater, R.layout.item_my_favorite_new_copy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IBindFavoritePlus inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IBindFavoritePlus inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no container layout params are applied and the view comes back
    // unattached.
    return DataBindingUtil.<IBindFavoritePlus>inflate(inflater, R.layout.item_my_favorite_new_copy, null, false, bindingComponent);
  }

  public static IBindFavoritePlus bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IBindFavoritePlus bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (IBindFavoritePlus)bind(bindingComponent, view, R.layout.item_my_favorite_new_copy);
  }
}
