/*
 * Shows a bottom dialog with year, month, day, hour and minute wheels for picking a time between
 * two bounds written as "dd/MM/yyyy HH:mm", and returns the pick through ResultHandler. The
 * constructor checks and parses the bounds and builds the dialog. show then splits the bounds into
 * per-unit values, fills the wheel lists, attaches the selection listeners and preselects the
 * given date before the dialog appears. Every listener writes into mCalendarSelected, the one
 * calendar the Done button reads. Changing the month rebuilds the day list around the current
 * time, and changing the hour rebuilds the minute list.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.DatePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CreateBookingPicker {
    /**
     * Display strings for each wheel, rebuilt on every show by initArrayList; the listeners parse
     * each entry back with Integer.parseInt, so entries must stay numeric.
     */
    private ArrayList<String> listYear, listMonth, listDay, listHour, listMinute;
    private DatePickerView mDatePickerDay, mDatePickerMonth, mDatePickerYear, mDatePickerHour, mDatePickerMinute;
    private LinearLayout mLlContainerYearMonthDay;
    private LinearLayout mLlContainerHour;
    /**
     * mCalendarMin and mCalendarMax hold the parsed bounds and mCalendarSelected the running
     * choice; mCalendarCurrent and mCalendarCurrent_add_7 are the time references that
     * upDataCurrentTime replaces on each call.
     */
    private Calendar mCalendarMin, mCalendarMax, mCalendarSelected, mCalendarCurrent, mCalendarCurrent_add_7;
    private Context context;
    private static final String TAG = "test";
    private ResultHandler handler; // 回调接口
    private int minYear, minMonth, minDay, minHour, minMinute;
    private int maxYear, maxMonth, maxDay, maxHour, maxMinute;
    /**
     * Set by initParameter; initTimer tests them in an else-if chain from year down to minute, so
     * the coarsest differing unit decides the wheel layout.
     */
    private boolean spanYear, spanMon, spanDay, spanHour, spanMin;
    private static final int MAX_MONTH = 12;
    private static final int MIN_HOUR = 0, MIN_MINUTE = 0, MAX_HOUR = 23, MAX_MINUTE = 59;
    private TextView mTvCancel,mTvDone,mTvPrevious,mTvNext;
    /**
     * Zero-based index into dayChange's day list, i.e. day of month minus one, reused when
     * dayChange keeps the user's day.
     */
    private int lastSelectDay = 0;
    private Dialog datePickerDialog;
    /**
     * Stays -1 until greaterThan7DaysState stores 0, 1 or 2.
     */
    private int state = -1;
    private long startTime;
    private long endTime;
    private int selectDateType ; // 1 startTime ;2 endTime

    /**
     * 滚动类型
     */
    public enum SCROLL_TYPE {
        /**
         * Values are bit flags tested against scrollUnits with &, so HOUR and MINUTE must stay
         * distinct powers of two.
         */
        HOUR(1), MINUTE(2);

        public int value;
        SCROLL_TYPE(int value) {
            this.value = value;
        }
    }

    public interface ResultHandler {
        /**
         * Receives the pick formatted as dd/MM/yyyy HH:mm together with its epoch millis, only
         * after the Done checks pass.
         */
        void handle(String time,long timeMillis);
    }

    private boolean isOnlyBefore = false;
    /**
     * If either bound fails the strict check, the constructor returns before any field or view is
     * set, so canAccess stays false, context and the dialog stay null, and show and setIsLoop do
     * nothing.
     */
    public CreateBookingPicker(int selectDate,long startTime,long endTime,Context context, ResultHandler resultHandler, String startDate, String endDate) {
        //解析日期格式是否合法
        if (!isValidDate(startDate, "dd/MM/yyyy HH:mm")) {
            return;
        }
        if (!isValidDate(endDate, "dd/MM/yyyy HH:mm")) {
            return;
        }
        canAccess = true;
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selectDateType = selectDate;
        handler = resultHandler;

        mCalendarSelected = Calendar.getInstance();
        mCalendarMin = Calendar.getInstance();
        mCalendarMax = Calendar.getInstance();
        // Runs before the bounds are parsed so the current-time calendars exist before any
        // listener reads them.
        upDataCurrentTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.CHINA);

        try {
            // Both strings already passed the strict check in isValidDate, so these parses are not
            // expected to throw here.
            mCalendarMin.setTime(formatter.parse(startDate));
            mCalendarMax.setTime(formatter.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The dialog must exist before initView looks up its child views.
        initDialog();
        initView();
    }

    public void setOnlyBefore(boolean onlyBefor){
        isOnlyBefore = onlyBefor;
    }

    /**
     * 校验字符串 date 是否是「pattern」格式的日期
     */
    private boolean isValidDate(String date, String pattern) {
        // The non-lenient parse rejects out-of-range fields, but DateFormat.parse(String) may stop
        // before the end of the text, so a string with extra text after a matching prefix still
        // passes; this is why show's "dd/MM/yyyy" check accepts "dd/MM/yyyy HH:mm".
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            sdf.setLenient(false); // 设置不自动转换格式,如2017-02-29自动更新为2017-03-01
            sdf.parse(date);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * Dialog初始化
     */
    private void initDialog() {
        // Built only once, so later calls reuse the same window and views.
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.pickerview_options_time_other_copy);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            //获取屏幕尺寸
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams params = window.getAttributes();
            //获取屏幕宽度设置给dialog,达到跟布局一样的效果
            params.width = displayMetrics.widthPixels;
            window.setAttributes(params);
        }
    }
    /**
     * Wires a two-page flow: the date page carries Cancel and Next, the time page carries Previous
     * and Done, and Next and Previous only toggle visibility without touching the selection.
     */
    private void initView() {
        mTvCancel = (TextView) datePickerDialog.findViewById(R.id.tv_cancle);
        mTvDone = (TextView) datePickerDialog.findViewById(R.id.tv_select);
        mTvPrevious = (TextView) datePickerDialog.findViewById(R.id.tv_previous);
        mTvNext = (TextView) datePickerDialog.findViewById(R.id.tv_next);
        mLlContainerYearMonthDay = (LinearLayout) datePickerDialog.findViewById(R.id.ll_container_year_month_day);
        mLlContainerHour = (LinearLayout) datePickerDialog.findViewById(R.id.ll_container_hour);

        mDatePickerDay = (DatePickerView) datePickerDialog.findViewById(R.id.day_pv);
        mDatePickerMonth = (DatePickerView) datePickerDialog.findViewById(R.id.month_pv);
        mDatePickerYear = (DatePickerView) datePickerDialog.findViewById(R.id.year_pv);
        mDatePickerHour = (DatePickerView) datePickerDialog.findViewById(R.id.hour_pv);
        mDatePickerMinute = (DatePickerView) datePickerDialog.findViewById(R.id.minute_pv);

        mTvUnitDay = (TextView) datePickerDialog.findViewById(R.id.tv_unit_day);
        mTvUnitMonth = (TextView) datePickerDialog.findViewById(R.id.tv_unit_month);
        mTvUnitYear = (TextView) datePickerDialog.findViewById(R.id.tv_unit_year);
        mTvUnitHour = (TextView) datePickerDialog.findViewById(R.id.hour_text);
        mTvUnitMinute = (TextView) datePickerDialog.findViewById(R.id.minute_text);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the handler, so the caller gets no result.
                datePickerDialog.dismiss();
            }
        });

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCancel.setVisibility(View.GONE);
                mTvNext.setVisibility(View.GONE);
                mTvPrevious.setVisibility(View.VISIBLE);
                mTvDone.setVisibility(View.VISIBLE);
                mLlContainerYearMonthDay.setVisibility(View.GONE);
                mLlContainerHour.setVisibility(View.VISIBLE);
            }
        });
        mTvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCancel.setVisibility(View.VISIBLE);
                mTvNext.setVisibility(View.VISIBLE);
                mTvPrevious.setVisibility(View.GONE);
                mTvDone.setVisibility(View.GONE);
                mLlContainerYearMonthDay.setVisibility(View.VISIBLE);
                mLlContainerHour.setVisibility(View.GONE);
            }
        });

        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formats with the same pattern as the bound strings, so the handler's text
                // matches the constructor's input format.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Log.e("test","select time:" + formatter.format(mCalendarSelected.getTimeInMillis()) + ",startTime:" + formatter.format(startTime) + " ,endTime:" + formatter.format(endTime));
                // START_TIME_TYPE rejects a time before startTime. END_TIME_TYPE also rejects one
                // equal to it, so an end time must be strictly later. endTime only appears in the
                // log. Either rejection keeps the dialog open.
                if(selectDateType == DigitalConstant.START_TIME_TYPE && mCalendarSelected.getTimeInMillis() < startTime) {
                    Toast.makeText(context,context.getString(R.string.date_check_tips2),Toast.LENGTH_SHORT).show();
                }else if(selectDateType == DigitalConstant.END_TIME_TYPE && mCalendarSelected.getTimeInMillis() <= startTime) {
                    Toast.makeText(context,context.getString(R.string.date_check_tips2),Toast.LENGTH_SHORT).show();
                }else {
                    handler.handle(formatter.format(mCalendarSelected.getTimeInMillis()),mCalendarSelected.getTimeInMillis());
                    // dismiss runs after the callback, so a handler that throws leaves the dialog
                    // open.
                    datePickerDialog.dismiss();
                }
            }
        });
    }
    /**
     * A badly formatted selectDate clears canAccess, so every later show, setIsLoop and
     * setSelectedTime call on this instance returns at once; bounds that are not strictly
     * increasing only skip this one call.
     */
    public void show(String selectDate) {
        // 校验日期格式
        if (!canAccess) {
            return;
        }
        if (!isValidDate(selectDate, "dd/MM/yyyy")) {
            canAccess = false;
            return;
        } else {
            long minTime = mCalendarMin.getTime().getTime();
            long maxTime = mCalendarMax.getTime().getTime();
            if (minTime < maxTime) {
                canAccess = true;
            } else {
                return;
            }
        }
        // Order matters: initParameter resets the selection to the lower bound, initTimer fills
        // the wheels from the span flags, addListener hooks the wheels, and setSelectedTime then
        // moves them to selectDate.
        initParameter();
        initTimer();
        addListener();
        setSelectedTime(selectDate);
        datePickerDialog.show();
    }
    // 分别将min max值分解，便于各单位的循环
    private void initParameter() {
        minYear = mCalendarMin.get(Calendar.YEAR);
        minMonth = mCalendarMin.get(Calendar.MONTH) + 1; // 月份0表示1月，这里加1
        minDay = mCalendarMin.get(Calendar.DAY_OF_MONTH);
        minHour = mCalendarMin.get(Calendar.HOUR_OF_DAY);
        minMinute = mCalendarMin.get(Calendar.MINUTE);

        maxYear = mCalendarMax.get(Calendar.YEAR);
        // maxMonth is the month of mCalendarMax, so within one year spanMon is true only when the
        // bounds fall in different months.
        maxMonth = mCalendarMax.get(Calendar.MONTH) + 1;
        maxDay = mCalendarMax.get(Calendar.DAY_OF_MONTH);
        maxHour = mCalendarMax.get(Calendar.HOUR_OF_DAY);
        maxMinute = mCalendarMax.get(Calendar.MINUTE);

        // The flags are not mutually exclusive: spanDay checks only !spanMon, so bounds with
        // different years and different days set both spanYear and spanDay, and initTimer's
        // else-if order lets spanYear win.
        spanYear = minYear != maxYear; // 是否跨年
        spanMon = !spanYear && minMonth != maxMonth; // 是否跨月
        spanDay = !spanMon && minDay != maxDay; // 是否跨日

        spanHour = !spanDay && minHour != maxHour; // 是否跨小时

        spanMin = !spanHour && minMinute != maxMinute; // 是否跨分钟
        // 初始化选定时间为下限
        mCalendarSelected.setTime(mCalendarMin.getTime());
    }
    private void initTimer() {
        // init arrays
        initArrayList();
        if (spanYear) {
            // Years run from minYear to maxYear inclusive, so bounds one year apart give 2
            // entries.
            for (int i = minYear; i <= maxYear; i++) {
                listYear.add(String.valueOf(i));
            }
            // Months, days and hours start from the lower bound's values, e.g. minMonth 11 gives
            // "11" and "12".
            for (int i = minMonth; i <= MAX_MONTH; i++) {
                listMonth.add(formatTimeUnit(i));
            }
            // The day count comes from the lower bound's month, e.g. minDay 28 in a 30-day month
            // gives 28, 29 and 30.
            for (int i = minDay; i <= mCalendarMin.getActualMaximum(Calendar.DATE); i++) {
                listDay.add(formatTimeUnit(i));
            }
            for (int i = minHour; i <= MAX_HOUR; i++) {
                listHour.add(formatTimeUnit(i));
            }
            // scrollUnits is 3, so the MINUTE bit is set and the else branch lists minMinute to
            // 59; without that bit only minMinute would be offered.
            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) != SCROLL_TYPE.MINUTE.value) {
                listMinute.add(formatTimeUnit(minMinute));
            } else { // 分钟可滚动
                for (int i = minMinute; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }
        } else if (spanMon) {
            // Months still run from minMonth to 12 rather than to maxMonth, hours run over the
            // full 00 to 23, and minutes still start at minMinute.
            listYear.add(String.valueOf(minYear));
            for (int i = minMonth; i <= MAX_MONTH; i++) {
                listMonth.add(formatTimeUnit(i));
            }
            for (int i = minDay; i <= mCalendarMin.getActualMaximum(Calendar.DATE); i++) {
                listDay.add(formatTimeUnit(i));
            }
            for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
                listHour.add(formatTimeUnit(i));
            }
            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) != SCROLL_TYPE.MINUTE.value) {
                listMinute.add(formatTimeUnit(minMinute));
            } else { // 分钟可滚动
                for (int i = minMinute; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }
        } else if (spanDay) {
            listYear.add(String.valueOf(minYear));
            listMonth.add(formatTimeUnit(minMonth));

            // Only in this branch are days capped at maxDay, e.g. minDay 3 and maxDay 9 give "03"
            // to "09", 7 entries.
            for (int i = minDay; i <= maxDay; i++) {
                listDay.add(formatTimeUnit(i));
            }

            for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
                listHour.add(formatTimeUnit(i));
            }
            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) != SCROLL_TYPE.MINUTE.value) {
                listMinute.add(formatTimeUnit(minMinute));
            } else { // 分钟可滚动
                for (int i = minMinute; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }
        } else if (spanHour) {
            // Hours still list all 24 values, not just minHour to maxHour.
            listYear.add(String.valueOf(minYear));
            listMonth.add(formatTimeUnit(minMonth));
            listDay.add(formatTimeUnit(minDay));

            for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
                listHour.add(formatTimeUnit(i));
            }

            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) != SCROLL_TYPE.MINUTE.value) {
                listMinute.add(formatTimeUnit(minMinute));
            } else { // 分钟可滚动
                for (int i = minMinute; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }

        } else if (spanMin) {
            listYear.add(String.valueOf(minYear));
            listMonth.add(formatTimeUnit(minMonth));
            listDay.add(formatTimeUnit(minDay));

            for (int i = MIN_HOUR; i <= MAX_HOUR; i++) {
                listHour.add(formatTimeUnit(i));
            }

            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) != SCROLL_TYPE.MINUTE.value) {
                listMinute.add(formatTimeUnit(minMinute));
            } else { // 分钟可滚动
                // Only this branch caps minutes at maxMinute, e.g. 10 to 45 gives 36 entries.
                for (int i = minMinute; i <= maxMinute; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }
        }
        loadComponent();
    }
    // 格式化显示数字: 不足2位的补0
    private String formatTimeUnit(int unit) {
        // E.g. 7 gives "07" and 12 gives "12"; the listeners parse these back to ints.
        return unit < 10 ? ("0" + String.valueOf(unit)) : String.valueOf(unit);
    }
    // 初始化并清空各单位的列表
    private void initArrayList() {
        // The lists are created once and cleared on every call, so the same list objects are
        // handed to the wheels across show calls.
        if (listYear == null) {
            listYear = new ArrayList<String>();
        }
        if (listMonth == null) {
            listMonth = new ArrayList<String>();
        }
        if (listDay == null) {
            listDay = new ArrayList<String>();
        }
        if (listHour == null) {
            listHour = new ArrayList<String>();
        }
        if (listMinute == null) {
            listMinute = new ArrayList<String>();
        }
        listYear.clear();
        listMonth.clear();
        listDay.clear();
        listHour.clear();
        listMinute.clear();
    }
    // 加载数据，初始化控件位置
    private void loadComponent() {
        mDatePickerYear.setData(listYear);
        mDatePickerMonth.setData(listMonth);
        mDatePickerDay.setData(listDay);
        mDatePickerHour.setData(listHour);
        mDatePickerMinute.setData(listMinute);

        // Index 0 is the first entry of each list; in the month and day spans that hour is 00
        // rather than minHour, and setSelectedTime moves the wheels afterwards.
        mDatePickerYear.setSelected(0);
        mDatePickerMonth.setSelected(0);
        mDatePickerDay.setSelected(0);
        mDatePickerHour.setSelected(0);
        mDatePickerMinute.setSelected(0);
        executeScroll();
    }

    // 更改是否可滚动状态
    private void executeScroll() {
        // A wheel scrolls only with more than one entry; hour and minute also need their bit in
        // scrollUnits.
        mDatePickerYear.setCanScroll(listYear.size() > 1);
        mDatePickerMonth.setCanScroll(listMonth.size() > 1);
        mDatePickerDay.setCanScroll(listDay.size() > 1);
        mDatePickerHour.setCanScroll((listHour.size() > 1) && (scrollUnits
                & SCROLL_TYPE.HOUR.value) == SCROLL_TYPE.HOUR.value);
        mDatePickerMinute.setCanScroll((listMinute.size() > 1) && (scrollUnits
                & SCROLL_TYPE.MINUTE.value) == SCROLL_TYPE.MINUTE.value);
    }
    // pv增加滚动选定监听, 此处只针对pickerView在滚动选定后格式化并矫正日的位置, 小时变动时重建分钟列表
    private void addListener() {
        // Listeners are attached on each show, and each one writes the parsed wheel text straight
        // into mCalendarSelected.
        mDatePickerYear.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int pos) {

                Log.e(TAG, "text==" + text + "===position:" + pos);
                // A year change does not call dayChange, so the day list stays as it was built for
                // the previous month.
                mCalendarSelected.set(Calendar.YEAR, Integer.parseInt(text));
            }
        });

        mDatePickerMonth.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int pos) {
                // The month is taken from the displayed text, not from the list position. A month
                // before the current month (both 0-based) is moved up to the current month before
                // the day list is rebuilt.
                mCalendarSelected.set(Calendar.MONTH, Integer.parseInt(text) - 1);

                Log.e(TAG, "Current Month:" + mCalendarCurrent.get(mCalendarCurrent.MONTH) + " ,position:" + pos);
                if (Integer.parseInt(text) - 1 < mCalendarCurrent.get(mCalendarCurrent.MONTH)) {
                    mCalendarSelected.set(mCalendarSelected.MONTH, mCalendarCurrent.get(mCalendarCurrent.MONTH));
                }
                Log.e(TAG, "mDatePickerMonth text:" + text + ",position:" + pos);
                // dayChange reads the month just stored, so it must run after the set above.
                dayChange();// 更改月份，修正日
            }
        });

        mDatePickerDay.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                mCalendarSelected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });

        mDatePickerHour.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int pos) {
                mCalendarSelected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
                // hourChange compares against minHour and minMinute, so the minute list is
                // narrowed only for the lower bound's hour.
                hourChange(Integer.parseInt(text));
            }
        });

        mDatePickerMinute.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text, int pos) {
                mCalendarSelected.set(Calendar.MINUTE, Integer.parseInt(text));
            }
        });
    }

    /**
     * Rebuilds the minute list for the chosen hour: on the same day of month as mCalendarCurrent,
     * an hour at or below minHour starts at minMinute, and every other case lists 00 to 59. E.g.
     * with minHour 10 and minMinute 30, hour 10 gives 30 to 59, 30 entries, and hour 11 gives 60.
     */
    private void hourChange(int hour){
        listMinute.clear();
        int currentDay = mCalendarCurrent.get(mCalendarCurrent.DAY_OF_MONTH);
        int selectedDay = mCalendarSelected.get(mCalendarSelected.DAY_OF_MONTH);
        // Only the day of month is compared, not the month or year.
        if(selectedDay == currentDay){
            if(hour > minHour){
                for (int i = MIN_MINUTE; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }else{
                for (int i = minMinute; i <= MAX_MINUTE; i++) {
                    listMinute.add(formatTimeUnit(i));
                }
            }
        }else{
            for (int i = MIN_MINUTE; i <= MAX_MINUTE; i++) {
                listMinute.add(formatTimeUnit(i));
            }
        }
        mDatePickerMinute.setData(listMinute);
        // The chosen minute stays where the new list has it; otherwise the minute shown is taken.
        mDatePickerMinute.setSelected(formatTimeUnit(mCalendarSelected.get(Calendar.MINUTE)));
        // The calendar takes whatever minute the wheel ends up on, so the stored minute always
        // exists in the new list.
        mCalendarSelected.set(Calendar.MINUTE, Integer.parseInt(listMinute.get(mDatePickerMinute.getmCurrentSelected())));
    }

    // 判断年，月，日联动改变
    private void dayChange() {

        //动态更新当前时间
        upDataCurrentTime();

        // Rebuilds the day list as 01 up to the selected month's length, then clamps the day. In
        // the current month, a day before today moves to today; in the month of
        // mCalendarCurrent_add_7, a day after that calendar's day moves back to it. In either
        // month a day inside the limit is restored from lastSelectDay, and in any other month the
        // selection is left as setData leaves it. Months are compared without their years.
        listDay.clear();
        int currentDay = mCalendarCurrent.get(mCalendarCurrent.DAY_OF_MONTH);
        int selectedMonth = mCalendarSelected.get(mCalendarSelected.MONTH);

        // Uses the month the month listener just wrote, e.g. 28 or 29 for February depending on
        // the year.
        int dayCounts = mCalendarSelected.getActualMaximum(Calendar.DATE);
        // 重新添加本月天数

        Log.v("dayCounts----->", "" + dayCounts);

        for (int i = 1; i <= dayCounts; i++) {
            listDay.add(formatTimeUnit(i));
        }

        mDatePickerDay.setData(listDay);
        int selectedDay = mCalendarSelected.get(mCalendarSelected.DAY_OF_MONTH);//日

        int currentDay_add_7 = mCalendarCurrent_add_7.get(mCalendarCurrent_add_7.DAY_OF_MONTH);
        int currentMonth_add_7 = mCalendarCurrent_add_7.get(mCalendarCurrent_add_7.MONTH);

        if(mCalendarCurrent.get(Calendar.MONTH) ==  selectedMonth){
            if(selectedDay < currentDay){
                // E.g. today is the 12th and day 5 was chosen, so index 11 is selected and the day
                // becomes 12.
                mDatePickerDay.setSelected(currentDay -1);
                lastSelectDay = currentDay -1;
                mCalendarSelected.set(mCalendarSelected.DAY_OF_MONTH,mCalendarCurrent.get(mCalendarCurrent.DAY_OF_MONTH));
            }else{
                mDatePickerDay.setSelected(lastSelectDay);
                // lastSelectDay 为列表位置，日期需加1
                mCalendarSelected.set(mCalendarSelected.DAY_OF_MONTH,lastSelectDay + 1);
            }
        }else if(selectedMonth == currentMonth_add_7){
            if(selectedDay > currentDay_add_7){
                // E.g. the reference day is the 20th and day 25 was chosen, so index 19 is
                // selected and the day becomes 20.
                mDatePickerDay.setSelected(currentDay_add_7 -1);
                lastSelectDay = currentDay_add_7 -1;
                mCalendarSelected.set(mCalendarSelected.DAY_OF_MONTH,mCalendarCurrent_add_7.get(mCalendarCurrent_add_7.DAY_OF_MONTH));
            }else{
                mDatePickerDay.setSelected(lastSelectDay);
                mCalendarSelected.set(mCalendarSelected.DAY_OF_MONTH,lastSelectDay + 1);
            }
        }

        // Flashes the day wheel after each rebuild.
        executeAnimator(mDatePickerDay);
    }
    // 选中项的闪烁缩放动画
    private void executeAnimator(View view) {
        // Alpha dips to 0 and scale grows to 1.3, then both return, over 200 ms.
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)).setDuration(200).start();
    }
    /**
     * 设置是否滚动循环
     */
    public void setIsLoop(boolean isLoop) {
        // canAccess is false whenever the constructor returned early, which is the case in which
        // the pickers were never looked up.
        if (canAccess) {
            mDatePickerYear.setIsLoop(isLoop);
            mDatePickerMonth.setIsLoop(isLoop);
            mDatePickerDay.setIsLoop(isLoop);
            mDatePickerHour.setIsLoop(isLoop);
            mDatePickerMinute.setIsLoop(isLoop);
        }
    }

    private TextView mTvUnitDay, mTvUnitMonth, mTvUnitYear, mTvUnitHour, mTvUnitMinute;
    /**
     * Expects dd/MM/yyyy optionally followed by a space and HH:mm; each field moves its wheel by
     * text and also writes the calendar, so the calendar takes the parsed value whether or not the
     * wheel holds a matching entry.
     */
    private void setSelectedTime(String time) {
        if (!canAccess) {
            return;
        }
        // With only a date, times has one element and the hour and minute keep the lower bound's
        // values set by initParameter.
        String[] times = time.split(" ");
        String[] dateSplit = times[0].split("/");
        mDatePickerYear.setSelected(dateSplit[2]);
        mCalendarSelected.set(mCalendarSelected.YEAR, Integer.parseInt(dateSplit[2]));
        mDatePickerMonth.setSelected(dateSplit[1]);
        mCalendarSelected.set(mCalendarSelected.MONTH, Integer.parseInt(dateSplit[1]) - 1);
        executeAnimator(mDatePickerMonth);
        mDatePickerDay.setSelected(dateSplit[0]);
        // Keeps the day's index in dayChange's 1-based day list.
        lastSelectDay = Integer.parseInt(dateSplit[0]) - 1;
        mCalendarSelected.set(mCalendarSelected.DAY_OF_MONTH, Integer.parseInt(dateSplit[0]));
        executeAnimator(mDatePickerDay);
        // 选择了时间,如dd/MM/yyyy HH:mm
        if (times.length == 2) {
            String[] timesSplit = times[1].split(":");
            if ((scrollUnits & SCROLL_TYPE.HOUR.value) == SCROLL_TYPE.HOUR.value) {
                mDatePickerHour.setSelected(timesSplit[0]);
                mCalendarSelected.set(mCalendarSelected.HOUR_OF_DAY, Integer.parseInt(timesSplit[0]));
                executeAnimator(mDatePickerHour);
            }
            if ((scrollUnits & SCROLL_TYPE.MINUTE.value) == SCROLL_TYPE.MINUTE.value) {
                mDatePickerMinute.setSelected(timesSplit[1]);
                mCalendarSelected.set(mCalendarSelected.MINUTE, Integer.parseInt(timesSplit[1]));
                executeAnimator(mDatePickerMinute);
            }
        }
        // Run again because the wheels have just moved.
        executeScroll();
    }
    // 获取时间
    private long getSelectedTime() {
        Log.v("mSelected.getTime", "" +  mCalendarSelected.getTime().getTime());
        return mCalendarSelected.getTimeInMillis();
    }
    /**
     * 范围是否大于7天,
     */
    private int greaterThan7DaysState() {
        // Overwrites the selected hour with the current hour plus one before measuring, then
        // buckets the whole-hour gap from now: 0 for 0 to 168 hours, 1 above 168, and 2 below
        // zero. The division truncates toward zero, so a selection 30 minutes in the past gives 0
        // hours and state 0, and one 200 hours ahead gives 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // At 23:xx this sets hour 24, which the default lenient Calendar rolls into hour 0 of the
        // next day.
        mCalendarSelected.set(mCalendarSelected.HOUR_OF_DAY,calendar.get(calendar.HOUR_OF_DAY) +1 );
        Log.v("currentTimeMillis", "" + System.currentTimeMillis());
        long hourDiff = (getSelectedTime() - System.currentTimeMillis()) / (1000 * 60 * 60);
        Log.v("hourDiff", "" + hourDiff);
        long maxDiff = 24 * 7; // 最大范围
        Log.v("maxDiff", "" + maxDiff);
        if (hourDiff>=0 && hourDiff<= maxDiff) {
            state = 0;
        } else {
            if(hourDiff < 0){
                state = 2;
            }else{
                state = 1;
            }
        }
        return state;
    }
    /**
     * 获取当前时间和选中时间相差天数,
     */
    private long greaterThan7Days() {
        Log.v("currentTimeMillis", "" + mCalendarCurrent.getTimeInMillis());
        // Whole days from mCalendarCurrent as of its last refresh, truncated toward zero, e.g. 36
        // hours gives 1.
        long dayDiff = (getSelectedTime() - mCalendarCurrent.getTimeInMillis()) / (1000 * 60 * 60 * 24);
        return dayDiff;
    }

    /** 可滚动的单位 */
    private int scrollUnits = SCROLL_TYPE.HOUR.value + SCROLL_TYPE.MINUTE.value;

    /** 是否符合要求, 确认达到最小时间的要求 */
    private boolean canAccess = false;

    /**
     * Makes fresh instances, so calendars read earlier are not changed. mCalendarCurrent becomes
     * now plus one hour; mCalendarCurrent_add_7 takes that hour plus one more, then six days are
     * added. E.g. at 14:20 the first reads 15:20 today and the second 16:20 six days later.
     */
    private void upDataCurrentTime(){
        mCalendarCurrent = Calendar.getInstance();
        mCalendarCurrent_add_7 = Calendar.getInstance();
        mCalendarCurrent.setTimeInMillis(System.currentTimeMillis());
        mCalendarCurrent.set(mCalendarCurrent.HOUR_OF_DAY,mCalendarCurrent.get(mCalendarCurrent.HOUR_OF_DAY) + 1);
        // When now is 23:xx, mCalendarCurrent has rolled to hour 0 of the next day, so this sets
        // hour 1 on today's date before the six days are added.
        mCalendarCurrent_add_7.set(mCalendarCurrent_add_7.HOUR_OF_DAY, mCalendarCurrent.get(mCalendarCurrent.HOUR_OF_DAY) + 1);
        mCalendarCurrent_add_7.add(mCalendarCurrent.DAY_OF_MONTH,6);
    }
}
