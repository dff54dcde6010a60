/*
 * Screen that lists the phone's contacts with their numbers and returns the one tapped to the
 * caller. After the READ_CONTACTS permission is granted, getContacts reads the contacts on a
 * worker thread and posts the list to the main-thread handler. The handler then builds a
 * ContactAdapter in refreshListView. Typing in the search box filters the adapter at once, while
 * the search button stores searchWord and filters after a 400 ms delay. A row tap returns name and
 * number with result code 3 and closes the screen.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人列表
 */
public class ContactActivity extends MVPBaseActivity<ContactContract.View, ContactPresenter> implements ContactContract.View, View.OnClickListener {

    /**
     * MESSAGE_WHAT triggers a filter by searchWord; SHOW_LIST_MSG carries the loaded contact list
     * in msg.obj.
     */
    private static final int MESSAGE_WHAT = 100;
    private static final int SHOW_LIST_MSG = 10000;

    /**
     * 返回按钮~
     */
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    /**
     * 搜索输入框
     */
    @BindView(R.id.ls_editText)
    EditText etTitleSearch;

    /**
     * 清空搜索框内容
     */
    @BindView(R.id.ls_clear)
    ImageView ivTitleClear;
    /**
     * 搜索按钮
     */
    @BindView(R.id.ls_search)
    TextView tvTitleSearch;

    /**
     * 返回整个布局
     */
    @BindView(R.id.ll_title_back)
    LinearLayout llTitleBack;

    /**
     * Set only by the search button, and read when MESSAGE_WHAT arrives.
     */
    private String searchWord = "";
    private ContactAdapter adapter;
    private RecyclerView mContactsRecyclerView;
    /**
     * list is written on the worker thread in getContacts and again on the main thread by the
     * handler. map is reused as scratch by that worker thread, one instance per contact.
     */
    private List<Map<String, String>> list;
    private Map<String,String> map;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread. That lets the worker thread hand its results to code that may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_WHAT:
                    if (adapter != null) {
                        // Filters against the adapter's initial full list, because its filter
                        // captures that list when first created.
                        adapter.getFilter().filter(searchWord);
                    }
                    break;
                case SHOW_LIST_MSG:
                    // The cast relies on getContacts placing the List<Map<String, String>> it
                    // built in msg.obj.
                    list = (List<Map<String, String>>) msg.obj;
                    refreshListView();
                    break;
            }
        }
    };

    /**
     * 刷新列表
     */
    private void refreshListView() {
        if (list != null) {
            // A fresh adapter is built on every list delivery. Its filter listener only logs the
            // filtered size.
            adapter = new ContactAdapter(this, list, new FilterListener() {
                @Override
                public void getFilterData(List<Map<String, String>> list) {
                    if (list != null) {
                        Log.i("LWC", "size===" + list.size());
                        for (Map<String, String> stringStringMap : list) {
                            String name1 = stringStringMap.get("name");
                        }
                    }
                }
            });
            mContactsRecyclerView.setAdapter(adapter);
            adapter.setOnRecycleItemClick(new ContactAdapter.OnRecycleItemClick() {
                @Override
                public void onItemClick(int position, List<Map<String, String>> list) {
                    // The list passed in is the adapter's current, possibly filtered, list, so
                    // position indexes the visible rows. Prefixing with "" turns a missing key
                    // into the text "null".
                    String name = "" + list.get(position).get("name");
                    String number = "" + list.get(position).get("number");
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    // Spaces are stripped from the number. The caller must check for result code 3
                    // and read the "name" and "number" extras.
                    intent.putExtra("number", number.replace(" ", ""));
                    setResult(3, intent);
                    finish();
                    Log.e("LWC", "onItemClick name===" + name + " ,number===" + number);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10010 must match the code used in initView. Contacts load only if no entry is denied; an
        // empty result array also leaves allGranted true.
        if (requestCode == 10010) {
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                getContacts();
            }
        }
    }

    /**
     * Loads contacts off the main thread. It queries the ID and display name, then runs one phone
     * query per contact. Only contacts with at least one number are added, and for several numbers
     * each overwrites "number", so the last one returned is kept.
     */
    private void getContacts() {
        /**
         * 可以把需要耗时的操作放在一个子线程，执行完毕后，发送一个消息给handler
         */
        Thread thread =new Thread(new Runnable() {
            @Override
            public void run() {
                list = new ArrayList<Map<String, String>>();
                // 获取联系人数据的Uri
                Uri uri = ContactsContract.Contacts.CONTENT_URI;
                final String[] projection = new String[]{
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                };
                final Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // A new map per contact keeps each list entry distinct even though the
                            // field is reused.
                            map = new HashMap<String, String>();

                            Long contractID = cursor.getLong(0);

                            String name = cursor.getString(1);
                            //获取该联系人的电话
                            String[] phoneProjection = new String[]{
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                            };
                            map.put("name", name);
                            String number = null;
                            final Cursor phones = getContentResolver().
                                    query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contractID, null, null);

                            if (phones != null) {
                                if (phones.moveToFirst()) {
                                    do {
                                        // 获取电话号码
                                        number = phones.getString(0);
                                        map.put("number", number);
                                    } while (phones.moveToNext());
                                    list.add(map);
                                }
                                phones.close();
                            }
                        } while (cursor.moveToNext());


                        // After the do-while loop the cursor is always past the last row, so the
                        // list is posted 400 ms later. An empty contacts cursor skips this, and
                        // then no adapter is ever created, so search input does nothing.
                        if (cursor.isAfterLast()) {

                            Log.e("LWC", "cursor.isAfterLast():" + cursor.isAfterLast());
                            Message msg = handler.obtainMessage();
                            msg.what = SHOW_LIST_MSG;
                            msg.obj = list;
                            handler.sendMessageDelayed(msg, 400);
                            Log.i("LWC", "LIST SIZE ==" + list.size());
                        }
                    }
                    // The contacts cursor is closed here, and each phone cursor right after its
                    // own loop.
                    cursor.close();
                }
            }
        });
        thread.start();
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // The title and content layouts must be set before ButterKnife.bind, because the binding
        // looks the views up in the window's decor view.
        setTitleLayout(R.layout.layout_search_new);
        setContentLayout(R.layout.contact_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With permission already held, contacts load right away. Otherwise a dialog explains the
        // need first, and only its positive button requests the permission with code 10010; cancel
        // leaves the list empty.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContacts();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.contact_premission))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.authorize_btn), new DialogInterface.OnClickListener() {
                            // Activity.requestPermissions exists from API 23, which the annotation
                            // declares for this callback.
                            @TargetApi(Build.VERSION_CODES.M)
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 10010);
                            }
                        })
                        .show();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 10010);
            }
        }
        // The edit text, clear, search and both back views all route to onClick below.
        etTitleSearch.setOnClickListener(this);
        ivTitleClear.setOnClickListener(this);
        tvTitleSearch.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        llTitleBack.setOnClickListener(this);
        etTitleSearch.setHint(getString(R.string.please_enter_the_name));
        // Assigned here, after getContacts may already have started. The list message is handled
        // on the main thread only after initView returns, so refreshListView finds the
        // RecyclerView set.
        mContactsRecyclerView = findViewById(R.id.lv_contacts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mContactsRecyclerView.setLayoutManager(layoutManager);
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Typing filters at once with the raw text; the search button instead uses
                    // searchWord after a delay.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.ll_title_back:
                this.finish();
                break;
            case R.id.ls_search:
                // Searching drops focus, hides the keyboard, captures the text and filters after
                // 400 ms via MESSAGE_WHAT.
                etTitleSearch.clearFocus();
                etTitleSearch.setFocusable(false);
                AppUtils.closeInputMethod(this, etTitleSearch);
                searchWord = etTitleSearch.getText().toString();
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 400);
                break;
            case R.id.ls_clear:
                // Clearing the text fires onTextChanged, which filters with an empty string and so
                // shows the full list. Any pending delayed search is also cancelled so it cannot
                // reapply the old word.
                etTitleSearch.setText("");
                if (handler != null) {
                    handler.removeMessages(MESSAGE_WHAT);
                }
                break;
            case R.id.ls_editText:
                // The search button made the field unfocusable, so a tap restores focus and
                // reopens the keyboard.
                if (!etTitleSearch.hasFocusable()) {
                    etTitleSearch.setFocusable(true);
                    etTitleSearch.setFocusableInTouchMode(true);
                    etTitleSearch.requestFocus();
                    AppUtils.showInputMethod(etTitleSearch);
                }
                break;
        }
    }
}
