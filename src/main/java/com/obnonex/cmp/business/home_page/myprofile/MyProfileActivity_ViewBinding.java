/*
 * Connects MyProfileActivity to its layout. The constructor looks up each view by resource id,
 * stores the typed view in the activity's matching field, and sends clicks on many of those views
 * through a debouncing listener to the activity's onViewClicked(View). Every view that receives a
 * listener is also kept in a field of this object, because unbind() must remove those listeners
 * after it has nulled the activity's fields. The constructor runs on the UI thread once the layout
 * exists, and unbind() may run only once afterwards, since a second call throws.
 */
package com.obnonex.cmp.business.home_page.myprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding with one call; it holds
 * the activity only until unbind() clears the reference.
 */
public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets this to null, and that null is how a repeated unbind() is
   * detected.
   */
  private MyProfileActivity target;

  /**
   * Each View field from here down holds a view that received a click listener, kept only so
   * unbind() can detach it. Rows such as travel plan, information, pin code and feedback have no
   * activity field and are referenced only here.
   */
  private View ampnIvUserPhotoView;

  private View ampnTvNickNameView;

  private View tvVehicleNameDescView;

  private View ampnTvVehicleNameView;

  private View ampnTvCallCenterView;

  private View ampnTvLogoutView;

  private View ampnTvSkinView;

  private View tvOnlineCarMaintenanceView;

  private View llMySecuritySettingView;

  private View llMyProfileVehicleSettingView;

  private View llMyProfileDigitalKeyView;

  private View llMyProfileMyTravelPlanView;

  private View llMyProfileMyInformationView;

  private View llMyProfilePinCodeView;

  private View llMyProfileMymgView;

  private View llMyProfileAlarmSettingView;

  private View llMyProfileMyFavoriteView;

  private View llMyProfileFeedbackView;

  private View ampnLanguageView;

  private View llMyProfileAboutView;

  /**
   * The root view passed in as source; it also gets a listener, which calls the no-argument
   * onViewClicked().
   */
  private View viewSource;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * required lookups below cannot find their ids and throw.
   */
  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    // Reused holder for the view being wired, reassigned before every block; the listeners capture
    // target, not this variable, so reassigning it does not change where earlier clicks go.
    View view;
    // Pattern for clickable fields: find the view, cast it into the activity field, remember it
    // for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.ampn_iv_userPhoto, "field 'ampnIvUserPhoto' and method 'onViewClicked'");
    target.ampnIvUserPhoto = Utils.castView(view, R.id.ampn_iv_userPhoto, "field 'ampnIvUserPhoto'", CircleImageView.class);
    ampnIvUserPhotoView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has handled the previous one, so a fast double tap reaches onViewClicked once. doClick
    // forwards the clicked view so the handler can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ampn_tv_nickName, "field 'ampnTvNickName' and method 'onViewClicked'");
    target.ampnTvNickName = Utils.castView(view, R.id.ampn_tv_nickName, "field 'ampnTvNickName'", TextView.class);
    ampnTvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicleNameDesc, "field 'tvVehicleNameDesc' and method 'onViewClicked'");
    target.tvVehicleNameDesc = Utils.castView(view, R.id.tv_vehicleNameDesc, "field 'tvVehicleNameDesc'", TextView.class);
    tvVehicleNameDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ampn_tv_vehicleName, "field 'ampnTvVehicleName' and method 'onViewClicked'");
    target.ampnTvVehicleName = Utils.castView(view, R.id.ampn_tv_vehicleName, "field 'ampnTvVehicleName'", TextView.class);
    ampnTvVehicleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: findRequiredViewAsType does the lookup and the cast in one step and
    // attaches no listener, so clicks on these views are not forwarded from here.
    target.ampnTvMyInfo = Utils.findRequiredViewAsType(source, R.id.ampn_tv_myInfo, "field 'ampnTvMyInfo'", TextView.class);
    target.ampnTvPinCode = Utils.findRequiredViewAsType(source, R.id.ampn_tv_pinCode, "field 'ampnTvPinCode'", TextView.class);
    target.ampnTvAlarmSetting = Utils.findRequiredViewAsType(source, R.id.ampn_tv_AlarmSetting, "field 'ampnTvAlarmSetting'", TextView.class);
    target.ampnTvVehicleSetting = Utils.findRequiredViewAsType(source, R.id.ampn_tv_VehicleSetting, "field 'ampnTvVehicleSetting'", TextView.class);
    target.ampnTvMyFavorite = Utils.findRequiredViewAsType(source, R.id.ampn_tv_MyFavorite, "field 'ampnTvMyFavorite'", TextView.class);
    target.ampnTvFeedback = Utils.findRequiredViewAsType(source, R.id.ampn_tv_Feedback, "field 'ampnTvFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ampn_tv_CallCenter, "field 'ampnTvCallCenter' and method 'onViewClicked'");
    target.ampnTvCallCenter = Utils.castView(view, R.id.ampn_tv_CallCenter, "field 'ampnTvCallCenter'", TextView.class);
    ampnTvCallCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The language name and icon are display-only; clicks for the language setting come through
    // the ampn_Language view wired further down.
    target.languageName = Utils.findRequiredViewAsType(source, R.id.ampn_languageName, "field 'languageName'", TextView.class);
    target.languageIcon = Utils.findRequiredViewAsType(source, R.id.ampn_languageIcon, "field 'languageIcon'", ImageView.class);
    target.ampnTvAbout = Utils.findRequiredViewAsType(source, R.id.ampn_tv_About, "field 'ampnTvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ampn_tv_logout, "field 'ampnTvLogout' and method 'onViewClicked'");
    target.ampnTvLogout = Utils.castView(view, R.id.ampn_tv_logout, "field 'ampnTvLogout'", TextView.class);
    ampnTvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ampnTvMyTravelPlan = Utils.findRequiredViewAsType(source, R.id.ampn_tv_MyTravelPlan, "field 'ampnTvMyTravelPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ampn_tv_skin, "field 'ampnTvSkin' and method 'onViewClicked'");
    target.ampnTvSkin = Utils.castView(view, R.id.ampn_tv_skin, "field 'ampnTvSkin'", TextView.class);
    ampnTvSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ampnTvSkinName = Utils.findRequiredViewAsType(source, R.id.ampn_tv_skin_name, "field 'ampnTvSkinName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_online_car_maintenance, "field 'tvOnlineCarMaintenance' and method 'onViewClicked'");
    target.tvOnlineCarMaintenance = Utils.castView(view, R.id.tv_online_car_maintenance, "field 'tvOnlineCarMaintenance'", TextView.class);
    tvOnlineCarMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ll_ ids are cast to RelativeLayout; castView throws if the layout declares them with a
    // different class.
    view = Utils.findRequiredView(source, R.id.ll_my_security_setting, "field 'rlMySecuritySetting' and method 'onViewClicked'");
    target.rlMySecuritySetting = Utils.castView(view, R.id.ll_my_security_setting, "field 'rlMySecuritySetting'", RelativeLayout.class);
    llMySecuritySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_vehicle_setting, "field 'rlVehicleSetting' and method 'onViewClicked'");
    target.rlVehicleSetting = Utils.castView(view, R.id.ll_my_profile_vehicle_setting, "field 'rlVehicleSetting'", RelativeLayout.class);
    llMyProfileVehicleSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_digital_key, "field 'rlDigitalKey' and method 'onViewClicked'");
    target.rlDigitalKey = Utils.castView(view, R.id.ll_my_profile_digital_key, "field 'rlDigitalKey'", RelativeLayout.class);
    llMyProfileDigitalKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a listener. The description mentions only the method,
    // nothing is written into the activity, and so unbind() has no activity field to null for
    // these views.
    view = Utils.findRequiredView(source, R.id.ll_my_profile_my_travel_plan, "method 'onViewClicked'");
    llMyProfileMyTravelPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_my_information, "method 'onViewClicked'");
    llMyProfileMyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_pin_code, "method 'onViewClicked'");
    llMyProfilePinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_mymg, "method 'onViewClicked'");
    llMyProfileMymgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_alarm_setting, "method 'onViewClicked'");
    llMyProfileAlarmSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_my_favorite, "method 'onViewClicked'");
    llMyProfileMyFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_feedback, "method 'onViewClicked'");
    llMyProfileFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ampn_Language, "method 'onViewClicked'");
    ampnLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_profile_about, "method 'onViewClicked'");
    llMyProfileAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view is wired last, and its listener calls the no-argument onViewClicked(), a
    // different overload from the per-view handler. With the one-argument constructor this root is
    // the decor view.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // For example, a manual unbind() followed by another unbind() in teardown throws here on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields that the constructor assigned on the activity are cleared; listener-only
    // rows have nothing to clear on the activity side.
    target.ampnIvUserPhoto = null;
    target.ampnTvNickName = null;
    target.tvVehicleNameDesc = null;
    target.ampnTvVehicleName = null;
    target.ampnTvMyInfo = null;
    target.ampnTvPinCode = null;
    target.ampnTvAlarmSetting = null;
    target.ampnTvVehicleSetting = null;
    target.ampnTvMyFavorite = null;
    target.ampnTvFeedback = null;
    target.ampnTvCallCenter = null;
    target.languageName = null;
    target.languageIcon = null;
    target.ampnTvAbout = null;
    target.ampnTvLogout = null;
    target.ampnTvMyTravelPlan = null;
    target.ampnTvSkin = null;
    target.ampnTvSkinName = null;
    target.tvOnlineCarMaintenance = null;
    target.rlMySecuritySetting = null;
    target.rlVehicleSetting = null;
    target.rlDigitalKey = null;

    // Each listener is detached before its reference is dropped; nulling the field alone would
    // leave the anonymous listener, and with it target, attached to the view.
    ampnIvUserPhotoView.setOnClickListener(null);
    ampnIvUserPhotoView = null;
    ampnTvNickNameView.setOnClickListener(null);
    ampnTvNickNameView = null;
    tvVehicleNameDescView.setOnClickListener(null);
    tvVehicleNameDescView = null;
    ampnTvVehicleNameView.setOnClickListener(null);
    ampnTvVehicleNameView = null;
    ampnTvCallCenterView.setOnClickListener(null);
    ampnTvCallCenterView = null;
    ampnTvLogoutView.setOnClickListener(null);
    ampnTvLogoutView = null;
    ampnTvSkinView.setOnClickListener(null);
    ampnTvSkinView = null;
    tvOnlineCarMaintenanceView.setOnClickListener(null);
    tvOnlineCarMaintenanceView = null;
    llMySecuritySettingView.setOnClickListener(null);
    llMySecuritySettingView = null;
    llMyProfileVehicleSettingView.setOnClickListener(null);
    llMyProfileVehicleSettingView = null;
    llMyProfileDigitalKeyView.setOnClickListener(null);
    llMyProfileDigitalKeyView = null;
    llMyProfileMyTravelPlanView.setOnClickListener(null);
    llMyProfileMyTravelPlanView = null;
    llMyProfileMyInformationView.setOnClickListener(null);
    llMyProfileMyInformationView = null;
    llMyProfilePinCodeView.setOnClickListener(null);
    llMyProfilePinCodeView = null;
    llMyProfileMymgView.setOnClickListener(null);
    llMyProfileMymgView = null;
    llMyProfileAlarmSettingView.setOnClickListener(null);
    llMyProfileAlarmSettingView = null;
    llMyProfileMyFavoriteView.setOnClickListener(null);
    llMyProfileMyFavoriteView = null;
    llMyProfileFeedbackView.setOnClickListener(null);
    llMyProfileFeedbackView = null;
    ampnLanguageView.setOnClickListener(null);
    ampnLanguageView = null;
    llMyProfileAboutView.setOnClickListener(null);
    llMyProfileAboutView = null;
    // The root's listener is removed as well; otherwise the root view would still hold the
    // activity after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
