/*
 * Runs the login screen, which has a mobile-number field, a password field and a custom on-screen
 * keyboard, and hands checked credentials to the presenter, which replies through the
 * LoginContract.View callbacks. After a successful login it sets preference flags and caches the
 * user photo on a worker thread. It also loads stored vehicles asynchronously so the first one can
 * be marked current through the presenter, and onUpdateCarInfoSuccess then saves that flag
 * locally. Back navigation opens VehicleMenuActivity with the back_type extra read in initData. A
 * dialog that switches the server environment opens from a label in non-buildP builds, or from
 * five long presses in any build.
 */
package com.obnonex.cmp.business.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.function.utils.LanguageUtils;
import com.rg.function.utils.TBaseManager;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.forgetPassword.ForgetPasswordActivity;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.register.RegisterActivity;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.TextChangeListener;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.UserLoginEntity;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FocusClearEditText;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.WearUtil;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {
    private final String TAG = getClass().getSimpleName();
    private UserLoginEntity entity;
    @BindView(R.id.aln_mobileNumber)
    ClearEditText alnMobileNumber;
    @BindView(R.id.aln_password)
    FocusClearEditText alnPassword;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.linear_pack)
    LinearLayout linearPack;
    @BindView(R.id.choose)
    TextView textChoose;

    private KeyboardUtil keyboardUtil;
    /**
     * Filled by the async query in onLoginSuccess and read again in onUpdateCarInfoSuccess, so
     * that callback depends on this list already being set.
     */
    private List<VehicleDb> vehicleDbs;

    /**
     * Counts long presses on linearPack; onStart sets it back to 0, so the count starts over each
     * time the screen becomes visible.
     */
    private int debugEnter = 0;
    /**
     * Stays -1 when no back_type extra arrives, and is forwarded unchanged to VehicleMenuActivity
     * on every back path.
     */
    private int type = -1;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        entity = new UserLoginEntity();
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("back_type", -1);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        debugEnter = 0;
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_login_new);
        // Binding must follow setContentLayout so the views exist, and must come before initView
        // touches any bound field.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        alnMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.MOBILE_LENGTH)});
        // Prefills the number with the username last stored in preferences.
        alnMobileNumber.setText(SPUtils.getInstance().getString("username"));
        // Shows the number as plain text, while the next line masks the password characters.
        alnMobileNumber.setTransformationMethod(new HideReturnsTransformationMethod());
        alnPassword.setTransformationMethod(new PasswordTransformationMethod());
        // Each field gets its own TextChangeListener bound to this activity; only the mobile
        // listener is given the LOGIN_MOBILE_EDITTEXT type.
        TextChangeListener textChangeListener = new TextChangeListener(TextChangeListener.LOGIN);
        textChangeListener.setActivity(this);
        textChangeListener.setEditTextType(TextChangeListener.LOGIN_MOBILE_EDITTEXT);
        alnMobileNumber.addTextChangedListener(textChangeListener);
        TextChangeListener textChangeListener1 = new TextChangeListener(TextChangeListener.LOGIN);
        textChangeListener1.setActivity(this);
        alnPassword.addTextChangedListener(textChangeListener1);
        getTitleBar().setTitleText(R.string.login);
        getTitleBar().getRightBtn().setText(R.string.register);
        dynamicAddView(getTitleBar().getRightBtn(), "textColor", R.color.white_gray);

        //--------------------事件处理--------------------
        getTitleBar().getLeftBtn().setOnClickListener(view -> {
            // Unlike onBackPressed, the left title button opens the menu without finishing this
            // activity.
            Intent intent = new Intent(this, VehicleMenuActivity.class);
            intent.putExtra("back_type", type);
            startActivity(intent);
        });
        getTitleBar().getRightBtn().setOnClickListener(view -> goToActivity(RegisterActivity.class));

        // Enter pressed on the password field submits like the Done button; only the key-down is
        // consumed, and the key-up returns false.
        alnPassword.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER) {
                onViewClicked();
                return true;
            }
            return false;
        });
        // keyboardUtil stays null until this runs, so it has to come before any path that calls
        // hideCustomKeyboard.
        initMoveKeyBoard();
        linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCustomKeyboard();
            }
        });
        // Five long presses open the environment chooser
        linearPack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                debugEnter++;

                // The counter is not reset here, so presses one to four do nothing, the fifth
                // opens the dialog, and the sixth opens it again.
                if (debugEnter >= 5) {
                    chooseEnvironment();
                }
                return false;
            }
        });
        // TextUtils.equals copes with a null BuildEnv; any value other than buildP shows the
        // chooser label and wires its click.
        if (!TextUtils.equals(Config.BuildEnv, "buildP")) {
            textChoose.setVisibility(View.VISIBLE);
            settingEnvironment();
        } else {
            textChoose.setVisibility(View.GONE);
        }

    }

    private void settingEnvironment() {
        textChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseEnvironment();
            }
        });
    }

    private void hideCustomKeyboard() {
        keyboardUtil.hideKeyboardLayout();
    }

    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this, linearRoot, scrollView);
        keyboardUtil.setCharacterKeyboardNotTakeEffect();
        // Routes touches on each field to KeyboardUtil, passing a different keyboard type argument
        // for each field.
        alnMobileNumber.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        alnPassword.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));
    }

    public void chooseEnvironment() {
        hideCustomKeyboard();
        // Preselects the dialog row by matching BuildEnv against each name: empty or buildDev
        // gives 0, buildTest 1, buildPP 2 and buildP 3. Any other value keeps 0.
        int select = 0;
        if (TextUtils.isEmpty(Config.BuildEnv) || Config.BuildEnv == "buildDev") {
            select = 0;
        } else if (Config.BuildEnv == "buildTest") {
            select = 1;
        } else if (Config.BuildEnv == "buildPP") {
            select = 2;
        } else if (Config.BuildEnv == "buildP") {
            select = 3;
        }
        new AlertDialog.Builder(this).setTitle("Choose Environment: " + Config.BuildEnv).setSingleChoiceItems(new String[]{"Dev", "TEST", "PP", "P"}, select, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each tap sends the chosen index through WearUtil before the setting is applied
                // locally.
                WearUtil.sendSwitchEvn(which, LoginActivity.this);
                // Row index maps to a Config setter, and envinfo is stored as index plus one;
                // choosing PP (row 2), for example, stores 3.
                if (which == 0) {
                    Config.setDev();
                    dialog.dismiss();
                    SPUtils.getInstance().put("envinfo", 1);
                    ToastFlash.showSuccess("Current Environment is DEV");
                } else if (which == 1) {
                    Config.setTest();
                    dialog.dismiss();
                    SPUtils.getInstance().put("envinfo", 2);
                    ToastFlash.showSuccess("Current Environment is Test");
                } else if (which == 2) {
                    Config.setPP();
                    dialog.dismiss();
                    SPUtils.getInstance().put("envinfo", 3);
                    ToastFlash.showSuccess("Current Environment is PP");
                } else if (which == 3) {
                    Config.setP();
                    dialog.dismiss();
                    SPUtils.getInstance().put("envinfo", 4);
                    ToastFlash.showSuccess("Current Environment is Production");
                }
            }
        }).show();
    }

    @OnClick(R.id.forgot_password)
    public void clickForgotPassword() {
        goToActivity(ForgetPasswordActivity.class);
    }

    @OnClick(R.id.tv_done)
    public void onViewClicked() {
        hideCustomKeyboard();
        // Both values are trimmed, so leading or trailing spaces typed in the password are dropped
        // before validation.
        String username = alnMobileNumber.getText().toString().trim();
        String password = alnPassword.getText().toString().trim();
        // The presenter is called only when ParamsLegal accepts the pair; otherwise nothing is
        // sent.
        if (ParamsLegal.checkAccoutAndPassword(username, password)) {
            mvpPresenter.login(username, password);
        }
    }

    @Override
    public void onRequestStart() {
        // The loading progress stays up until a login success, a login failure or a successful
        // language change dismisses it.
        showLoadingProgress();
    }

    @Override
    public void onLoginSuccess() {
        dismissLoadingProgress();
        SPUtils.getInstance().put("key_flag", true);
        SPUtils.getInstance().put("key_force", false);
        SPUtils.getInstance().put("key_b", true);
        // The database read runs off the main thread. When a photo exists, the AppUtils.getPicture
        // result is cached under key_picture; otherwise the stored path is saved as empty.
        new Thread(() -> {
            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
            if (userLoginDb.getUserPhoto() != null) {
                SPUtils.getInstance().put("key_picture", AppUtils.getPicture(userLoginDb.getUserPhoto()));
            } else {
                userLoginDb.setPath("");
                userLoginDb.save();
            }
        }).start();
        // The async query marks the first vehicle current only when it is not yet current (0) and
        // has a VIN. The vehicle name is passed as the alias and 1 as the new flag.
        DataSupport.findAllAsync(VehicleDb.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> list) {
                vehicleDbs = (List<VehicleDb>) list;
                if (vehicleDbs != null && !vehicleDbs.isEmpty() && vehicleDbs.get(0).getIsCurrentVehicle() == 0 && vehicleDbs.get(0).getVinCode() != null) {
                    mvpPresenter.updateCarInfo(vehicleDbs.get(0).getVinCode(), vehicleDbs.get(0).getVehicleName(), 1);
                }
            }
        });
    }

    @Override
    public void onLoginFailly() {
        // On failure only the password is cleared, so the typed number stays for a retry.
        alnPassword.setText("");
        dismissLoadingProgress();
    }

    @Override
    public void onUpdateCarInfoSuccess() {
        // Marks the first cached vehicle current and then persists the whole list.
        vehicleDbs.get(0).setIsCurrentVehicle(1);
        DataSupport.saveAll(vehicleDbs);
    }

    @Override
    public void onChangeLanguageFinish(boolean isSuccess, String language) {
        // When isSuccess is false this method does nothing.
        if (isSuccess) {
            dismissLoadingProgress();
            LanguageUtils.setLanguageConfiguration(this, language);
            SPUtils.getInstance().put("key_scan_time", System.currentTimeMillis());
            SPUtils.getInstance().put("key_need_automatic_scan", true);
            // The existing menu activity is finished before a fresh one starts with CLEAR_TOP and
            // type -201, and this login screen then finishes.
            TBaseManager.getInstance().finishActivity(VehicleMenuActivity.class);
            SPUtils.getInstance().put("key_token", false);
            Intent intent = new Intent(this, VehicleMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("type", -201);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and then the menu opens with the same back_type it
        // received.
        super.onBackPressed();
        Intent intent = new Intent(this, VehicleMenuActivity.class);
        intent.putExtra("back_type", type);
        startActivity(intent);
    }

    public void verifyData() {
        String accountNumber = alnMobileNumber.getText().toString().trim();
        String password = alnPassword.getText().toString().trim();
        // Passes the Done view together with both trimmed values to ParamsLegal.checkIsEmpty.
        ParamsLegal.checkIsEmpty(tvDone, true, accountNumber, password);
    }

    public void clearPass() {
        alnPassword.setText("");
    }
}
