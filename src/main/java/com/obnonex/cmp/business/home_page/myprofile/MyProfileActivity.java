/*
 * Shows the profile header from the first UserInfoDb, UserLoginDb and VehicleDb rows, and sends
 * each row tap in onViewClicked to another screen, the dialler, a language request or the logout
 * dialog. A picked photo comes back through onHanlderSuccess, is turned into text by
 * AppUtils.getPictureText under the PHOTO_MAX_LENGTH limit, and is uploaded through the presenter.
 * The presenter callbacks close the progress and post VehicleMenuActivity.MYPROFILE_KEY on
 * EventBus. The activity registers on EventBus in createContentLayout and unregisters in
 * onDestroy; in between, an event from MyInformationActivity reloads the user's name and photo.
 */
package com.obnonex.cmp.business.home_page.myprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view.AlarmSettingActivity;
import com.obnonex.cmp.business.home_page.myprofile.digitalkey.DigitalKeyActivity;
import com.obnonex.cmp.business.home_page.myprofile.feedback.FeedBackActivity;
import com.obnonex.cmp.business.home_page.myprofile.myfavorite.MyFavoriteListActivityPlus;
import com.obnonex.cmp.business.home_page.myprofile.myinformation.MyInformationActivity;
import com.obnonex.cmp.business.home_page.myprofile.mymg.MyMGActivity;
import com.obnonex.cmp.business.home_page.myprofile.mytravelplan.TravelPlanListActivityPlus;
import com.obnonex.cmp.business.home_page.myprofile.pin_code_setting.PinCodeSettingActivity;
import com.obnonex.cmp.business.home_page.myprofile.securitysetting.SecuritySettingActivity;
import com.obnonex.cmp.business.home_page.myprofile.skinmanage.SkinManageActivity;
import com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.VehicleSettingActivity;
import com.obnonex.cmp.business.home_page.vehiclemanagement.VehicleManagementActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.cmp.common.LogoutLogic;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CircleImageView;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import java.util.List;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import solid.ren.skinlibrary.loader.SkinManager;

/**
 * My profile: the user's photo and name, the current vehicle, and the rows that open the
 * profile screens (information, PIN, alarms, security, vehicle settings over Bluetooth, digital
 * key, favourites, travel plans, feedback, skin, language, call centre, about, log out).
 */
public class MyProfileActivity extends MVPBaseActivity<MyProfileContract.View, MyProfilePresenter>
        implements MyProfileContract.View, GalleryFinal.OnHanlderResultCallback {

    /**
     * Passed to GalleryFinal; the result handlers ignore it because this is the only gallery
     * request made here.
     */
    private static final int PHOTO_REQUEST_CODE = 1002;
    /** The 50K request's userPhoto holds at most 10240 bytes. */
    private static final int PHOTO_MAX_LENGTH = 10240;

    /**
     * These views stay null until ButterKnife.bind runs in createContentLayout, so initView must
     * not run before it.
     */
    @BindView(R.id.ampn_iv_userPhoto)
    CircleImageView ampnIvUserPhoto;
    @BindView(R.id.ampn_tv_nickName)
    TextView ampnTvNickName;
    @BindView(R.id.tv_vehicleNameDesc)
    TextView tvVehicleNameDesc;
    @BindView(R.id.ampn_tv_vehicleName)
    TextView ampnTvVehicleName;
    @BindView(R.id.ampn_tv_myInfo)
    TextView ampnTvMyInfo;
    @BindView(R.id.ampn_tv_pinCode)
    TextView ampnTvPinCode;
    @BindView(R.id.ampn_tv_AlarmSetting)
    TextView ampnTvAlarmSetting;
    @BindView(R.id.ampn_tv_VehicleSetting)
    TextView ampnTvVehicleSetting;
    @BindView(R.id.ampn_tv_MyFavorite)
    TextView ampnTvMyFavorite;
    @BindView(R.id.ampn_tv_Feedback)
    TextView ampnTvFeedback;
    @BindView(R.id.ampn_tv_CallCenter)
    TextView ampnTvCallCenter;
    @BindView(R.id.ampn_languageName)
    TextView languageName;
    @BindView(R.id.ampn_languageIcon)
    ImageView languageIcon;
    @BindView(R.id.ampn_tv_About)
    TextView ampnTvAbout;
    @BindView(R.id.ampn_tv_logout)
    TextView ampnTvLogout;
    @BindView(R.id.ampn_tv_MyTravelPlan)
    TextView ampnTvMyTravelPlan;
    @BindView(R.id.ampn_tv_skin)
    TextView ampnTvSkin;
    @BindView(R.id.ampn_tv_skin_name)
    TextView ampnTvSkinName;
    @BindView(R.id.tv_online_car_maintenance)
    TextView tvOnlineCarMaintenance;
    @BindView(R.id.ll_my_security_setting)
    RelativeLayout rlMySecuritySetting;
    @BindView(R.id.ll_my_profile_vehicle_setting)
    RelativeLayout rlVehicleSetting;
    @BindView(R.id.ll_my_profile_digital_key)
    RelativeLayout rlDigitalKey;

    @Override
    public void initData() {
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_my_profile);
        // Binding must follow setContentLayout, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Without this registration onMessageEvent never runs; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.my_profile);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        // No screen of this version offers online maintenance.
        tvOnlineCarMaintenance.setVisibility(View.GONE);
        showUser();
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        // With no stored vehicle the name is left empty.
        ampnTvVehicleName.setText(vehicleDb == null ? "" : DbUtils.getDefaultVehicleName(vehicleDb));
        // The label is fixed to English, matching the language row, which only ever asks for "en".
        languageName.setText(R.string.language_english);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is set in onResume so that returning from SkinManageActivity shows the newly chosen
        // skin; a true "Skin" flag means technology blue.
        ampnTvSkinName.setText(SPUtils.getInstance().getBoolean("Skin") ? R.string.skin_technology_blue : R.string.skin_default);
    }

    private void showUser() {
        UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        String nickName = userInfoDb == null ? null : userInfoDb.getNickName();
        // Example: nickName "" with a login row whose user name is "abc" shows "abc"; with no rows
        // at all the text is null, which a TextView shows as empty.
        ampnTvNickName.setText(TextUtils.isEmpty(nickName) && userLoginDb != null ? userLoginDb.getUserName() : nickName);
        String photo = userLoginDb == null ? null : userLoginDb.getUserPhoto();
        // Without a stored photo address the layout's own image stays.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).into(ampnIvUserPhoto);
        }
    }

    /** Taps on the page outside the rows. */
    public void onViewClicked() {
    }

    public void onViewClicked(View view) {
        // Ids that match no branch below are ignored.
        int id = view.getId();
        if (id == R.id.ampn_iv_userPhoto) {
            // One photo, cropped square, from the gallery or the camera; editing is off.
            FunctionConfig functionConfig = new FunctionConfig.Builder()
                    .setEnableCamera(true)
                    .setEnableEdit(false)
                    .setEnableCrop(true)
                    .setEnableRotate(true)
                    .setCropSquare(true)
                    .setEnablePreview(true)
                    .setMutiSelectMaxSize(1)
                    .build();
            // The result arrives in onHanlderSuccess or onHanlderFailure of this activity.
            GalleryFinal.openGalleryMuti(PHOTO_REQUEST_CODE, functionConfig, this);
        } else if (id == R.id.ampn_tv_nickName || id == R.id.ll_my_profile_my_information) {
            goToActivity(MyInformationActivity.class);
        } else if (id == R.id.tv_vehicleNameDesc || id == R.id.ampn_tv_vehicleName) {
            goToActivity(VehicleManagementActivity.class);
        } else if (id == R.id.ampn_tv_CallCenter) {
            callCenter();
        } else if (id == R.id.ampn_tv_logout) {
            // The logout runs only after the user confirms; cancel just closes the dialog.
            new CustomAlertDialog.Builder(this)
                    .setMessage(R.string.sure_to_log_out)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        logout();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create().show();
        } else if (id == R.id.ampn_tv_skin) {
            goToActivity(SkinManageActivity.class);
        } else if (id == R.id.ll_my_security_setting) {
            goToActivity(SecuritySettingActivity.class);
        } else if (id == R.id.ll_my_profile_vehicle_setting) {
            goToActivity(VehicleSettingActivity.class);
        } else if (id == R.id.ll_my_profile_digital_key) {
            goToActivity(DigitalKeyActivity.class);
        } else if (id == R.id.ll_my_profile_my_travel_plan) {
            goToActivity(TravelPlanListActivityPlus.class);
        } else if (id == R.id.ll_my_profile_pin_code) {
            goToActivity(PinCodeSettingActivity.class);
        } else if (id == R.id.ll_my_profile_mymg) {
            goToActivity(MyMGActivity.class);
        } else if (id == R.id.ll_my_profile_alarm_setting) {
            goToActivity(AlarmSettingActivity.class);
        } else if (id == R.id.ll_my_profile_my_favorite) {
            goToActivity(MyFavoriteListActivityPlus.class);
        } else if (id == R.id.ll_my_profile_feedback) {
            goToActivity(FeedBackActivity.class);
        } else if (id == R.id.ampn_Language) {
            mvpPresenter.changeLanugage("en");
        } else if (id == R.id.ll_my_profile_about) {
            String curSkinPackageName = SkinManager.getInstance().getCurSkinPackageName();
            // The technology-blue skin gets its own about page, and every other skin gets the
            // default one; isEmpty also covers a null name.
            if (!TextUtils.isEmpty(curSkinPackageName) && curSkinPackageName.equals("com.skin_techonlogyblue")) {
                WebViewActivity.goToWebViewActivity(this, findStringById(R.string.about), RxMPHttpAPI.ABOUT_MG2);
            } else {
                WebViewActivity.goToWebViewActivity(this, findStringById(R.string.about), RxMPHttpAPI.ABOUT_MG);
            }
        }
    }

    /** Opens the dialler with the call-centre number the home page stored (5D6). */
    private void callCenter() {
        String phone = SPUtils.getInstance().getString("key_phone");
        // A number that was never stored would dial just "tel:", so a warning is shown instead.
        if (TextUtils.isEmpty(phone)) {
            ToastFlash.showWarning(R.string.network_abnormal);
            return;
        }
        // ACTION_DIAL only opens the dialler with the number filled in, so no call permission is
        // needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Log out: tell the server (50L), wipe the local login state, tell the watch, then log in. */
    private void logout() {
        // The server request comes first; the local wipe below runs straight after without waiting
        // for the reply.
        mvpPresenter.clearAllData();
        LogoutLogic logoutLogic = new LogoutLogic(this);
        logoutLogic.setLanguage();
        logoutLogic.deleteDatabase();
        logoutLogic.clearMemory();
        logoutLogic.handleSharedPreferencesData();
        WearUtil.sendLogOut(this);
        // Called here directly, so the move to the login screen does not depend on the server's
        // answer.
        onDataClear();
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // Only the first photo is used, which matches the selection limit of 1; a null or empty
        // list does nothing.
        if (resultList != null && !resultList.isEmpty()) {
            String path = resultList.get(0).getPhotoPath();
            String photo = AppUtils.getPictureText(path, PHOTO_MAX_LENGTH);
            // When getPictureText returns null nothing is uploaded and the preview is not changed.
            if (photo != null) {
                // The progress stays up until loadSuccess dismisses it.
                showLoadingProgress();
                mvpPresenter.loadImgToService(photo);
                // The local file is shown at once instead of waiting for the upload.
                Glide.with(this).load(path).into(ampnIvUserPhoto);
            }
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        ToastFlash.showError(errorMsg);
    }

    @Override
    public void loadSuccess() {
        dismissLoadingProgress();
        // Subscribers to MYPROFILE_KEY learn that the profile has changed.
        EventBus.getDefault().post(new MessageBinder(VehicleMenuActivity.MYPROFILE_KEY));
    }

    @Override
    public void onDataClear() {
        // The event is posted before leaving; finish keeps this screen from showing again on back
        // from login.
        EventBus.getDefault().post(new MessageBinder(VehicleMenuActivity.MYPROFILE_KEY));
        goToActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onChangeLanguageStart() {
        showLoadingProgress();
    }

    @Override
    public void onChangeLanguageFinish(boolean isSuccess, String language) {
        if (isSuccess) {
            // Only the label or the error toast is handled here; the progress is closed by the
            // no-argument onChangeLanguageFinish, so both calls are needed to close it.
            languageName.setText(R.string.language_english);
        } else {
            ToastFlash.showError(R.string.network_abnormal);
        }
    }

    @Override
    public void onChangeLanguageFinish() {
        dismissLoadingProgress();
    }

    /** MyInformationActivity posts this after saving. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBinder binder) {
        // All other keys are ignored.
        if (binder.contrastKey("myprofile.event.refreshusername")) {
            showUser();
        }
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered before super.onDestroy, which detaches the presenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
