/*
 * Binds each travel plan entity to a row of the travel-plan layout inside a quick adapter. Title,
 * content and remind type are copied as text, the create date is turned into a relative label by
 * DateFormatUtil, and three millisecond timestamps are formatted as date and time strings. The
 * delete button is registered as a child click, so a listener attached to the adapter receives its
 * taps.
 */
package com.obnonex.cmp.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.contract_entity.TravelPlanEntity;
import com.obnonex.roewe.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TravelPlanAdapter extends BaseQuickAdapter<TravelPlanEntity, BaseViewHolder> {

    /**
     * Shared by every bind; "MM/dd" drops the year, so a start on the fifth of March shows as
     * 03/05.
     */
    private SimpleDateFormat md = new SimpleDateFormat("MM/dd");
    /**
     * "HH:mm" is a 24-hour clock, so half past two in the afternoon reads 14:30.
     */
    private SimpleDateFormat hm = new SimpleDateFormat("HH:mm");

    public TravelPlanAdapter() {
        super(R.layout.item_travel_plan_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelPlanEntity item) {
        helper.addOnClickListener(R.id.itpn_delete);

        helper.setText(R.id.itpn_title, item.getTitle())
                .setText(R.id.itpn_content, item.getContent())
                .setText(R.id.itpn_remindType, item.getRemindType());


        // The four unit suffixes are read from resources on each bind and passed in day, hour,
        // minute, second order.
        String dayAgo = mContext.getString(R.string.day_ago);
        String hoursAgo = mContext.getString(R.string.hours_ago);
        String minutesAgo = mContext.getString(R.string.minutes_ago);
        String secondAgo = mContext.getString(R.string.second_ago);
        //处理显示更新时间
        String updateText = DateFormatUtil.getTimeDifference(item.getCreateDate(), dayAgo, hoursAgo, minutesAgo, secondAgo);
        //日期处理
        Date fromDate = new Date(item.getRemindFrom());
        String fromValue = md.format(fromDate);
        Date abortDate = new Date(item.getRemindAbort());
        String abortValue = md.format(abortDate);
        Date remindTimeDate = new Date(item.getRemindTimeToDay());
        String remindTimeToDay = hm.format(remindTimeDate);

        helper.setText(R.id.itpn_fromDate, fromValue)
                .setText(R.id.itpn_abortDate, abortValue)
                .setText(R.id.itpn_remindTime, remindTimeToDay)
                .setText(R.id.itpn_createDate, updateText)
                .setText(R.id.itpn_remindType, item.getRemindType());

    }

}
