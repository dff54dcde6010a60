/*
 * Shows a screen that checks whether the companion app with the hard-coded package id
 * "com.mgmotor.customerapp" is installed, then adapts one button to it. If the app is present, the
 * market QR panel is hidden and the button opens the app. Otherwise the QR panel is shown and the
 * button sends the user to the Google Play listing. The install check runs once in initView and is
 * stored in isInstall, which the click handler reads later.
 */
package com.obnonex.cmp.business.home_page.myprofile.mymg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.CheckAppInstalledUtil;
import com.obnonex.roewe.R;

public class MyMGActivity extends MVPBaseActivity<MyMGContract.View, MyMGPresenter> implements MyMGContract.View {

    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.ll_market_qr)
    LinearLayout llMarketQR;

    private RadioButton titleLeftBtn;
    /**
     * Set only in initView, so it is not rechecked if the app is installed or removed while this
     * screen is open.
     */
    private boolean isInstall = false;



    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_about_mymg);
        // Binding must come after the layout is set, because the generated binder looks up
        // btn_open and ll_market_qr and throws if either is missing.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.my_mg);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        //添加左键icon
        titleLeftBtn = getTitleBar().getLeftBtn();
        dynamicAddView(titleLeftBtn, "button", R.mipmap.close_pic);
        isInstall=CheckAppInstalledUtil.isInstalled(this,"com.mgmotor.customerapp");
        // Installed means the QR block is hidden and the button reads "open"; not installed means
        // the QR block is shown and the button offers the download.
        if(isInstall){
            llMarketQR.setVisibility(View.GONE);
            btnOpen.setText(getString(R.string.btn_open));
        }else{
            llMarketQR.setVisibility(View.VISIBLE);
            btnOpen.setText(getString(R.string.btn_get_it_now));
        }

    }

    @Override
    public void initData() {

    }



    @OnClick(R.id.btn_open)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                // Uses the cached flag from initView rather than checking the install state again.
                if(isInstall){
                    CheckAppInstalledUtil.openApp(this,"com.mgmotor.customerapp");
                }else{
                    CheckAppInstalledUtil.openGoogleMarket(this,"com.mgmotor.customerapp");
                }

                break;
        }
    }
}
