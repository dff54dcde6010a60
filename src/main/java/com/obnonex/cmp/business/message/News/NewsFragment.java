package com.obnonex.cmp.business.message.News;

import android.os.Bundle;
import android.util.Log;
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
 * News tab of the message menu. It must be hosted by MessageMenuActivity, because initView casts
 * the activity and uses its progress dialog.
 */
public class NewsFragment extends MVPBaseFragment<NewsContract.View, NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fmn_recycle)
    RecyclerView fmnRecycle;
    @BindView(R.id.fmn_refreshView)
    SwipeRefreshLayout fmnRefreshView;
    @BindView(R.id.empty_view_layout)
    EmptyViewLayout emptyViewLayout;

    private MessagAdapter messagAdapter;
    private int page = 1;
    public static final int TYPE = 103;
    /**
     * Size of the cumulative list after the last load. deleteAll is only sent while this is above
     * zero.
     */
    private int dataSize = 0;

    private MessageMenuActivity messageAct;

    @Override
    public void initData() {
        messagAdapter = new MessagAdapter(getActivity());
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.frag_message_new);
    }

    @Override
    public void initView() {
        messageAct = (MessageMenuActivity) getActivity();
        fmnRefreshView.setColorSchemeColors(getTBaseActivity().getResources().getColor(R.color.red));
        fmnRefreshView.setOnRefreshListener(this);
        fmnRecycle.setHasFixedSize(true);
        fmnRecycle.setLayoutManager(new LinearLayoutManager(getTBaseActivity()));
        fmnRecycle.setAdapter(messagAdapter);
        messagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean isGoodNetwork = NetworkUtil.isGoodNetwork(getContext());
            if (isGoodNetwork) {
                MessageEntity item = (MessageEntity) adapter.getItem(position);
                int id = view.getId();
                if (id == com.rg.ui.R.id.content) {
                    // Only unread items send a read update. The item is marked read locally first,
                    // so tapping it again sends nothing.
                    if (item.getReadStatus() == 0) {
                        item.setReadStatus(1);
                        mvpPresenter.readUpdate(item);
                        // Restyles the row as read and lowers the unread counters once.
                        messageRead(position);
                    }
                } else if (id == R.id.ll_delete) {
                    messageAct.progressDialog.show();
                    mvpPresenter.deleteItem(item, position);
                }
            } else {
                // Without network, the swipe menu is closed so the delete button is not left open.
                messageReset(position);
                ToastFlash.showWarning(R.string.network_abnormal);
            }

        });

        messagAdapter.setOnLoadMoreListener(() -> loadMoreData());
        if (NetworkUtil.isGoodNetwork(getContext())) {
            mvpPresenter.requestData(TYPE, page);
            fmnRefreshView.setRefreshing(true);
        } else {
            noNetwork();
        }

    }

    /**
     * 未读数量减一
     */
    private void deleteItem() {
        View viewById = getActivity().findViewById(R.id.amn_btn_recommend);
        if (viewById instanceof RadioButton) {
            RadioButton rbRecommend = (RadioButton) viewById;
            if (MessageMenuActivity.recommendCount > 0)
                MessageMenuActivity.recommendCount--;
            rbRecommend
                    .setText(messageAct.findStringById(R.string.news) + "(" + MessageMenuActivity.recommendCount + ")");

            if (CMPApplication.BADGE_NUMBER > 0) {
                CMPApplication.BADGE_NUMBER--;
            }
            AppShortCutUtil.addNumShortCut(getContext(), CMPApplication.BADGE_NUMBER);
        }
    }

    @Override
    public void onRefresh() {
        // A pull to refresh restarts paging. Page 1 makes the presenter start a new list instead
        // of appending to the old one.
        messagAdapter.setEnableLoadMore(true);
        page = 1;
        dataSize = 0;
        ((MessageMenuActivity) getActivity()).getMessageCount("NEWS");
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
    public void onDataRefresh(List<MessageEntity> data) {
        if (fmnRefreshView.isRefreshing())
            fmnRefreshView.setRefreshing(false);
        if (data != null) {
            messagAdapter.setNewData(data);
            // The presenter returns every page so far, not just the new one. More pages are
            // expected only if the list grew and holds at least 20 items, which is the presenter's
            // page size. For example, 20 items after page 1 keeps load-more on, 35 after page 2
            // ends it, and an unchanged size means the last page was empty.
            if (dataSize != data.size() && data.size() >= 20) {
                dataSize = data.size();
            } else {
                messagAdapter.loadMoreEnd();
                dataSize = data.size();
            }
            if (messagAdapter != null) {
                if (messagAdapter.getItemCount() == 0) {
                    noData();
                } else {
                    showData();
                }
            }
        } else {
            // A null list means the request failed. Network state picks between the error view and
            // the no-network view.
            if (NetworkUtil.isGoodNetwork(getContext())) {
                getDataFailly();
            } else {
                noNetwork();
            }
        }
    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void dismissLoadingProgress() {

    }

    @Override
    public void deleteAllSuccess() {
        // A null list empties the adapter, and load-more is closed because nothing is left to
        // page.
        messagAdapter.setNewData(null);
        messagAdapter.loadMoreEnd();
        View viewById = getActivity().findViewById(R.id.amn_btn_recommend);
        if (viewById instanceof RadioButton) {
            RadioButton rbRecommend = (RadioButton) viewById;
            rbRecommend.setText(((MessageMenuActivity) getActivity()).findStringById(R.string.news) + "(0)");
        }
        noData();
        messageAct.progressDialog.hide();

        if (CMPApplication.BADGE_NUMBER > 0) {
            // Subtracts the tab's whole unread count from the badge, and only while the badge is
            // positive.
            CMPApplication.BADGE_NUMBER = CMPApplication.BADGE_NUMBER - MessageMenuActivity.recommendCount;
            AppShortCutUtil.addNumShortCut(getActivity(), CMPApplication.BADGE_NUMBER);
        }
    }

    @Override
    public void deleteSuccess(boolean success, int pos, int readStatus) {
        if (success) {
            messagAdapter.remove(pos);
            messagAdapter.notifyDataSetChanged();
            if (messagAdapter != null && messagAdapter.getItemCount() == 0) {
                messagAdapter.setNewData(null);
                messagAdapter.loadMoreEnd();
                noData();
            }
            // Only unread deletions lower the counters. Read items were already counted down when
            // they were opened.
            if (readStatus == 0) {
                deleteItem();

            }
        } else {
            // Also reached from a failed delete-all with pos 0, which closes the swipe menu of the
            // first row.
            messageReset(pos);

        }
        // Hidden on success and on failure, so the dialog shown before deleting always closes.
        messageAct.progressDialog.hide();

    }

    public void deleteAll() {
        Log.e("dataSize", String.valueOf(dataSize));
        if (dataSize > 0) {
            messageAct.progressDialog.show();
            mvpPresenter.deleteAll(TYPE);
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The page is advanced before the request. The presenter then appends the next 20 items to
        // its list.
        page++;
        mvpPresenter.requestData(TYPE, page);
    }

    private void messageRead(int position) {
        // Expects the row at this position to be laid out. It is called right after a tap on that
        // row.
        View view = fmnRecycle.findViewHolderForAdapterPosition(position).itemView;
        ImageView ivRead = view.findViewById(R.id.ima_bullet); // 消息未读的小红点
        TextView tvMsgTitle = view.findViewById(R.id.ima_title);
        TextView tvContent = view.findViewById(R.id.ima_content);
        TextView tvCreateTime = view.findViewById(R.id.ima_createTime);
        ivRead.setVisibility(View.GONE);
        tvMsgTitle.setTextColor(getResources().getColor(R.color.color_b3ffffff));
        tvContent.setTextColor(getResources().getColor(R.color.color_80979797));
        tvCreateTime.setTextColor(getResources().getColor(R.color.color_80dbdbdb));
        deleteItem();
    }

    private void messageReset(int pos) {
        RecyclerView.ViewHolder holder = fmnRecycle.findViewHolderForAdapterPosition(pos);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        EasySwipeMenuLayout easySwipeMenuLayout = view.findViewById(R.id.itpn_easySwipeMenuLayout);
        easySwipeMenuLayout.resetStatus();
    }

    private void showData() {
        emptyViewLayout.setVisibility(View.GONE);
        fmnRecycle.setVisibility(View.VISIBLE);
    }

    private void noData() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(2, getResources().getString(R.string.there_are_no_message));
    }

    private void noNetwork() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(3);
    }

    private void getDataFailly() {
        emptyViewLayout.setVisibility(View.VISIBLE);
        fmnRecycle.setVisibility(View.GONE);
        emptyViewLayout.setState(1);
    }


}
