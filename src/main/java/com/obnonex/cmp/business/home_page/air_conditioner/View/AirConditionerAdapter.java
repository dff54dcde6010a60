/*
 * Supplies a ViewPager with one or two pages of climate controls built from an ACBean. Page 0
 * adjusts a cabin temperature setpoint, and page 1 sets driver and passenger seat heating levels
 * from 0 to 3. The vehicle series string chooses the temperature range, the label text and the
 * byte encoding, tested in the order D90/Gloster, CN202SR, NEW ZS, then a default range. The
 * temperature and both seat levels live in adapter fields shared by every page. They are reloaded
 * from the ACBean each time a page is bound and are changed only by the plus and minus listeners.
 * Pressing send passes the current values, encoded as byte arrays, to the optional
 * ClimateControlDelegate.
 */
package com.obnonex.cmp.business.home_page.air_conditioner.View;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.roewe.R;

/**
 * Pages are plain Views that act as their own keys. No holder is kept between binds, so every
 * instantiate rebuilds the labels and listeners.
 */
public class AirConditionerAdapter extends PagerAdapter {
    private final String TAG = getClass().getSimpleName();
    private Context context;
    /**
     * Source of the series name, the L2 flag, and the initial temperature and seat levels.
     * getSeries() must not return null, because every series check calls a String method on it.
     */
    private ACBean acBean;
    /**
     * Driver seat heating level, kept between 0 and 3 by the plus and minus handlers, where 0 is
     * off. The label, the chair icon and the enabled buttons are all derived from it.
     */
    private int driverState = 0;//1 2 3
    private int passengerState = 0;

    /**
     * Starting value before the first bind. bindData replaces it with the ACBean's temperature,
     * and the page 0 handlers keep it within the current series' range.
     */
    private int temperature = 17;

    /**
     * May be null. Every callback site checks it before use, so clicks do nothing until the host
     * sets one.
     */
    private ClimateControlDelegate climateControlDelegate;

    public ClimateControlDelegate getClimateControlDelegate() {
        return climateControlDelegate;
    }

    public void setClimateControlDelegate(ClimateControlDelegate climateControlDelegate) {
        this.climateControlDelegate = climateControlDelegate;
    }

    public AirConditionerAdapter(Context context, ACBean acBean) {
        this.context = context;
        this.acBean = acBean;
    }

    @Override
    public int getCount() {
        // L2 vehicles and the CN202SR series get only the temperature page, and the same
        // conditions hide topStateLl in bindData. Example: a series starting with CN202SR gives 1,
        // while NEW ZS with isL2 false gives 2.
        if (acBean.isL2() || isCN202Series()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page View itself as its key, so an identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e(TAG, "instantiateItem: Build.MODEL.equals(SM-G950F) is false");
        // Inflated with attachToRoot false and then added explicitly, so the container holds
        // exactly this view, which destroyItem later removes.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_air_conditioner, container, false);
        container.addView(view);

        ViewHolder holder = new ViewHolder(view);

        bindData(holder, position);

        return view;
    }

    /**
     * Fills a freshly inflated page: position 0 builds the temperature page, and any other
     * position builds the seat heating page. Every bind reloads all three state values, including
     * the ones the other page edits. So binding one page resets the other page's unsent value,
     * while the other page's label keeps showing the old value.
     */
    private void bindData(ViewHolder holder, int position) {

        // Same test as isCN202Series: a case-sensitive prefix check for CN202SR.
        if (acBean.isL2() || acBean.getSeries().startsWith("CN202SR")) {
            holder.topStateLl.setVisibility(View.GONE);
        } else {
            holder.topStateLl.setVisibility(View.VISIBLE);
        }
        //获取获得主驾、副驾初始状态
        passengerState = acBean.getPassengerState();
        driverState = acBean.getDriverState();
        temperature = acBean.getTemperature();

        // Both tap targets exist on both pages and only notify the delegate. The adapter itself
        // does not switch pages when they are tapped.
        holder.acSnowFlakeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClimateControlDelegate() != null) {
                    climateControlDelegate.airConditioningClick();
                }
            }
        });
        holder.acWarmUpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClimateControlDelegate() != null) {
                    climateControlDelegate.heatedSeatClick();
                }
            }
        });

        // Position 0 is the temperature page. Every other position, which getCount limits to 1, is
        // the seat heating page.
        switch (position) {
            case 0:
                //空调
                holder.acPassengerChair.setVisibility(View.GONE);
                // Page 0 hides both chair icons and the passenger label, and reuses the driver row
                // as its single temperature row.
                holder.acDriverChair.setVisibility(View.GONE);
                holder.acOnIv.setVisibility(View.VISIBLE);
                holder.offRl.setVisibility(View.GONE);
                holder.passengerTv.setVisibility(View.GONE);
                // These selection states are the inverse of those set on the seat heating page.
                holder.acSnowFlakeIv.setSelected(false);
                holder.acWarmUpIv.setSelected(true);
                holder.acWarmUpTv.setSelected(true);
                holder.acSnowFlakeTv.setSelected(false);
                holder.driverTv.setText(context.getString(R.string.temperature_setting));
                // Series order matters: a name that matches several tests uses the first one, and
                // any unmatched name falls back to the 16–30 range.
                if (isD90Series()) {
                    holder.driverStateTv.setText(getTemperatureStringGloster(temperature));
                } else if (isCN202Series()) {
                    holder.driverStateTv.setText(getTemperatureStringCN202(temperature));
                } else if (isZS11MCESeries()){
                    holder.driverStateTv.setText(getTemperatureStringZS11MCE(temperature));
                } else {
                    holder.driverStateTv.setText(getTemperatureStringZS11E(temperature));
                }
                // Sets the buttons' enabled states for the starting value. For example, D90 at 17
                // disables minus and leaves only plus usable.
                enableTemperature(holder.driverMinusIb, holder.driverPlusIb);
                // Each press lowers the value by one only while it is above the series' lower
                // bound (17 for D90 and CN202, 15 for NEW ZS, 16 otherwise). It then redraws the
                // label and re-evaluates both buttons.
                holder.driverMinusIb.setOnClickListener(view -> {
                    if (isD90Series()) {
                        if (temperature > 17) {
                            temperature--;
                        }
                        holder.driverStateTv.setText(getTemperatureStringGloster(temperature));
                    } else if (isCN202Series()) {
                        if (temperature > 17) {
                            temperature--;
                        }
                        holder.driverStateTv.setText(getTemperatureStringCN202(temperature));
                    } else if (isZS11MCESeries()){
                        if (temperature > 15) {
                            temperature--;
                        }
                        holder.driverStateTv.setText(getTemperatureStringZS11MCE(temperature));
                    } else {
                        if (temperature > 16) {
                            temperature--;
                        }
                        holder.driverStateTv.setText(getTemperatureStringZS11E(temperature));
                    }
                    enableTemperature(holder.driverMinusIb, holder.driverPlusIb);
                });
                // Upper bounds are 31 for D90, 28 for CN202, 29 for NEW ZS and 30 otherwise.
                // Example on the default range: 29 becomes 30, the label shows the high string,
                // and plus is then disabled.
                holder.driverPlusIb.setOnClickListener(view -> {
                    if (isD90Series()) {
                        if (temperature < 31) {
                            temperature++;
                        }
                        holder.driverStateTv.setText(getTemperatureStringGloster(temperature));
                    } else if (isCN202Series()) {
                        if (temperature < 28) {
                            temperature++;
                        }
                        holder.driverStateTv.setText(getTemperatureStringCN202(temperature));
                    } else if (isZS11MCESeries()) {
                        if (temperature < 29) {
                            temperature++;
                        }
                        holder.driverStateTv.setText(getTemperatureStringZS11MCE(temperature));
                    } else {
                        if (temperature < 30) {
                            temperature++;
                        }
                        holder.driverStateTv.setText(getTemperatureStringZS11E(temperature));
                    }
                    enableTemperature(holder.driverMinusIb, holder.driverPlusIb);
                });
                // Sends both the series-specific byte encoding and the raw value. Nothing is sent
                // if no delegate is set.
                holder.send.setOnClickListener(view -> {
                    if (getClimateControlDelegate() != null) {
                        if (isD90Series()) {
                            climateControlDelegate.airConditioning(getTemperatureByteGloster(temperature), temperature);
                        } else if (isCN202Series()) {
                            climateControlDelegate.airConditioning(getTemperatureByteCN202(temperature), temperature);
                        } else if (isZS11MCESeries()){
                            climateControlDelegate.airConditioning(getTemperatureByteZS11MCE(temperature), temperature);
                        } else {
                            climateControlDelegate.airConditioning(getTemperatureByteZS11E(temperature), temperature);
                        }

                    }

                });

                break;
            default:
                //座椅加热

                setStateImg(holder.acPassengerChair, holder.acDriverChair);
                // Icons and button states must match the loaded levels before any press. For
                // example, driver 0 and passenger 3 shows the driver chair off and disables both
                // driver minus and passenger plus.
                enableView(holder.driverMinusIb, holder.driverPlusIb, holder.passengerMinusIb, holder.passengerPlusIb);

                holder.acPassengerChair.setVisibility(View.VISIBLE);
                holder.acDriverChair.setVisibility(View.VISIBLE);
                holder.acOnIv.setVisibility(View.GONE);

                // Inverse of the page 0 selection states.
                holder.acSnowFlakeIv.setSelected(true);
                holder.acWarmUpIv.setSelected(false);
                holder.acWarmUpTv.setSelected(false);
                holder.acSnowFlakeTv.setSelected(true);

                // driverTv gets the driver label here, while page 0 uses it for the temperature
                // title. Each page is inflated fresh, so views this branch does not touch keep
                // their layout defaults.
                holder.driverTv.setText(context.getString(R.string.driver));
                holder.passengerStateTv.setText(getTAG(passengerState));
                holder.driverStateTv.setText(getTAG(driverState));
                // Each of the four handlers clamps its level to 0–3 and refreshes that seat's
                // label. It then recomputes both chair icons and all four button states, because
                // those read both levels.
                holder.driverMinusIb.setOnClickListener(view -> {
                    if (driverState > 0) {
                        driverState--;
                    }
                    if (driverState != -1) {
                        holder.driverStateTv.setText(getTAG(driverState));
                    }
                    setStateImg(holder.acPassengerChair, holder.acDriverChair);
                    enableView(holder.driverMinusIb, holder.driverPlusIb, holder.passengerMinusIb, holder.passengerPlusIb);
                });
                holder.driverPlusIb.setOnClickListener(view -> {
                    if (driverState < 3) {
                        driverState++;
                    }
                    if (driverState != -1) {
                        holder.driverStateTv.setText(getTAG(driverState));
                    }
                    setStateImg(holder.acPassengerChair, holder.acDriverChair);
                    enableView(holder.driverMinusIb, holder.driverPlusIb, holder.passengerMinusIb, holder.passengerPlusIb);
                });
                holder.passengerMinusIb.setOnClickListener(view -> {
                    if (passengerState > 0) {
                        passengerState--;
                    }
                    if (passengerState != -1) {
                        holder.passengerStateTv.setText(getTAG(passengerState));
                    }
                    setStateImg(holder.acPassengerChair, holder.acDriverChair);
                    enableView(holder.driverMinusIb, holder.driverPlusIb, holder.passengerMinusIb, holder.passengerPlusIb);
                });
                holder.passengerPlusIb.setOnClickListener(view -> {
                    if (passengerState < 3) {
                        passengerState++;
                    }
                    if (passengerState != -1) {
                        holder.passengerStateTv.setText(getTAG(passengerState));
                    }
                    setStateImg(holder.acPassengerChair, holder.acDriverChair);
                    enableView(holder.driverMinusIb, holder.driverPlusIb, holder.passengerMinusIb, holder.passengerPlusIb);
                });
                // allOff is true only when both levels are 0, and each level is sent as a one-byte
                // array from getByte.
                holder.send.setOnClickListener(view -> {
                    if (getClimateControlDelegate() != null) {
                        climateControlDelegate.heatedSeat(getByte(driverState), getByte(passengerState),
                                driverState == 0 && passengerState == 0);
                    }

                });

                break;
        }
    }

    /**
     * Case-insensitive prefix check, so gloster and D90 names match in any case. It is tested
     * first among the series checks.
     */
    private boolean isD90Series() {
        return acBean.getSeries().toUpperCase().startsWith("GLOSTER") || acBean.getSeries().toUpperCase().startsWith("D90");
    }

    /**
     * Case-sensitive, unlike the other two series checks.
     */
    private boolean isCN202Series() {
        if (acBean.getSeries().startsWith("CN202SR")) return true;
        return false;
    }

    /**
     * Uppercased first, so a lowercase new zs prefix matches too.
     */
    private boolean isZS11MCESeries() {
        if (acBean.getSeries().toUpperCase().startsWith("NEW ZS")) return true;
        return false;
    }

    /**
     * Each chair shows the off image only at level 0. Levels 1–3 all share the on image.
     */
    private void setStateImg(ImageView passengerChair, ImageView driverChair) {
        if (passengerState == 0) {
            passengerChair.setImageResource(R.mipmap.ac_chair_off);
        } else {
            passengerChair.setImageResource(R.mipmap.ac_chair_on);
        }
        if (driverState == 0) {
            driverChair.setImageResource(R.mipmap.ac_chair_off);
        } else {
            driverChair.setImageResource(R.mipmap.ac_chair_on);
        }
    }

    /**
     * For each seat independently, disables the minus button at level 0 and the plus button at
     * level 3. This way the UI cannot push a level past 0–3.
     */
    private void enableView(TextView driverMinus, TextView driverPlus, TextView passengerMinus, TextView passengerPlus) {
        if (passengerState == 0) {
            passengerMinus.setEnabled(false);
        } else {
            passengerMinus.setEnabled(true);
        }
        if (passengerState == 3) {
            passengerPlus.setEnabled(false);
        } else {
            passengerPlus.setEnabled(true);
        }

        if (driverState == 0) {
            driverMinus.setEnabled(false);
        } else {
            driverMinus.setEnabled(true);
        }
        if (driverState == 3) {
            driverPlus.setEnabled(false);
        } else {
            driverPlus.setEnabled(true);
        }
    }

    /**
     * Mirrors the clamps in the page 0 handlers: minus is disabled at or below the series minimum,
     * and plus at or above its maximum. Using <= and >= means a loaded value outside the range
     * also disables the button on that side; for example, 40 on D90 disables plus but leaves minus
     * enabled.
     */
    private void enableTemperature(TextView minus, TextView plus) {
        if (isD90Series()) {
            if (temperature <= 17) {
                minus.setEnabled(false);
            } else {
                minus.setEnabled(true);
            }
            if (temperature >= 31) {
                plus.setEnabled(false);
            } else {
                plus.setEnabled(true);
            }
        } else if (isCN202Series()) {
            if (temperature <= 17) {
                minus.setEnabled(false);
            } else {
                minus.setEnabled(true);
            }
            if (temperature >= 28) {
                plus.setEnabled(false);
            } else {
                plus.setEnabled(true);
            }
        } else if (isZS11MCESeries()) {
            if (temperature <= 15) {
                minus.setEnabled(false);
            } else {
                minus.setEnabled(true);
            }
            if (temperature >= 29) {
                plus.setEnabled(false);
            } else {
                plus.setEnabled(true);
            }
        } else {
            if (temperature <= 16) {
                minus.setEnabled(false);
            } else {
                minus.setEnabled(true);
            }
            if (temperature >= 30) {
                plus.setEnabled(false);
            } else {
                plus.setEnabled(true);
            }
        }
    }

    /**
     * Maps a level from 0 to 3 to the off, low, mid or high string resource. It is used for the
     * passenger level as well, and any other value gives an empty string.
     */
    private String getTAG(int driverState) {

        switch (driverState) {
            case 0:
                return context.getString(R.string.climate_control_off);
            case 1:
                return context.getString(R.string.climate_control_low);
            case 2:
                return context.getString(R.string.climate_control_mid);
            case 3:
                return context.getString(R.string.climate_control_high);

            default:
                return "";
        }
    }

    /**
     * Wraps a level in a new one-byte array. Values outside 0–3 give a zero byte, the same result
     * as level 0.
     */
    private byte[] getByte(int driverState) {

        switch (driverState) {
            case 0:
                return new byte[]{0x00};
            case 1:
                return new byte[]{0x01};
            case 2:
                return new byte[]{0x02};
            case 3:
                return new byte[]{0x03};

            default:
                return new byte[]{0x00};
        }
    }

    /**
     * Covers exactly 17–31, the D90 range. Any other value yields a single zero byte.
     */
    private byte[] getTemperatureByteGloster(int temperature) {
        switch (temperature) {
            case 17:
                return new byte[]{0x11};
            case 18:
                return new byte[]{0x12};
            case 19:
                return new byte[]{0x13};
            case 20:
                return new byte[]{0x14};
            case 21:
                return new byte[]{0x15};
            case 22:
                return new byte[]{0x16};
            case 23:
                return new byte[]{0x17};
            case 24:
                return new byte[]{0x18};
            case 25:
                return new byte[]{0x19};
            case 26:
                return new byte[]{0x1A};
            case 27:
                return new byte[]{0x1B};
            case 28:
                return new byte[]{0x1C};
            case 29:
                return new byte[]{0x1D};
            case 30:
                return new byte[]{0x1E};
            case 31:
                return new byte[]{0x1F};
            default:
                return new byte[]{0x00};
        }
    }

    /**
     * Covers 16–30, the default range used when no other series matches. Values outside it give a
     * zero byte.
     */
    private byte[] getTemperatureByteZS11E(int temperature) {
        switch (temperature) {
            case 16:
                return new byte[]{0x10};
            case 17:
                return new byte[]{0x11};
            case 18:
                return new byte[]{0x12};
            case 19:
                return new byte[]{0x13};
            case 20:
                return new byte[]{0x14};
            case 21:
                return new byte[]{0x15};
            case 22:
                return new byte[]{0x16};
            case 23:
                return new byte[]{0x17};
            case 24:
                return new byte[]{0x18};
            case 25:
                return new byte[]{0x19};
            case 26:
                return new byte[]{0x1A};
            case 27:
                return new byte[]{0x1B};
            case 28:
                return new byte[]{0x1C};
            case 29:
                return new byte[]{0x1D};
            case 30:
                return new byte[]{0x1E};
            default:
                return new byte[]{0x00};
        }
    }

    /**
     * Covers 15–29, the NEW ZS range. Values outside it give a zero byte.
     */
    private byte[] getTemperatureByteZS11MCE(int temperature) {
        switch (temperature) {
            case 15:
                return new byte[]{0x0F};
            case 16:
                return new byte[]{0x10};
            case 17:
                return new byte[]{0x11};
            case 18:
                return new byte[]{0x12};
            case 19:
                return new byte[]{0x13};
            case 20:
                return new byte[]{0x14};
            case 21:
                return new byte[]{0x15};
            case 22:
                return new byte[]{0x16};
            case 23:
                return new byte[]{0x17};
            case 24:
                return new byte[]{0x18};
            case 25:
                return new byte[]{0x19};
            case 26:
                return new byte[]{0x1A};
            case 27:
                return new byte[]{0x1B};
            case 28:
                return new byte[]{0x1C};
            case 29:
                return new byte[]{0x1D};
            default:
                return new byte[]{0x00};
        }
    }

    /**
     * Covers 17–28, the CN202SR range, and uses its own byte values. Values outside the range give
     * a zero byte.
     */
    private byte[] getTemperatureByteCN202(int temperature) {
        switch (temperature) {
            case 17:
                return new byte[]{0x03};
            case 18:
                return new byte[]{0x04};
            case 19:
                return new byte[]{0x05};
            case 20:
                return new byte[]{0x06};
            case 21:
                return new byte[]{0x07};
            case 22:
                return new byte[]{0x08};
            case 23:
                return new byte[]{0x09};
            case 24:
                return new byte[]{0x0A};
            case 25:
                return new byte[]{0x0B};
            case 26:
                return new byte[]{0x0C};
            case 27:
                return new byte[]{0x0D};
            case 28:
                return new byte[]{0x0E};
            default:
                return new byte[]{0x00};
        }
    }

    /**
     * The two endpoint values show the low and high strings instead of a number, values in between
     * go through getTextSize, and values outside 17–31 return null. Example: 17 gives the low
     * label and 24 gives 24°C.
     */
    private SpannableStringBuilder getTemperatureStringGloster(int temperature) {

        switch (temperature) {

            case 17:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 18:
                return getTextSize(18 + "\u00B0C");
            case 19:
                return getTextSize(19 + "\u00B0C");
            case 20:
                return getTextSize(20 + "\u00B0C");
            case 21:
                return getTextSize(21 + "\u00B0C");
            case 22:
                return getTextSize(22 + "\u00B0C");
            case 23:
                return getTextSize(23 + "\u00B0C");
            case 24:
                return getTextSize(24 + "\u00B0C");
            case 25:
                return getTextSize(25 + "\u00B0C");
            case 26:
                return getTextSize(26 + "\u00B0C");
            case 27:
                return getTextSize(27 + "\u00B0C");
            case 28:
                return getTextSize(28 + "\u00B0C");
            case 29:
                return getTextSize(29 + "\u00B0C");
            case 30:
                return getTextSize(30 + "\u00B0C");
            case 31:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));

            default:
                return null;
        }
    }

    /**
     * Same scheme over 16–30: 16 shows the low string and 30 shows the high string.
     */
    private SpannableStringBuilder getTemperatureStringZS11E(int temperature) {

        switch (temperature) {

            case 16:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 17:
                return getTextSize(17 + "\u00B0C");
            case 18:
                return getTextSize(18 + "\u00B0C");
            case 19:
                return getTextSize(19 + "\u00B0C");
            case 20:
                return getTextSize(20 + "\u00B0C");
            case 21:
                return getTextSize(21 + "\u00B0C");
            case 22:
                return getTextSize(22 + "\u00B0C");
            case 23:
                return getTextSize(23 + "\u00B0C");
            case 24:
                return getTextSize(24 + "\u00B0C");
            case 25:
                return getTextSize(25 + "\u00B0C");
            case 26:
                return getTextSize(26 + "\u00B0C");
            case 27:
                return getTextSize(27 + "\u00B0C");
            case 28:
                return getTextSize(28 + "\u00B0C");
            case 29:
                return getTextSize(29 + "\u00B0C");
            case 30:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));

            default:
                return null;
        }
    }

    /**
     * Same scheme over 15–29: 15 shows the low string and 29 shows the high string.
     */
    private SpannableStringBuilder getTemperatureStringZS11MCE(int temperature) {

        switch (temperature) {

            case 15:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 16:
                return getTextSize(16 + "\u00B0C");
            case 17:
                return getTextSize(17 + "\u00B0C");
            case 18:
                return getTextSize(18 + "\u00B0C");
            case 19:
                return getTextSize(19 + "\u00B0C");
            case 20:
                return getTextSize(20 + "\u00B0C");
            case 21:
                return getTextSize(21 + "\u00B0C");
            case 22:
                return getTextSize(22 + "\u00B0C");
            case 23:
                return getTextSize(23 + "\u00B0C");
            case 24:
                return getTextSize(24 + "\u00B0C");
            case 25:
                return getTextSize(25 + "\u00B0C");
            case 26:
                return getTextSize(26 + "\u00B0C");
            case 27:
                return getTextSize(27 + "\u00B0C");
            case 28:
                return getTextSize(28 + "\u00B0C");
            case 29:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));

            default:
                return null;
        }
    }

    /**
     * Same scheme over 17–28, so 28 shows the high string here while the other series show it as a
     * number.
     */
    private SpannableStringBuilder getTemperatureStringCN202(int temperature) {

        switch (temperature) {

            case 17:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_low));
            case 18:
                return getTextSize(18 + "\u00B0C");
            case 19:
                return getTextSize(19 + "\u00B0C");
            case 20:
                return getTextSize(20 + "\u00B0C");
            case 21:
                return getTextSize(21 + "\u00B0C");
            case 22:
                return getTextSize(22 + "\u00B0C");
            case 23:
                return getTextSize(23 + "\u00B0C");
            case 24:
                return getTextSize(24 + "\u00B0C");
            case 25:
                return getTextSize(25 + "\u00B0C");
            case 26:
                return getTextSize(26 + "\u00B0C");
            case 27:
                return getTextSize(27 + "\u00B0C");
            case 28:
                return new SpannableStringBuilder(context.getString(R.string.climate_control_high));

            default:
                return null;
        }
    }

    public int getTemperature() {
        return temperature;
    }

    /**
     * The next send uses a value set here, but binding a page replaces it, and the label stays
     * unchanged until a plus or minus press.
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }


    /**
     * Shrinks the unit to 20dp by spanning characters 2 to 4, which for 24°C is the °C part. The
     * text must be at least four characters long or setSpan throws; every caller passes a
     * two-digit number, so this holds.
     */
    private SpannableStringBuilder getTextSize(String text) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(text);
        stringBuilder.setSpan((new AbsoluteSizeSpan(20, true)), 2, 4,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // object is the View returned by instantiateItem, so removing it undoes the addView made
        // there.
        container.removeView(((View) object));
    }


    /**
     * The field names and types must match the generated binding class, which assigns these
     * package-private fields directly.
     */
    static public class ViewHolder {
        @BindView(R.id.driver_minus_ib)
        TextView driverMinusIb;
        @BindView(R.id.driver_plus_ib)
        TextView driverPlusIb;
        @BindView(R.id.passenger_minus_ib)
        TextView passengerMinusIb;
        @BindView(R.id.passenger_plus_ib)
        TextView passengerPlusIb;
        @BindView(R.id.ac_on_iv)
        ImageView acOnIv;
        @BindView(R.id.ac_passenger_chair)
        ImageView acPassengerChair;
        @BindView(R.id.ac_driver_chair)
        ImageView acDriverChair;
        @BindView(R.id.ac_snow_flake_tv)
        TextView acSnowFlakeTv;
        @BindView(R.id.ac_warm_up_tv)
        TextView acWarmUpTv;
        @BindView(R.id.ac_snow_flake_iv)
        TextView acSnowFlakeIv;
        @BindView(R.id.ac_warm_up_iv)
        TextView acWarmUpIv;
        @BindView(R.id.top_state_ll)
        LinearLayout topStateLl;
        @BindView(R.id.ac_car_iv)
        ImageView acCarIv;
        @BindView(R.id.driver_tv)
        TextView driverTv;
        @BindView(R.id.driver_state_tv)
        TextView driverStateTv;
        @BindView(R.id.medium_rl)
        RelativeLayout mediumRl;
        @BindView(R.id.passenger_tv)
        TextView passengerTv;
        @BindView(R.id.passenger_state_tv)
        TextView passengerStateTv;
        @BindView(R.id.off_rl)
        RelativeLayout offRl;
        @BindView(R.id.send)
        TextView send;
        @BindView(R.id.ac_warm_up_rl)
        RelativeLayout acWarmUpRl;
        @BindView(R.id.ac_snow_flake_rl)
        RelativeLayout acSnowFlakeRl;

        /**
         * Must receive an inflated item_air_conditioner view, because binding fails if any
         * annotated id is missing.
         */
        public ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks implemented by the host. All of them are invoked from click listeners, which run
     * on the UI thread.
     */
    public interface ClimateControlDelegate {
        /**
         * temperatureByte is the series-specific encoding of temperature, or a zero byte if the
         * value is outside that series' range.
         */
        public void airConditioning(byte[] temperatureByte, int temperature);

        public void airConditioningClick();

        /**
         * Each byte array holds one level byte, and allOff is true only when both levels are 0.
         */
        public void heatedSeat(byte[] driverStateByte, byte[] passengerStateByte, boolean allOff);

        public void heatedSeatClick();
    }

}
