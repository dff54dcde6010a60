/*
 * Shows the device contacts that have a phone number in a searchable list and returns the one the
 * user taps to the calling screen. onCreate binds the views, sets up the search box and then
 * checks the READ_CONTACTS permission. Once it is granted, getContacts reads the contacts on a
 * worker thread and posts the finished list to the handler, which builds the adapter in
 * refreshListView. Typing filters the adapter at once, while the search button saves the text in
 * searchWord and filters with it after a 400 ms delay. Tapping a row ends the activity with result
 * code 3 and "name" and "number" extras.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactListActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.ll_title_back)
    LinearLayout llTitleBack;
    @BindView(R.id.ls_editText)
    EditText lsEditText;
    @BindView(R.id.ls_clear)
    ImageView lsClear;
    @BindView(R.id.ls_search)
    TextView lsSearch;
    @BindView(R.id.ls_searchView)
    LinearLayout lsSearchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null until the first SHOW_LIST_MSG arrives, so every filter call checks it first.
     */
    private ContactAdapter adapter;
    /**
     * Each entry is one contact, holding a "name" key and a "number" key.
     */
    private List<Map<String, String>> list;
    private Map<String, String> map;

    private String searchWord = "";
    private static final int MESSAGE_WHAT = 100;
    private static final int SHOW_LIST_MSG = 10000;
    private static final int REQUEST_CONTACT = 10010;

    /**
     * Created during field setup on the main thread with the no-argument constructor, so it runs
     * messages on that thread's looper; this is where the worker thread hands its list to the UI.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_WHAT:
                    if (adapter != null) {
                        // Uses searchWord, which the search button saved before posting this
                        // message, rather than whatever the box holds now.
                        adapter.getFilter().filter(searchWord);
                    }
                    break;

                case SHOW_LIST_MSG:
                    // The list built by getContacts arrives as the message object; replacing the
                    // field and rebuilding the adapter both happen on the main thread.
                    list = (List<Map<String, String>>) msg.obj;
                    refreshListView();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The search button turns focus off at the end of a search, and the ls_editText click
        // handler turns it back on, so the focus starts enabled here.
        lsEditText.setHint(this.getString(R.string.please_enter_the_name));
        lsEditText.setClickable(true);
        lsEditText.setFocusable(true);
        lsEditText.setFocusableInTouchMode(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ContactListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        //listener for EditText
        lsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every keystroke, without the delay the search button uses; nothing
                // happens before the contact list has loaded.
                if (adapter != null) {
                    adapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box holds text, for example "a" shows it
                // and "" hides it.
                if (!TextUtils.isEmpty(editable.toString())) {
                    lsClear.setVisibility(View.VISIBLE);
                } else {
                    lsClear.setVisibility(View.GONE);
                }
            }
        });

        // Runs last so the adapter's listeners and layout manager are ready by the time contacts
        // can arrive.
        checkPermission();
    }

    /**
     * check if user grant the contact permission
     */
    private void checkPermission() {

        //if user granted contact permission
        if (ContextCompat.checkSelfPermission(ContactListActivity.this,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

            // Permission is already held, so contacts load at once with no dialog.
            getContacts();

            //if user denied contact permission or first time use App
        } else if (ContextCompat.checkSelfPermission
                (ContactListActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {

                // Explains the need for the permission before asking. Only the positive button
                // requests it, with REQUEST_CONTACT, so the answer arrives in
                // onRequestPermissionsResult. Cancel just closes the dialog and leaves the list
                // empty.
                new AlertDialog.Builder(ContactListActivity.this)
                        .setTitle(ContactListActivity.this.getString(R.string.tips))
                        .setMessage(ContactListActivity.this.getString(R.string.contact_premission))
                        .setNegativeButton(ContactListActivity.this.getString(R.string.cancel), null)
                        .setPositiveButton(ContactListActivity.this.getString(R.string.authorize_btn), new DialogInterface.OnClickListener() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.M)
                            public void onClick(DialogInterface dialogInterface, int i) {

                                ActivityCompat.requestPermissions(ContactListActivity.this,
                                        new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT);
                            }
                        })
                        .show();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT);
        }
    }

    /**
     * get all contact from system,
     * make Map。
     */
    private void getContacts() {
        // Content provider queries run off the main thread, and the finished list returns through
        // the handler because views may only be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //new List
                list = new ArrayList<>();

                //定义操作字段
                ContentResolver contentResolver = getContentResolver();
                Uri uri = ContactsContract.Contacts.CONTENT_URI;

                String id = "";
                String name = "";
                String number = "";

                // Only the id and display name are fetched, which is why the loop reads them by
                // index 0 and 1.
                String[] cont_columns = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
                //find all contacts，Information
                Cursor cursor = contentResolver.query(uri, cont_columns, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Each contact gets a new map, so entries already added to the list are
                        // not changed by later rows.
                        map = new HashMap<>();
                        Long contactId = cursor.getLong(0);
                        id = String.valueOf(contactId);

                        name = cursor.getString(1);
                        String[] phone_columns = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                        // Selects this contact's phone rows by its id. For id 42 the selection
                        // reads CONTACT_ID + "=42".
                        String where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id;
                        map.put("name", name);
                        Cursor phonecur = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone_columns, where, null, null);
                        if (phonecur != null && phonecur.moveToFirst()) {
                            do {
                                number = phonecur.getString(0);
                                // Every phone row overwrites "number", so a contact with two
                                // numbers keeps only the last one the cursor returns.
                                map.put("number", number);
                            } while (phonecur.moveToNext());

                            // Only contacts with at least one phone row are added, so contacts
                            // without a number never appear.
                            list.add(map);
                        }
                        if (phonecur != null) {
                            phonecur.close();
                        }
                    } while (cursor.moveToNext());

                    // The do-while exits only after moveToNext returns false, which leaves the
                    // cursor past the last row; the list is then posted 400 ms later and the
                    // cursor closed.
                    if (cursor.isAfterLast()) {
                        Log.e("LWC", "cursor.isAfterLast():" + cursor.isAfterLast());
                        //update UI
                        //通知handler来更新界面
                        Message msg = handler.obtainMessage();//消息
                        msg.what = SHOW_LIST_MSG;
                        msg.obj = list;
                        handler.sendMessageDelayed(msg, 400);
                        Log.i("LWC", "LIST SIZE ==" + list.size());
                        cursor.close();
                    }

                } else if (cursor != null) {
                    // No contacts at all: no message is sent, so no adapter is created and the
                    // list stays blank.
                    cursor.close();
                }
            }
        }).start();

    }

    /**
     * Called on the main thread for each SHOW_LIST_MSG, and each call replaces the adapter and its
     * click listener.
     */
    private void refreshListView() {
        if (list != null) {

            // The filter callback only logs the size of the filtered result and does not change
            // anything on screen.
            adapter = new ContactAdapter(this, list, new FilterListener() {
                @Override
                public void getFilterData(List<Map<String, String>> mapList) {

                    if (mapList != null) {
                        Log.i("LWC", "size===" + mapList.size());

                        for (Map<String, String> item : mapList) {
                            String itemName = item.get("name");
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);

            //监听item
            adapter.setOnRecycleItemClick(new ContactAdapter.OnRecycleItemClick() {
                @Override
                public void onItemClick(int position, List<Map<String, String>> mapList) {

                    // Joining with "" turns a missing value into the text "null" instead of
                    // leaving it null.
                    String name = "" + mapList.get(position).get("name");
                    String number = "" + mapList.get(position).get("number");

                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    // Spaces are removed from the number, so "138 0013 8000" becomes
                    // "13800138000".
                    intent.putExtra("number", number.replace(" ", ""));
                    // The caller has to check for result code 3 to read the name and number
                    // extras.
                    ContactListActivity.this.setResult(3, intent);
                    ContactListActivity.this.finish();
                    Log.e("LWC", "onItemClick name===" + name + " ,number===" + number);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CONTACT:
                // A refusal, or an empty result array, does nothing, so the screen stays without
                // contacts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContacts();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.ll_title_back, R.id.ls_editText, R.id.ls_clear, R.id.ls_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                ContactListActivity.this.finish();
                break;
            case R.id.ll_title_back:
                ContactListActivity.this.finish();
                break;
            // Setting the text to "" triggers the text watcher, which filters with an empty string
            // and hides the clear icon. Removing MESSAGE_WHAT stops a search that is still pending
            // from filtering again with the old word.
            case R.id.ls_clear:
                lsEditText.setText("");
                if (handler != null) {
                    handler.removeMessages(MESSAGE_WHAT);
                }
                break;
            case R.id.ls_editText:
                // Re-enables focus that the search button turned off, then opens the keyboard.
                if (lsEditText.hasFocusable() == false) {
                    lsEditText.setFocusable(true);
                    lsEditText.setFocusableInTouchMode(true);
                    lsEditText.requestFocus();
                    AppUtils.showInputMethod(lsEditText);
                }
                break;

            case R.id.ls_search:

                // Takes focus away and hides the keyboard before saving the text. The filter runs
                // 400 ms later through MESSAGE_WHAT using the saved searchWord.
                lsEditText.clearFocus();
                lsEditText.setFocusable(false);
                AppUtils.closeInputMethod(this, lsEditText);
                searchWord = lsEditText.getText().toString();
                handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 400);
                break;
        }
    }
}
