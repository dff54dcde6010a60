package com.obnonex.cmp.business.message.commends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.rg.function.easyswipemenulibrary.EasySwipeMenuLayout;
import com.obnonex.cmp.baseui.mvp.MVPBaseFragment;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.business.adapter.MessagAdapter;
import com.obnonex.cmp.business.message.MessageMenuActivity;
import com.obnonex.cmp.common.AppShortCutUtil;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageEntity;
import com.obnonex.cmp.customview.empty.EmptyViewLayout;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;

import java.util.List;

/**
 * Shows messages of group TYPE in pages of 20. Unread counters in the host activity and the
 * launcher badge are kept in step with reads and deletes.
 */
public class CommendsFragment extends MVPBaseFragment<CommendsContract.View, CommendsPresenter> implements CommendsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fmn_recycle)
    RecyclerView fmnRecycle;
    @BindView(R.id.fmn_refreshView)
    SwipeRefreshLayout fmnRefreshView;
    @BindView(R.id.empty_view_layout)
    EmptyViewLayout emptyViewLayout;

    private MessagAdapter messagAdapter;
    private MessageMenuActivity messageAct;
    private int page = 1;
    /**
     * Size of the last list delivered. It is used to detect the last page and to skip delete-all
     * when nothing is loaded.
     */
    private int dataSize = 0;
    public final static int TYPE = 103;

    @Override
    public void initData() {
        messagAdapter = new MessagAdapter(getActivity());
    }

    @Override
    public void createContentLayout(Bundle inState) {
        setContentLayout(R.layout.frag_message_new);
    }

    @Override
    public void initView() {
        // The host must be a MessageMenuActivity, or this cast throws.
        messageAct = (MessageMenuActivity) getActivity();
        fmnRefreshView.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        fmnRefreshView.setOnRefreshListener(this);
        fmnRecycle.setHasFixedSize(true);
        fmnRecycle.setLayoutManager(new LinearLayoutManager(getTBaseActivity()));
        fmnRecycle.setAdapter(messagAdapter);
        messagAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (NetworkUtil.isGoodNetwork(getContext())) {
                MessageEntity data = (MessageEntity) adapter.getItem(position);
                int id = view.getId();
                if (id == com.rg.ui.R.id.content) {
                    // 本地显示先改变,已读
                    if (data.getReadStatus() == 0) {
                        // The status is changed locally before the request, so the row shows as
                        // read at once. Only unread (0) rows send an update.
                        data.setReadStatus(1);
                        mvpPresenter.readUpdate(data);
                        //标记为已读状态
                        messageRead(position);
                    }
                } else if (id == R.id.ll_delete) {
                    messageAct.progressDialog.show();
                    //刪除消息
                    mvpPresenter.deleteItem(data, position);
                }
            } else {
                //取消消息展开状态
                messageReset(position);
                ToastFlash.showWarning(R.string.network_abnormal);
            }
        }));
        // 加载更多回调
        messagAdapter.setOnLoadMoreListener(() -> loadMoreData());
        if (NetworkUtil.isGoodNetwork(getContext())) {
            //获取历史消息
            mvpPresenter.requestData(TYPE, page);
            fmnRefreshView.setRefreshing(true);
        } else {
            noNetwork();
        }
    }

    /**
     * Lowers the tab's unread count and the badge by one, never below 0. If the count was 5, the
     * label ends in "(4)". This runs both when a message is read and when an unread one is
     * deleted.
     */
    private void deleteItem() {
        View btn = getActivity().findViewById(R.id.amn_btn_message);
        if (btn instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) btn;
            if (MessageMenuActivity.messageCount > 0) {
                MessageMenuActivity.messageCount--;
            }
            radioButton.setText(messageAct.findStringById(R.string.commends) + "(" + MessageMenuActivity.messageCount + ")");

            if (CMPApplication.BADGE_NUMBER > 0) {
                CMPApplication.BADGE_NUMBER--;
            }
            AppShortCutUtil.addNumShortCut(getContext(), CMPApplication.BADGE_NUMBER);
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset so the presenter starts a fresh list on page 1.
        messagAdapter.setEnableLoadMore(true);
        page = 1;
        dataSize = 0;
        //获取未读消息数量
        ((MessageMenuActivity) getActivity()).getMessageCount("502,803");
        if (NetworkUtil.isGoodNetwork(getContext())) {
            mvpPresenter.requestData(TYPE, page);
        } else {
            ToastFlash.showWarning(R.string.network_abnormal);
            if (fmnRefreshView.isRefreshing()) {
                fmnRefreshView.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDataRefresh(List<MessageEntity> datas) {
        if (fmnRefreshView.isRefreshing()) {
            fmnRefreshView.setRefreshing(false); // 结束刷新
        }
        if (datas != null) {
            messagAdapter.setNewData(datas);
            // The presenter appends pages, so datas is the whole list. Paging ends when a request
            // adds nothing or the first page is short. For example, 20 then 35 keeps paging; a
            // third load still at 35 ends it.
            if (dataSize == datas.size() || datas.size() < 20) {
                messagAdapter.loadMoreEnd();
                dataSize = datas.size();
            } else {
                dataSize = datas.size();
            }
            if (messagAdapter != null) {
                if (messagAdapter.getItemCount() == 0) {
                    noData();
                } else {
                    showData();
                }
            }
        } else {
            // A null list means the request failed. The empty view tells a network loss apart from
            // other failures.
            if (NetworkUtil.isGoodNetwork(getContext())) {
                getDataFailly();
            } else {
                noNetwork();
            }
        }
    }

    @Override
    public void deleteAllSuccess() {
        messagAdapter.setNewData(null);
        messagAdapter.loadMoreEnd();
        View btn = getActivity().findViewById(R.id.amn_btn_message);
        if (btn instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) btn;
            radioButton.setText(((MessageMenuActivity) getActivity()).findStringById(R.string.commends) + "(0)");
        }
        noData();
        messageAct.progressDialog.hide();
        if (CMPApplication.BADGE_NUMBER > 0) {
            // Removes this tab's unread count from the badge. messageCount itself is not changed
            // here.
            CMPApplication.BADGE_NUMBER -= MessageMenuActivity.messageCount;
            AppShortCutUtil.addNumShortCut(getActivity(), CMPApplication.BADGE_NUMBER);
        }
    }

    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void showLoadingProgress() {

    }


    @Override
    public void deleteSuccess(boolean success, int position, int readStatus) {
        if (success) {
            messagAdapter.remove(position);
            messagAdapter.notifyDataSetChanged();
            // 需要清理
            if (messagAdapter != null && messagAdapter.getItemCount() == 0) {
                messagAdapter.setNewData(null);
                messagAdapter.loadMoreEnd();
                noData();
            }
            //未读消息删除后刷新badge number和menu信息栏未读消息数量
            if (readStatus == 0) {
                deleteItem();
            }
        } else {
            messageReset(position);
        }
        messageAct.progressDialog.hide();
    }

    public void deleteAll() {
        // With nothing loaded, no request or loading dialog is started.
        if (dataSize > 0) {
            // 出现loading
            messageAct.progressDialog.show();
            // 全部删除
            mvpPresenter.deleteAll(TYPE);
        }
    }

    private void loadMoreData() {
        // The page is advanced first because the presenter derives the item range from it.
        page += 1;
        // 获取历史消息
        mvpPresenter.requestData(TYPE, page);
    }

    /**
     * messageRead,标记消息为已读
     */
    private void messageRead(int position) {
        // The visible row is restyled directly instead of being rebound, then the unread counters
        // drop by one.
        RecyclerView.ViewHolder holder = fmnRecycle.findViewHolderForAdapterPosition(position);
        View itemView = holder.itemView;
        ImageView ima_bullet = itemView.findViewById(R.id.ima_bullet);
        TextView ima_title = itemView.findViewById(R.id.ima_title);
        TextView ima_content = itemView.findViewById(R.id.ima_content);
        TextView ima_createTime = itemView.findViewById(R.id.ima_createTime);
        ima_bullet.setVisibility(View.GONE);
        ima_title.setTextColor(getResources().getColor(R.color.color_b3ffffff));
        ima_content.setTextColor(getResources().getColor(R.color.color_80979797));
        ima_createTime.setTextColor(getResources().getColor(R.color.color_80dbdbdb));
        deleteItem();
    }

    /**
     * messageReset,消息折叠重置
     */
    private void messageReset(int position) {
        RecyclerView.ViewHolder holder = fmnRecycle.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        EasySwipeMenuLayout easySwipeMenuLayout = itemView.findViewById(R.id.itpn_easySwipeMenuLayout);
        easySwipeMenuLayout.resetStatus();
    }

    /**
     * 显示数据
     */
    private void showData() {
        emptyViewLayout.setVisibility(View.GONE);
        fmnRecycle.setVisibility(View.VISIBLE);
    }

    /**
     * 无数据
     */
    private void noData() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(2, getResources().getString(R.string.there_are_no_message));
    }

    /**
     * 无网络状态
     */
    private void noNetwork() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(3);
    }

    /**
     * 消息获取失败状态
     */
    private void getDataFailly() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(1);
    }

}
