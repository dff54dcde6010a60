/*
 * Binds the fragment's message list, its pull-to-refresh container and its empty-state layout into
 * the fragment's fields by view id, then clears those fields again on unbind. The constructor must
 * run before the fields are read, and unbind works only once, because the first call drops the
 * target.
 */
package com.obnonex.cmp.business.message.commends;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;

public class CommendsFragment_ViewBinding implements Unbinder {
  private CommendsFragment target;

  @UiThread
  public CommendsFragment_ViewBinding(CommendsFragment target, View source) {
    this.target = target;

    target.fmnRecycle = Utils.findRequiredViewAsType(source, R.id.fmn_recycle, "field 'fmnRecycle'", RecyclerView.class);
    target.fmnRefreshView = Utils.findRequiredViewAsType(source, R.id.fmn_refreshView, "field 'fmnRefreshView'", SwipeRefreshLayout.class);
    target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyViewLayout'", EmptyViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendsFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmnRecycle = null;
    target.fmnRefreshView = null;
    target.emptyViewLayout = null;
  }
}
