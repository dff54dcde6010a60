/*
 * Sets up the password setting screen by installing its layout, binding a text input and a commit
 * button, and setting the title.
 */
package com.obnonex.cmp.business.home_page.myprofile.passwordsetting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.roewe.R;

public class PasswordSettingActivity extends MVPBaseActivity<PasswordSettingContract.View,
        PasswordSettingPresenter> implements PasswordSettingContract.View {


    @BindView(R.id.apsn_et_mobileEmail)
    EditText apsnEtMobileEmail;
    @BindView(R.id.apsn_tv_Commit)
    TextView apsnTvCommit;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_password_setting_new);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.password_setting);
    }

    @Override
    public void initData() {

    }

    /**
     * Runs when the commit button is tapped, through the debounced listener set up in the
     * generated binding.
     */
    @OnClick(R.id.apsn_tv_Commit)
    public void onViewClicked() {
    }
}
