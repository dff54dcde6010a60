/*
 * Fetches the user's digital keys and the keys authorized for a vehicle from the backend, and
 * stores the user's keys in a LitePal table. userKeyListReq and authorizedListReq are blocking
 * OkHttp calls. Each builds its own client with 30-second timeouts and an interceptor that adds
 * uid and token headers from the first UserLoginDb row, and each also sends the APP-USER-ID and
 * APP-LOGIN-TOKEN headers built by getHeader. userKeyListReq passes its parsed list to
 * saveKeyActivateData, which replaces the whole DigitalKeyDb table, while req runs the
 * authorized-key query asynchronously through RxJava and only stores the result. All results live
 * in fields of one process-wide instance, so each call overwrites what earlier calls left there.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obnonex.cmp.database.DBEntity.DigitalKeyDb;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.v1.config.Config;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.litepal.crud.DataSupport;

public class DigitalKeyDatabaseHelper {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile DigitalKeyDatabaseHelper INSTANCE;

    private DigitalKeyDatabaseHelper() {
    }

    private static final String TAG = DigitalKeyDatabaseHelper.class.getSimpleName();
    /**
     * Set only when a response carries data, so a failed userKeyListReq returns the list from an
     * earlier successful call, or null if there was none.
     */
    private List<UserKeyInfo.DataBean.KeyListBean> keyList;
    /**
     * Reused across saves and cleared at the start of each one, so rows from a previous call are
     * never saved again.
     */
    private List<DigitalKeyDb> digitalList = new ArrayList<>();
    private UserKeyInfo mUserKeyInfo;
    private UserLoginDb userLoginDb;
    private AuthorizedKeyInfo authorizedKeyInfo;
    /**
     * Rebuilt by both authorizedListReq and req's onSuccess, which runs on the main thread, so
     * whichever finishes last decides its contents.
     */
    List<AuthorizedKeyInfo.DataBean.KeyListBean> list;
    private Headers mHeader;
    /**
     * Holds one listener at a time; setting a new one replaces the old one, and null turns the
     * timeout signal off.
     */
    private RequestDataListener requestDataListener;

    /**
     * Timeout in seconds, applied separately to connecting, reading and writing.
     */
    private static final int TIMEOUT = 30;

    /**
     * The only two message codes authorizedListReq sends to its Handler, as empty messages that
     * carry no data.
     */
    public static final int MSG_HAS_SUBKEY = 10000;
    public static final int MSG_NO_SUBKEY = 10001;

    public static DigitalKeyDatabaseHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (DigitalKeyDatabaseHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DigitalKeyDatabaseHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the cached keys with the given list by deleting every DigitalKeyDb row first and
     * then saving one new row per key, so 3 keys in always leave exactly 3 rows.
     */
    public void saveKeyActivateData(List<UserKeyInfo.DataBean.KeyListBean> keyList) {
        DataSupport.deleteAll(DigitalKeyDb.class);
        digitalList.clear();
        if (keyList != null) {
            Log.i(TAG, "saveKeyActivateData===userkeyList size" + keyList.size());
        }
        // A null or empty list leaves the table empty, because the delete above has already run.
        if (keyList != null && keyList.size() != 0) {
            for (int i = 0; i < keyList.size(); i++) {
                DigitalKeyDb digitalKeyDb = new DigitalKeyDb();
                Log.i(TAG, "getModelName"+i+"===" + keyList.get(i).getModelName());
                digitalKeyDb.setModelName(keyList.get(i).getModelName());
                digitalKeyDb.setKeyType(keyList.get(i).getKeyType());
                digitalKeyDb.setKeyValue(keyList.get(i).getKeyValue());
                digitalKeyDb.setAeskey(keyList.get(i).getAesKey());
                digitalKeyDb.setKeyReference(keyList.get(i).getKeyReference());
                digitalKeyDb.setKeyValidityStartTime(keyList.get(i).getKeyValidityStartTime());
                digitalKeyDb.setKeyValidityEndTime(keyList.get(i).getKeyValidityEndTime());
                digitalKeyDb.setUserAuthority(keyList.get(i).getUserAuthority());
                digitalKeyDb.setVin(keyList.get(i).getVin());
                digitalKeyDb.setUserAccount(keyList.get(i).getUserAccount());
                digitalKeyDb.setKeyStatus(keyList.get(i).getKeyStatus());
                digitalKeyDb.setBtMacAddress(keyList.get(i).getBtMacAddress());
                digitalList.add(digitalKeyDb);
                Log.i(TAG, "digitalKeyDb ===" + i);
            }
            Log.i(TAG, "digitalList size ==" + digitalList.size());
            DataSupport.saveAll(digitalList);
            // The count is only logged; nothing reads it back.
            int keyCount = DataSupport.count(DigitalKeyDb.class);
            Log.i(TAG, "key count====" + keyCount);
        } else {
            DataSupport.deleteAll(DigitalKeyDb.class);
        }
    }

    /**
     * Builds the APP-USER-ID and APP-LOGIN-TOKEN headers from the first stored login row and also
     * keeps them in mHeader.
     */
    private Headers getHeader() {
        Log.d(TAG, "getHeader: =============");
        String mToken = "";
        String mUid = "";
        userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        getCurTimeStr();
        if (userLoginDb != null) {
            mToken = userLoginDb.getToken();
            mUid = userLoginDb.getUid();
            Log.i(TAG, "uid===" + mUid);
        }
        // OkHttp's Headers.Builder rejects null values, so a missing login row or a null token or
        // uid is sent as an empty header value instead.
        if (TextUtils.isEmpty(mToken)) {
            mToken = "";
        }
        if (TextUtils.isEmpty(mUid)) {
            mUid = "";
        }
        mHeader = new Headers.Builder()

                .add("APP-USER-ID", mUid)
                .add("APP-LOGIN-TOKEN", mToken)
                .build();
        return mHeader;
    }

    /**
     * Fetches the user's key list, replaces the local table with it and returns it. The call is
     * synchronous, so on Android it must run off the main thread.
     */
    public List<UserKeyInfo.DataBean.KeyListBean> userKeyListReq() {

        String url = Config.HOST_URL + "api.app/v1/vehicle/btkey/userKeyList";
        Log.i(TAG, "userKeyListReq====" + url);
        Response response = null;
        String string = null;
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    //设置连接超时时间（默认为10秒）
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    //设置读取超时时间（默认为10秒）
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    //设置写入超时时间（默认为10秒）
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 将token放在header里面，这里使用了intercept

                            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
                            // Reads the login row again each time a request goes out, so the uid
                            // and token headers match the stored login at send time.
                            String uid = userLoginDb.getUid();
                            String token = userLoginDb.getToken();
                            Request original = chain.request();
                            Request.Builder builder = original.newBuilder();
                            builder.addHeader("uid", uid);
                            builder.addHeader("token", token);
                            return chain.proceed(builder.build());
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .headers(getHeader())
                    .build();
            Call call = okHttpClient.newCall(request);
            response = call.execute();
            string = response.body().string();
            Log.i(TAG, "userKeyListReq ==" + string.length());
            Gson gson = new Gson();
            // Gson returns null for an empty body, and this check keeps keyList and the table
            // unchanged in that case.
            mUserKeyInfo = gson.fromJson(string, UserKeyInfo.class);
            UserKeyInfo.DataBean data = mUserKeyInfo != null ? mUserKeyInfo.getData() : null;
            if (mUserKeyInfo != null && data != null) {
                keyList = mUserKeyInfo.getData().getKeyList();
                saveKeyActivateData(keyList);

            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.i(TAG, "网络异常");
        }
        return keyList;
    }

    /**
     * Formats the current local time as year-month-day and 24-hour hour:minute:second. It creates
     * a new SimpleDateFormat on every call because instances of that class are not thread-safe.
     */
    public static String getCurTimeStr() {
        Date day = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(day);
    }

    /**
     * Synchronously fetches the keys authorized for a vehicle, reports through the handler whether
     * the response has a data section, and returns the rebuilt list.
     */
    public List<AuthorizedKeyInfo.DataBean.KeyListBean> authorizedListReq(String vin,Handler handler) {
        String vinEnc = "";
        if (vin != null) {
            // The server receives only the SHA-256 hash of the VIN; a null VIN sends an empty vin
            // parameter.
            vinEnc = CommonUtil.getSHA256(vin);
        }
        Response response = null;
        Log.i(TAG, "vin===" + vin);
        String url = Config.HOST_URL + "api.app/v1/vehicle/btkey/authorizedKeyList?vin=" + vinEnc;
        Log.i(TAG, "authorizedListReq====url==" + url);
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    //设置连接超时时间（默认为10秒）
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    //设置读取超时时间（默认为10秒）
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    //设置写入超时时间（默认为10秒）
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 将token放在header里面，这里使用了intercept

                            UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);

                            String uid = userLoginDb.getUid();
                            String token = userLoginDb.getToken();
                            Request original = chain.request();
                            Request.Builder builder = original.newBuilder();
                            builder.addHeader("uid", uid);
                            builder.addHeader("token", token);
                            return chain.proceed(builder.build());
                        }
                    })
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .headers(getHeader())
                    .build();
            Call call = okHttpClient.newCall(request);
            response = call.execute();
            String string = response.body().string();
            Log.i(TAG, "authorizedListReq response.body().string()=="+string.length());
            authorizedKeyInfo = new Gson().fromJson(string, AuthorizedKeyInfo.class);
            // When the body parses to null, no handler message is sent and the previous list is
            // returned.
            if (authorizedKeyInfo != null) {
                AuthorizedKeyInfo.DataBean data = authorizedKeyInfo.getData();
                if (data != null) {
                    // MSG_HAS_SUBKEY is sent whenever data exists, even with zero keys, and before
                    // list is rebuilt, so the receiver should not read the field at that point.
                    handler.sendEmptyMessage(MSG_HAS_SUBKEY);
                    data.getKeyNum();
                    List<AuthorizedKeyInfo.DataBean.KeyListBean> keyList = data.getKeyList();
                    list = new ArrayList<>();
                    // A null key list still leaves list as a new empty list, so a data section
                    // with no keys returns an empty list rather than null.
                    for (int i = 0; keyList != null && i < keyList.size(); i++) {
                        AuthorizedKeyInfo.DataBean.KeyListBean keyListBean = keyList.get(i);
                        list.add(keyListBean);
                    }
                }else {
                    handler.sendEmptyMessage(MSG_NO_SUBKEY);
                }
            }
        } catch (IOException e) {
            // On an IOException the listener, if one is set, is the only signal, because no
            // handler message is sent. ShareActivity clears it when it is destroyed.
            if (requestDataListener != null) {
                requestDataListener.timeout();
            }
            e.printStackTrace();
        }

        return list;
    }

    public void setRequestDataListener(RequestDataListener requestDataListener) {
        this.requestDataListener = requestDataListener;
    }

    public interface RequestDataListener {
        void timeout();
    }


    /**
     * Asynchronous version of the authorized-key query: it returns immediately, sends no handler
     * message and no listener call, and its only effect is replacing list when a response arrives.
     */
    public void req(String mVin, Context context) {
        String vinEnc = CommonUtil.getSHA256(mVin);
        Log.i(TAG, "vin===" + mVin);
        String url = Config.HOST_URL + "api.app/v1/vehicle/btkey/authorizedKeyList?vin=" + vinEnc;
        Log.i(TAG, "authorizedListReq====REQ==" + url);
        DigitalService digitalService = RetrofitHelper2.getInstance().create(DigitalService.class);
        Observable<BaseBean<AuthorizedKeyInfo>> authorizedKeyList = digitalService.getAuthorizedKeyList(vinEnc);
        // The request runs on the IO scheduler and the callbacks run on the main thread, so
        // onSuccess writes list from the main thread.
        authorizedKeyList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthorizedKeyInfo>(context) {

                    @Override
                    protected void onRequestStart() {
                        Log.i("OkHttp", "req onRequestStart...");
                    }

                    @Override
                    protected void onSuccess(BaseBean<AuthorizedKeyInfo> messageData) {
                        Log.i("OkHttp", "req onSuccess...");
                        AuthorizedKeyInfo data = messageData.getData();
                        if (data != null) {
                            AuthorizedKeyInfo.DataBean data1 = data.getData();
                            if (data1 != null) {
                                data1.getKeyNum();
                                List<AuthorizedKeyInfo.DataBean.KeyListBean> keyList = data1.getKeyList();
                                list = new ArrayList<>();
                                for (int i = 0; i < keyList.size(); i++) {
                                    AuthorizedKeyInfo.DataBean.KeyListBean keyListBean = keyList.get(i);
                                    String userName = keyListBean.getUserName();
                                    Log.i("OkHttp", "keyListBean req==="+userName);
                                    list.add(keyListBean);
                                }
                            }
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.i("OkHttp", "req onFailure...");
                    }

                    @Override
                    protected void onRequestEnd() {
                        Log.i("OkHttp", "req onRequestEnd...");
                    }


                });
    }


}
