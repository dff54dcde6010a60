/*
 * Shows a full-width dialog anchored to the bottom of the screen. The user picks either one item
 * from a caller-supplied list or an hour and minute from two zero-padded wheels, and the choice is
 * reported through ResultDelegate. A Builder collects the context, data, mode, delegate and time
 * bounds, and the constructor builds the dialog and then wires its views. Each call to show clears
 * the cached selection and registers wheel listeners that cache whatever the user scrolls to. The
 * done button falls back to each wheel's current index when nothing was cached, then calls the
 * delegate and dismisses the dialog.
 */
package com.obnonex.cmp.customview.pickerview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnonex.roewe.R;
import com.obnonex.roewe.widgets.DatePickerView;

import java.util.ArrayList;
import java.util.List;

public class CustomPickerView {
    private static final String TAG = "test";
    private Dialog datePickerDialog;
    private LinearLayout mPickerViewLL;
    private DatePickerView mPickerView;
    //控制标识
    public static int NORMAL_ONE = 0;
    public static int HOUR_AND_MINUTES = 1;
    /**
     * Compared only against NORMAL_ONE, so any other value, not just HOUR_AND_MINUTES, selects the
     * two-column hour/minute layout.
     */
    private int pickerViewType = 0;
    //回调内容
    private String DataBack;
    /**
     * Last hour and minute reported by the wheels since show. Null means that wheel was not
     * scrolled, so done reads its current index instead.
     */
    private String hour;
    private String minutes;

    /**
     * Single-column items. Done indexes this list with the picker's selected index, so it must be
     * the same list the picker was given.
     */
    private List<String> dataArray;
    private Context context;
    private TextView mTvCancel;
    private TextView mTvDone;
    private TextView mTvPrevious;
    private TextView mTvNext;
    //自定义监听接口
    private ResultDelegate delegate;
    private String startTime;
    private String endTime;
    private RelativeLayout mHourMinutesRl;
    private DatePickerView mHourPickerView;
    private DatePickerView mMinutesPickerView;
    /**
     * Created in initView only in hour/minute mode, so these stay null in single-column mode. The
     * two-argument setSelect refills the same lists in place.
     */
    private List<String> hourArray;
    private List<String> minutesArray;
    //回调的内容
    private int position;
    /**
     * Indexes into the current hour and minute lists, not the values themselves. After
     * setSelect("08:30", true) the hours start at 08, so choosing "09" gives index 1.
     */
    private int positionH;
    private int positionM;

    /**
     * Unset fields stay null or 0, so the default is the single-column picker. Context must be set
     * because initDialog needs it for the dialog and the window service.
     */
    public static class Builder {
        private Context context;
        //设置数据
        private List<String> dataArray;
        //接口实现
        private ResultDelegate delegate;
        //区别Picker，默认第一种（单个选择），1为第二种效果（两列，时分）
        private int pickerViewType = 0;

        private String startTime;
        private String endTime;

        /**
         * The dialog and all views are built right here, so every setter has to be called before
         * build.
         */
        public CustomPickerView build() {
            return new CustomPickerView(this);
        }

        public Builder setDataArray(List<String> dataArray) {
            this.dataArray = dataArray;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPickerViewType(int pickerViewType) {
            this.pickerViewType = pickerViewType;
            return this;
        }

        public Builder setDelegate(ResultDelegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }
    }

    /**
     * Single-column mode passes the item text and one position. Hour/minute mode passes "HH:mm"
     * followed by the hour index and then the minute index.
     */
    public interface ResultDelegate {
        void done(String data, int... position);
    }

    /**
     * Replaces the list that done reads from and gives it to the picker. A selection text cached
     * since show still holds the old item.
     */
    public void setDataArray(List<String> dataArray) {
        this.dataArray = dataArray;
        mPickerView.setData(dataArray);
    }

    public CustomPickerView(Builder builder) {
        context = builder.context;
        delegate = builder.delegate;
        dataArray = builder.dataArray;
        pickerViewType = builder.pickerViewType;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // The order matters: initView finds every view through the dialog's content view, so the
        // dialog must exist first.
        initDialog();
        initView();
    }

    private void initDialog() {

        // Guarded so the dialog and its window settings are created only once per instance.
        if (datePickerDialog == null) {

            //这里的样式根据情况自定义
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.layout_custom_picker_view);

            Window window = datePickerDialog.getWindow();
            //这里设置了底部弹出
            window.setGravity(Gravity.BOTTOM);

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // Width is set to the screen width in pixels so the bottom sheet spans edge to edge,
            // while the height is left as it is.
            lp.width = dm.widthPixels;

            window.setAttributes(lp);
        }


    }

    private void initView() {
        mTvCancel = (TextView) datePickerDialog.findViewById(R.id.tv_cancle);
        mTvDone = (TextView) datePickerDialog.findViewById(R.id.tv_select);
        mTvPrevious = (TextView) datePickerDialog.findViewById(R.id.tv_previous);
        mTvNext = (TextView) datePickerDialog.findViewById(R.id.tv_next);
        mPickerView = (DatePickerView) datePickerDialog.findViewById(R.id.PickerView);
        mHourPickerView = (DatePickerView) datePickerDialog.findViewById(R.id.hour_picker_view);
        mMinutesPickerView = (DatePickerView) datePickerDialog.findViewById(R.id.minutes_picker_view);

        mPickerViewLL = (LinearLayout) datePickerDialog.findViewById(R.id.picker_view_ll);
        mHourMinutesRl = (RelativeLayout) datePickerDialog.findViewById(R.id.hour_minutes_rl);
        // Only one of the two layouts is visible, depending on the mode.
        if (pickerViewType == NORMAL_ONE) {
            mPickerView.setVisibility(View.VISIBLE);
            mHourMinutesRl.setVisibility(View.GONE);
        } else {
            mPickerView.setVisibility(View.GONE);
            mHourMinutesRl.setVisibility(View.VISIBLE);
        }
        // Cancel and done show at first, while next and previous start hidden. Their handlers
        // below swap which pair of buttons is visible.
        mTvCancel.setVisibility(View.VISIBLE);
        mTvNext.setVisibility(View.GONE);
        mTvPrevious.setVisibility(View.GONE);
        mTvDone.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCancel.setVisibility(View.GONE);
                mTvNext.setVisibility(View.GONE);
                mTvPrevious.setVisibility(View.VISIBLE);
                mTvDone.setVisibility(View.VISIBLE);
            }
        });
        mTvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCancel.setVisibility(View.VISIBLE);
                mTvNext.setVisibility(View.VISIBLE);
                mTvPrevious.setVisibility(View.GONE);
                mTvDone.setVisibility(View.GONE);
            }
        });
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DataBack is null only when the picker reported nothing since show. In that case
                // the text and the position are both read from the same current index.
                if (pickerViewType == NORMAL_ONE) {
                    if (DataBack == null) {
                        position = mPickerView.getmCurrentSelected();
                        DataBack = dataArray.get(mPickerView.getmCurrentSelected());
                    }
                    delegate.done(DataBack, position);

                } else {
                    // Each wheel falls back on its own, so scrolling only the minute wheel still
                    // takes the hour from the hour wheel's current index.
                    if (hour == null) {
                        hour = hourArray.get(mHourPickerView.getmCurrentSelected());
                        positionH = mHourPickerView.getmCurrentSelected();
                    }
                    if (minutes == null) {
                        minutes = minutesArray.get(mMinutesPickerView.getmCurrentSelected());
                        positionM = mMinutesPickerView.getmCurrentSelected();
                    }
                    // Both lists hold two-digit labels, so hour 7 and minute 5 give "07:05".
                    DataBack = hour + ":" + minutes;
                    delegate.done(DataBack, positionH, positionM);
                }
                // The dialog is dismissed only after the delegate has run.
                datePickerDialog.dismiss();
            }
        });

        if (pickerViewType == NORMAL_ONE) {
            mPickerView.setData(dataArray);
        } else {
            hourArray = new ArrayList<>();
            // Numbers 0 to 9 get a leading zero, so the hours run "00" to "23" (24 entries) and
            // the minutes below run "00" to "59".
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    hourArray.add("0" + i);
                } else {
                    hourArray.add(i + "");
                }
            }

            minutesArray = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    minutesArray.add("0" + i);
                } else {
                    minutesArray.add(i + "");
                }
            }
            mHourPickerView.setData(hourArray);
            mMinutesPickerView.setData(minutesArray);
            mHourPickerView.setIsLoop(false);
            mMinutesPickerView.setIsLoop(false);
        }
        // This applies to the single-column picker even in hour/minute mode, where that picker is
        // hidden.
        mPickerView.setIsLoop(false);


    }

    public void show() {
        // Cached picks are cleared so a reopened dialog does not return the previous session's
        // choice unless the user scrolls again.
        DataBack = null;
        hour = null;
        minutes = null;
        datePickerDialog.show();
        // Listeners are set again on every show, after the dialog is shown.
        addListener();
    }

    /**
     * 给PickerView添加监听,并根据不同的View 播放对应的动画
     */
    private void addListener() {
        // Each listener caches the text and index that done will report, then pulses the wheel
        // that changed.
        mPickerView.setOnSelectListener((data, position) -> {
            DataBack = data;
            this.position = position;
            executeAnimator(mPickerView);
        });
        mHourPickerView.setOnSelectListener((hour, position) -> {
            this.hour = hour;
            positionH = position;
            executeAnimator(mHourPickerView);
        });
        mMinutesPickerView.setOnSelectListener((data, position) -> {
            this.positionM = position;
            minutes = data;
            executeAnimator(mMinutesPickerView);
        });

        mPickerView.setCanScroll(true);
    }


    /**
     * In hour/minute mode the text needs a colon with a value on each side, so "09:30" selects
     * "09" on the hour wheel and "30" on the minute wheel. The mPickerView check covers both modes
     * because initView finds all views together.
     */
    public void setSelect(String time) {
        if (mPickerView != null && !TextUtils.isEmpty(time)) {
            if (pickerViewType == NORMAL_ONE) {
                mPickerView.setSelected(time);
            } else {
                String[] split = time.split(":");
                mHourPickerView.setSelected(split[0]);
                mMinutesPickerView.setSelected(split[1]);
            }
        }
    }

    /**
     * Rebuilds both lists to bound the range. With "08:30", dateBegin true keeps hours 08 to 23
     * and minutes 30 to 59, and false keeps hours 00 to 08 and minutes 00 to 30. Each part must
     * parse as an integer. The minute bound applies whatever hour is chosen.
     */
    public void setSelect(String time, boolean dateBegin) {
        if (mPickerView != null && !TextUtils.isEmpty(time)) {
            if (pickerViewType == NORMAL_ONE) {
                mPickerView.setSelected(time);
            } else {
                String[] split = time.split(":");
                // Clearing in place keeps the same list objects that done later indexes into.
                if (hourArray != null) {
                    hourArray.clear();
                }
                if (minutesArray != null) {
                    minutesArray.clear();
                }
                if (dateBegin) {
                    for (int i = Integer.valueOf(split[0]); i < 24; i++) {
                        if (i < 10) {
                            hourArray.add("0" + i);
                        } else {
                            hourArray.add(i + "");
                        }
                    }

                    for (int i = Integer.valueOf(split[1]); i < 60; i++) {
                        if (i < 10) {
                            minutesArray.add("0" + i);
                        } else {
                            minutesArray.add(i + "");
                        }

                    }
                } else {
                    for (int i = 0; i <= Integer.valueOf(split[0]); i++) {
                        if (i < 10) {
                            hourArray.add("0" + i);
                        } else {
                            hourArray.add(i + "");
                        }
                    }

                    for (int i = 0; i <= Integer.valueOf(split[1]); i++) {
                        if (i < 10) {
                            minutesArray.add("0" + i);
                        } else {
                            minutesArray.add(i + "");
                        }

                    }
                }
                // New data is set before selecting, so the selected labels exist in the rebuilt
                // lists.
                mHourPickerView.setData(hourArray);
                mMinutesPickerView.setData(minutesArray);
                mHourPickerView.setSelected(split[0]);
                mMinutesPickerView.setSelected(split[1]);
            }
        }

    }


    /**
     * The index goes only to the single-column picker, even in hour/minute mode.
     */
    public void setSelect(int position) {
        if (mPickerView != null) {
            mPickerView.setSelected(position);
        }

    }

    private void setSelectedTime(String time) {

    }

    /**
     * Over 200 ms the view fades out and back while growing to 1.3 times its size and returning,
     * so it ends in its normal state.
     */
    private void executeAnimator(View view) {
        //透明度动画
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        //X方向缩放
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        //Y方向缩放
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);

        ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha, pvhScaleX, pvhScaleY)
                .setDuration(200)
                .start();
    }

    /**
     * 设置是否循环滚动
     *
     * @param isLoop 是否循环(true:循环，false：不循环)
     */
    public void setIsLoop(boolean isLoop) {
        // Only the single-column picker is affected. The hour and minute wheels stay non-looping
        // as set in initView.
        mPickerView.setIsLoop(isLoop);
    }

    /**
     * Sets the cancel button's label, whatever the parameter is named.
     */
    public void setTvCancel(String next) {
        mTvCancel.setText(next);
    }
}
