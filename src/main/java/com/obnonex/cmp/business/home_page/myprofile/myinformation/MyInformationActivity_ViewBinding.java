/*
 * Looks up the activity's views in a root view, assigns them to its fields, and routes clicks on
 * six of them to onViewClicked. The constructor must run after the layout is set, and unbind
 * reverses every field assignment and listener so the activity can be released.
 */
package com.obnonex.cmp.business.home_page.myprofile.myinformation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.roewe.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  private View nickNameClickView;
  private View birthdayClickView;
  private View genderClickView;
  private View emergencyContactClickView;
  private View saveClickView;
  private View emailClickView;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // The one-argument form searches the window's decor view, so the content layout has to be in
    // place before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, with the quoted text naming
    // the field in the message.
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

    // One local is reused for all six clickable views; each is also copied into its own field so
    // unbind can later clear its listener.
    View saveView;
    saveView = Utils.findRequiredView(source, R.id.amin_nickName, "field 'aminNickName' and method 'onViewClicked'");
    // The view is found as a plain View and cast afterwards, because the same object is needed
    // both for the field and for the listener.
    target.aminNickName = Utils.castView(saveView, R.id.amin_nickName, "field 'aminNickName'", ClearEditText.class);
    nickNameClickView = saveView;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid repeated
    // taps reach onViewClicked once.
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    saveView = Utils.findRequiredView(source, R.id.amin_Birthday, "field 'aminBirthday' and method 'onViewClicked'");
    target.aminBirthday = Utils.castView(saveView, R.id.amin_Birthday, "field 'aminBirthday'", TextView.class);
    birthdayClickView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    saveView = Utils.findRequiredView(source, R.id.amin_gender, "field 'aminGender' and method 'onViewClicked'");
    target.aminGender = Utils.castView(saveView, R.id.amin_gender, "field 'aminGender'", TextView.class);
    genderClickView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    saveView = Utils.findRequiredView(source, R.id.amin_emergencyContact, "field 'aminEmergencyContact' and method 'onViewClicked'");
    target.aminEmergencyContact = Utils.castView(saveView, R.id.amin_emergencyContact, "field 'aminEmergencyContact'", ClearEditText.class);
    emergencyContactClickView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    saveView = Utils.findRequiredView(source, R.id.amin_save, "field 'aminSave' and method 'onViewClicked'");
    target.aminSave = Utils.castView(saveView, R.id.amin_save, "field 'aminSave'", TextView.class);
    saveClickView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    saveView = Utils.findRequiredView(source, R.id.arvbn_email, "field 'arvbnEmail' and method 'onViewClicked'");
    target.arvbnEmail = Utils.castView(saveView, R.id.arvbn_email, "field 'arvbnEmail'", ClearEditText.class);
    emailClickView = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.linearRoot = null;
    target.scrollView = null;
    target.aminNickName = null;
    target.aminBirthday = null;
    target.aminGender = null;
    target.aminEmergencyContact = null;
    target.aminSave = null;
    target.arvbnEmail = null;

    // Each anonymous listener holds the activity, so listeners are removed before the click view
    // fields are dropped.
    nickNameClickView.setOnClickListener(null);
    nickNameClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    emergencyContactClickView.setOnClickListener(null);
    emergencyContactClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
  }
}
