/*
 * Renders each travel-plan item into a data-bound row: a relative creation time, the plan name,
 * the first destination, and a summary line with the date range, remind time and repeat frequency.
 * The delete button shares one click listener passed in by the caller and carries the item and its
 * position as tags. Name fields arrive as byte arrays and are decoded as UTF-8.
 */
package com.obnonex.cmp.business.home_page.myprofile.mytravelplan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindTravelPlanPlus;
import com.obnonex.roewe.v1.utils.DateUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.Destination;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.outplan.PlanItem;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TravelPlanAdapter extends BaseQuickAdapter<PlanItem, BaseViewHolder> {

    /**
     * These constants are in seconds, not milliseconds, matching showTimeLabel2's division by
     * 1000.
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 60 * 60;
    private static final long ONE_DAY = 60 * 60 * 24;

    /**
     * Static and shared by every adapter instance; it formats day-month and time, for example
     * "05-03 14:20".
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd-MM HH:mm", Locale.CHINA);

    private Context mContext;

    private View.OnClickListener onClickListener;

    private String getString(int id) {
        return mContext.getString(id);
    }

    /**
     * Example: created 1800 s ago gives 1800/60 = "30 minutes ago"; created 5400 s ago exceeds one
     * hour, giving 5400/3600 = "1 hours ago"; anything older than 86400 s falls back to the date
     * format.
     */
    private String showTimeLabel2(Date date) {
        long time = date.getTime() / 1000;
        long interval = Calendar.getInstance().getTime().getTime() / 1000 - time;
        if (interval <= ONE_HOUR) {
            time = interval / ONE_MINUTE;
            return time + " " + getString(R.string.minutes_ago);
        } else if (interval <= ONE_DAY) {
            time = interval / ONE_HOUR;
            return time + " " + getString(R.string.hours_ago);
        } else {
            return sdf.format(date);
        }
    }


    public TravelPlanAdapter(Context context, View.OnClickListener onClickListener) {
        super(R.layout.item_travel_plan_plus);
        this.onClickListener = onClickListener;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanItem item) {
        IBindTravelPlanPlus bind = DataBindingUtil.bind(helper.itemView);
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(DateUtils.getTimestampByString(item.getCreateTime()));
            bind.itpnCreateDate.setText(showTimeLabel2(c.getTime()));

            bind.itpnDelete.setOnClickListener(onClickListener);
            // The tags let the shared listener tell which plan and which row was clicked.
            bind.itpnDelete.setTag(R.string.tag1,item);
            bind.itpnDelete.setTag(R.string.tag2,Integer.valueOf(helper.getLayoutPosition()));

            // Decodes the name bytes as UTF-8; an encoding failure jumps to the catch and leaves
            // the remaining fields of this row unset.
            bind.name.setText(new String(item.getPlanName(), "utf-8"));

            List<Destination> destinations = new ArrayList<>(item.getDestinations());
            StringBuffer timeStr = new StringBuffer();
            // A remind time such as "0830" becomes "08:30" through a colon inserted at index 2, so
            // a non-empty value needs at least two characters.
            if (!TextUtils.isEmpty(item.getRemindTime())) {
                timeStr.append(item.getRemindTime());
                timeStr.insert(2, ":");
            }
            // Only the first destination is shown, so the list must hold at least one entry.
            bind.address.setText(new String(destinations.get(0).getDestinationName(), "utf-8"));

            String repeatFreq;
            // No repeat frequency shows "single". Otherwise the enum name is mapped: "workday" to
            // workday, "weekly" to the weekend string, and "daily" or any other name to daily.
            if (item.getRepeatFreq() == null) {
                repeatFreq = mContext.getString(R.string.single);
            } else {
                switch (item.getRepeatFreq().getValue().name()) {
                    case "workday":
                        repeatFreq = getString(R.string.workday);
                        break;
                    case "weekly":
                        repeatFreq = getString(R.string.weekend);
                        break;
                    case "daily":
                    default:
                        repeatFreq = getString(R.string.daily);
                        break;
                }
            }

            //设置提醒时间
            String reminder = mContext.getString(R.string.remind_form);
            // A missing start or end time becomes an empty string, leaving just the " - "
            // separator in the text.
            String startDate = item.getStartTime() != null ? DateFormatUtil.getMonthDay(item.getStartTime().getSeconds()) : "";
            String endDate = item.getEndTime() != null ? DateFormatUtil.getMonthDay(item.getEndTime().getSeconds()) : "";
            bind.time.setText(reminder + " " + startDate + " - " + endDate + " " + timeStr.toString() + " " + repeatFreq);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }


}
