/*
 * ButterKnife binding that finds the activity's recycler view, swipe layout and empty view by id
 * under a root view and assigns them to its fields, then sets them back to null on unbind. With no
 * root view given, the window's decor view is searched, so the content layout must already be set.
 */
package com.obnonex.cmp.business.home_page.myprofile.myfavorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;

public class MyFavoriteListActivityPlus_ViewBinding implements Unbinder {
  private MyFavoriteListActivityPlus target;

  @UiThread
  public MyFavoriteListActivityPlus_ViewBinding(MyFavoriteListActivityPlus target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteListActivityPlus_ViewBinding(MyFavoriteListActivityPlus target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", EmptyViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteListActivityPlus target = this.target;
    // The target is cleared after the first unbind, so a second call throws IllegalStateException
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.emptyViewLayout = null;
  }
}
