/*
 * Shows the keys shared from one vehicle and lets the owner add, edit, enable, disable or delete
 * them. onResume reads the VIN from the launching intent and checks the network. It then posts a
 * delayed message whose handler calls onRefresh, which loads the list on a worker thread through
 * DigitalKeyDatabaseHelper and hands it to ShareKeyAdapter on the UI thread. Enable, disable and
 * delete clicks store the chosen key and action in fields and open a six-digit PIN dialog; the PIN
 * goes to the presenter, whose ShareContract.View callbacks drive the progress dialog and schedule
 * another refresh. Adding or editing opens AuthorizeActivity with a "data" bundle.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.customview.SixPasswordDialog;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.rg.ui.basetitle.TBaseTitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ShareActivity extends MVPBaseActivity<ShareContract.View, SharePresenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ShareContract.View {
    private static final String TAG = ShareActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    /**
     * Formats the current time shown with success messages in getTime: day/month/year followed by
     * 24-hour time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private FunctionDialog functionDialog;
    /**
     * keyReference, mVinCode and checkType describe the key that the next PIN entry acts on. A
     * click sets them before the PIN dialog opens, and the PIN callback passes them to the
     * presenter.
     */
    private long keyReference;
    private String checkType;
    private boolean isPinCodeWrong;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * This is the only message code the handler acts on. It is sent with a 500 ms delay from
     * onResume and a 3500 ms delay after a successful command.
     */
    private static final int REFRESH_LAYOUT_MSG = 1;
    /**
     * Null until the first refresh returns. It is assigned on the worker thread in onRefresh and
     * read on the UI thread, and its size enforces the two-key limit on the add button.
     */
    private List<AuthorizedKeyInfo.DataBean.KeyListBean> authorizeKeyListBeans;
    private String mVinCode;


    @BindView(R.id.list_empty)
    RelativeLayout listEmpty;
    @BindView(R.id.text_list_empty)
    TextView textEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout mLlNoNetwork;
    @BindView(R.id.img_no_data)
    ImageView imageNoData;
    /**
     * Set true in onResume when the network is good, and set false only by the timeout listener.
     * While it is false, onRefresh shows the list view even when the list is empty.
     */
    private boolean hasNetwork;
    private int keyStatus = -1;
    /**
     * Stays -1 until onClick reads a button's tag. onTboxReturnSuccess uses it to drop the deleted
     * row.
     */
    private int position = -1;//记录当前item position
    private ShareKeyAdapter adapter;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there. The same handler is also passed to authorizedListReq.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case REFRESH_LAYOUT_MSG:
                    onRefresh();
                    break;
            }
        }
    };
    /**
     * Built once by setPinCodeDialog during initView and reused for every enable, disable and
     * delete request.
     */
    private SixPasswordDialog sixPasswordDialog;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.act_share_key_new);
        ButterKnife.bind(this);
        // The progress and result dialog cannot be dismissed with Back. Only the callbacks below
        // close it.
        functionDialog = FunctionDialog.create(this);
        functionDialog.setCancelable(false);
        // Registers on a shared singleton; onDestroy clears the listener again. The view changes
        // are wrapped in runOnUiThread so they run on the main thread whatever thread reports the
        // timeout.
        DigitalKeyDatabaseHelper.getInstance().setRequestDataListener(new DigitalKeyDatabaseHelper.RequestDataListener() {
            @Override
            public void timeout() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasNetwork = false;
                        showNoNetwork();
                    }
                });

            }
        });
    }


    @Override
    public void initView() {
        getTitleBar().setTitleText(R.string.digital_key_share);
        getTitleBar().setText(R.string.digital_key_add, TBaseTitleBar.RIGHT);
        // Enforces a limit of two shared keys. With 2 keys a tips dialog appears; with 0 or 1
        // keys, or before any list has loaded, AuthorizeActivity opens with action_type
        // share_the_key. A list larger than 2 matches neither branch, so nothing happens.
        getTitleBar().getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "getRightBtn OnClickListener");
                if (authorizeKeyListBeans != null && authorizeKeyListBeans.size() > 0) {//判断是否有已经授权的用户
                    Log.i(TAG, "LIST SIZE==" + authorizeKeyListBeans.size());
                    if (authorizeKeyListBeans.size() == 2) {//用户拥有最大授权数，弹出dialog提醒用户
                        showTipsDialog();
                    }
                    if (authorizeKeyListBeans.size() < 2) {//用户可以添加授权
                        Intent i = new Intent(ShareActivity.this, AuthorizeActivity.class);
                        //Bundle加入ActionType
                        Bundle bundle = new Bundle();
                        bundle.putString("action_type", "share_the_key");//授权
                        bundle.putString("vin_code", mVinCode);
                        i.putExtra("data", bundle);
                        startActivity(i);
                    }
                } else {//默认情况下，用户可以添加授权
                    Intent i = new Intent(ShareActivity.this, AuthorizeActivity.class);
                    //Bundle加入ActionType
                    Bundle bundle = new Bundle();
                    bundle.putString("action_type", "share_the_key");//授权
                    bundle.putString("vin_code", mVinCode);
                    i.putExtra("data", bundle);
                    startActivity(i);
                }
            }
        });
        // Must run before any button click, because onClick shows sixPasswordDialog without a null
        // check.
        setPinCodeDialog();
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list field is usually still null here. Rows arrive later through setNewData in
        // onRefresh.
        adapter = new ShareKeyAdapter(this, this, authorizeKeyListBeans);
        recyclerView.setHasFixedSize(true);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.layout_error);
        // Fires for the row content that convert registers as a child view. It opens
        // AuthorizeActivity in update mode with all of the key's details and asks for no PIN. The
        // lambda's position parameter hides the field, so the field is not updated by this
        // listener.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AuthorizedKeyInfo.DataBean.KeyListBean keyListBean = (AuthorizedKeyInfo.DataBean.KeyListBean) adapter.getData().get(position);
            keyReference = keyListBean.getKeyReference();
            keyStatus = keyListBean.getKeyStatus();
            mVinCode = keyListBean.getVin();
            Log.i(TAG, "keyReference===" + keyReference + "===keyStatus:" + keyStatus + "===position===" + position);


            checkType = "update_the_key";

            String userName = keyListBean.getUserName();
            String userAccount = keyListBean.getUserAccount();
            // This local int hides the long field of the same name; putLong widens it when it goes
            // into the bundle.
            int keyReference = keyListBean.getKeyReference();
            int startTime = keyListBean.getKeyValidityStartTime();
            int endTime = keyListBean.getKeyValidityEndTime();
            String keyTag = keyListBean.getKeyTag();
            int userType = keyListBean.getUserAuthority();
            Intent i = new Intent(ShareActivity.this, AuthorizeActivity.class);
            //Bundle加入ActionType
            Bundle bundle = new Bundle();
            bundle.putString("user_name", userName);

            bundle.putString("user_account", userAccount);
            bundle.putLong("key_reference", keyReference);
            bundle.putString("vin_code", mVinCode);
            bundle.putString("tag", keyTag);
            bundle.putInt("user_authority", userType);
            // Start and end times are passed through unchanged. ShareKeyAdapter reads them as
            // seconds since the epoch.
            bundle.putInt("start_time", startTime);
            bundle.putInt("end_time", endTime);
            bundle.putString("action_type", "update_the_key");//更新
            i.putExtra("data", bundle);
            startActivity(i);

            Log.i(TAG, "keyValidityStartTime:" + startTime + "===keyValidityEndTime:" + endTime);
        });

    }


    @Override
    public void initData() {

    }


    /**
     * Stops the spinner, hides the list and shows the empty panel with the no-data text and image.
     */
    private void showNoData() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        listEmpty.setVisibility(View.VISIBLE);
        textEmpty.setText(R.string.sorry_there_is_no_data);
        dynamicAddView(imageNoData, "src", R.mipmap.img_no_data);

    }

    /**
     * Does not stop the spinner; onRefresh does that after calling it.
     */
    private void showData() {
        listEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示无网络界面
     */
    protected void showNoNetwork() {
        // The visibility check skips a setVisibility call when the panel already has that state.
        if (mLlNoNetwork.getVisibility() != View.VISIBLE) {
            mLlNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏无网络界面
     */
    protected void hideNoNetwork() {
        if (mLlNoNetwork.getVisibility() != View.GONE) {
            mLlNoNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * 授权数量达到上限dialog
     */
    private void showTipsDialog() {

        AuthorizedLimitDialog dialog = new AuthorizedLimitDialog(this, getString(R.string.authorized_limit_message));
        dialog.show();
        // The click listener is attached after show; clicking it only dismisses the dialog.
        dialog.setClicklistener(() -> dialog.dismiss());


    }

    /**
     * onFinish receives the full PIN once the last digit is typed. With a good network it
     * dismisses the dialog and sends the PIN, checkType, VIN and key reference to the presenter.
     * Otherwise it shows an error toast, keeps the dialog open and calls anminTextView.
     */
    private void setPinCodeDialog() {
        sixPasswordDialog = new SixPasswordDialog(this, new SixPasswordDialog.AfterLastCharInputFinishListener() {
            @Override
            public void onFinish(String lastInputPin) {
                if (NetworkUtil.isGoodNetwork(ShareActivity.this)) {
                    sixPasswordDialog.dismiss();
                    mvpPresenter.sendPinVerification(lastInputPin, checkType, mVinCode, keyReference);
                } else {
                    ToastFlash.showError(R.string.network_abnormal);
                    sixPasswordDialog.anminTextView();
                }
            }
        });
        // Every close, including the one in onFinish, resets the dialog so the next opening starts
        // blank.
        sixPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogDismissResult(sixPasswordDialog);
            }
        });
        sixPasswordDialog.setRemind("");
        sixPasswordDialog.setOnClickToDismissListener(() -> {
        });
    }

    /**
     * Receives clicks from the adapter's enable, disable and delete buttons. convert tags each one
     * with tag1 = adapter position and tag2 = the row's bean. A view that reaches this method
     * without tag1 fails when the null is unboxed to int.
     */
    @Override
    public void onClick(View v) {
        position = (int) v.getTag(R.string.tag1);
        AuthorizedKeyInfo.DataBean.KeyListBean authorizedKeyInfo = (AuthorizedKeyInfo.DataBean.KeyListBean) v.getTag(R.string.tag2);
        keyReference = authorizedKeyInfo.getKeyReference();
        mVinCode = authorizedKeyInfo.getVin();
        keyStatus = authorizedKeyInfo.getKeyStatus();


        Log.i(TAG, "keyReference===" + keyReference + "===keyStatus:" + keyStatus);
        // Each action only sets checkType and opens the PIN dialog. The isShowing check stops a
        // second show when the dialog is already open. Any other id just updates the fields.
        switch (v.getId()) {
            case R.id.itpn_delete://删除
                checkType = "delete_the_key";
                if (!sixPasswordDialog.isShowing()) {
                    sixPasswordDialog.show();
                }
                break;
            case R.id.itpn_disable://禁用
                Log.i(TAG, "itpn_disable===");
                checkType = "disable_the_key";
                if (!sixPasswordDialog.isShowing()) {
                    sixPasswordDialog.show();
                }
                break;
            case R.id.itpn_enable://启用
                Log.i(TAG, "itpn_enable===");
                checkType = "enable_the_key";
                if (!sixPasswordDialog.isShowing()) {
                    sixPasswordDialog.show();
                }

                break;
        }
    }


    /**
     * Runs on every return to the screen, so mVinCode is reset from the intent each time,
     * replacing any VIN a click stored. It then shows the spinner and schedules onRefresh 500 ms
     * later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        Intent intent = getIntent();
        if (intent != null) {
            mVinCode = intent.getStringExtra("vin_code");
        }

        if (!NetworkUtil.isGoodNetwork(this)) { //没有网络，显示无网络界面
            showNoNetwork();
        } else {
            hideNoNetwork();
            hasNetwork = true;

        }
        mRefreshLayout.setRefreshing(true);
        handler.sendEmptyMessageDelayed(REFRESH_LAYOUT_MSG, 500);
    }


    /**
     * Called both by the swipe gesture and by the handler. The list request runs on a new thread,
     * and the result is applied on the UI thread.
     */
    @Override
    public void onRefresh() {
        Log.i(TAG, "onRefresh===");

        new Thread(new Runnable() {
            @Override
            public void run() {
                authorizeKeyListBeans = DigitalKeyDatabaseHelper.getInstance().authorizedListReq(mVinCode, handler);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 0 keys and hasNetwork true, the no-data panel appears.
                        // With 0 keys and hasNetwork false, the list is shown and the adapter
                        // falls back to its layout_error empty view.
                        if ((authorizeKeyListBeans != null && authorizeKeyListBeans.size() != 0) || !hasNetwork) {
                            showData();
                            mRefreshLayout.setRefreshing(false);

                            adapter.setNewData(authorizeKeyListBeans);
                        } else {

                            //显示没数据界面
                            showNoData();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 关闭dialog还原原始状态
     *
     * @param dialog
     */
    private void dialogDismissResult(SixPasswordDialog dialog) {
        // Clears the typed digits and resets the dialog's result state. It is called from the
        // dismiss listener.
        dialog.clearAllEditText();
        dialog.dismissResult();
    }

    @Override
    public void onCommandStart(String type) {
        String titleText = "";
        switch (type) {
            case "enable_the_key":
                titleText = getString(R.string.enable_key);
                break;
            case "disable_the_key":
                titleText = getString(R.string.disable_key);
                break;

            case "delete_the_key":
                titleText = getString(R.string.delete_key);
                break;
        }
        functionDialog.showLoading2(titleText);
    }


    @Override
    public void onPinCodeVerifierWrong() {
        isPinCodeWrong = true;
        if (isFinishing()) {
            return;
        }
        functionDialog.dismiss();
        if (!sixPasswordDialog.isShowing()) {
            sixPasswordDialog.show();
        }
        sixPasswordDialog.anminTextView();
    }

    @Override
    public void onTboxReturnSuccess(String type) {
        Log.i(TAG, "onTboxReturnSuccess type:" + type);
        String titleText = "";
        String contentText = "";
        switch (type) {
            case "enable_the_key":
                titleText = getString(R.string.enable_key_title);
                contentText = getString(R.string.enable_key_content);
                break;
            case "disable_the_key":
                titleText = getString(R.string.disable_key_title);
                contentText = getString(R.string.disable_key_content);
                break;

            case "delete_the_key":
                titleText = getString(R.string.delete_key_title);
                contentText = getString(R.string.delete_key_content);
                if (authorizeKeyListBeans != null) {
                    adapter.remove(position);
                }
                break;
        }
        mRefreshLayout.setRefreshing(true);
        functionDialog.showMessage(titleText, contentText, getTime());
        handler.sendEmptyMessageDelayed(REFRESH_LAYOUT_MSG, 3500);
    }

    private String getTime() {
        return sdf.format(Calendar.getInstance().getTime());
    }

    @Override
    public void onPinCodeVerifierRight() {
        isPinCodeWrong = false;
    }

    @Override
    public void onSendCommandFailly(int failType, int problemType, String desc) {

        if (isFinishing()) {
            return;
        }
        String info = desc;
        if (OTAAdapterUtil.findTBoxProblem(failType)) {
            info = getString(R.string.the_service_is_not_available_please_try_again_later);//"TBox异常";
        } else {
            String tspOrTsipProblem = OTAAdapterUtil.findTspOrTsipProblem(failType);
            if ("ota_server".equals(tspOrTsipProblem)) {
                info = getString(R.string.the_service_is_not_available_please_try_again_later);//"TSP或TSIP异常";
            } else {
                String tapProblem = OTAAdapterUtil.findTapProblem(failType);
                if ("ota_network".equals(tapProblem)) {
                    info = getString(R.string.network_abnormal);//网络异常
                }
            }

        }
        String failText = getResources().getString(R.string.failure);
        functionDialog.showMessage(failText, info, "");//显示失败界面
    }

    @Override
    public void onChangeGif() {
        functionDialog.changeGif();
    }

    @Override
    public void onTimeout() {
        functionDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener keeps the singleton from holding this activity after it is
        // destroyed.
        DigitalKeyDatabaseHelper.getInstance().setRequestDataListener(null);
        super.onDestroy();
    }

}
