/*
 * Assigns each view field of FenceQueryActivity from the view with its id, found under the
 * activity's decor view unless another root is given, and sets those fields back to null on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails while binding
 * and not later at use. The search button, edit field and adapter rows are not covered here; the
 * activity finds them itself.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class FenceQueryActivity_ViewBinding implements Unbinder {
  private FenceQueryActivity target;

  @UiThread
  public FenceQueryActivity_ViewBinding(FenceQueryActivity target) {
    // Uses the window's decor view as the lookup root, so both the title and content layouts must
    // be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenceQueryActivity_ViewBinding(FenceQueryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.favoriteSearch = Utils.findRequiredView(source, R.id.favorite_search, "field 'favoriteSearch'");
    target.home = Utils.findRequiredViewAsType(source, com.rg.ui.R.id.home, "field 'home'", Button.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", Button.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_title_back, "field 'mBack'", LinearLayout.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.ls_clear, "field 'mClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenceQueryActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.favoriteSearch = null;
    target.home = null;
    target.work = null;
    target.school = null;
    target.mBack = null;
    target.mClear = null;
  }
}
