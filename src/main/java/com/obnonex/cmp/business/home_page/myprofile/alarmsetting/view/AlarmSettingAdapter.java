/*
 * Shows the alarm settings as a list of rows: position 0 is a plain on/off row, position 1 a
 * speed-limit row, and every later position an engine-start row, each with its own layout and
 * holder. convert fills a holder from an AlarmSettingEntity and wires its switch. The plain row,
 * and speed rows whose item is not isSupportedNew, report switch changes through
 * ChangeListenerInterface after a network check. Engine rows and isSupportedNew speed rows only
 * show or hide time, frequency and speed fields. Those fields write into two request objects owned
 * by the adapter and shared by all holders, which getRequest returns.
 */
package com.obnonex.cmp.business.home_page.myprofile.alarmsetting.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.AlarmSettingEntity;
import com.obnonex.cmp.contract_entity.EngineStartRequest;
import com.obnonex.cmp.contract_entity.OverSpeedAlarmRequest;
import com.obnonex.cmp.customview.packerview2.picker.BasePicker;
import com.obnonex.cmp.customview.packerview2.picker.TimePicker;
import com.obnonex.cmp.customview.packerview2.widget.PickerView;
import com.obnonex.cmp.customview.pickerview.CustomPickerView;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.widgets.FillInEditText;
import com.obnonex.roewe.widgets.switchbutton.SwitchButton;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AlarmSettingAdapter extends BaseQuickAdapter<AlarmSettingEntity, BaseViewHolder> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     * getItemViewType never returns AC, and any code other than ABNORMAL and ENGINE gets the speed
     * row.
     */
    public static int ABNORMAL = 1;
    public static int ENGINE = 2;
    public static int SPEED = 3;
    public static int AC = 4;

    /**
     * Label lists read from string-array resources in the constructor. Speed labels feed the speed
     * picker and become speed bytes through AlarmUtils.getSpeedByte. Frequency labels are picked
     * by index and matched back to a label by AlarmUtils.getFrequencyString.
     */
    private List speedingAlarmArray;
    private List frequencyArray;
    private AlarmSettingAdapter.ClickListenerInterface clickListenerInterface;
    /**
     * Receives switch changes of the plain row and of speed rows whose item is not isSupportedNew.
     * While it is null, those switches change only on screen.
     */
    private AlarmSettingAdapter.ChangeListenerInterface changeListenerInterface;
    /**
     * One request object per alarm kind, owned here and handed to every holder of that kind. Each
     * bind and each picker choice therefore overwrites the same instance, and getRequest returns
     * these two.
     */
    private EngineStartRequest engineStartRequest = new EngineStartRequest();
    private OverSpeedAlarmRequest overSpeedAlarmRequest = new OverSpeedAlarmRequest();
    private Context context;
    private Resources res;

    /**
     * Seeds both requests with defaults: frequency index 0, a period of 08:00 to 20:00, and 80 for
     * the speed limit. These stay in effect until a row of that kind is bound, because setData
     * then replaces them with the item's values.
     */
    public AlarmSettingAdapter(Context context) {
        // The layout passed to super is not what every row gets. onCreateViewHolder inflates a
        // layout per view type, reusing item_alarm_setting_new only for the plain row.
        super(R.layout.item_alarm_setting_new);
        this.context = context;
        res = context.getResources();

        String[] SpeedingAlarmArray = res.getStringArray(R.array.speeding_alarm_array);
        String[] FrequencyArray = res.getStringArray(R.array.frequency_array);
        engineStartRequest.setFrequency(AlarmUtils.getFrequency(0));
        engineStartRequest.setPeriodStart(AlarmUtils.getTimeByte("08:00"));
        engineStartRequest.setPeriodEnd(AlarmUtils.getTimeByte("20:00"));

        overSpeedAlarmRequest.setFrequency(AlarmUtils.getFrequency(0));
        overSpeedAlarmRequest.setPeriodStart(AlarmUtils.getTimeByte("08:00"));
        overSpeedAlarmRequest.setPeriodEnd(AlarmUtils.getTimeByte("20:00"));
        overSpeedAlarmRequest.setOSSpeed(AlarmUtils.getSpeedByte("80"));

        // Arrays.asList wraps the resource arrays as fixed-size lists; the holders only read from
        // them.
        speedingAlarmArray = Arrays.asList(SpeedingAlarmArray);
        frequencyArray = Arrays.asList(FrequencyArray);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ABNORMAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_setting_new, parent, false);
            return new AlarmSettingAdapter.AbnormalHolder(v);
        } else if (viewType == ENGINE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_setting_engine, parent, false);
            return new AlarmSettingAdapter.EngineHolder(v, context, frequencyArray, engineStartRequest);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_setting_speed, parent, false);
        return new AlarmSettingAdapter.SpeedHolder(v, context, speedingAlarmArray, frequencyArray, overSpeedAlarmRequest);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ABNORMAL;
        } else if (position == 1) {
            return SPEED;
        } else {
            return ENGINE;
        }
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AlarmSettingEntity item) {
        if (holder instanceof AlarmSettingAdapter.AbnormalHolder) {
            AlarmSettingAdapter.AbnormalHolder abnormalHolder = (AlarmSettingAdapter.AbnormalHolder) holder;
            abnormalHolder.iasnTitle.setText(R.string.abnormal_alarm);
            abnormalHolder.iasnContent.setText(R.string.abnormal_content);
            SwitchButton switchButton = abnormalHolder.iasnSwitchBtn;
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(item.getCheckSwitch() != null ? item.getCheckSwitch() : false);
            // The tag is the title's string resource id, which gives each row kind a distinct
            // value on its switch.
            switchButton.setTag(R.string.abnormal_alarm);
            // Attached only after setChecked, so the next change it sees comes from the user.
            switchCheckedListener(switchButton, item);
        } else if (holder instanceof AlarmSettingAdapter.EngineHolder) {
            AlarmSettingAdapter.EngineHolder engineHolder2 = (AlarmSettingAdapter.EngineHolder) holder;
            engineHolder2.iasnTitle.setText(R.string.engine_start_arlarm);
            engineHolder2.iasnContent.setText(R.string.engine_arlarm);
            SwitchButton switchButton = engineHolder2.iasnSwitchBtn;
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(item.getCheckSwitch() == null ? false : item.getCheckSwitch());
            switchButton.setTag(R.string.engine_start_arlarm);
            // Engine switch changes go to no listener. They only flip engineStartRequest's request
            // flag and show or hide the time and frequency fields, and the caller reads the result
            // through getRequest.
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        engineStartRequest.setRequest(true);
                        engineHolder2.engineEditArea.setVisibility(View.VISIBLE);
                    } else {
                        engineStartRequest.setRequest(false);
                        engineHolder2.engineEditArea.setVisibility(View.GONE);
                    }
                }
            });
            // Sets the initial visibility from the restored state. setChecked ran while no
            // listener was attached, so it did not toggle the area.
            if (switchButton.isChecked()) {
                engineHolder2.engineEditArea.setVisibility(View.VISIBLE);
            } else {
                engineHolder2.engineEditArea.setVisibility(View.GONE);
            }
            // setData runs after the switch wiring and copies this item into the shared request,
            // including the switch state.
            engineHolder2.setData(item);
        } else if (holder instanceof AlarmSettingAdapter.SpeedHolder) {
            AlarmSettingAdapter.SpeedHolder speedHolder2 = (AlarmSettingAdapter.SpeedHolder) holder;
            speedHolder2.iasnTitle.setText(R.string.speeding_alarm);
            // isSupportedNew chooses both the description text and, below, how the switch behaves.
            if (!item.isSupportedNew()) {
                speedHolder2.iasnContent.setText(R.string.speeding_content);
            } else {
                speedHolder2.iasnContent.setText(R.string.speed_is_over_the_setting_speeding_limited);
            }
            SwitchButton switchButton = speedHolder2.iasnSwitchBtn;

            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked(item.getCheckSwitch() == null ? false : item.getCheckSwitch());
            switchButton.setTag(R.string.speeding_alarm);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For isSupportedNew items the switch works like the engine one: it only edits
                    // overSpeedAlarmRequest and the edit area's visibility.
                    if (item.isSupportedNew()) {
                        if (isChecked) {
                            overSpeedAlarmRequest.setRequest(true);
                            speedHolder2.speedEditArea.setVisibility(View.VISIBLE);
                        } else {
                            overSpeedAlarmRequest.setRequest(false);
                            speedHolder2.speedEditArea.setVisibility(View.GONE);
                        }
                    } else {
                        // Otherwise the change is reported exactly as switchCheckedListener does
                        // it. If no listener is set, the toggle has no further effect.
                        if (changeListenerInterface != null) {
                            if (!NetworkUtil.isGoodNetwork(context)) {
                                // Without network the toggle is reverted shortly afterwards
                                switchButton.setOnCheckedChangeListener(null);
                                switchButton.setEnabled(false);
                                switchButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        switchButton.setChecked(!switchButton.isChecked());
                                        switchButton.setEnabled(true);
                                        // Reattaching switchCheckedListener instead of this
                                        // listener changes nothing here. This branch runs only for
                                        // items that are not isSupportedNew, and that listener
                                        // does the same work.
                                        switchCheckedListener(switchButton, item);
                                    }
                                }, 500);
                                ToastFlash.showError(R.string.network_abnormal);

                            } else {
                                // Passes !isChecked, the state before the tap: switching on
                                // reports false, and switching off reports true.
                                changeListenerInterface.doChangeOk(switchButton, item, !isChecked);
                            }
                        }
                    }

                }
            });
            // The edit area shows only when the switch is on and the item is isSupportedNew; other
            // items never show it.
            if (switchButton.isChecked() && item.isSupportedNew()) {
                speedHolder2.speedEditArea.setVisibility(View.VISIBLE);
            } else {
                speedHolder2.speedEditArea.setVisibility(View.GONE);
            }
            speedHolder2.setData(item);
        } else {
            // Reached only by a holder that is none of the three classes above. It shows the
            // entity's own title and content instead of fixed strings.
            AbnormalHolder abnormalHolder = (AbnormalHolder) holder;
            abnormalHolder.iasnTitle.setText(item.getTitle());
            abnormalHolder.iasnContent.setText(item.getContent());
        }
    }

    /**
     * Installs the listener used by the plain row, by speed rows that are not isSupportedNew, and
     * again after a reverted toggle. With a good network it forwards the change. Without one, it
     * removes itself first so that the revert's own setChecked is not reported as a second change.
     */
    final void switchCheckedListener(final SwitchButton switchButton, final AlarmSettingEntity item) {
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (changeListenerInterface != null) {
                if (!NetworkUtil.isGoodNetwork(context)) {
                    // Without network the toggle is reverted shortly afterwards
                    switchButton.setOnCheckedChangeListener(null);
                    // Disabling blocks further taps during the 500 ms before the revert, so no new
                    // tap can interleave with it.
                    switchButton.setEnabled(false);
                    switchButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Inverting the current state undoes the user's tap while no listener
                            // is attached. The listener then returns, so later taps are reported
                            // again.
                            switchButton.setChecked(!switchButton.isChecked());
                            switchButton.setEnabled(true);
                            switchCheckedListener(switchButton, item);
                        }
                    }, 500);
                    ToastFlash.showError(R.string.network_abnormal);
                } else {
                    // buttonView is this same switch, and the boolean is the state before the
                    // change.
                    changeListenerInterface.doChangeOk(buttonView, item, !isChecked);
                }
            }
        });
    }

    /**
     * Holder of an engine-start row, with its views filled by ButterKnife in the constructor. It
     * writes into the request object it receives, which is the adapter's single
     * engineStartRequest.
     */
    public static class EngineHolder extends BaseViewHolder {

        @BindView(R.id.iasn_title)
        TextView iasnTitle;
        @BindView(R.id.iasn_switchBtn)
        SwitchButton iasnSwitchBtn;
        @BindView(R.id.iasn_content)
        TextView iasnContent;
        @BindView(R.id.start_time)
        FillInEditText startTime;
        @BindView(R.id.end_time)
        FillInEditText engineEndTime;
        @BindView(R.id.frequency)
        FillInEditText frequency;
        @BindView(R.id.engine_edit_area)
        LinearLayout engineEditArea;

        /**
         * Shared with the adapter and with every other EngineHolder; it is not a per-row copy.
         */
        EngineStartRequest engineStartRequest;
        private Context context;
        private List<String> frequencyArray;
        private CustomPickerView engineStartTimePickerView;
        private CustomPickerView engineEndTimePickerView;

        public EngineHolder(@NonNull View itemView, Context context, List<String> frequencyArray, EngineStartRequest engineStartRequest) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.engineStartRequest = engineStartRequest;
            this.frequencyArray = frequencyArray;
            this.context = context;
        }

        /**
         * Copies the item's period, frequency and switch state into the shared request, shows them
         * as text, and installs fresh click listeners on each field. It runs on every bind, so
         * each bind replaces the earlier listeners and overwrites whatever the user picked since
         * the previous bind.
         */
        private void setData(AlarmSettingEntity item) {
            // Today's date plus 00:00 and 23:59 gives the outer limits of the time pickers. The
            // date only anchors the times, because a selection keeps just its HH:mm.
            String dataStart = DateFormatUtil.formatDateDay(new Date()) + " " + "00:00";
            String dataEnd = DateFormatUtil.formatDateDay(new Date()) + " " + "23:59";

            engineStartRequest.setPeriodStart(item.getPeriodStart());
            engineStartRequest.setPeriodEnd(item.getPeriodEnd());
            engineStartRequest.setFrequency(item.getFrequency());
            engineStartRequest.setRequest(item.getCheckSwitch() == null ? false : item.getCheckSwitch());

            frequency.setFillInEditText(AlarmUtils.getFrequencyString(item.getFrequency(), frequencyArray));
            startTime.setFillInEditText(AlarmUtils.getTimeString(item.getPeriodStart()));
            engineEndTime.setFillInEditText(AlarmUtils.getTimeString(item.getPeriodEnd()));

            // The start picker's range runs from 00:00 to the current period end, read from the
            // request when the field is clicked, so the start cannot be set past the end. For
            // example, with an end of 20:00 only 00:00 to 20:00 can be picked, and the wheel opens
            // at the current start.
            startTime.setOnclickListener(v -> {
                new TimePicker.Builder(context, 24, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker pickerView, Date date) {

                        // An empty HH:mm string means there is no usable time, so neither the
                        // field nor the request is changed.
                        if (TextUtils.isEmpty(DateFormatUtil.formatHHmm(date))) {
                            return;
                        }
                        startTime.setFillInEditText(DateFormatUtil.formatHHmm(date));
                        // The field and the request get the same HH:mm value;
                        // AlarmUtils.getTimeByte converts it to the request's byte form.
                        engineStartRequest.setPeriodStart(AlarmUtils.getTimeByte(DateFormatUtil.formatHHmm(date)));
                    }
                }).setRangDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(dataStart)),
                        DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(engineStartRequest.getPeriodEnd()))))
                        .setTimeMinuteOffset(1).setSelectedDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(engineStartRequest.getPeriodStart()))))
                        .setInterceptor(new BasePicker.Interceptor() {
                            // Styles each wheel of the picker: five visible items, item size 40,
                            // and text sizes 14 and 16.
                            @Override
                            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                                pickerView.setVisibleItemCount(5);
                                pickerView.setColor(Color.parseColor("#000000"), Color.parseColor("#828999"));
                                pickerView.setItemSize(40);
                                pickerView.setTextSize(14, 16);
                            }
                        })
                        .create().show();


            });
            // Mirrors the start picker: the range runs from the current period start to 23:59, so
            // the end cannot be set before the start. For example, with a start of 08:00 only
            // 08:00 to 23:59 can be picked.
            engineEndTime.setOnclickListener(v -> {
                new TimePicker.Builder(context, 24, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker pickerView, Date date) {
                        if (TextUtils.isEmpty(DateFormatUtil.formatHHmm(date))) {
                            return;
                        }
                        engineEndTime.setFillInEditText(DateFormatUtil.formatHHmm(date));
                        engineStartRequest.setPeriodEnd(AlarmUtils.getTimeByte(DateFormatUtil.formatHHmm(date)));
                    }
                }).setRangDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(engineStartRequest.getPeriodStart())))
                        , DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(dataEnd))).setTimeMinuteOffset(1)
                        .setSelectedDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(engineStartRequest.getPeriodEnd()))))
                        .setInterceptor(new BasePicker.Interceptor() {
                            @Override
                            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                                pickerView.setVisibleItemCount(5);
                                pickerView.setColor(Color.parseColor("#000000"), Color.parseColor("#828999"));
                                pickerView.setItemSize(40);
                                pickerView.setTextSize(14, 16);
                            }
                        })
                        .create().show();
            });

            // A one-column list of frequencyArray. The chosen row's index, not its text, goes
            // through AlarmUtils.getFrequency into the request, so reordering the frequency
            // resource array changes which value a label produces.
            frequency.setOnclickListener(v -> {
                CustomPickerView.Builder builderLevel = new CustomPickerView.Builder();
                builderLevel
                        .setContext(context)
                        .setDataArray(frequencyArray)
                        .setPickerViewType(CustomPickerView.NORMAL_ONE)
                        .setDelegate(((s, indexes) -> {
                            frequency.setFillInEditText(s);
                            engineStartRequest.setFrequency(AlarmUtils.getFrequency(indexes[0]));
                        }));
                CustomPickerView onePickerView = new CustomPickerView(builderLevel);
                // Preselects the label that matches the request's current frequency, looked up in
                // the same array.
                onePickerView.setSelect(AlarmUtils.getFrequencyString(engineStartRequest.getFrequency(), frequencyArray));
                onePickerView.show();
            });

        }
    }

    /**
     * Holder of the speed-limit row. Like EngineHolder it edits a request shared through the
     * adapter, here overSpeedAlarmRequest, and it adds a speed-limit picker.
     */
    public static class SpeedHolder extends BaseViewHolder {
        @BindView(R.id.iasn_title)
        TextView iasnTitle;
        @BindView(R.id.iasn_switchBtn)
        SwitchButton iasnSwitchBtn;
        @BindView(R.id.iasn_content)
        TextView iasnContent;
        @BindView(R.id.speed_limited)
        FillInEditText speedLimited;
        @BindView(R.id.start_time)
        FillInEditText startTime;
        @BindView(R.id.end_time)
        FillInEditText endTime;
        @BindView(R.id.frequency)
        FillInEditText frequency;
        OverSpeedAlarmRequest overSpeedAlarmRequest;
        private List<String> speedingAlarmArray;
        private List<String> frequencyArray;
        private CustomPickerView startTimePickerView;
        private CustomPickerView endTimePickerView;
        private Context context;
        @BindView(R.id.speed_edit_area)
        LinearLayout speedEditArea;

        public SpeedHolder(@NonNull View itemView, Context context, List<String> speedingAlarmArray, List<String> frequencyArray, OverSpeedAlarmRequest overSpeedAlarmRequest) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.overSpeedAlarmRequest = overSpeedAlarmRequest;
            this.frequencyArray = frequencyArray;
            this.context = context;
            this.speedingAlarmArray = speedingAlarmArray;
        }

        /**
         * Same pattern as EngineHolder.setData, plus the speed limit: on each bind the item's
         * values overwrite the shared overSpeedAlarmRequest, are shown as text, and get fresh
         * click listeners.
         */
        private void setData(AlarmSettingEntity item) {
            String dataStart = DateFormatUtil.formatDateDay(new Date()) + " " + "00:00";
            String dataEnd = DateFormatUtil.formatDateDay(new Date()) + " " + "23:59";
            overSpeedAlarmRequest.setOSSpeed(item.getOSSpeed());
            overSpeedAlarmRequest.setPeriodStart(item.getPeriodStart());
            overSpeedAlarmRequest.setPeriodEnd(item.getPeriodEnd());
            overSpeedAlarmRequest.setFrequency(item.getFrequency());
            overSpeedAlarmRequest.setRequest(item.getCheckSwitch() == null ? false : item.getCheckSwitch());
            speedLimited.setFillInEditText(AlarmUtils.getSpeedString(item.getOSSpeed()));
            startTime.setFillInEditText(AlarmUtils.getTimeString(item.getPeriodStart()));
            endTime.setFillInEditText(AlarmUtils.getTimeString(item.getPeriodEnd()));
            frequency.setFillInEditText(AlarmUtils.getFrequencyString(item.getFrequency(), frequencyArray));
            // Unlike frequency, the speed limit is stored from the chosen label text through
            // AlarmUtils.getSpeedByte, the same route the constructor's default of "80" takes.
            speedLimited.setOnclickListener(v -> {
                CustomPickerView.Builder builderLevel = new CustomPickerView.Builder();
                builderLevel
                        .setContext(context)
                        .setDataArray(speedingAlarmArray)
                        .setPickerViewType(CustomPickerView.NORMAL_ONE)
                        .setDelegate(((s, indexes) -> {
                            speedLimited.setFillInEditText(s);
                            overSpeedAlarmRequest.setOSSpeed(AlarmUtils.getSpeedByte(s));
                        }));
                CustomPickerView onePickerView = new CustomPickerView(builderLevel);
                // Preselects the label for the current speed, turned back into text by
                // AlarmUtils.getSpeedString.
                onePickerView.setSelect(AlarmUtils.getSpeedString(overSpeedAlarmRequest.getOSSpeed()));
                onePickerView.show();
            });

            // The start time is limited to 00:00 up to the current period end, as in EngineHolder.
            startTime.setOnclickListener(v -> {
                new TimePicker.Builder(context, 24, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker pickerView, Date date) {
                        if (TextUtils.isEmpty(DateFormatUtil.formatHHmm(date))) {
                            return;
                        }
                        startTime.setFillInEditText(DateFormatUtil.formatHHmm(date));
                        overSpeedAlarmRequest.setPeriodStart(AlarmUtils.getTimeByte(DateFormatUtil.formatHHmm(date)));
                    }
                }).setRangDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(dataStart)),
                        DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodEnd()))))
                        .setTimeMinuteOffset(1).setSelectedDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodStart()))))
                        .setInterceptor(new BasePicker.Interceptor() {
                            @Override
                            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                                pickerView.setVisibleItemCount(5);
                                pickerView.setColor(Color.parseColor("#000000"), Color.parseColor("#828999"));
                                pickerView.setItemSize(40);
                                pickerView.setTextSize(14, 16);
                            }
                        })
                        .create().show();

            });
            // The end time is limited to the current period start up to 23:59, so start and end
            // stay in order.
            endTime.setOnclickListener(v -> {
                new TimePicker.Builder(context, 24, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker pickerView, Date date) {
                        if (TextUtils.isEmpty(DateFormatUtil.formatHHmm(date))) {
                            return;
                        }
                        endTime.setFillInEditText(DateFormatUtil.formatHHmm(date));
                        overSpeedAlarmRequest.setPeriodEnd(AlarmUtils.getTimeByte(DateFormatUtil.formatHHmm(date)));
                    }
                }).setRangDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodStart())))
                        , DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(dataEnd))).setTimeMinuteOffset(1)
                        .setSelectedDate(DateFormatUtil.dateToLong(DateFormatUtil.strToDateLong(DateFormatUtil.formatDateDay(new Date()) + " " + AlarmUtils.getTimeString(overSpeedAlarmRequest.getPeriodEnd()))))
                        .setInterceptor(new BasePicker.Interceptor() {
                            @Override
                            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                                pickerView.setVisibleItemCount(5);
                                pickerView.setColor(Color.parseColor("#000000"), Color.parseColor("#828999"));
                                pickerView.setItemSize(40);
                                pickerView.setTextSize(14, 16);
                            }
                        })
                        .create().show();
            });

            // Frequency is stored by the picked index, as in EngineHolder.
            frequency.setOnclickListener(v -> {
                CustomPickerView.Builder builderLevel = new CustomPickerView.Builder();
                builderLevel
                        .setContext(context)
                        .setDataArray(frequencyArray)
                        .setPickerViewType(CustomPickerView.NORMAL_ONE)
                        .setDelegate(((s, indexes) -> {
                            frequency.setFillInEditText(s);
                            overSpeedAlarmRequest.setFrequency(AlarmUtils.getFrequency(indexes[0]));
                        }));
                CustomPickerView onePickerView = new CustomPickerView(builderLevel);
                onePickerView.show();
                onePickerView.setSelect(AlarmUtils.getFrequencyString(overSpeedAlarmRequest.getFrequency(), frequencyArray));
            });

        }
    }

    /**
     * Holder of the plain on/off row: only a title, a description and a switch, all wired by
     * convert.
     */
    public static class AbnormalHolder extends BaseViewHolder {
        @BindView(R.id.iasn_title)
        TextView iasnTitle;
        @BindView(R.id.iasn_switchBtn)
        SwitchButton iasnSwitchBtn;
        @BindView(R.id.iasn_content)
        TextView iasnContent;

        public AbnormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Can be set at any time, because the switch listeners read this field when a change happens,
     * not when they are installed.
     */
    public void setChangeClicklistener(ChangeListenerInterface changeListenerInterface) {
        this.changeListenerInterface = changeListenerInterface;
    }

    public interface ClickListenerInterface {
        void doOk(View view, AlarmSettingEntity item, boolean ischeck);
    }

    /**
     * ischeck carries the switch state before the change, which is the negation of the new state.
     */
    public interface ChangeListenerInterface {
        void doChangeOk(CompoundButton view, AlarmSettingEntity item, boolean ischeck);
    }


    /**
     * Returns the shared requests themselves, speed first and engine second, so callers must index
     * and cast them in that order. Each holds the last bound item's values plus any later picker
     * choices, or the constructor defaults if no row of that kind was bound.
     */
    public Object[] getRequest() {

        return new Object[]{overSpeedAlarmRequest, engineStartRequest};
    }

}
