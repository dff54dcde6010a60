/*
 * Hosts three tab fragments in a ViewPager kept in step with a RadioGroup, each radio labelled
 * with its unread count. Counts live in static fields, are shown at once from whatever they hold,
 * then refreshed from the server by getMessageCount. The title bar's delete-all button forwards to
 * whichever tab is showing. A progress dialog is created here for the tabs to use and dismissed
 * when the screen is destroyed.
 */
package com.obnonex.cmp.business.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.adapter.FragmentAdapter;
import com.obnonex.cmp.business.message.News.NewsFragment;
import com.obnonex.cmp.business.message.alarm.AlarmFragment;
import com.obnonex.cmp.business.message.commends.CommendsFragment;
import com.obnonex.cmp.customview.ProgressDialog;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.GetUnreadMessageCountResp;

import java.util.Arrays;
import java.util.List;

/**
 * Message centre: the command results, alarms and news tabs, each tab labelled with its unread
 * count. The counts are static so the tab fragments can lower them as messages are read or
 * deleted. The extra "messageType" (COMMAND, ALARM or NEWS) picks the tab shown first.
 */
public class MessageMenuActivity extends AbActivity {

    /**
     * Static, so they keep their last values across screens and start at 0 in a new process;
     * showCounts reads them.
     */
    public static int messageCount;
    public static int alarmCount;
    public static int recommendCount;

    RadioGroup amnRadioGroup;
    RadioButton amnBtnMessage;
    RadioButton amnBtnAlarm;
    RadioButton amnBtnRecommend;
    ViewPager amnViewPager;

    /** Shown by the tabs while a delete runs. */
    public ProgressDialog progressDialog;

    /**
     * Created once in initData, before initView hands them to the pager and deleteAll calls into
     * them.
     */
    private CommendsFragment commendsFragment;
    private AlarmFragment alarmFragment;
    private NewsFragment newsFragment;

    @Override
    public void initData() {
        progressDialog = ProgressDialog.create(this);
        commendsFragment = new CommendsFragment();
        alarmFragment = new AlarmFragment();
        newsFragment = new NewsFragment();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_message_menu);
        amnRadioGroup = findViewById(R.id.amn_radioGroup);
        amnBtnMessage = findViewById(R.id.amn_btn_message);
        amnBtnAlarm = findViewById(R.id.amn_btn_alarm);
        amnBtnRecommend = findViewById(R.id.amn_btn_recommend);
        amnViewPager = findViewById(R.id.amn_viewPager);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.message_center);
        getTitleBar().getRightBtn().setText(R.string.delete_all);
        getTitleBar().getRightBtn().setOnClickListener(v -> deleteAll());

        // Fragment and title order must match the radio button order and the indexes 0 to 2 used
        // by the listeners below.
        List<Fragment> fragments = Arrays.<Fragment>asList(commendsFragment, alarmFragment, newsFragment);
        List<String> titles = Arrays.asList(findStringById(R.string.commends), findStringById(R.string.alarm), findStringById(R.string.news));
        amnViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps all three fragments alive, so switching tabs never rebuilds one and
        // deleteAll always reaches a live fragment.
        amnViewPager.setOffscreenPageLimit(fragments.size());
        // Assumes the RadioGroup's children are exactly the three buttons in page order; checking
        // one fires the listener below, which sets the same page and stops there.
        amnViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) amnRadioGroup.getChildAt(position)).setChecked(true);
            }
        });
        // Set before any button is checked, so the initial check further down also moves the pager
        // to that tab.
        amnRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.amn_btn_message) {
                amnViewPager.setCurrentItem(0);
            } else if (checkedId == R.id.amn_btn_alarm) {
                amnViewPager.setCurrentItem(1);
            } else if (checkedId == R.id.amn_btn_recommend) {
                amnViewPager.setCurrentItem(2);
            }
        });
        // Shows the stored counts straight away so the labels are not blank while the fetch runs.
        showCounts();

        // Only ALARM and NEWS pick other tabs; null or any other value, such as a command type,
        // opens the command tab.
        String messageType = getIntent().getStringExtra("messageType");
        if ("ALARM".equals(messageType)) {
            amnBtnAlarm.setChecked(true);
        } else if ("NEWS".equals(messageType)) {
            amnBtnRecommend.setChecked(true);
        } else {
            amnBtnMessage.setChecked(true);
        }
        getMessageCount(messageType);
    }

    private void deleteAll() {
        // Index 2 and anything unexpected fall to the news tab.
        switch (amnViewPager.getCurrentItem()) {
            case 0:
                commendsFragment.deleteAll();
                break;
            case 1:
                alarmFragment.deleteAll();
                break;
            default:
                newsFragment.deleteAll();
                break;
        }
    }

    /**
     * Fetches the unread counts (533) and relabels the tabs. type names the tab that asks
     * ("502,803", "ALARM", "NEWS"); the answer carries every tab's count, so all are updated.
     */
    public void getMessageCount(String type) {
        LogUtils.d("MessageMenuActivity", "getMessageCount " + type);
        new RxMPHttpAPI().enqueueMessageCount(new RxMpHttpCallBackIml<GetUnreadMessageCountResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, GetUnreadMessageCountResp response) {
                // isFinishing guards against relabelling a screen that is closing; a null response
                // leaves the old counts.
                if (response != null && !isFinishing()) {
                    messageCount = count(response.getCommandNumber());
                    alarmCount = count(response.getAlarmNumber());
                    recommendCount = count(response.getNewsNumber());
                    showCounts();
                }
            }

            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.d("MessageMenuActivity", "getMessageCount failed, code=" + code);
            }
        });
    }

    /**
     * A missing number counts as 0; intValue keeps only the low 32 bits of a larger value.
     */
    private static int count(Long value) {
        return value == null ? 0 : value.intValue();
    }

    /**
     * Example: a commends label with messageCount 3 shows that label followed by "(3)".
     */
    private void showCounts() {
        amnBtnMessage.setText(findStringById(R.string.commends) + "(" + messageCount + ")");
        amnBtnAlarm.setText(findStringById(R.string.alarm) + "(" + alarmCount + ")");
        amnBtnRecommend.setText(findStringById(R.string.news) + "(" + recommendCount + ")");
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away so a dialog left open by a tab does not outlive
        // the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
