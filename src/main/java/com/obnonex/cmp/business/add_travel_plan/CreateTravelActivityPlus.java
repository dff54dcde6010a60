/*
 * Lets a user build one travel plan for a destination passed in the launching intent, then sends
 * it as an outing plan request and closes the screen on success. initView fills the labels with
 * today's date and the current time and builds the date and time pickers. The picker listeners
 * keep calendarStart, calendarEnd and remindTime in step with the on-screen labels. The frequency
 * bottom sheet offers only the repeat choices that fit the chosen range and stores the choice in
 * remindType. On send, onClick rechecks the network and the reminder time, then createTravelPlan
 * reads those shared fields into a single PlanItem and posts it.
 */
package com.obnonex.cmp.business.add_travel_plan;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.LogBuffer;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.BasicPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.Timestamp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.Destination;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.OutingPlanDeliveryReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.PlanItem;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.RemindFreq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.RepeatFreq;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 创建出行计划
 */
public class CreateTravelActivityPlus extends MVPBaseActivity<CreateTravelContract.View, CreateTravelPresenter> implements CreateTravelContract.View, View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    /**
     * These TextView fields are assigned by ButterKnife.bind in createContentLayout and are null
     * before then. The date labels hold dd-MM-yyyy text because isReminderTimeLaterCurrentTime
     * compares them to today's date in that format.
     */
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.start_date_value)
    TextView startDateValue;
    @BindView(R.id.end_date_value)
    TextView endDateValue;
    /**
     * Holds the reminder as HH:mm text. The date listeners and the send check split it on the
     * colon and parse both parts as integers.
     */
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.frequency_value)
    TextView frequencyValue;
    @BindView(R.id.send)
    TextView sendButton;
    @BindView(R.id.theme)
    TextView theme;
    /**
     * Destination longitude (x) and latitude (y) in degrees from the intent extras, defaulting to
     * 0 when absent; createTravelPlan scales them by 1e6.
     */
    double x;
    double y;
    String mTheme;
    /**
     * Today's date captured in initView to seed both date pickers and the date labels; mMonth is
     * zero-based as Calendar returns it.
     */
    int mYear, mMonth, mDay;
    /**
     * calendarStart and calendarEnd start at the moment the activity is built. Picking a date
     * changes only calendarStart's date, so it keeps that time of day, while the listeners reset
     * calendarEnd to 00:00:00.
     */
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();
    Calendar calendarRemind = Calendar.getInstance();
    /**
     * Moved twenty years ahead in initView and then used as the latest date either date picker
     * allows.
     */
    Calendar maxTime = Calendar.getInstance();
    TimePickerDialog timePickerDialog;

    /**
     * Results of checkWorkdayWeekend that decide which repeat options the bottom sheet shows.
     */
    final int DAY_OF_ALL = 0;
    final int DAY_OF_WEEKEND = 1;
    final int DAY_OF_WORKDAY = 2;
    /**
     * Reminder time as four digits HHmm with no colon, e.g. 7:30 becomes 0730; initView replaces
     * this default with the current time.
     */
    String remindTime = "0800";
    /**
     * Codes are 0 single, 1 daily, 2 workday and 3 weekend, set from the bottom sheet and read by
     * createTravelPlan.
     */
    private int remindType; // 单次、每天、工作日、周末

    BottomSheetDialog mBottomSheet;
    DatePickerDialog startDialog;
    DatePickerDialog endDialog;
    /**
     * Holds the subscription of the three-second timer started after a successful send, so its
     * callbacks can dispose it.
     */
    Disposable disposable;
    /**
     * Runs when a start date is picked; it keeps the end date no earlier than the start and
     * rebuilds the end picker around the new start.
     */
    DatePickerDialog.OnDateSetListener startListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            startDateValue.setText(formatDate(day) + "-" + formatDate(month + 1) + "-" + year);
            calendarStart.set(year, month, day);
            // If the new start falls after the current end, the end label and calendar jump to the
            // start day, so the range never inverts; e.g. with the end on the 3rd, picking a start
            // on the 5th moves the end to the 5th.
            if (calendarStart.getTime().after(calendarEnd.getTime())) {
                endDateValue.setText(formatDate(day) + "-" + formatDate(month + 1) + "-" + year);
                calendarEnd.set(year, month, day, 0, 0, 0);
            }
            // A fresh calendar at the picked date, carrying the current time of day, gives the end
            // picker its lower bound, so no end date before the start can be chosen.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);

            // The end dialog is rebuilt rather than updated so that it opens on the new start
            // date.
            endDialog = new DatePickerDialog(CreateTravelActivityPlus.this, R.style.DialogTheme2, endListener, year, month, day);
            endDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
            endDialog.getDatePicker().setMaxDate(maxTime.getTime().getTime());

            // A date change can make the range today-only, so the shown time is rechecked and
            // replaced by the current time when it is no longer later than now.
            String timeStr = timeValue.getText().toString();
            if (!TextUtils.isEmpty(timeStr)) {
                isReminderTimeLaterCurrentTime(Integer.valueOf(timeStr.split(":")[0]), Integer.valueOf(timeStr.split(":")[1]), true);
            }
            // The frequency falls back to single because a workday or weekend choice may no longer
            // fit the new range.
            checkTimeToSingle();
        }
    };

    /**
     * Runs when an end date is picked, which cannot precede the start because the end picker's
     * minimum is the start date. It then repeats the time recheck and the frequency reset done for
     * the start date.
     */
    DatePickerDialog.OnDateSetListener endListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            endDateValue.setText(formatDate(day) + "-" + formatDate(month + 1) + "-" + year);
            calendarEnd.set(year, month, day, 0, 0, 0);
            String timeStr = timeValue.getText().toString();
            if (!TextUtils.isEmpty(timeStr)) {
                isReminderTimeLaterCurrentTime(Integer.valueOf(timeStr.split(":")[0]), Integer.valueOf(timeStr.split(":")[1]), true);
            }
            checkTimeToSingle();
        }
    };
    /**
     * Applies a picked reminder time. When the range is only today and the time is not after now,
     * isReminderTimeLaterCurrentTime has already set the label and remindTime to now, and the pick
     * is dropped.
     */
    TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            if (isReminderTimeLaterCurrentTime(hourOfDay, minute, true)) return;
            String strMinute;
            // Minute and hour are zero-padded so the label reads HH:mm and remindTime reads HHmm;
            // e.g. 9 and 5 give 09:05 and 0905.
            if (minute < 10) {
                strMinute = "0" + minute;
            } else {
                strMinute = String.valueOf(minute);
            }
            if (hourOfDay < 10) {
                remindTime = "0" + hourOfDay + strMinute;
                timeValue.setText("0" + hourOfDay + ":" + strMinute);
            } else {
                remindTime = "" + hourOfDay + strMinute;
                timeValue.setText(hourOfDay + ":" + strMinute);
            }
            calendarRemind.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendarRemind.set(Calendar.MINUTE, minute);
        }
    };
    /**
     * Created in initData together with the success and failure titles; the request callbacks use
     * them to report the result.
     */
    private FunctionDialog functionDialog;
    private String titleSuccess;
    private String titleFail;

    /**
     * 初始化底部BottomSheet对话框
     */
    private void initBottomView() {
        // The sheet is created once and reused, but the layout is inflated again on every opening,
        // so options hidden last time start visible again.
        if (mBottomSheet == null) {
            mBottomSheet = new BottomSheetDialog(this);
        }
        View view = getLayoutInflater().inflate(R.layout.create_travel_dialog, null);
        mBottomSheet.setContentView(view);
        view.findViewById(R.id.single).setOnClickListener(this);
        view.findViewById(R.id.daily).setOnClickListener(this);
        view.findViewById(R.id.workday).setOnClickListener(this);
        view.findViewById(R.id.weekend).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.workday).setEnabled(true);
        // Options are trimmed to the range: a weekend-only range hides workday, a range inside
        // Monday to Friday hides weekend, and any other range shows both.
        switch (checkWorkdayWeekend()) {
            case DAY_OF_WEEKEND:
                view.findViewById(R.id.workday).setVisibility(View.GONE);
                break;
            case DAY_OF_WORKDAY:
                view.findViewById(R.id.weekend).setVisibility(View.GONE);
                break;
            case DAY_OF_ALL:
                view.findViewById(R.id.workday).setVisibility(View.VISIBLE);
                view.findViewById(R.id.weekend).setVisibility(View.VISIBLE);
                break;

        }
        mBottomSheet.show();
    }

    /**
     * 判断出行周期选择是否显示workday/weekend
     */
    private int checkWorkdayWeekend() {
        // Returns DAY_OF_WEEKEND when the range holds only Saturday and Sunday, and DAY_OF_WORKDAY
        // when it fits within Monday to Friday of one week. Otherwise it returns DAY_OF_ALL. The
        // span is the DAY_OF_YEAR difference carried across a year end, e.g. a Wednesday start with
        // the end 2 days later (Friday) gives DAY_OF_WORKDAY.
        final int dayStart = calendarStart.get(Calendar.DAY_OF_WEEK);
        final int dayEnd = calendarEnd.get(Calendar.DAY_OF_WEEK);
        final int yearEnd = calendarEnd.get(Calendar.DAY_OF_YEAR)
                + (calendarEnd.get(Calendar.YEAR) - calendarStart.get(Calendar.YEAR)) * calendarStart.getActualMaximum(Calendar.DAY_OF_YEAR);
        final int yearStart = calendarStart.get(Calendar.DAY_OF_YEAR);
        final long startMillis = calendarStart.getTime().getTime();
        final long endMillis = calendarEnd.getTime().getTime();
        // A Saturday start counts as weekend only when the end is the same day or the Sunday
        // after; a Sunday start counts only when the end is the same day.
        if ((dayStart == Calendar.SATURDAY && yearEnd - yearStart <= 1) || (dayStart == Calendar.SUNDAY && yearEnd - yearStart == 0)) {
            return DAY_OF_WEEKEND;
        } else if ((dayStart == Calendar.MONDAY && yearEnd - yearStart <= 4)
                || (dayStart == Calendar.TUESDAY && yearEnd - yearStart <= 3)
                || (dayStart == Calendar.WEDNESDAY && yearEnd - yearStart <= 2)
                || (dayStart == Calendar.THURSDAY && yearEnd - yearStart <= 1)
                || (dayStart == Calendar.FRIDAY && yearEnd - yearStart == 0)) {
            // Each weekday start allows at most the span that reaches Friday, e.g. Tuesday allows
            // up to 3 days.
            return DAY_OF_WORKDAY;
        } else {
            return DAY_OF_ALL;
        }
    }

    /**
     * 出行计划提醒周期设置单次条件
     */
    private void checkTimeToSingle() {
        // Resets the displayed frequency and remindType to the one-off choice.
        frequencyValue.setText(R.string.single);
        remindType = 0;
    }

    /**
     * Pads a day or month number to two digits, e.g. 7 gives 07; numbers with two or more digits
     * pass through unchanged.
     */
    public String formatDate(int day) {
        String dayStr = day + "";
        if (day < 10) {
            dayStr = "0" + day;
        }
        return dayStr;
    }

    /**
     * 起止日期均为当天且所选时间不晚于当前时间时返回 true
     */
    private boolean isReminderTimeLaterCurrentTime(int hour, int minute, boolean isOption) {
        // The check applies only when both date labels read today's date, so a range reaching any
        // later day accepts any time.
        String startDate = startDateValue.getText().toString().trim();
        String endDate = endDateValue.getText().toString().trim();
        int curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int curMinute = Calendar.getInstance().get(Calendar.MINUTE);
        String currentDate = DateFormatUtil.format("dd-MM-yyyy", System.currentTimeMillis());
        if (startDate.equals(endDate) && startDate.equals(currentDate)) {
            // A time in the current minute counts as not later; e.g. at 14:30, a time of 14:30
            // returns true and 14:31 returns false.
            if (!((hour > curHour) || (hour == curHour && minute > curMinute))) {
                // With isOption set, the shown time and remindTime move to the current time. The
                // send path passes false, so only its error toast follows.
                if (isOption) {
                    calendarRemind.set(Calendar.HOUR_OF_DAY, curHour);
                    calendarRemind.set(Calendar.MINUTE, curMinute);
                    timeValue.setText(DateFormatUtil.formatHHmm(new Date()));
                    remindTime = DateFormatUtil.formatHHmm(new Date()).replace(":", "");
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Handles clicks from the form rows, the bottom-sheet options and the send button; the
        // date and time dialogs it shows exist only after initView has run.
        switch (view.getId()) {
            case R.id.start_date:
                startDialog.show();
                break;
            case R.id.end_date:
                endDialog.show();
                break;
            case com.rg.ui.R.id.time:
                // The time picker always reopens on the current time, not on the last chosen
                // value.
                timePickerDialog.updateTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
                timePickerDialog.show();
                break;
            case R.id.frequency:
                initBottomView();
                break;
            // Each frequency option stores its code in remindType and closes the sheet; the
            // weekend option stores 3, which createTravelPlan sends as the weekly repeat.
            case R.id.daily:
                frequencyValue.setText(R.string.daily);
                remindType = 1;
                mBottomSheet.dismiss();
                break;
            case R.id.weekend:
                frequencyValue.setText(R.string.weekend);
                remindType = 3;
                mBottomSheet.dismiss();
                break;
            case R.id.workday:
                frequencyValue.setText(R.string.workday);
                remindType = 2;
                mBottomSheet.dismiss();
                break;
            case R.id.single:
                frequencyValue.setText(R.string.single);
                remindType = 0;
                mBottomSheet.dismiss();
                break;
            case R.id.cancel:
                mBottomSheet.dismiss();
                break;
            case R.id.send:
                // Sending stops early on a poor network, or when the reminder is not later than
                // now on a today-only range; the time text is left unchanged here.
                if (!NetworkUtil.isGoodNetwork(this)) {
                    ToastFlash.showError(R.string.network_abnormal);
                    return;
                }
                String time = timeValue.getText().toString();
                if (!TextUtils.isEmpty(time) && isReminderTimeLaterCurrentTime(Integer.valueOf(time.split(":")[0]), Integer.valueOf(time.split(":")[1]), false)) {
                    ToastFlash.showError(R.string.the_reminder_time_must_be_later_than_current_time);
                    return;
                }
                createTravelPlan(remindType);
                break;
        }
    }

    /**
     * Builds a request with one plan item from the form state and posts it. The send button stays
     * disabled until success or failure, so the plan cannot be sent twice while waiting.
     */
    private void createTravelPlan(int type) {
        showLoadingProgress();
        sendButton.setEnabled(false);
        OutingPlanDeliveryReq req = new OutingPlanDeliveryReq();
        List<PlanItem> planItems = new ArrayList<>();
        PlanItem item = new PlanItem();
        item.setPlanId(10000000000003L);
        String plaName = theme.getText().toString().trim();
        // A blank theme is replaced by the unknown label. Names are sent as bytes in the platform
        // default charset.
        plaName = TextUtils.isEmpty(plaName) ? getString(R.string.unknown) : plaName;
        item.setPlanName(plaName.getBytes());
        Calendar calendar = Calendar.getInstance();
        // The creation time is the current moment as yyyyMMddHHmm with each part zero-padded; e.g.
        // a creation at 9:05 in the morning ends the string with 0905.
        StringBuilder stringBuilder = new StringBuilder();
        int year = calendar.get(Calendar.YEAR);
        stringBuilder.append(year);
        int month = calendar.get(Calendar.MONTH) + 1;
        LogUtils.e("---------month---", "" + month);
        if (month < 10) {
            stringBuilder.append("0");
            stringBuilder.append(month);
        } else {
            stringBuilder.append(month);
        }
        int day = calendar.get(Calendar.DATE);
        if (day < 10) {
            stringBuilder.append("0");
            stringBuilder.append(day);
        } else {
            stringBuilder.append(day);
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            stringBuilder.append("0");
            stringBuilder.append(hour);
        } else {
            stringBuilder.append(hour);
        }
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            stringBuilder.append("0");
            stringBuilder.append(minute);
        } else {
            stringBuilder.append(minute);
        }
        item.setCreateTime(stringBuilder.toString());
        // The end is pushed to 23:59:59 of the end day so that whole day is covered, and both
        // times are sent as whole seconds since the epoch. This also changes calendarEnd itself,
        // which later picks and range checks then see.
        final Timestamp endTime = new Timestamp();
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH));
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        calendarEnd.set(Calendar.SECOND, 59);
        endTime.setSeconds(calendarEnd.getTimeInMillis() / 1000L);
        item.setEndTime(endTime);
        final Timestamp startTime = new Timestamp();
        // The start keeps the time of day calendarStart was created with, because picking a start
        // date changes only its date.
        startTime.setSeconds(calendarStart.getTimeInMillis() / 1000L);
        item.setStartTime(startTime);
        item.setRemindTime(remindTime);
        LogUtils.e("----getRemindTime-------", item.getRemindTime());
        List<Destination> destinations = new ArrayList<>();
        Destination destination = new Destination();
        String destinationStr;
        // Names longer than 40 characters are cut to the first 40 plus an ellipsis, giving at most
        // 43 characters; an empty name becomes the unknown address label.
        if (this.destination.getText().toString().trim().length() > 40) {
            destinationStr = this.destination.getText().toString().trim().substring(0, 40) + "...";
        } else {
            destinationStr = this.destination.getText().toString().trim();
        }
        destinationStr = "".equals(destinationStr) ? getString(R.string.unknown_address) : destinationStr;
        destination.setDestinationName(destinationStr.getBytes());
        BasicPosition basicPosition = new BasicPosition();
        // 经度x、纬度y乘以1e6后取整
        double fx = 1000000 * x;
        double fy = 1000000 * y;
        // e.g. a longitude of 12.5 becomes 12500000; intValue drops any fraction toward zero.
        basicPosition.setLongitude(Double.valueOf(fx).intValue());
        basicPosition.setLatitude(Double.valueOf(fy).intValue());
        destination.setBasicPosition(basicPosition);
        destinations.add(destination);
        item.setDestinations(destinations);
        item.setContent("test message".getBytes());
        // remindType 0 sends a one-off reminder with no repeat. Any other value sends a periodic
        // reminder whose repeat is daily for 1, workday for 2 and weekly for 3, with RemindFreq
        // carrying the raw code.
        if (type == 0) {
            RemindFreq reminFreq = new RemindFreq();
            reminFreq.setValue(RemindFreq.EnumType.once);
            reminFreq.setIntegerForm(type);
            item.setRemindFreq(reminFreq);
        } else {
            RemindFreq reminFreq = new RemindFreq();
            reminFreq.setValue(RemindFreq.EnumType.period);
            reminFreq.setIntegerForm(type);
            item.setRemindFreq(reminFreq);
            RepeatFreq repeatFreq = new RepeatFreq();
            if (type == 1) {
                repeatFreq.setIntegerForm(RepeatFreq.EnumType.daily.ordinal());
                repeatFreq.setValue(RepeatFreq.EnumType.daily);
            }
            if (type == 2) {
                repeatFreq.setIntegerForm(RepeatFreq.EnumType.workday.ordinal());
                repeatFreq.setValue(RepeatFreq.EnumType.workday);
            }
            if (type == 3) {
                repeatFreq.setIntegerForm(RepeatFreq.EnumType.weekly.ordinal());
                repeatFreq.setValue(RepeatFreq.EnumType.weekly);
            }
            item.setRepeatFreq(repeatFreq);
        }
        planItems.add(item);
        req.setPlanItems(planItems);
        // One log record is shared by all callbacks, so fields set in onSuccess or onFailly are
        // still present if onFinish saves it afterwards, while applicationId and eventId are
        // overwritten at each stage.
        final LogBuffer.LogBufferBuild bufferBuild = new LogBuffer.LogBufferBuild();
        RxMPHttpAPI.enqueueCreateTravel(req, new RxMpHttpCallBackIml<String>() {

            @Override
            public void onStart() {
                super.onStart();
                bufferBuild.applicationId = "461";
                bufferBuild.eventId = "0";
                bufferBuild.description = "创建出行计划-START";
                LogBuffer.saveSendLog(bufferBuild);
            }

            @Override
            public void onSuccess(MP_OTARequest mp_otaRequest) {
                super.onSuccess(mp_otaRequest);
                bufferBuild.vinCode = mp_otaRequest.getDispatcherBody().getVin();
                bufferBuild.resultCode = "0";
                bufferBuild.messageId = "" + mp_otaRequest.getDispatcherBody().getMessageID();
                bufferBuild.applicationId = "313";
                bufferBuild.eventId = "1";
                bufferBuild.description = "出建出行计划-END";
                dismissLoadingProgress();
                sendButton.setEnabled(true);
                String msg = getString(R.string.send_success);
                functionDialog.showSuccessMsg(titleSuccess, msg);
                // After the success dialog, the screen closes itself three seconds later, and the
                // stored disposable is released when the timer ends.
                Completable.timer(3, TimeUnit.SECONDS)
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d){
                                disposable = d;
                            }

                            @Override
                            public void onComplete() {
                                disposable.dispose();
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposable.dispose();
                            }
                        });
            }

            @Override
            public void onFailly(Throwable ex, int errCode) {
                bufferBuild.resultCode = "" + errCode;
                bufferBuild.description = "创建出行计划-FAILURE";
                LogUtils.e(TAG, "onFailed:    e=" + ex.getMessage() + ",code=" + errCode);
                dismissLoadingProgress();
                // Codes that CommonUtils.needToastMessage accepts go to the base callback's
                // handling; other codes show the exception message in the failure dialog.
                if (!CommonUtils.needToastMessage(errCode)) {
                    functionDialog.showErrorMsg(titleFail, ex.getMessage());
                } else {
                    super.onFailly(ex, errCode);
                }
                sendButton.setEnabled(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bufferBuild.applicationId = "510";
                bufferBuild.commandType = "-";
                bufferBuild.eventId = "1";
                LogBuffer.saveSendLog(bufferBuild);
            }

        });

    }

    @Override
    public void initData() {
        // Prepares the result dialog and the titles used by the request callbacks.
        functionDialog = FunctionDialog.create(this);
        titleSuccess = getString(R.string.success);
        titleFail = getString(R.string.failure);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // Sets the layout and then binds the annotated views, which must happen before initView
        // touches them.
        setContentLayout(R.layout.activity_create_travel);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.create_travel_plan);
        // Reads the destination text, coordinates and theme from the launching intent; missing
        // coordinates fall back to 0.
        destination.setText(getIntent().getStringExtra("Destination"));
        x = getIntent().getDoubleExtra("x", 0);
        y = getIntent().getDoubleExtra("y", 0);
        mTheme = getIntent().getStringExtra("theme");
        theme.setText(mTheme);
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        mMonth = Calendar.getInstance().get(Calendar.MONTH);
        mDay = Calendar.getInstance().get(Calendar.DATE);
        startDateValue.setText(formatDate(mDay) + "-" + formatDate(mMonth + 1) + "-" + mYear);
        endDateValue.setText(formatDate(mDay) + "-" + formatDate(mMonth + 1) + "-" + mYear);
        timeValue.setText(DateFormatUtil.formatHHmm(new Date()));
        remindTime = DateFormatUtil.formatHHmm(new Date()).replace(":", "");
        startDialog = new DatePickerDialog(this, R.style.DialogTheme2, startListener, mYear, mMonth, mDay);
        // Neither picker allows a date before now or more than twenty years ahead. The end picker
        // is replaced by a start-bounded one once a start date is picked.
        startDialog.getDatePicker().setMinDate(Calendar.getInstance().getTime().getTime());
        endDialog = new DatePickerDialog(this, R.style.DialogTheme2, endListener, mYear, mMonth, mDay);
        endDialog.getDatePicker().setMinDate(Calendar.getInstance().getTime().getTime());
        maxTime.set(Calendar.YEAR, maxTime.get(Calendar.YEAR) + 20);
        startDialog.getDatePicker().setMaxDate(maxTime.getTime().getTime());
        endDialog.getDatePicker().setMaxDate(maxTime.getTime().getTime());
        // The final true argument makes the time picker use the 24-hour clock.
        timePickerDialog = new TimePickerDialog(this, R.style.DialogTheme2, timeListener, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
        findViewById(R.id.start_date).setOnClickListener(this);
        findViewById(R.id.end_date).setOnClickListener(this);
        findViewById(com.rg.ui.R.id.time).setOnClickListener(this);
        findViewById(R.id.frequency).setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }
}
