/*
 * Shows a screen of carbon-dioxide savings with day, month and year tabs, a bubble view, two
 * charts and an embedded web page, and lets the user share a picture of it. When the network is
 * good, initView builds the tabs, wires up the share, bubble and web callbacks, asks the presenter
 * for data and loads the page; offline it shows only the error view. Presenter callbacks pass
 * results to showCO2Info, which writes totals and chart series into fields and posts DAY_MES to
 * mHandler. Tab changes post DAY_MES, MONTH_MES or YEAR_MES, and the handler draws the number,
 * unit and tip text from those shared fields, so they must be filled before a message is handled
 * or the "--" placeholders show. All three share paths snapshot rlBoay through getBitmapByView and
 * hand it to MediaStore and a send chooser.
 */
package com.obnonex.cmp.business.home_page.co2_save;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.ui.basetitle.TBaseTitleBar;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.home_page.co2_save.view.AirBubblesView;
import com.obnonex.cmp.business.home_page.co2_save.view.ChartView;
import com.obnonex.cmp.business.home_page.co2_save.view.SizeHelper;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.FmtMicrometerUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxhttpv2.entities.Co2Info;
import com.obnonex.cmp.rxhttpv2.entities.Co2Item;
import com.obnonex.cmp.rxhttpv2.entities.Co2List;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.config.Config;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.v1.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.litepal.crud.DataSupport;

/**
 * Serves as the contract's View: the presenter reports start, finish, success and failure of each
 * request through the overrides below, and both success callbacks go to the same renderer.
 */
public class ActCo2SaveActivity extends MVPBaseActivity<ActCo2SaveContract.View, ActCo2SavePresenter>
        implements ActCo2SaveContract.View {

    private static final String TAG = ActCo2SaveActivity.class.getSimpleName();
    @BindView(R.id.ll_activity_tabbar_all)
    LinearLayout llTabbar;
    @BindView(R.id.ll_activity_tabbar_content)
    LinearLayout ll_activity_tabbar_content;
    @BindView(R.id.ly_constain)
    RelativeLayout lyConstain;
    @BindView(R.id.ly_content)
    LinearLayout llContent;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_car_bg)
    ImageView ivCarBg;

    @BindView(R.id.hs_activity_tabbar)
    HorizontalScrollView hs_activity_tabbar;//标题栏
    @BindView(R.id.chartView_month)
    ChartView chartViewMonth;
    @BindView(R.id.chartView_year)
    ChartView chartViewYear;
    @BindView(R.id.tv_y_title)
    TextView tvYTitle;
    @BindView(R.id.air_view)
    AirBubblesView mAirBubblesView;
    @BindView(R.id.co2_Radio)
    TextView co2_Radio;
    @BindView(R.id.co2_num)
    TextView co2_num;//co2的统计数目
    @BindView(R.id.co2_kg)
    TextView co2_unit;//单位
    @BindView(R.id.co2_year)
    TextView co2_year;//年共计
    @BindView(R.id.co2_tips_more)
    TextView co2_tips_more;//co2 tips
    @BindView(R.id.rl_body)
    RelativeLayout rlBoay;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    /**
     * The day's items, drawn as bubbles; a bubble tap sends their ids to takeCO2Info. showCO2Info
     * replaces this reference with the day section's item list.
     */
    private List<Co2Item> mCo2Day = new ArrayList<>();
    /**
     * X labels (item ids) and y tick values for the month and year charts, rebuilt from scratch on
     * every showCO2Info call.
     */
    private List<String> xMonthValue = new ArrayList<>();
    private List<String> xYearValue = new ArrayList<>();
    private List<Integer> yMonthValue = new ArrayList<>();
    private List<Integer> yYearValue = new ArrayList<>();
    /**
     * Maps an item id to its CO2 in kg (grams divided by 1000); ChartView receives these when its
     * tab is selected.
     */
    private Map<String, Float> monthValue = new HashMap<>();
    private Map<String, Float> yearValue = new HashMap<>();
    /**
     * Shared by initTitleBar and every handler branch; each tip render builds a new builder and
     * overwrites it.
     */
    private SpannableStringBuilder style = null;//co2 tips
    private SpannableStringBuilder style1 = null;//y_title

    private TBaseTitleBar titleBar;
    /**
     * Message codes that mHandler switches on; the tab listener and showCO2Info send them.
     */
    public final int DAY_MES = 0;
    public final int MONTH_MES = 1;
    public final int YEAR_MES = 2;
    /**
     * Plain text of the current tip; every span index in the handler is measured against this
     * string.
     */
    private String GreenWordsArt = null;

    /**
     * Fleet-wide totals formatted as " N kg "; they stay "" until the first data arrives, and the
     * handler then substitutes " -- kg ".
     */
    private String co2AllVehiclesDay = "";
    private String co2AllVehiclesMonth = "";
    private String co2AllVehiclesyear = "";

    /**
     * -1 means no day value received yet; the handler shows "--" with unit g in that case.
     */
    private long co2OfDay = -1;
    private String co2OfMonth = "--";
    private String co2OfYear = "--";

    /**
     * Epoch milliseconds from the response; 0 means not yet received, and getMonthOfYear then
     * hides the range label.
     */
    private long startTime;
    private long endTime;
    /**
     * Year or "start to end" year range appended to the year tip; "--" until data arrives.
     */
    private String yearToYear = "--";
    private String co2Total = "--";

    private ImageButton imageRightButton;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound views would not exist yet.
        setContentLayout(R.layout.act_co2_save);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }
    @Override
    public void initView() {
        initTitleBar();
        // Everything below, including the data request and the page load, runs only on a good
        // network; otherwise only the error view appears.
        if (NetworkUtil.isGoodNetwork(this)) {
            // On a good network the in-layout share area is hidden and the title bar's image
            // button shares instead.
            rlShare.setVisibility(View.GONE);
            getTitleBar().getRightBtn().setVisibility(View.GONE);
            imageRightButton = getTitleBar().getTbaseTitleLayoutImgright();
            imageRightButton.setVisibility(View.VISIBLE);
            imageRightButton.setImageResource(R.mipmap.share);
            imageRightButton.setOnClickListener(view -> {
                Bitmap bitmapByView = getBitmapByView(rlBoay);
                // insertImage returns the new image's content URI as a string, or null if saving
                // failed.
                String str =
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmapByView, null, null);
                if (str == null) {
                    ToastFlash.showError(R.string.failure);
                    return;
                }
                Uri uri = Uri.parse(str);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "CO2 Saved"));
            });

            // The order here fixes each RadioButton's id (0, 1, 2) and its tag, which the tab
            // listener compares against these same strings.
            titleList = new ArrayList<>();
            titleList.add(getString(R.string.day_first_upper));
            titleList.add(getString(R.string.month_first_upper));
            titleList.add(getString(R.string.year_first_upper));
            initGroup();


            // 自定义字体的样式
            Typeface fontFace;
            // The digital font is applied only to the big CO2 number.
            fontFace = Typeface.createFromAsset(getAssets(), "fonts/DS-DIGIB-Bold.ttf");
            co2_num.getPaint().setTypeface(fontFace);
            //AirBubblesView
            mAirBubblesView.setOnClickWatersListener(new AirBubblesView.ClickListenerInterface() {
                @Override
                public void onClickWater(View view) {
                    // Collects every day item's id into a JSON array; the presenter's answer comes
                    // back through takeCO2InfoSuccess and redraws the screen.
                    if (mCo2Day != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (Co2Item co2Item : mCo2Day) {
                            jsonArray.put(co2Item.getId());
                        }
                        mvpPresenter.takeCO2Info("", jsonArray);
                    }
                }
            });
            // Initial data request; the result arrives in queryCO2InfoSuccess and then
            // showCO2Info.
            mvpPresenter.queryCO2Info("");

            WebSettings webSettings = webView.getSettings();
            // JavaScript must be on for the page to reach the "android" bridge registered below.
            webSettings.setJavaScriptEnabled(true);  //设置支持Js
            webSettings.setUseWideViewPort(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setAllowFileAccess(true); //设置可以访问文件
            webSettings.setBuiltInZoomControls(true); //设置支持缩放
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setLightTouchEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            webView.setWebChromeClient(new WebChromeClient());
            // Page scripts can call the JSInterface methods through the global name "android", for
            // example to trigger a share.
            webView.addJavascriptInterface(new ActCo2SaveActivity.JSInterface(), "android");
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                    LogUtils.d("dev", "WebView3:" + view.getUrl() + "\\n   URL3:" + url);
                    // Only pages whose URL starts with baseUrl change the tab bar. baseUrl is
                    // assigned further down, before loadUrl, so it is set when this runs; an empty
                    // baseUrl matches every URL.
                    if (view.getUrl() != null && view.getUrl().startsWith(baseUrl)) {
                        if (view.getUrl().contains("rangking")) {//首页(排行榜)
                            llTabbar.setVisibility(View.GONE);
                        } else if (view.getUrl().contains("center")) {//个人中心
                            llTabbar.setVisibility(View.GONE);
                        } else {
                            llTabbar.setVisibility(View.VISIBLE);
                        }
                    }
                }

            });
            // User id and token come from shared preferences and are passed to the page as query
            // parameters.
            String userId = SPUtils.getInstance().getString("key_uid");//用户id
            String token = SPUtils.getInstance().getString("token");
            // The first stored VehicleDb row supplies the VIN; the URL below dereferences it, so a
            // vehicle row is expected to exist.
            VehicleDb cars = DataSupport.findFirst(VehicleDb.class);
            // If the stored envinfo is none of 0, 2, 3 or 4, no branch below matches and baseUrl
            // stays "".
            baseUrl = "";

            // A missing key reads as 0 here, so the later checks only run when a value was stored.
            if (SPUtils.getInstance().getInt("envinfo", 0) == 0) {
                // No environment stored (BUILD_ENV names none of the four): the configured gateway
                baseUrl = Config.HOST_URL + "co2info/co2?token=";
            } else if (SPUtils.getInstance().getInt("envinfo", 2) == 2) {
                //测试环境
                baseUrl = "http://203.0.113.5:8089/?token=";
            } else if (SPUtils.getInstance().getInt("envinfo", 2) == 3) {
                //pre环境
                baseUrl = "https://tiov-gateway.carmaker.example/co2info/co2?token=";
            } else if (SPUtils.getInstance().getInt("envinfo", 2) == 4) {
                //pro环境
                baseUrl = "https://iov-gateway.carmaker.example/co2info/co2?token=";
            }
            // The query is appended to a base that ends in "token=", and "#/" opens the page's
            // root route.
            String url = baseUrl + token + "&userId=" + userId + "&vin=" + cars.getVinCode() + "#/";
            webView.loadUrl(url);
        } else {
            // Offline path: no tabs are built, no request is made and no page is loaded.
            showErroView(AbActivity.ErrorViewResId.NO_NETWORK);
        }

    }

    /**
     * Built during field initialisation on the main thread, so it is tied to the main looper and
     * every view update below runs there, after the sender's current work finishes.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case DAY_MES:
                    webView.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                    ivCarBg.setVisibility(View.GONE);
                    // Worked example: 800 shows "800" g; 2500 becomes 2500/1000.0 = 2.5, formatted
                    // with pattern ###.0, shown as kg.
                    if (co2OfDay == -1) {
                        co2_num.setText("--");
                        co2_unit.setText("g");
                    } else if (co2OfDay >= 1000) {
                        co2_num.setText(FmtMicrometerUtil.format(co2OfDay / 1000.0, "###.0"));
                        co2_unit.setText("kg");
                    } else {
                        co2_num.setText(co2OfDay + "");
                        co2_unit.setText("g");
                    }
                    // Empty only before the first showCO2Info call, which always assigns at least
                    // " 0 kg ".
                    if ("".equals(co2AllVehiclesDay)) {
                        co2AllVehiclesDay = " -- kg ";
                    }
                    // With nothing collected and no bubble items, the congratulation text replaces
                    // the fleet comparison.
                    if (co2OfDay <= 0 && mCo2Day.size() == 0) {
                        GreenWordsArt = getString(R.string.great_no_co2);
                        style = new SpannableStringBuilder(GreenWordsArt);
                        // Shrinks the one character that follows the prefix "Great ,no CO" in the
                        // resource text to 60%.
                        style.setSpan(new RelativeSizeSpan(0.6f), "Great ,no CO".length()
                                , "Great ,no CO".length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        co2_tips_more.setText(style);
                    } else {
                        GreenWordsArt = getText(R.string.co2_tips_more_day) + co2AllVehiclesDay + getText(R.string.co2_tips_more_day_other);
                        style = new SpannableStringBuilder(GreenWordsArt);
                        // Colours the inserted fleet total red, for example " 13 kg " spans from
                        // the prefix length to the prefix length + 7.
                        style.setSpan(new ForegroundColorSpan(Color.RED), String.valueOf(getText(R.string.co2_tips_more_day)).length()
                                , String.valueOf(getText(R.string.co2_tips_more_day)).length() + co2AllVehiclesDay.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体颜色
                        // A relative size of 1.0 leaves that range at its normal size.
                        style.setSpan(new RelativeSizeSpan(1.0f), String.valueOf(getText(R.string.co2_tips_more_day)).length()
                                , String.valueOf(getText(R.string.co2_tips_more_day)).length() + co2AllVehiclesDay.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体大小

                        // Shrinks the last character of the whole tip to 60%.
                        style.setSpan(new RelativeSizeSpan(0.6f), GreenWordsArt.length() - 1, GreenWordsArt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        co2_tips_more.setText(style);
                    }
                    break;
                // The month and year views swap the web page for the chart container and the car
                // background.
                case MONTH_MES:
                    webView.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    ivCarBg.setVisibility(View.VISIBLE);
                    co2_num.setText(co2OfMonth);
                    co2_unit.setText("kg");
                    if ("".equals(co2AllVehiclesMonth)) {
                        co2AllVehiclesMonth = " -- kg ";
                    }
                    // The month tip reuses the day suffix resource, and its span offsets below are
                    // measured with the day prefix's length.
                    GreenWordsArt = getText(R.string.co2_tips_more_month) + co2AllVehiclesMonth + getText(R.string.co2_tips_more_day_other);
                    style = new SpannableStringBuilder(GreenWordsArt);
                    style.setSpan(new ForegroundColorSpan(Color.RED), String.valueOf(getText(R.string.co2_tips_more_day)).length()
                            , String.valueOf(getText(R.string.co2_tips_more_day)).length() + co2AllVehiclesMonth.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体颜色
                    style.setSpan(new RelativeSizeSpan(1.0f), String.valueOf(getText(R.string.co2_tips_more_day)).length()
                            , String.valueOf(getText(R.string.co2_tips_more_day)).length() + co2AllVehiclesMonth.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体大小

                    style.setSpan(new RelativeSizeSpan(0.6f), GreenWordsArt.length() - 1, GreenWordsArt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    co2_tips_more.setText(style);
                    break;
                case YEAR_MES:
                    webView.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    ivCarBg.setVisibility(View.VISIBLE);
                    co2_num.setText(co2OfYear);
                    co2_unit.setText("kg");
                    if ("".equals(co2OfYear)) {
                        co2OfYear = " -- kg ";
                    }
                    // Built as prefix + " " + co2Total + "kg " + second resource + " " +
                    // yearToYear.
                    GreenWordsArt = getText(R.string.co2_tips_more_year) + " " + co2Total + "kg " + getText(R.string.co2_tips_more_year_other) + " " + yearToYear;
                    // With prefix length P and co2Total "42", " 42kg " adds 6, so start = P + 6 +
                    // 5, which shrinks one character five places into the second resource text.
                    int start = String.valueOf(getText(R.string.co2_tips_more_year) + " " + co2Total + "kg ").length() + 5;
                    style = new SpannableStringBuilder(GreenWordsArt);
                    // The red range is the prefix length plus co2Total.length() + 3, which for
                    // "42" covers exactly " 42kg".
                    style.setSpan(new ForegroundColorSpan(Color.RED), String.valueOf(getText(R.string.co2_tips_more_year)).length()
                            , String.valueOf(getText(R.string.co2_tips_more_year)).length() + (co2Total.length() + 3), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体颜色

                    style.setSpan(new RelativeSizeSpan(1.0f), String.valueOf(getText(R.string.co2_tips_more_year)).length()
                            , String.valueOf(getText(R.string.co2_tips_more_year)).length() + co2Total.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置指定位置textview的字体大小

                    style.setSpan(new RelativeSizeSpan(0.6f), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    co2_tips_more.setText(style);
                    co2_tips_more.setVisibility(View.VISIBLE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private float mCurrentCheckedRadioLeft;
    private List<String> titleList;
    private RadioGroup myRadioGroup;

    /**
     * Builds the tab RadioGroup in code inside the scrollable tab container, then checks the first
     * tab.
     */
    private void initGroup() {
        myRadioGroup = new RadioGroup(this);
        myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        ll_activity_tabbar_content.addView(myRadioGroup);
        //导航条
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Worked example: a 1080 px screen where 46 dp is 138 px gives (1080 - 138) / 3 = 314 px
        // per tab.
        int width = (ScreenUtil.width(this).px - ScreenUtil.dip2px(this, 46)) / (3);

        int heightRadioButton = ScreenUtil.dip2px(this, 45);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(width, heightRadioButton, 17);
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/mg_regular.ttf");

        for (int i = 0; i < titleList.size(); i++) {
            String s = titleList.get(i);
            RadioButton radioButton = new RadioButton(this);
            // A transparent button drawable hides the radio circle, so only the selector
            // background shows the checked state.
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setBackgroundResource(R.drawable.radiobtn_selector);
            radioButton.setTextColor(this.getResources().getColorStateList(R.color.radiobtn_text_color));
            radioButton.setLayoutParams(layoutParams);
            radioButton.setTextSize(16.0f);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(s);
            radioButton.setTag(s);
            radioButton.setId(i);
            radioButton.getPaint().setTypeface(fontFace);
            myRadioGroup.addView(radioButton);
        }
        // Shrinks the character at index 3 of the y-axis title to 60%.
        style1 = new SpannableStringBuilder(tvYTitle.getText());
        style1.setSpan(new RelativeSizeSpan(0.6f), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYTitle.setText(style1);
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(checkedRadioButtonId);
                // 计算滑动距离，使当前按钮居中
                mCurrentCheckedRadioLeft = radioButton.getLeft();
                float size = SizeHelper.dp2px(ActCo2SaveActivity.this, 140);
                int w = (int) size;

                int offset = (int) (mCurrentCheckedRadioLeft - w);
                hs_activity_tabbar.smoothScrollTo(offset, 0);
                // Tabs are identified by tag text, so the tags must equal these resource strings
                // exactly.
                if (radioButton.getTag().toString().equals(getString(R.string.day_first_upper))) {
                    mAirBubblesView.setVisibility(View.VISIBLE);
                    lyConstain.setVisibility(View.GONE);
                    co2_year.setVisibility(View.GONE);
                    co2_Radio.setText(getString(R.string.day));
                    Message msg = new Message();
                    msg.what = DAY_MES;
                    mHandler.sendMessage(msg);
                } else if (radioButton.getTag().toString().equals(getString(R.string.month_first_upper))) {
                    mAirBubblesView.setVisibility(View.GONE);
                    // A chart is drawn only when its series has entries; otherwise the whole chart
                    // container is hidden.
                    if (monthValue.size() > 0) {
                        chartViewMonth.setVisibility(View.VISIBLE);
                        chartViewYear.setVisibility(View.GONE);

                        lyConstain.setVisibility(View.VISIBLE);
                        chartViewMonth.setShadow(true);
                        chartViewMonth.setIsShowXValue(true);
                        chartViewMonth.setValue(monthValue, xMonthValue, yMonthValue);
                    } else {
                        lyConstain.setVisibility(View.GONE);
                    }
                    co2_year.setVisibility(View.GONE);
                    co2_Radio.setText(getString(R.string.month));
                    Message msg = new Message();
                    msg.what = MONTH_MES;
                    mHandler.sendMessage(msg);
                } else if (radioButton.getTag().toString().equals(getString(R.string.year_first_upper))) {
                    mAirBubblesView.setVisibility(View.GONE);
                    if (yearValue.size() > 0) {
                        chartViewMonth.setVisibility(View.GONE);
                        chartViewYear.setVisibility(View.VISIBLE);

                        lyConstain.setVisibility(View.VISIBLE);
                        chartViewYear.setShadow(true);
                        chartViewYear.setIsShowXValue(true);
                        chartViewYear.setValue(yearValue, xYearValue, yYearValue);
                    } else {
                        lyConstain.setVisibility(View.GONE);
                    }
                    // Updates the range label before the year message is drawn.
                    getMonthOfYear();
                    co2_Radio.setText(getString(R.string.year));
                    Message msg = new Message();
                    msg.what = YEAR_MES;
                    mHandler.sendMessage(msg);
                }
            }
        });
        //默认选中第一个
        if (!titleList.isEmpty()) {
            // Checking the first child fires the listener, which posts DAY_MES; the lines below
            // set the day layout at once, before the handler runs.
            myRadioGroup.check(myRadioGroup.getChildAt(0).getId());
            mAirBubblesView.setVisibility(View.VISIBLE);
            lyConstain.setVisibility(View.GONE);
            co2_year.setVisibility(View.GONE);
            co2_Radio.setText("day");
            webView.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            ivCarBg.setVisibility(View.GONE);
        }
    }

    /**
     * Derives the year range label from endTime. In every branch the label ends up GONE; from the
     * second month on, its text is set to "Y.1.1 - " followed by yesterday as yyyy.MM.dd.
     */
    private void getMonthOfYear() {
        // A zero in either timestamp means no data yet.
        if (startTime == 0 || endTime == 0) {
            co2_year.setVisibility(View.GONE);
        } else {
            Calendar startmonth = Calendar.getInstance();
            startmonth.setTimeInMillis(endTime);

            int year = startmonth.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added to get 1 to 12.
            int months = startmonth.get(Calendar.MONTH) + 1;
            Calendar yesterdayCalendar = Calendar.getInstance();
            yesterdayCalendar.add(Calendar.DATE, -1);
            Date yesterday = yesterdayCalendar.getTime();
            SimpleDateFormat endSDF = new SimpleDateFormat("yyyy.MM.dd");
            String yesterdaydate = endSDF.format(yesterday);
            if (months == 1) {
                co2_year.setVisibility(View.GONE);
            } else if (months == 2) {
                co2_year.setText(year + ".1.1 - " + yesterdaydate);
                co2_year.setVisibility(View.GONE);
            } else {
                co2_year.setText(year + ".1.1 - " + yesterdaydate);
                co2_year.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void queryCO2InfoSuccess(Co2List data) {
        showCO2Info(data);
    }

    @Override
    public void queryCO2InfoFailly() {

    }

    @Override
    public void onStartCO2Info() {
        showLoadingProgress();
    }

    @Override
    public void onFinishCO2Info() {
        dismissLoadingProgress();
    }

    @Override
    public void takeCO2InfoSuccess(Co2List data) {
        showCO2Info(data);
    }

    @Override
    public void takeCO2InfoFailly() {
    }

    @Override
    public void onStartTakeCO2() {
        showLoadingProgress();
    }

    @Override
    public void onFinishtakeCO2() {
        dismissLoadingProgress();
    }

    /**
     * Turns the presenter's response into the fields the handler and charts read, then requests a
     * redraw. If data or its body is null, parsing is skipped and the day view redraws from the
     * previous values.
     */
    private void showCO2Info(Co2List data) {
        if (data != null && data.getData() != null) {
            Co2Info co2InfoDay = data.getData().getCo2InfoDay();
            Co2Info co2InfoMonth = data.getData().getCo2InfoMonth();
            Co2Info co2InfoYear = data.getData().getCo2InfoYear();
            //给年赋值
            startTime = data.getData().getCo2StartDate();
            endTime = data.getData().getCo2EndDate();
            String startTime1 = "";
            String endTime1 = "";
            // Non-positive times stay "", so if both are missing the strings are equal and
            // yearToYear becomes "".
            if (startTime > 0) {
                startTime1 = DateFormatUtil.formatY(startTime);
            }
            if (endTime > 0) {
                endTime1 = DateFormatUtil.formatY(endTime);
            }

            if (startTime1.equals(endTime1)) {
                yearToYear = startTime1;
            } else {
                yearToYear = startTime1 + " to " + endTime1;
            }
            // layout布局填充数据
            co2AllVehiclesDay = " 0 kg ";
            if (co2InfoDay != null) {
                if (co2InfoDay.getCo2AllVehicles() != 0) {
                    // Grams to rounded kg, for example 12600 gives Math.round(12.6) = 13, shown as
                    // " 13 kg ".
                    co2AllVehiclesDay = " " + Math.round(co2InfoDay.getCo2AllVehicles() / 1000.0) + " kg ";
                }
                // If the day section is null, co2OfDay and mCo2Day keep their previous values.
                co2OfDay = co2InfoDay.getCo2Collected();
                //气泡
                mCo2Day = co2InfoDay.getCo2Items();
            }
            co2AllVehiclesMonth = " 0 kg ";
            if (co2InfoMonth != null) {
                if (co2InfoMonth.getCo2AllVehicles() != 0) {
                    co2AllVehiclesMonth = " " + Math.round(co2InfoMonth.getCo2AllVehicles() / 1000.0) + " kg ";
                }
                // For example 15400 g gives "15"; a null month section leaves the old string,
                // initially "--".
                co2OfMonth = Math.round(co2InfoMonth.getCo2() / 1000.0) + "";
            }
            co2AllVehiclesyear = " 0 kg ";
            if (co2InfoYear != null) {
                if (co2InfoYear.getCo2AllVehicles() != 0) {
                    co2AllVehiclesyear = " " + Math.round(co2InfoYear.getCo2AllVehicles() / 1000.0) + " kg ";
                }
                co2OfYear = Math.round(co2InfoYear.getCo2() / 1000.0) + "";
                co2Total = Math.round(co2InfoYear.getCo2Total() / 1000.0) + "";
            }
            // maxSize is shared by the month and year loops and is not reset between them.
            double maxSize = 0;
            double yMonthStep = 0;
            double yYearStep = 0;
            //设置Co2每日数据
            mAirBubblesView.setWaters(this.mCo2Day);
            xMonthValue = new ArrayList<>();
            yMonthValue = new ArrayList<>();
            monthValue = new HashMap<>();
            xYearValue = new ArrayList<>();
            yYearValue = new ArrayList<>();
            yearValue = new HashMap<>();
            //设置Co2每月数据
            if (co2InfoMonth != null) {
                // When a month section is present, its item list is read without a null check.
                int size = co2InfoMonth.getCo2Items().size();
                for (int i = 0; i < size; i++) {
                    Co2Item co2ItemMonth = co2InfoMonth.getCo2Items().get(i);
                    if (co2ItemMonth.getCo2() > maxSize) {
                        maxSize = co2ItemMonth.getCo2();
                    }
                    // A repeated id adds a second x label but overwrites the earlier map entry.
                    xMonthValue.add(co2ItemMonth.getId() + "");
                    monthValue.put(co2ItemMonth.getId() + "", co2ItemMonth.getCo2() / 1000f);
                }
            }
            if (maxSize > 0) {
                // Worked example: a peak of 9300 g gives ceil(9.3 / 4) = 3, so the ticks are 0, 3,
                // 6, 9 and 12.
                yMonthStep = Math.ceil(maxSize / 1000.0 / 4);
            }
            Double yTemp = new Double(yMonthStep);
            int monthStep = yTemp.intValue();
            // There are always five ticks; with no positive values the step stays 0 and every tick
            // is 0.
            for (int i = 0; i < 5; i++) {
                yMonthValue.add(i * monthStep);
            }
            //设置Co2每年数据
            if (co2InfoYear != null) {
                int size = co2InfoYear.getCo2Items().size();
                for (int i = 0; i < size; i++) {
                    Co2Item co2ItemYear = co2InfoYear.getCo2Items().get(i);
                    // Because maxSize carries over from the month loop, the year step uses the
                    // larger of the month and year peaks.
                    if (co2ItemYear.getCo2() > maxSize) {
                        maxSize = co2ItemYear.getCo2();
                    }
                    xYearValue.add(co2ItemYear.getId() + "");
                    yearValue.put(co2ItemYear.getId() + "", co2ItemYear.getCo2() / 1000f);
                }
            }
            if (maxSize > 0) {
                yYearStep = Math.ceil(maxSize / 1000.0 / 4);
            }
            Double yYearTemp = new Double(yYearStep);
            int yearStep = yYearTemp.intValue();
            for (int i = 0; i < 5; i++) {
                yYearValue.add(i * yearStep);
            }
        }

        // DAY_MES is posted whatever tab is checked, so each response redraws the day view text.
        Message msg = new Message();
        msg.what = DAY_MES;
        mHandler.sendMessage(msg);
    }

    /**
     * Base of the page URL chosen by environment in initView; the WebViewClient also reads it to
     * decide tab bar visibility.
     */
    private String baseUrl;

    // Js方法类
    public class JSInterface {
        @JavascriptInterface
        public void openTitleShare2() {
        }

        /**
         * Callable from page script as android.openTitleShare1(); it shares the same snapshot as
         * the title-bar button.
         */
        @JavascriptInterface
        public void openTitleShare1() {
            // The bridge calls in on its own thread; the views are snapshotted on the screen's.
            runOnUiThread(() -> {
                Bitmap bitmapByView = getBitmapByView(rlBoay);
                String str =
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmapByView, null, null);
                if (str == null) {
                    ToastFlash.showError(R.string.failure);
                    return;
                }
                Uri uri = Uri.parse(str);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "CO2 Saved"));
            });
        }
    }

    /**
     * Share path for the in-layout share area, which is shown only when initView does not run its
     * good-network branch.
     */
    @OnClick({R.id.rl_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_share) {
            // Hidden while the snapshot is taken so it is not captured if it lies inside rlBoay,
            // and restored after both success and failure.
            rlShare.setVisibility(View.GONE);
            Bitmap bitmapByView = getBitmapByView(rlBoay);
            String str =
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmapByView, null, null);
            if (str == null) {
                rlShare.setVisibility(View.VISIBLE);
                ToastFlash.showError(R.string.failure);
                return;
            }
            Uri uri = Uri.parse(str);
            rlShare.setVisibility(View.VISIBLE);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "CO2 Saved"));
        }
    }

    /**
     * The UNSPECIFIED measure specs let the view take its full content size rather than its
     * on-screen bounds, and layout then places it at 0,0 with that size. The returned bitmap is
     * the view's own drawing cache, not a copy.
     */
    public Bitmap getBitmapByView(View view) {
        view.setDrawingCacheEnabled(true);

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sets the title and makes the left title button behave like onBackPressed: it goes back in
     * web history first and finishes the activity only when there is none.
     */
    private void initTitleBar() {
        titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitleText(R.string.co2_saved1);
            style = new SpannableStringBuilder(titleBar.getCenterBtn().getText());
            style.setSpan(new RelativeSizeSpan(0.5f), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//0.5f表示默认字体大小的一半
            titleBar.getLeftBtn().setOnClickListener(v -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            });
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Wraps epoch milliseconds in a Date; a null argument throws when it is unboxed.
     */
    public Date transferLongToDate(Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return new Date(millSec);
    }

    /**
     * The super call is omitted on purpose, because finish() ends the activity when the web view
     * has no history left.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
