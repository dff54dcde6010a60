/*
 * Holds references to the five views of the search hint row and the MapResult bound to it, and
 * offers static entry points that inflate that layout or attach to an already inflated view. Each
 * path goes through DataBindingUtil with item_search_hint_layout and casts the result to this
 * type. The overloads without a component pass the default one. Subclasses implement setItem and
 * write the item's fields onto the views.
 */
package com.obnonex.roewe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.model.MapResult;

public abstract class IBindSearchHint extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView distance;
    @NonNull
    public final View isaLine;
    @NonNull
    public final RelativeLayout isaRoot;
    @NonNull
    public final TextView name;
    @Bindable
    protected MapResult mItem;

    /**
     * The fields are final and filled once here from views the subclass supplies; localFieldCount
     * is passed on to the parent unchanged.
     */
    protected IBindSearchHint(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView address, TextView distance, View isaLine, RelativeLayout isaRoot,
            TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.distance = distance;
        this.isaLine = isaLine;
        this.isaRoot = isaRoot;
        this.name = name;
    }

    /**
     * getItem returns whatever the implementation last stored in mItem, which may be null.
     */
    public abstract void setItem(@Nullable MapResult item);

    @Nullable
    public MapResult getItem() {
        return mItem;
    }

    @NonNull
    public static IBindSearchHint inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindSearchHint inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast holds only if the layout resource is bound to this class; attachToRoot decides
        // whether the inflated view is added to root.
        return (IBindSearchHint) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_hint_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IBindSearchHint inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindSearchHint inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return (IBindSearchHint) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_hint_layout, null, false, component);
    }

    public static IBindSearchHint bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IBindSearchHint bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_search_hint_layout instead of inflating a new
        // one.
        return (IBindSearchHint)bind(component, view, R.layout.item_search_hint_layout);
    }
}
