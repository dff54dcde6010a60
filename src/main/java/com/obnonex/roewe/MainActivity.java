/*
 * Home screen of the watch app: a ViewPager whose pages are chosen from the stored login and
 * vehicle records, with a row of dot indicators under it. onCreate builds the adapter over an
 * empty fragment list, then asks the presenter to load the stored records and connect the Google
 * API. The presenter answers through onLoadComplete, which rebuilds the pages, dots and current
 * item, stores the user and vehicle in VehicleDataFactory, and calls setVehicleParms to push them
 * to the HTTP clients. The Google API connection follows onStart and onStop, and an event of type
 * 2001 calls closeAll and starts a fresh MainActivity.
 */
package com.obnonex.roewe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.roewe.adapter.HomeViewPagerAdapter;
import com.obnonex.roewe.base.BaseActivity;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.bean.VehicleStatus;
import com.obnonex.roewe.contract.MainContract;
import com.obnonex.roewe.entity.VehicleManagementEntity;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.factory.VehicleDataFactory;
import com.obnonex.roewe.presenter.MainPresenter;
import com.obnonex.roewe.ui.fragment.AccessibilityListFragment;
import com.obnonex.roewe.ui.fragment.LogoutFragment;
import com.obnonex.roewe.ui.fragment.TyreFragment;
import com.obnonex.roewe.ui.fragment.VehicleInfoFragment;
import com.obnonex.roewe.ui.fragment.VehicleStatusFragment;
import com.obnonex.roewe.weight.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 * <p>
 * 1.连接Google服务
 * 2.从数据库获取首页信息
 * 3.设置Fragment
 */
public class MainActivity extends BaseActivity<MainContract.View, MainPresenter> implements MainContract.View {
    private String TAG = "MainActivity";
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.point)
    LinearLayout ll_point;
    private List<Fragment> fragmentList;
    private VehicleInfoFragment mVehicleInfoFragment;
    private VehicleStatusFragment vehicleStatusFragment;
    private TyreFragment mTyreFragment;
    private AccessibilityListFragment mAccessibilityListFragment;
    private LogoutFragment mLogoutFragment;
    private HomeViewPagerAdapter homeViewPagerAdapter;
    List<View> list;
    List<ImageView> iv_points;
    ImageView[] iv;
    /**
     * Starts at 5, but onLoadComplete sets it to the final page count before bottomPoints builds
     * the dots.
     */
    private int pagerNum = 5;

    /**
     * Rebuilds the dot row from scratch: clears ll_point, adds pagerNum new dots and gives all of
     * them one shared 20 by 15 pixel layout with 5 px margins. No dot is selected here; callers
     * select one afterwards.
     */
    private void bottomPoints() {
        iv = new ImageView[pagerNum];
        ll_point.removeAllViews();
        for (int i = 0; i < pagerNum; i++) {
            iv[i] = new ImageView(this);
            iv[i].setImageResource(R.drawable.bg_dot);
            ll_point.addView(iv[i]);
        }
        //设置底部每个小点的大小
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 15);
        layoutParams.setMargins(5, 5, 5, 5);
        for (int i = 0; i < pagerNum; i++) {
            iv[i].setLayoutParams(layoutParams);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onLoadComplete writes into fragmentList and homeViewPagerAdapter, which are created
        // here, so this must come before loadDefInfo.
        initFragmet();
        //加载数据库信息
        mPresenter.loadDefInfo();

        //连接Google服务
        mPresenter.connectGoogleApi();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes iv was built by bottomPoints for the current page set, so iv.length
                // matches the page count. Does nothing before the dots exist.
                if (iv == null) {
                    return;
                }
                // Exactly one dot ends up selected, e.g. with four dots and position 2 only iv[2]
                // is selected; a position past iv.length selects none.
                for (int i = 0; i < iv.length; i++) {
                    if (i == position) {
                        iv[i].setSelected(true);
                    } else {
                        iv[i].setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // Type 2001 restarts the home screen: every activity is closed and a new MainActivity is
        // started, which reloads the data in its own onCreate.
        if (eventMessage.getType() == 2001) {
            closeAll();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        //连接Google服务
        mPresenter.connectGoogleApi();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the connect in onStart; onCreate also connects, so on first launch
        // connectGoogleApi runs twice before any disconnect.
        mPresenter.disconnectGoogleApi();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 初始化ViewPager的Fragment
     */
    private void initFragmet() {
        // Starts empty and is filled only in onLoadComplete; the adapter is given this same list
        // instance.
        fragmentList = new ArrayList<>();
        // Each page fragment is obtained once here and reused every time onLoadComplete rebuilds
        // the list.
        vehicleStatusFragment = VehicleStatusFragment.getInstance();
        mVehicleInfoFragment = VehicleInfoFragment.getInstance();
        mTyreFragment = TyreFragment.getInstance();
        mAccessibilityListFragment = AccessibilityListFragment.getInstance();
        mLogoutFragment = LogoutFragment.getInstance();
        // The connectivity result is only logged and does not change which pages are built.
        boolean networkConnected = NetworkConnectStatus.isNetworkConnected(this);
        Log.e(TAG, "initFragmet: " + networkConnected);
        homeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeViewPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
    }

    /**
     * 是否可以滑动
     *
     * @param canScroll
     */
    public void setViewPagerCanScroll(boolean canScroll) {
        // Does nothing until binding has set viewpager; the flag goes to
        // CustomViewPager.setScanScroll, and the dots are shown only while it is true.
        if (viewpager != null) {
            viewpager.setScanScroll(canScroll);
            if (canScroll) {
                ll_point.setVisibility(View.VISIBLE);
            } else {
                ll_point.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新首页信息
     *
     * @param mUserLoginDb
     * @param mVehicleDblist
     */
    @Override
    public void onLoadComplete(UserLoginDb mUserLoginDb, List<VehicleDb> mVehicleDblist) {
        // Page order is fixed: vehicle info if a current vehicle is flagged, then status, then
        // tyre if hasTyreShow, then accessibility if air conditioning or heated seat is "1", then
        // logout. With no login the list is empty; with a login but no vehicles it is status and
        // logout only.
        VehicleDb mVehicleDb = null;
        // Cleared first so that a repeated load replaces the pages instead of appending to them.
        fragmentList.clear();
        // No stored login: the pager is emptied, while pagerNum, the old dots and
        // VehicleDataFactory stay as they were.
        if (mUserLoginDb == null) {
            homeViewPagerAdapter.updateView(fragmentList);
            return;
        }
        // Login without vehicles: two pages with the first dot selected; the current item is not
        // moved, and VehicleDataFactory and the HTTP parameters are not set on this path.
        if (mVehicleDblist == null || mVehicleDblist.size() == 0) {
            vehicleStatusFragment.setCanLoad(true);
            fragmentList.add(vehicleStatusFragment);
            fragmentList.add(mLogoutFragment);
            pagerNum = fragmentList.size();
            bottomPoints();
            iv[0].setSelected(true);
            homeViewPagerAdapter.updateView(fragmentList);
            return;
        }

        String uid = mUserLoginDb.getUid();
        String accessToken = mUserLoginDb.getToken();

        // The converted list is only scanned for the current vehicle; the tyre and accessibility
        // checks use the first database row instead.
        List<VehicleManagementEntity> vehicleList = VehicleManagementEntity.formatOfDb(mVehicleDblist);
        vehicleStatusFragment.setUserLoginDb(mUserLoginDb);
        VehicleDataFactory.mUserLoginDb = mUserLoginDb;
        // Always true here because the empty case returned above; the first row becomes
        // mVehicleDb.
        if (mVehicleDblist != null && mVehicleDblist.size() > 0) {
            mVehicleDb = mVehicleDblist.get(0);
            vehicleStatusFragment.setVehicleDb(mVehicleDblist.get(0));
            VehicleDataFactory.mVehicleDb = mVehicleDblist.get(0);
            mVehicleDblist.get(0).getTireValue();
        }


        String vin = "";
        // Takes the first entity whose getIsCurrentVehicle equals 1, uses its VIN and puts the
        // info page first. If none matches, vin stays empty and no info page is added.
        for (int i = 0; i < vehicleList.size(); i++) {
            VehicleManagementEntity vehicleEntity = vehicleList.get(i);
            Integer vehicleRoles = vehicleEntity.getIsCurrentVehicle();
            Log.e(TAG, "onLoadComplete: " + vehicleRoles);

            if (vehicleEntity.getIsCurrentVehicle() == 1) {
                vin = vehicleEntity.getVinCode();
                mVehicleInfoFragment.setManagementEntity(vehicleEntity);
                fragmentList.add(mVehicleInfoFragment);
                break;
            }

        }
        //初始化订阅车辆的VIN
        RxMPHttpAPIV21.setParmsInfo(uid, accessToken, vin);

        vehicleStatusFragment.setCanLoad(true);  //开启后台查询
        fragmentList.add(vehicleStatusFragment);

        if (mVehicleDb.hasTyreShow()) {
            fragmentList.add(mTyreFragment);
        } else {
            LogUtils.i(" 不显示胎压情况");
        }
        // Either value equal to the string "1" adds the accessibility page; a null value just
        // fails the comparison.
        if ("1".equals(mVehicleDb.getAirConditioningValue()) || "1".equals((mVehicleDb.getHeatSeat()))) {
            fragmentList.add(mAccessibilityListFragment);
        } else {
            LogUtils.i(" 没有空调和座椅加热");
        }

        fragmentList.add(mLogoutFragment);
        homeViewPagerAdapter.updateView(fragmentList);
        // Opens on index 1 whenever there is more than one page. With a current vehicle that is
        // the status page; without one, it is whichever page follows status (tyre, accessibility
        // or logout).
        if (fragmentList.size() > 1){
            viewpager.setCurrentItem(1);//设置默认加载的界面
        }

        pagerNum = fragmentList.size();
        bottomPoints();
        // Selects the dot that matches the item chosen above.
        if (pagerNum > 1)
            iv[1].setSelected(true);
        // Stored just before setVehicleParms, which reads both fields and sets the HTTP parameters
        // only when both are non-null.
        VehicleDataFactory.mUserLoginDb = mUserLoginDb;
        VehicleDataFactory.mVehicleDb = mVehicleDb;
        AppAplication.setVehicleParms();

    }

    /**
     * Passes the status to the tyre fragment even when its page is not in the current list.
     */
    public void tyreInfo(VehicleStatus vehicleStatus) {
        mTyreFragment.setVehicleStatus(vehicleStatus);
    }


    /**
     * Only finishes this activity; no stored login data is cleared here.
     */
    public void logout() {
        finish();
    }


    @Override
    public Context getContext() {
        return this;
    }
}
