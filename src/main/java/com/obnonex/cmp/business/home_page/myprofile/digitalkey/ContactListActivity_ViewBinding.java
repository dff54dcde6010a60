/*
 * Links ContactListActivity's annotated view fields to the views found under a source view and
 * sends clicks from the back icon, back row, search box, clear icon and search button to its
 * onViewClicked. The constructors look up each view, cast it to the field's type and keep each
 * clickable one in a field of its own. unbind undoes this by clearing the activity's fields and
 * detaching the click listeners from the kept views. It can run only once per binding.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ContactListActivity target;

  private View view2131296918;

  private View view2131297023;

  private View view2131297042;

  private View view2131297041;

  private View view2131297044;

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target) {
    // Uses the window's decor view as the root, so every layout view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListActivity_ViewBinding(final ContactListActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method that need this view, so the lookup failure can say what
    // was missing.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view2131296918 = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can tell the five
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_back, "field 'llTitleBack' and method 'onViewClicked'");
    target.llTitleBack = Utils.castView(view, R.id.ll_title_back, "field 'llTitleBack'", LinearLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_editText, "field 'lsEditText' and method 'onViewClicked'");
    target.lsEditText = Utils.castView(view, R.id.ls_editText, "field 'lsEditText'", EditText.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_clear, "field 'lsClear' and method 'onViewClicked'");
    target.lsClear = Utils.castView(view, R.id.ls_clear, "field 'lsClear'", ImageView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_search, "field 'lsSearch' and method 'onViewClicked'");
    target.lsSearch = Utils.castView(view, R.id.ls_search, "field 'lsSearch'", TextView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click handler, so they are only looked up and cast.
    target.lsSearchView = Utils.findRequiredViewAsType(source, R.id.ls_searchView, "field 'lsSearchView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.llTitleBack = null;
    target.lsEditText = null;
    target.lsClear = null;
    target.lsSearch = null;
    target.lsSearchView = null;
    target.recyclerView = null;

    // The views are kept in this class, so their listeners can be removed even though the
    // activity's fields were nulled above.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
