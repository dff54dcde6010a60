/*
 * Declares the views of a share key list row, sixteen references including an EasySwipeMenuLayout
 * and three ImageViews, plus six bindable strings: user name, tag, disable label, account, start
 * time and end time. Subclasses receive the views in their constructor and implement the six
 * setters, while the getters here return the last stored field. The static inflate and bind
 * methods all go through DataBindingUtil with item_share_key and cast the result to this type,
 * using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;

public abstract class IBindShareKeyList extends ViewDataBinding {
    @NonNull
    public final TextView account;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView disableLabel;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView itpnDelete;
    @NonNull
    public final ImageView itpnDisable;
    @NonNull
    public final EasySwipeMenuLayout itpnEasySwipeMenuLayout;
    @NonNull
    public final ImageView itpnEnable;
    @NonNull
    public final TextView keylessStart;
    @NonNull
    public final TextView light;
    @NonNull
    public final TextView lock;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView tag;
    @NonNull
    public final RelativeLayout topPart;
    @NonNull
    public final TextView userName;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mTag;
    @Bindable
    protected String mDisableLabel;
    @Bindable
    protected String mAccount;
    @Bindable
    protected String mStartTime;
    @Bindable
    protected String mEndTime;

    /**
     * Many parameters share a view type and could be swapped without a compile error, so a
     * subclass must pass views in exactly this order.
     */
    protected IBindShareKeyList(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView account, LinearLayout content, TextView disableLabel, TextView endTime,
            ImageView itpnDelete, ImageView itpnDisable,
            EasySwipeMenuLayout itpnEasySwipeMenuLayout, ImageView itpnEnable,
            TextView keylessStart, TextView light, TextView lock, LinearLayout right,
            TextView startTime, TextView tag, RelativeLayout topPart, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.account = account;
        this.content = content;
        this.disableLabel = disableLabel;
        this.endTime = endTime;
        this.itpnDelete = itpnDelete;
        this.itpnDisable = itpnDisable;
        this.itpnEasySwipeMenuLayout = itpnEasySwipeMenuLayout;
        this.itpnEnable = itpnEnable;
        this.keylessStart = keylessStart;
        this.light = light;
        this.lock = lock;
        this.right = right;
        this.startTime = startTime;
        this.tag = tag;
        this.topPart = topPart;
        this.userName = userName;
    }

    /**
     * Each abstract setter pairs with a getter below; what a setter does beyond storing the value
     * is left to the subclass.
     */
    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    /**
     * This setTag concerns the String variable mTag, not a View tag; the TextView field named tag
     * is a separate member.
     */
    public abstract void setTag(@Nullable String tag);

    @Nullable
    public String getTag() {
        return mTag;
    }

    public abstract void setDisableLabel(@Nullable String disableLabel);

    @Nullable
    public String getDisableLabel() {
        return mDisableLabel;
    }

    public abstract void setAccount(@Nullable String account);

    @Nullable
    public String getAccount() {
        return mAccount;
    }

    public abstract void setStartTime(@Nullable String startTime);

    @Nullable
    public String getStartTime() {
        return mStartTime;
    }

    public abstract void setEndTime(@Nullable String endTime);

    @Nullable
    public String getEndTime() {
        return mEndTime;
    }

    @NonNull
    public static IBindShareKeyList inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindShareKeyList inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Inflates item_share_key; the cast fails at run time if that layout is bound to another
        // class.
        return (IBindShareKeyList) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_share_key, root, attachToRoot, component);
    }

    @NonNull
    public static IBindShareKeyList inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IBindShareKeyList inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container.
        return (IBindShareKeyList) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_share_key, null, false, component);
    }

    public static IBindShareKeyList bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IBindShareKeyList bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps an already inflated item_share_key view instead of inflating a new one.
        return (IBindShareKeyList)bind(component, view, R.layout.item_share_key);
    }
}
