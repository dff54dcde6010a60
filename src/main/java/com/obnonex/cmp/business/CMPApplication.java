package com.obnonex.cmp.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.lazy.library.logging.Builder;
import com.lazy.library.logging.Logcat;
import com.liulishuo.filedownloader.FileDownloader;
import com.mapbox.mapboxsdk.MapmyIndia;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.rg.TBaseApplication;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.business.entrance.EntranceActivity;
import com.obnonex.cmp.business.entrance.ForceLoginDialog;
import com.obnonex.cmp.business.home_page.VehicleMenuActivity;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.common.AExecuteAsRoot;
import com.obnonex.cmp.common.AppShortCutUtil;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.GlideImageLoader;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.crash.CrashHandler;
import com.obnonex.cmp.customview.CarTipsDialog;
import com.obnonex.cmp.customview.UntieDialog;
import com.obnonex.cmp.customview.packerview2.widget.DefaultCenterDecoration;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpFactory;
import com.obnonex.cmp.rxmphttp.RxMPHttpFactory;
import com.obnonex.cmp.rxmphttpv1_2.RxMPHttpFactoryV12;
import com.obnonex.cmp.rxmphttpv2.RxMPHttpFactoryB;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpFactoryV21;
import com.obnonex.cmp.skin_config.CMPSkinManager;
import com.obnonex.cmp.voice_common.HeadOfTrueCommpanyInterceptor;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.LogcatHelper;
import com.obnonex.roewe.util.SensorManagerHelper;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.poi.v2_0.PoiFavorite;
import com.tb.tbretrofit.httputils.factory.TBOkHttpClientFactory;
import com.tb.tbretrofit.httputils.factory.TBRetrofitFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.litepal.crud.DataSupport;

/**
 * Application entry point. onCreate loads the build environment, starts the shared libraries and
 * tracks which activities are visible, so pending push data can be acted on when the app is opened
 * from the launcher.
 */
public class CMPApplication extends TBaseApplication implements Thread.UncaughtExceptionHandler {
    private static CMPApplication cmpApplication;
    public static Context context;
    private Handler handler;
    //APP shortCut
    public static int BADGE_NUMBER;
    /**
     * Static list of activities. Duplicates are kept, and removeActivity drops only the first
     * match.
     */
    public static ArrayList<Activity> mActivities = new ArrayList<>();

    //tag
    public static final String TAG = "Google";
    //FCM title body
    private String title;
    private String body;
    public static final int HOME_MENU = 203;
    public static final int HOME_CONTROL = 204;


    public static Map<String, Long> map;

    public static void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public static int mHomePage;


    public static void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }


    /**
     * Stays null until setMyFavoriteList is called, so callers of getMyFavoriteList must handle
     * null.
     */
    public static Collection<PoiFavorite> mMyFavoriteList = null;//收藏点

    public static void setMyFavoriteList(Collection<PoiFavorite> list) {
        // Keeps the caller's collection as given; later changes made through that reference show
        // up here.
        mMyFavoriteList = list;
    }

    public static Collection<PoiFavorite> getMyFavoriteList() {
        return mMyFavoriteList;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first because initConfig reads Config.BuildEnv, which is only set here. The static
        // instance and context are assigned after it, so getInstance and getContext return null
        // while it runs.
        initEnv();
        cmpApplication = this;
        context = getApplicationContext();
        handler = new Handler();
        initConfig();
        initTbRetrofit();

        CMPSkinManager.initConfig(this, false);
        AppShortCutUtil.addNumShortCut(this, BADGE_NUMBER);
        handlerFCM();

        //适配屏幕
        ScreenAdapterTools.init(this);
        // On a rooted device the process is ended right after the message, so the map and
        // decoration setup below never run.
        if (AExecuteAsRoot.isRootSystem()) {
            ToastFlash.showError("your device has been root,this application is not allowed.");
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        //mmi
        initMMIMap();

        // Process-wide defaults for every DefaultCenterDecoration: no visible line, and a margin
        // of 5 dp on the left and right and 0 on the top and bottom. The minus signs change
        // nothing while the value is 0.
        DefaultCenterDecoration.sDefaultLineWidth = 0;
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT;
        DefaultCenterDecoration.sDefaultMarginRect = new Rect(
                DensityUtil.dip2px(this, 5),
                -DensityUtil.dip2px(this, 0),
                DensityUtil.dip2px(this, 5),
                -DensityUtil.dip2px(this, 0));

    }


    /**
     * Counts visible activities, leaving out the entrance screen and the dialogs this class opens.
     * -1 means none is visible; the first counted start brings it to 0.
     */
    private int mCount = -1;

    private void handlerFCM() {
        LogUtils.d("======CMP======");
        CMPApplication.this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.d("======CMP======:onActivityStarted");
                //如果是开屏页面要排除，弹框排除
                if (!(activity instanceof EntranceActivity || activity instanceof ForceLoginDialog
                        || activity instanceof UntieDialog || activity instanceof CarTipsDialog)) {
                    // Excluded activities leave the count alone, so opening ForceLoginDialog,
                    // UntieDialog or CarTipsDialog does not add to it.
                    mCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.d("======CMP======:onActivityResumed");
                // Checked on every resume, including excluded ones, while exactly one counted
                // activity is started. Each pass clears the flags it handles, so a repeat pass
                // does not open the same screen again.
                if (mCount == 0) {
                    dealWithPushByLauncher();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtils.d("======CMP======:onActivityStopped");
                if (!(activity instanceof EntranceActivity || activity instanceof ForceLoginDialog
                        || activity instanceof UntieDialog || activity instanceof CarTipsDialog)) {
                    mCount--;
                }
                // Back to -1 means every counted activity has stopped. The push-launch flag is
                // cleared so the next launcher start handles the stored push data.
                if (mCount == -1) {
                    SPUtils.getInstance().put("click_on_the_push_started_app", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * Clears every stored push flag. This is used after a login or unbind push, which takes
     * priority over all other pending data.
     */
    private void resetAllLocalData() {
        SPUtils.getInstance().put("data_that_501_or_503", false);
        SPUtils.getInstance().put("data_that_504", false);
        SPUtils.getInstance().put("data_that_802", false);
        SPUtils.getInstance().put("data_that_812", false);
        SPUtils.getInstance().put("data_that_w01", false);
        SPUtils.getInstance().put("data_that_w02", false);
        SPUtils.getInstance().put("data_that_323", false);

        SPUtils.getInstance().put("data_that_801", false);
        SPUtils.getInstance().put("data_that_804", false);
        SPUtils.getInstance().put("data_that_820", false);
        SPUtils.getInstance().put("data_that_821", false);

        SPUtils.getInstance().put("data_that_others", false);
    }

    /**
     * Returns false when there is no vehicle row, the VIN is empty, or AppUtils.getSecurityAlarm()
     * gives nothing.
     */
    private boolean isSecurityAlarm() {
        boolean isVinSecurityAlarm = false;
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb != null) {
            String vin = vehicleDb.getVinCode();
            if (!TextUtils.isEmpty(vin) && Verifier.isNotNUll(AppUtils.getSecurityAlarm())) {
                isVinSecurityAlarm = AppUtils.getVinSecurityAlarm(vin);
            }
        }
        return isVinSecurityAlarm;
    }

    /**
     * Only one branch runs, in this priority: 501/503, then 504, then 802, then w01/w02. If no
     * security alarm exists, 802 stays set and is checked again on the next pass, and w01/w02 wait
     * behind it.
     */
    private void dealWithPushByLauncher() {
        //点击推送启动APP，则不在CMPApplication处理推送
        if (SPUtils.getInstance().getBoolean("click_on_the_push_started_app")) {
            LogUtils.w(TAG, "点击的推送，不在 CMPApplication 处理推送");
        } else {//点击Launcher启动APP
            LogUtils.w(TAG, "点击的 launcher ，在 CMPApplication 处理推送逻辑");
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (SPUtils.getInstance().getBoolean("data_that_501_or_503")) {
                LogUtils.w(TAG, "501,503");
                Intent intentLogin = new Intent(context, ForceLoginDialog.class);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentLogin);

                // Login and unbind pushes replace everything else, so all notifications and all
                // stored flags are cleared.
                notificationManager.cancelAll();
                resetAllLocalData();
            } else if (SPUtils.getInstance().getBoolean("data_that_504")) {
                LogUtils.w(TAG, "504");
                Intent intentLogin = new Intent(context, UntieDialog.class);
                intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentLogin);

                notificationManager.cancelAll();
                resetAllLocalData();
            } else if (SPUtils.getInstance().getBoolean("data_that_802")) {
                LogUtils.w(TAG, "802");
                if (isSecurityAlarm()) {
                    // Clears the 802 flag together with the related security flags, and cancels
                    // their notifications, before the security screen opens.
                    SPUtils.getInstance().put("data_that_802", false);
                    SPUtils.getInstance().put("data_that_812", false);
                    SPUtils.getInstance().put("data_that_w01", false);
                    SPUtils.getInstance().put("data_that_w02", false);
                    notificationManager.cancel(80219);
                    notificationManager.cancel(80226);
                    notificationManager.cancel(80229);
                    notificationManager.cancel(80231);
                    notificationManager.cancel(80232);
                    notificationManager.cancel(80241);
                    notificationManager.cancel(80262);
                    showSecurityCar();
                }
            } else {
                // w01 and w02 are independent, so both dialogs can open in one pass. Each flag is
                // cleared before its dialog starts.
                if (SPUtils.getInstance().getBoolean("data_that_w01")) {//状态
                    LogUtils.w(TAG, "w01");
                    SPUtils.getInstance().put("data_that_w01", false);
                    showCarTipsDialog(10001);
                }
                if (SPUtils.getInstance().getBoolean("data_that_w02")) {//状态
                    LogUtils.w(TAG, "w02");
                    SPUtils.getInstance().put("data_that_w02", false);
                    showCarTipsDialog(10002);
                }
            }
        }
    }

    private void showVehicleMenu() {
        // Skips the start when VehicleMenuActivity is already in the foreground, so no second copy
        // opens.
        if (!CommonUtils.isForeground(context, VehicleMenuActivity.class.getName())) {
            Intent intentOTA = new Intent(context, VehicleMenuActivity.class);
            intentOTA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentOTA);
        }
    }

    private void showSecurityCar() {
        Intent i_security = new Intent(context, SecurityCarActivity.class);
        i_security.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i_security);
    }
    private void showCarTipsDialog(int code) {
        Intent i_security = new Intent();
        if (code == 10001) {
            i_security.setClass(context, CarTipsDialog.class);
        } else {
            i_security.setClass(context, CarTipsDialog.class);
        }
        i_security.putExtra(CarTipsDialog.MESSAGE_TYPE, code == 10001 ? "W01" : "W02");
        i_security.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i_security);
    }


    private void initTbRetrofit() {

        OkHttpClient okHttpClient = TBOkHttpClientFactory.Builder.create()
                .setDebug(true)//打开 log 输出
                .addInterceptor(new HeadOfTrueCommpanyInterceptor())//添加请求头拦截器
                .syncCookie(this)//同步 xml 的 cookie 到请求中
                .setTimeout_connection(10)
                .setTimeout_read(10)
                .setTimeout_write(10)
                .build();

        TBRetrofitFactory.Builder.create()
                .setBaseUrl("http://192.168.0.165:8080/")
                .setOkHttpClient(okHttpClient)
                .builder();


    }

    /**
     * 根据配置文件初始化
     */
    private void initConfig() {
        //日志库
        Builder builder = Logcat.newBuilder();
        // Logcat setup comes first so the later init steps can log.
        builder.logCatLogLevel(20);
        Logcat.initialize(this, builder.build());
        //LogUtils,SPUtils,ToastFlash
        LogUtils.init(this);
        // SPUtils must be ready before handlerFCM and dealWithPushByLauncher read the stored
        // flags.
        SPUtils.init(this);
        ToastFlash.init(this);

        //用于CoreAPI接口
        RxMPHttpFactory.init(this);

        RxMPHttpFactoryV12.init(this);
        RxMPHttpFactoryB.init(this);
        RxMPHttpFactoryV21.init(this);

        //用于非CoreAPI接口
        RxHttpFactory.init(this);
        RxHttpApi.init();

        //图片选择器相关参数设置
        initGalleryFinal();

        CrashHandler.getInstance().init(this);//收集错误的异常初始化

        //bugly
        initBugly();

        //download
        FileDownloader.init(getApplicationContext());

        //shake save_log
        if (!Config.BuildEnv.equals("buildP")) {
            new SensorManagerHelper(this).setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onShake() {
                    saveLog();
                }
            });
        }
    }


    private String buglyAppId="YOUR_BUGLY_APP_ID";


    /**
     * 初始化腾讯Bugly
     */
    private void initBugly() {
        Context context = getApplicationContext();
        //获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        //设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are enabled only in the main process, whose name equals the package name. If the
        // name cannot be read (null), uploads are enabled too.
        boolean uploadProcess = processName == null || processName.equals(context.getPackageName());
        strategy.setUploadProcess(uploadProcess);
        CrashReport.initCrashReport(getApplicationContext(), buglyAppId, true, strategy);
    }
    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name padded with NUL characters. trim() also removes
            // these, since it strips every char up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // May be null when the file has no line. Any read error also returns null, after the
            // finally block closes the reader.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }




    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Only writes the crash to a file; errors from that write are caught so they do not leave
        // this handler.
        try {
            CrashHandler.getInstance().saveCrashInfoFile(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initGalleryFinal() {
        ThemeConfig theme = ThemeConfig.DARK;

        // Camera, crop, rotate and preview are on, editing is off, crops are square, and at most 4
        // images can be picked at once.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(false)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(4)
                .build();

        GlideImageLoader imageLoader = new GlideImageLoader();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme).setFunctionConfig(functionConfig).build();
        GalleryFinal.init(coreConfig);


    }


    public static Application getInstance() {
        return cmpApplication;
    }

    public static Context getContext() {
        return context;
    }

    private void initEnv() {
        Config.BuildEnv = getString(R.string.BUILD_ENV);
        Config.HOST_URL = getString(R.string.HOST_URL);
        Config.BASE_URL = getString(R.string.BASE_URL);
        Config.BASE_URL_H5 = getString(R.string.BASE_URL_H5);
        Config.BASE_URL_2_0 = getString(R.string.BASE_URL_2_0);
        Config.BASE_URL_2_1 = getString(R.string.BASE_URL_2_1);
        Config.BASE_URL_LOAD = getString(R.string.BASE_URL_LOAD);
        Config.BASE_URL_UPLOAD = getString(R.string.BASE_URL_UPLOAD);

        // 0 means no environment has been stored yet. The first launch stores 1 for buildDev, 2
        // for buildTest, 3 for buildPP and 4 for buildP, but does not call a Config setter until
        // the next launch. An unknown BuildEnv keeps 0 and is checked again on every start.
        int envinfo = SPUtils.getInstance(this).getInt("envinfo", 0);
        if (envinfo == 0) {
            if (Config.BuildEnv.equals("buildDev")) {
                SPUtils.getInstance(this).put("envinfo", 1);
            } else if (Config.BuildEnv.equals("buildTest")) {
                SPUtils.getInstance(this).put("envinfo", 2);
            } else if (Config.BuildEnv.equals("buildPP")) {
                SPUtils.getInstance(this).put("envinfo", 3);
            } else if (Config.BuildEnv.equals("buildP")) {
                SPUtils.getInstance(this).put("envinfo", 4);
            }
        } else if (envinfo == 1) {
            Config.setDev();
        } else if (envinfo == 2) {
            Config.setTest();
        } else if (envinfo == 3) {
            Config.setPP();
        } else if (envinfo == 4) {
            Config.setP();
        }
    }

    private void initMMIMap() {
        // Keys and client credentials are set before MapmyIndia.getInstance so the SDK starts with
        // them.
        MapmyIndiaAccountManager.getInstance().setServicesUrl(getString(R.string.MAP_SERVICES_URL));
        MapmyIndiaAccountManager.getInstance().setRestAPIKey(getRestAPIKey());
        MapmyIndiaAccountManager.getInstance().setMapSDKKey(getMapSDKKey());
        MapmyIndiaAccountManager.getInstance().setAtlasClientId(getAtlasClientId());
        MapmyIndiaAccountManager.getInstance().setAtlasClientSecret(getAtlasClientSecret());
        MapmyIndiaAccountManager.getInstance().setAtlasGrantType(getAtlasGrantType());
        MapmyIndiaAccountManager.getInstance().setDeveloperShowingSplash(true);
        MapmyIndia.getInstance(this);
    }

    public final static String LOGCAT_FILE_NAME = "logcat.txt";
    /**
     * Computed once at class load: the root of external storage plus "logcat.txt".
     */
    public final static String LOGCAT_PATH = Environment.getExternalStorageDirectory() + File.separator + LOGCAT_FILE_NAME;

    public static void saveLog() {
        LogcatHelper.getInstance(getContext()).start();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one. Capture stops after 10000 ms, which is 10 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogcatHelper.getInstance(getContext()).stop();
                ToastFlash.showError("logcat save path:" + com.obnonex.Constants.Logcat_path_shake);
            }
        }, 10000);
    }


    public String getAtlasClientId() {
        return "YOUR_ATLAS_CLIENT_ID";
    }


    public String getAtlasClientSecret() {
        return "YOUR_ATLAS_CLIENT_SECRET";
    }


    public String getAtlasGrantType() {
        return "client_credentials";
    }


    public String getMapSDKKey() {
        return "YOUR_MAP_SDK_KEY";
    }


    public String getRestAPIKey() {
        return "YOUR_REST_API_KEY";
    }


}
