/*
 * Renders each shared key as a swipe-menu row showing name, tag, account and validity window, with
 * enable or disable buttons chosen by key status. Every action button gets tag1 = adapter
 * position, tag2 = the row's bean, and the listener passed in, which is ShareActivity reading
 * those tags in onClick. The row content is registered as a child click so that the activity's
 * item-child listener can open the edit screen.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.roewe.R;
import com.obnonex.roewe.databinding.IBindShareKeyList;
import com.obnonex.roewe.v1.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import solid.ren.skinlibrary.loader.SkinManager;

public class ShareKeyAdapter extends BaseQuickAdapter<AuthorizedKeyInfo.DataBean.KeyListBean, BaseViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private List<AuthorizedKeyInfo.DataBean.KeyListBean> authorizeKeyListBeans;
    private String packageName;

    public ShareKeyAdapter(Context context, View.OnClickListener onClickListener, List<AuthorizedKeyInfo.DataBean.KeyListBean> list) {
        super(R.layout.item_share_key, list);
        this.onClickListener = onClickListener;
        this.mContext = context;
        authorizeKeyListBeans = list;
        // Stores the current skin package name and installs the custom load-more footer.
        packageName = SkinManager.getInstance().getCurSkinPackageName();

        setLoadMoreView(new MySimpleLoadMoreView());
    }

    /**
     * Only reassigns this class's own field. convert binds each row from the item it is handed.
     */
    public void setList(List<AuthorizedKeyInfo.DataBean.KeyListBean> list) {
        authorizeKeyListBeans = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizedKeyInfo.DataBean.KeyListBean item) {
        Log.v(TAG, "convert===" + "AuthorizedKeyInfo:");
        IBindShareKeyList bindShareKeyList = DataBindingUtil.bind(helper.itemView);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.itpn_easySwipeMenuLayout);
        // Closes any swipe menu left open on a recycled row view.
        easySwipeMenuLayout.resetStatus();
        if (item != null) {
            // Concatenation turns a null field into the text "null" instead of throwing.
            String userName = "" + item.getUserName();
            String keyTag = "" + item.getKeyTag();
            String userAccount = "" + item.getUserAccount();
            long startTime = item.getKeyValidityStartTime();
            long endTime = item.getKeyValidityEndTime();

            // Status 0 shows the enable button and the disabled label; any other status shows the
            // disable button instead.
            if (item.getKeyStatus() == 0) {
                bindShareKeyList.itpnEnable.setVisibility(View.VISIBLE);
                bindShareKeyList.itpnDisable.setVisibility(View.GONE);
                bindShareKeyList.disableLabel.setVisibility(View.VISIBLE);
            } else {
                bindShareKeyList.itpnEnable.setVisibility(View.GONE);
                bindShareKeyList.itpnDisable.setVisibility(View.VISIBLE);
                bindShareKeyList.disableLabel.setVisibility(View.GONE);
            }
            // The word beside each button shows and hides with it.
            helper.getView(R.id.itpn_enable_text).setVisibility(bindShareKeyList.itpnEnable.getVisibility());
            helper.getView(R.id.itpn_disable_text).setVisibility(bindShareKeyList.itpnDisable.getVisibility());

            // Only authority value 31 shows the keylessStart view.
            if (item.getUserAuthority() == 31) {//有无车钥匙用权限
                bindShareKeyList.keylessStart.setVisibility(View.VISIBLE);
            } else {
                bindShareKeyList.keylessStart.setVisibility(View.GONE);
            }

            // The validity values are seconds, so they are multiplied by 1000 to get milliseconds;
            // for example, 3600 becomes 3,600,000 ms. Because they are held in long variables, the
            // product cannot overflow int.
            String dateStartTime = DateUtils.dateFormat(new Date(startTime * 1000), "HH:mm MM/dd/yyyy");
            String dateEndTime = DateUtils.dateFormat(new Date(endTime * 1000), "HH:mm MM/dd/yyyy");
            Log.i(TAG, "startTime:" + (startTime * 1000) + "===endTime:" + (endTime * 1000));

            bindShareKeyList.userName.setText(userName);
            bindShareKeyList.tag.setText(keyTag);
            bindShareKeyList.account.setText(userAccount);
            bindShareKeyList.startTime.setText(mContext.getString(R.string.start_time_text) + dateStartTime);
            bindShareKeyList.endTime.setText(mContext.getString(R.string.end_time_text) + dateEndTime);

            // The lock view gets only a position tag and no click listener.
            bindShareKeyList.lock.setTag(R.string.tag1, helper.getAdapterPosition());//用来记录点击的item position
            bindShareKeyList.itpnDelete.setTag(R.string.tag2, item);
            bindShareKeyList.itpnDelete.setTag(R.string.tag1, helper.getAdapterPosition());//用来记录点击的item position
            bindShareKeyList.itpnDelete.setOnClickListener(onClickListener);
            bindShareKeyList.itpnEnable.setTag(R.string.tag2, item);
            bindShareKeyList.itpnEnable.setTag(R.string.tag1, helper.getAdapterPosition());//用来记录点击的item position
            bindShareKeyList.itpnEnable.setOnClickListener(onClickListener);
            // Tags are read only when a click happens, so setting them after the listener makes no
            // difference.
            bindShareKeyList.itpnDisable.setOnClickListener(onClickListener);
            bindShareKeyList.itpnDisable.setTag(R.string.tag2, item);
            bindShareKeyList.itpnDisable.setTag(R.string.tag1, helper.getAdapterPosition());//用来记录点击的item position


            // Registers the library layout's content view so that clicks reach the activity's
            // OnItemChildClickListener.
            helper.addOnClickListener(com.rg.ui.R.id.content);

        }


    }

    /**
     * Formats a millisecond timestamp with the given pattern in the device's default time zone and
     * locale.
     */
    public static String getDate(long millSeconds, String dateFormat) {

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(millSeconds);
        return sdf.format(ca.getTime());
    }


}
