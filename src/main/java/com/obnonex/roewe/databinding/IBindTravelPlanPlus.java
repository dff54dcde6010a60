/*
 * Holds ten view references of the travel plan row, with no bindable variables, and offers static
 * methods that inflate item_travel_plan_plus or attach to an existing view of it. Each path calls
 * DataBindingUtil and casts the returned binding to this type, and overloads without a component
 * use the default one. The fields are final and are set once by the constructor from views the
 * subclass supplies.
 */
package com.obnonex.roewe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;

public abstract class IBindTravelPlanPlus extends ViewDataBinding {
    @NonNull
    public final LinearLayout Bottom;
    @NonNull
    public final View Line;
    @NonNull
    public final TextView address;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView itpnCreateDate;
    @NonNull
    public final ImageView itpnDelete;
    @NonNull
    public final EasySwipeMenuLayout itpnEasySwipeMenuLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final TextView time;

    /**
     * Several parameters share a view type and could be swapped without a compile error, so a
     * subclass must pass views in exactly this order.
     */
    protected IBindTravelPlanPlus(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout Bottom, View Line, TextView address, RelativeLayout content,
            TextView itpnCreateDate, ImageView itpnDelete, EasySwipeMenuLayout itpnEasySwipeMenuLayout,
            TextView name, LinearLayout right, TextView time) {
        // localFieldCount goes straight to the parent, and the view fields are assigned after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.Bottom = Bottom;
        this.Line = Line;
        this.address = address;
        this.content = content;
        this.itpnCreateDate = itpnCreateDate;
        this.itpnDelete = itpnDelete;
        this.itpnEasySwipeMenuLayout = itpnEasySwipeMenuLayout;
        this.name = name;
        this.right = right;
        this.time = time;
    }

    @NonNull
    public static IBindTravelPlanPlus inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindTravelPlanPlus inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast holds only if item_travel_plan_plus is bound to this class; attachToRoot
        // decides whether the new view is added to root.
        return (IBindTravelPlanPlus) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_travel_plan_plus, root, attachToRoot, component);
    }

    @NonNull
    public static IBindTravelPlanPlus inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindTravelPlanPlus inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return (IBindTravelPlanPlus) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_travel_plan_plus, null, false, component);
    }

    public static IBindTravelPlanPlus bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IBindTravelPlanPlus bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_travel_plan_plus rather than inflating a new
        // one.
        return (IBindTravelPlanPlus)bind(component, view, R.layout.item_travel_plan_plus);
    }
}
