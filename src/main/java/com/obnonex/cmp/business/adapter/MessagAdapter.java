/*
 * Binds message rows held inside a swipe menu. Each row gets its title, content and formatted
 * creation time, a check button shown per message, tire pressure text for one message type only,
 * and a bullet with brighter colours when unread. Clicks on the delete area, the row content, the
 * check button and the tire pressure text are registered, so the list's child-click listener
 * receives them.
 */
package com.obnonex.cmp.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.common.DateFormatUtil;
import com.obnonex.cmp.contract_entity.MessageEntity;
import com.obnonex.roewe.R;

public class MessagAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    /**
     * Used in convert to resolve colour resources.
     */
    private Context context;
    private boolean hideCheckBtn = true;
    private boolean isFirstSecurutyAlarm = true;

    public MessagAdapter(Context context) {
        super(R.layout.item_message_adapter_new);
        this.context = context;
    }

    public MessagAdapter(Context context, boolean hideCheckBtn) {
        super(R.layout.item_message_adapter_new);
        this.context = context;
        this.hideCheckBtn = hideCheckBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity data) {
        String messageType = data.getMessageType();
        String title;
        // For message type 322 and the literal type 502,803, the title's first letter is
        // upper-cased, so "door open" becomes "Door open".
        if ("322".equals(messageType) || "502,803".equals(messageType)) {
            String substring = data.getTitle().substring(0, 1);
            title = substring.toUpperCase() + data.getTitle().substring(1);
        } else {
            title = data.getTitle();
        }
        helper.addOnClickListener(R.id.ll_delete)
                .addOnClickListener(com.rg.ui.R.id.content)
                .addOnClickListener(R.id.iman_check)
                .addOnClickListener(R.id.ima_tire_pressure);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.itpn_easySwipeMenuLayout);
        // Rows are recycled and may still be swiped open, so the menu is reset on each bind.
        easySwipeMenuLayout.resetStatus();
        TextView textView = helper.getView(R.id.iman_check);
        helper.getView(R.id._line);
        if (data.isShowCheckButton()) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.ima_content, data.getContent())
                .setText(R.id.ima_title, title);

        helper.setText(R.id.ima_createTime, DateFormatUtil.formatDetailTime(data.getCreateTime()));

        // The bullet is hidden first and shown again below only for unread messages.
        helper.getView(R.id.ima_bullet).setVisibility(View.GONE);
        TextView tvTirePressure = helper.getView(R.id.ima_tire_pressure);
        // Only type 804 shows the tire pressure text. Its wording comes from the last character of
        // contentId, 1 or 2, so contentId ab1 picks tire_pressure_1. Any other last character
        // leaves whatever text the recycled view already held.
        if ("804".equals(data.getMessageType())) {
            String contentId = data.getContentId();
            tvTirePressure.setVisibility(View.VISIBLE);
            if (Verifier.isNotNUll(data.getContentId())) {
                if (contentId.substring(contentId.length() - 1).equals("1")) {
                    helper.setText(R.id.ima_tire_pressure, R.string.tire_pressure_1);
                } else if (contentId.substring(contentId.length() - 1).equals("2")) {
                    helper.setText(R.id.ima_tire_pressure, R.string.tire_pressure_2);
                }
            }

        } else {
            tvTirePressure.setVisibility(View.GONE);
        }

        // A readStatus of 0 counts as unread; every other value gets the dimmer read colours and
        // no bullet.
        if (data.getReadStatus() == 0) {
            helper.getView(R.id.ima_bullet).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.ima_title, context.getResources().getColor(R.color.white))
                    .setTextColor(R.id.ima_content, context.getResources().getColor(R.color.color_cc979797))
                    .setTextColor(R.id.ima_createTime, context.getResources().getColor(R.color.color_ccdbdbdb));
        } else {
            helper.getView(R.id.ima_bullet).setVisibility(View.GONE);
            helper.setTextColor(R.id.ima_title, context.getResources().getColor(R.color.color_b3ffffff))
                    .setTextColor(R.id.ima_content, context.getResources().getColor(R.color.color_80979797))
                    .setTextColor(R.id.ima_createTime, context.getResources().getColor(R.color.color_80dbdbdb));
        }
    }
}
