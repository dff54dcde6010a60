/*
 * Shows the alarm message list inside MessageMenuActivity, loading it in pages of 20 through
 * AlarmPresenter and handling row taps. A tap can mark a message read, delete it, open the
 * security screen, open the dealer map or offer to dial a number. initView wires the adapter and
 * sends the first request, onRefresh resets paging, and the adapter's load-more callback advances
 * the page. Results come back through onDataRefresh, deleteSuccess and deleteAllSuccess. Read and
 * delete updates keep the activity's static alarmCount, the alarm tab label and the application
 * badge number in step. When the network is poor, a tap only closes the row's swipe menu and shows
 * a warning.
 */
package com.obnonex.cmp.business.message.alarm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.adapter.MessagAdapter;
import com.obnonex.cmp.business.home_page.security.SecurityCarActivity;
import com.obnonex.cmp.business.home_page.travel.TravelQueryResultsActivity;
import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.cmp.common.AppShortCutUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageEntity;
import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.obnonex.roewe.widgets.CustomAlertDialog;

import java.util.List;

public class AlarmFragment extends MVPBaseFragment<AlarmContract.View, AlarmPresenter> implements AlarmContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passed as the type argument to every requestData and deleteAll call made by this fragment.
     */
    public static final int TYPE = 103;
    @BindView(R.id.fmn_recycle)
    RecyclerView fmnRecycle;
    @BindView(R.id.fmn_refreshView)
    SwipeRefreshLayout fmnRefreshView;
    @BindView(R.id.empty_view_layout)
    EmptyViewLayout emptyViewLayout;
    private MessagAdapter messagAdapter;
    /**
     * A 1-based page number that the presenter turns into an item range, so page 2 asks for items
     * 21 to 40.
     */
    private int page = 1;
    /**
     * Size of the last list delivered, which is the whole accumulated list and not one page;
     * deleteAll does nothing while it is 0.
     */
    private int dataSize = 0;
    /**
     * Set in initView and needed for its progressDialog and findStringById, so initView must run
     * before any tap or delete callback.
     */
    private MessageMenuActivity messageAct;

    @Override
    public void initData() {
        // Created in initData so that initView can attach it and register its listeners.
        messagAdapter = new MessagAdapter(getActivity(), false);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_message_new);
    }

    @Override
    public void initView() {
        // The cast requires this fragment to be hosted by MessageMenuActivity.
        messageAct = (MessageMenuActivity) getActivity();
        fmnRefreshView.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        fmnRefreshView.setOnRefreshListener(this);
        fmnRecycle.setHasFixedSize(true);
        fmnRecycle.setLayoutManager(new LinearLayoutManager(getTBaseActivity()));
        fmnRecycle.setAdapter(messagAdapter);
        AlarmFragment that = this;
        messagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The network is checked before any tap action, so no read, delete or navigation
            // request starts offline.
            if (NetworkUtil.isGoodNetwork(that.getContext())) {
                MessageEntity datas = (MessageEntity) adapter.getItem(position);
                int id = view.getId();
                // The ll_delete button in the swipe menu goes to the else branch; every other
                // child view is handled here.
                if (id != R.id.ll_delete) {
                    if (id == R.id.iman_check) {
                        // Only unread rows are changed; setting status 1 locally first means a
                        // second tap does not send another read request or decrement the counters
                        // again. The security screen opens either way.
                        if (datas.getReadStatus() == 0) {
                            datas.setReadStatus(1);
                            mvpPresenter.readUpdate(datas);
                            messageRead(position);
                        }
                        Intent intent = new Intent(that.getActivity(), SecurityCarActivity.class);
                        intent.putExtra("showBack", true);
                        startActivity(intent);
                    } else if (id == R.id.ima_tire_pressure) {
                        // phoneNum holds the message's contentId. A last character of "1" opens
                        // the dealer map and "2" offers to dial the number stored under key_phone,
                        // or a fixed fallback when that is empty; any other ending does nothing.
                        String phoneNum = datas.getContentId();
                        if (Verifier.isNotNUll(phoneNum)) {
                            if (phoneNum.substring(phoneNum.length() - 1).equals("1")) {
                                toMap();
                            } else if (phoneNum.substring(phoneNum.length() - 1).equals("2")) {
                                phoneNum = SPUtils.getInstance().getString("key_phone");
                                call(TextUtils.isEmpty(phoneNum) ? "18000000000" : phoneNum);
                            }
                        }
                    } else if (id == com.rg.ui.R.id.content && datas.getReadStatus() == 0) {
                        datas.setReadStatus(1);
                        mvpPresenter.readUpdate(datas);
                        messageRead(position);
                    }
                } else {
                    // The dialog shown here is hidden in deleteSuccess, whether the delete
                    // succeeds or fails.
                    that.messageAct.progressDialog.show();
                    that.mvpPresenter.deleteItem(datas, position);
                }
            } else {
                // Closing the swipe menu keeps the delete button from staying open after the
                // refused tap.
                that.messageReset(position);
                ToastFlash.showWarning(R.string.network_abnormal);
            }
        });
        // Each load-more request advances the page and asks the presenter for the next range.
        messagAdapter.setOnLoadMoreListener(() -> that.loadMoreData());
        // The first load starts the refresh spinner, and onDataRefresh stops it.
        if (NetworkUtil.isGoodNetwork(getContext())) {
            mvpPresenter.requestData(TYPE, page);
            fmnRefreshView.setRefreshing(true);
        } else {
            noNetwork();
        }
    }

    /**
     * Opens the dealer list screen with the mgList flag set and a dealer title.
     */
    private void toMap() {
        Intent intent = new Intent(getContext(), TravelQueryResultsActivity.class);
        intent.putExtra("mgList", true);
        intent.putExtra("title", getString(R.string.mg_dealer));
        startActivity(intent);
    }

    /**
     * The confirm button opens the dialer with the number filled in; it does not place the call.
     */
    private void call(final String phoneNum) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(messageAct);
        builder.setMessage(phoneNum);
        AlarmFragment that = this;
        builder.setPositiveButton(R.string.call, (dialog, which) -> {
            that.startActivity(new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phoneNum)));
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        // Load more is enabled again because loadMoreEnd may have turned it off on an earlier,
        // shorter list.
        messagAdapter.setEnableLoadMore(true);
        // Going back to page 1 makes the presenter start a new list, and dataSize 0 makes the next
        // list count as changed.
        page = 1;
        dataSize = 0;
        ((MessageMenuActivity) getActivity()).getMessageCount("ALARM");
        if (NetworkUtil.isGoodNetwork(getContext())) {
            mvpPresenter.requestData(TYPE, page);
        } else {
            ToastFlash.showWarning(R.string.network_abnormal);
            if (fmnRefreshView.isRefreshing()) {
                fmnRefreshView.setRefreshing(false);
            }
        }
    }

    //刷新数据
    @Override
    public void onDataRefresh(List<MessageEntity> datas) {
        if (fmnRefreshView.isRefreshing()) {
            fmnRefreshView.setRefreshing(false);
        }
        if (datas != null) {
            // The presenter always delivers the whole accumulated list, so replacing the data
            // serves both refresh and load more.
            messagAdapter.setNewData(datas);
            // More pages are assumed only when the list grew and holds at least 20 items. For
            // example, 20 items gives dataSize 20 and load more stays on; 25 items next gives 25,
            // still on; 25 again ends load more; a first page of 12 ends it at once.
            if (dataSize != datas.size() && datas.size() >= 20) {
                dataSize = datas.size();
            } else {
                messagAdapter.loadMoreEnd();
                dataSize = datas.size();
            }
            if (messagAdapter != null) {
                // An empty list shows the no-message state instead of the list.
                if (messagAdapter.getItemCount() == 0) {
                    noData();
                } else {
                    showData();
                }
            }
        } else {
            // A null list means the presenter's request failed; the current network decides
            // between the failure state and the no-network state.
            if (NetworkUtil.isGoodNetwork(getContext())) {
                getDataFailly();
            } else {
                //无网络
                noNetwork();
            }
        }
    }

    /**
     * Left empty because loading is shown by the refresh spinner and the activity's
     * progressDialog.
     */
    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void deleteAllSuccess() {
        // Clears the list, stops load more and sets the alarm tab label to a count of 0.
        messagAdapter.setNewData(null);
        messagAdapter.loadMoreEnd();
        View isSelect = this.getActivity().findViewById(R.id.amn_btn_alarm);
        if (isSelect instanceof RadioButton) {
            ((RadioButton) isSelect).setText(((MessageMenuActivity) getActivity()).findStringById(R.string.alarm) + "(0)");
        }
        noData();
        messageAct.progressDialog.hide();
        // The whole alarm count is taken off the badge in one step, but only while the badge is
        // positive.
        if (CMPApplication.BADGE_NUMBER > 0) {
            CMPApplication.BADGE_NUMBER -= MessageMenuActivity.alarmCount;
            AppShortCutUtil.addNumShortCut(getActivity(), CMPApplication.BADGE_NUMBER);
        }
    }

    @Override
    public void deleteSuccess(boolean success,int position,int readStatus) {
        // A false success only closes the row's swipe menu. A failed deleteAll also arrives here,
        // with position 0.
        if(success) {
            // Removing the row shifts the positions of every later row, and the full notify
            // rebinds all visible rows.
            messagAdapter.remove(position);
            messagAdapter.notifyDataSetChanged();
            // Removing the last row switches to the empty state.
            if (messagAdapter != null && messagAdapter.getItemCount() == 0) {
                messagAdapter.setNewData(null);
                messagAdapter.loadMoreEnd();
                noData();
            }
            // Only unread rows are still counted in the tab and badge; read rows were already
            // counted down in messageRead.
            if(readStatus == 0){
                deleteItem();
            }
        }else{
            // A failed deleteAll passes position 0, which closes the first row's swipe menu if it
            // is laid out.
            messageReset(position);
        }
        messageAct.progressDialog.hide();
    }

    /**
     * Runs only after a non-empty list has loaded; otherwise no dialog is shown and no request is
     * sent.
     */
    public void deleteAll() {
        if (dataSize > 0) {
            messageAct.progressDialog.show();
            mvpPresenter.deleteAll(TYPE);
        }
    }

    private void loadMoreData() {
        // The page is advanced before the request, so the presenter computes the range for the new
        // page.
        page++;
        mvpPresenter.requestData(TYPE, page);
    }

    private void messageRead(int position) {
        // Restyles the visible row as read by hiding the bullet and dimming the texts, then counts
        // one message down through deleteItem.
        RecyclerView.ViewHolder helper = fmnRecycle.findViewHolderForAdapterPosition(position);
        ImageView ima_bullet = helper.itemView.findViewById(R.id.ima_bullet);
        TextView ima_title = helper.itemView.findViewById(R.id.ima_title);
        TextView ima_content = helper.itemView.findViewById(R.id.ima_content);
        TextView ima_createTime = helper.itemView.findViewById(R.id.ima_createTime);
        ima_bullet.setVisibility(View.GONE);
        ima_title.setTextColor(getResources().getColor(R.color.color_b3ffffff));
        ima_content.setTextColor(getResources().getColor(R.color.color_80979797));
        ima_createTime.setTextColor(getResources().getColor(R.color.color_80dbdbdb));
        deleteItem();
    }

    /**
     * Closes the row's swipe menu; an off-screen row has no view holder and is skipped.
     */
    private void messageReset(int position) {
        RecyclerView.ViewHolder helper = fmnRecycle.findViewHolderForAdapterPosition(position);
        if (helper == null) {
            return;
        }
        EasySwipeMenuLayout easySwipeMenuLayout = helper.itemView.findViewById(R.id.itpn_easySwipeMenuLayout);
        easySwipeMenuLayout.resetStatus();
    }

    /**
     * Counts one alarm message off the tab label, the static alarmCount and the badge number, with
     * neither count going below 0. Nothing changes if the tab view is not a RadioButton.
     */
    private void deleteItem() {
        View isSelect = getActivity().findViewById(R.id.amn_btn_alarm);
        if (isSelect instanceof RadioButton) {
            RadioButton radio = (RadioButton) isSelect;
            if (MessageMenuActivity.alarmCount > 0) {
                MessageMenuActivity.alarmCount--;
            }
            radio.setText(messageAct.findStringById(R.string.alarm) + "(" + MessageMenuActivity.alarmCount + ")");
            if (CMPApplication.BADGE_NUMBER > 0) {
                CMPApplication.BADGE_NUMBER--;
            }
            AppShortCutUtil.addNumShortCut(getActivity(), CMPApplication.BADGE_NUMBER);
        }
    }

    /**
     * Each state helper shows either the list or the empty view, never both.
     */
    private void showData() {
        emptyViewLayout.setVisibility(View.GONE);
        fmnRecycle.setVisibility(View.VISIBLE);
    }

    private void noData() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        // State 2 is the one that carries the no-message text.
        emptyViewLayout.setState(2, getResources().getString(R.string.there_are_no_message));
    }

    private void noNetwork() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        // State 3 is used whenever the network check fails.
        emptyViewLayout.setState(3);
    }

    private void getDataFailly() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        // State 1 is used when the request failed even though the network is up.
        emptyViewLayout.setState(1);
    }
}
