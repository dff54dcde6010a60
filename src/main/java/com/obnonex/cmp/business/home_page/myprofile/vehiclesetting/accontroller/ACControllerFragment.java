/*
 * Screen for the AC controller, wired to ACControllerPresenter through the MVP base activity. Its
 * three lifecycle hooks are empty, so it builds no layout and loads no data.
 */
package com.obnonex.cmp.business.home_page.myprofile.vehiclesetting.accontroller;

import android.os.Bundle;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;

public class ACControllerFragment extends MVPBaseActivity<ACControllerContract.View, ACControllerPresenter>
        implements ACControllerContract.View{
    @Override
    public void createContentLayout(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
