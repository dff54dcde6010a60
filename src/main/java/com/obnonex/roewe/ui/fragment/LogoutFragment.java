/*
 * Shows a single logout control; a tap calls MainActivity.logout and then clears all stored
 * preferences through SPUtils.
 */
package com.obnonex.roewe.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnonex.roewe.MainActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.base.BaseFragment;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.v1.utils.SPUtils;

public class LogoutFragment extends BaseFragment {

    public static LogoutFragment getInstance() {
        return new LogoutFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logout;
    }

    @BindView(R.id.logOut)
    TextView logOut;

    /**
     * The cast requires the host activity to be MainActivity; logout runs while the stored
     * preferences are still present, and they are cleared only afterwards.
     */
    @OnClick(R.id.logOut)
    public void onViewClicked() {
        ((MainActivity) getActivity()).logout();
        SPUtils.getInstance().clear();
    }
}
