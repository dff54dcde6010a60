/*
 * Fills the four @BindView fields of ShareActivity by looking up each id in the given view, the
 * window's decor view by default, and nulls them again on unbind. findRequiredViewAsType fails if
 * an id is missing or has another type, so act_share_key_new must contain all four.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.listEmpty = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'listEmpty'", RelativeLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_list_empty, "field 'textEmpty'", TextView.class);
    target.mLlNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'mLlNoNetwork'", LinearLayout.class);
    target.imageNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imageNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEmpty = null;
    target.textEmpty = null;
    target.mLlNoNetwork = null;
    target.imageNoData = null;
  }
}
