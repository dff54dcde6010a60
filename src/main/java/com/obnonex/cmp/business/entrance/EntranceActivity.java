package com.obnonex.cmp.business.entrance;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.adapter.FragmentAdapter;
import com.obnonex.cmp.business.entrance.fragment.GuidePagerA;
import com.obnonex.cmp.business.entrance.fragment.GuidePagerB;
import com.obnonex.cmp.business.entrance.fragment.GuidePagerC;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.web.WebViewActivity;
import com.obnonex.cmp.common.DownloadUtil;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.database.DBEntity.AdvertiseDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.service.AdvertiseDownLoadService;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * The launcher (splash page). It seeds the local tables, starts the advertise download, then shows
 * the guide pages on the first start, else the current advertise (when one is stored and
 * downloaded) or the splash, and goes on to the home page.
 */
public class EntranceActivity extends MVPBaseActivity<EntranceContract.View, EntrancePresenter> implements EntranceContract.View {

    /** SP flag set once the guide has been left through skip or start. */
    public static final String KEY_GUIDE_SHOWN = "key_guide_shown";
    private static final long SPLASH_MILLIS = 2000;
    private static final long ADVERTISE_MILLIS = 3000;

    ViewPager aeViewPager;
    ImageView aeIvAdvertise;
    TextView aeTvSkip;

    private final Handler handler = new Handler();
    private final Runnable toHome = this::goToHome;
    private AdvertiseDb advertise;
    private boolean leaving;

    @Override
    public void initData() {
        // The home page reads the first UserLoginDb, UserInfoDb and VehicleDb rows.
        DbUtils.init();
        AdvertiseDownLoadService.startAdvertiseDownloadService(this);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        removeTitleLayout();
        setContentLayout(R.layout.act_entrance);
        aeViewPager = findViewById(R.id.ae_viewPager);
        aeIvAdvertise = findViewById(R.id.ae_iv_advertise);
        aeTvSkip = findViewById(R.id.ae_tv_skip);
        aeIvAdvertise.setOnClickListener(this::onViewClicked);
        aeTvSkip.setOnClickListener(this::onViewClicked);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        if (!SPUtils.getInstance().getBoolean(KEY_GUIDE_SHOWN)) {
            List<Fragment> pages = Arrays.<Fragment>asList(new GuidePagerA(), new GuidePagerB(), new GuidePagerC());
            aeViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("A", "B", "C")));
            aeViewPager.setVisibility(View.VISIBLE);
            findViewById(R.id.ae_tv_splash).setVisibility(View.GONE);
            return;
        }
        advertise = currentAdvertise();
        if (advertise != null) {
            aeIvAdvertise.setImageBitmap(BitmapFactory.decodeFile(advertiseFile(advertise).getPath()));
            aeIvAdvertise.setVisibility(View.VISIBLE);
            aeTvSkip.setVisibility(View.VISIBLE);
            handler.postDelayed(toHome, ADVERTISE_MILLIS);
        } else {
            handler.postDelayed(toHome, SPLASH_MILLIS);
        }
    }

    /**
     * The advertise last changed (SP "advertise_count", the index the download service stores),
     * else the first one, when it is in its time window and its image is downloaded.
     */
    private AdvertiseDb currentAdvertise() {
        List<AdvertiseDb> all = DataSupport.findAll(AdvertiseDb.class);
        if (all == null || all.isEmpty()) {
            return null;
        }
        int index = SPUtils.getInstance().getInt("advertise_count", 0);
        AdvertiseDb ad = all.get(index >= 0 && index < all.size() ? index : 0);
        long now = System.currentTimeMillis();
        if (now < ad.getStartTimeStamp() || now > ad.getEndTimeStamp() || !advertiseFile(ad).isFile()) {
            return null;
        }
        return ad;
    }

    /** Where DownloadUtil stores an advertise image, under the local name the service gives it. */
    private File advertiseFile(AdvertiseDb ad) {
        return new File(DownloadUtil.getAdvertiseDir(this), ad.getAdvertiseUrl());
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ae_tv_skip) {
            goToHome();
        } else if (!leaving && advertise != null) {
            // Close or back in the web page goes on to the home page.
            leaving = true;
            handler.removeCallbacks(toHome);
            WebViewActivity.goToWebViewActivity(this, advertise.getTitle(), advertise.getAdvertiseDetailUrl(), "EntranceActivity");
            finish();
        }
    }

    /**
     * GuidePagerA's skip and GuidePagerC's start post "transition" with what 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBinder message) {
        if (message.contrastKey("transition") && message.getWhat() == 1) {
            SPUtils.getInstance().put(KEY_GUIDE_SHOWN, true);
            goToHome();
        }
    }

    private void goToHome() {
        if (leaving) {
            return;
        }
        leaving = true;
        handler.removeCallbacks(toHome);
        startActivity(new Intent(this, VehicleMenuActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
