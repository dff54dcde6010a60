/*
 * Full-screen alert that logs the user out and sends them back to the login screen. During setup
 * it writes preference flags and shows only the confirm button, with title and body text read from
 * preferences. It then runs the reset at once: a server logout request plus local cleanup through
 * LogoutLogic. Pressing confirm or back calls restartLogin once. That call brings up the vehicle
 * menu if it is not in the foreground, then after 200 ms opens login and finishes this activity.
 */
package com.obnonex.cmp.business.entrance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.login.LoginActivity;
import com.obnonex.cmp.common.LogoutLogic;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

public class ForceLoginDialog  extends MVPBaseActivity<ForceLoginContract.View, ForceLoginPresenter> implements ForceLoginContract.View {

    @BindView(com.rg.ui.R.id.title)
    TextView title;
    @BindView(com.rg.ui.R.id.message)
    TextView message;
    @BindView(R.id.cancel_btn)
    Button btnCancel;
    @BindView(R.id.confirm_btn)
    Button btnConfirm;
    @BindView(R.id.neutral_btn)
    Button btnNeutral;
    @BindView(R.id.single_line)
    LinearLayout singleLine;
    @BindView(R.id.second_line)
    LinearLayout secondLine;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Created in initView and used by restartLogin to delay the login launch, so restartLogin
     * depends on initView having run first.
     */
    private Handler mHandler;
    /**
     * Set by the first restartLogin call and never cleared, so later confirm clicks or back
     * presses return early instead of launching login twice.
     */
    private boolean mLoginRestarting;

    @Override
    public void initData() {
        // Sets flag key_b and discards any stored message type each time this dialog initialises
        // its data.
        SPUtils.getInstance().put("key_b",true);
        SPUtils.getInstance().remove("key_message_type");
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        removeTitleLayout();
        removeStatusBar();
        setContentLayout(R.layout.custom_dialog_alert);
        // Binding must come after setContentLayout, because the binding looks views up in the
        // window's decor view and throws for any required view not yet inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        SPUtils.getInstance().put("key_force",true);
        String titleConent = SPUtils.getInstance().getString("data_501_title");
        String bodyConent = SPUtils.getInstance().getString("data_501_body");
        // Hiding both divider lines and the cancel and neutral buttons leaves confirm as the only
        // button, with back as the other way out.
        singleLine.setVisibility(View.GONE);
        btnNeutral.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        secondLine.setVisibility(View.GONE);
        title.setText(titleConent);
        message.setText(bodyConent);
        btnConfirm.setText(ForceLoginDialog.this.getString(R.string.ok));
        // A Handler built with no arguments uses the looper of the thread running initView, so the
        // delayed login launch runs on that same thread.
        mHandler = new Handler();
        // The reset runs as soon as the view is set up, not on confirm, so local data is cleared
        // even if the user never taps a button.
        resetData(this);
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm_btn){
            restartLogin();
        }
    }

    /**
     * 重置数据
     */
    private void resetData(Context context){
        // clearAllData starts the server logout, but its callbacks signal nothing back here, so
        // the local steps below run whatever the outcome.
        clearAllData();
        SPUtils.getInstance().put("key_flag",false);
        LogoutLogic logOutUtils = new LogoutLogic(this);
        logOutUtils.setLanguage();
        logOutUtils.deleteDatabase();
        logOutUtils.clearMemory();
        logOutUtils.handleSharedPreferencesData();
    }

    private void restartLogin(){
        if (mLoginRestarting) {
            return;
        }
        mLoginRestarting = true;
        AppUtils.setClickNotification(false);
        // The menu activity is started only when it is not already in the foreground, so an
        // existing foreground instance is not launched again.
        if (!CommonUtils.isForeground(ForceLoginDialog.this, VehicleMenuActivity.class.getName())) {
            Intent intent = new Intent(ForceLoginDialog.this, VehicleMenuActivity.class);
            startActivity(intent);
        }
        // The 200 ms delay places the login launch and this activity's finish after the menu
        // launch request above; later calls never get here because of mLoginRestarting.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginActivity.openActivity(ForceLoginDialog.this);
                ForceLoginDialog.this.finish();
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears key_login_myfire whenever this activity is destroyed, including after
        // restartLogin finishes it.
        SPUtils.getInstance().put("key_login_myfire",false);
    }

    /**
     * Sends a logout through RxMPHttpAPI; the start and failure callbacks have empty bodies and
     * success only defers to the base callback, so nothing in this class reacts to the result.
     */
    public void clearAllData() {
        RxMPHttpAPI api = new RxMPHttpAPI();
        api.enqueueLogout(new RxMpHttpCallBackIml<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(MP_OTARequest mp_ota_request) {
                super.onSuccess(mp_ota_request);
            }

            @Override
            public void onFailly(Throwable e, int code) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so Activity's default back handling is skipped and
        // the press takes the same restart path as confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            restartLogin();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
