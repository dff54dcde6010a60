/*
 * Turns a request description into an RxJava pipeline that performs the HTTP call off the main
 * thread and reports to an IRxHttpCallBack on the main thread. Callers take the shared static
 * Builder from getBuilderInstance, which clears it, set its fields, then call build(), which
 * copies them into a new factory. enqueueHttp checks connectivity, runs networkDispatch on the io
 * scheduler to pick a GET, POST or PUT client by request type, and routes the BaseData result to
 * onResponse or onPreviousStepOfFailure. init(Application) must run first because every build and
 * connectivity check uses the static context it stores.
 */
package com.obnonex.cmp.rxhttpv2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obnonex.cmp.business.driverbehavior.DriverConstant;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.request.BaseClient;
import com.obnonex.cmp.rxhttpv2.request.GetClient;
import com.obnonex.cmp.rxhttpv2.request.PostClient;
import com.obnonex.cmp.rxhttpv2.request.PutClient;
import com.obnonex.cmp.rxhttpv2.utils.FormatUtils;
import com.obnonex.cmp.rxhttpv2.utils.HttpExceptionManager;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class RxHttpFactory {

    /**
     * Static, so each constructor call overwrites it for all instances; build() passes the current
     * value back in, so after init it stays the Application used for strings and the network
     * check.
     */
    protected static Context context;

    public static final int REQUEST_POST = 0;//POST请求方式

    public static final int REQUEST_GET = 1;//GET请求方式

    public static final int REQUEST_DELETE = 2;//DELETE请求方式

    public static final int REQUEST_PUT = 3;//PUT请求方式

    public static final int TOKEN_TIMEOUT_7 = 7;//错误码 登录token超时____7

    public static final int TOKEN_TIMEOUT_5 = 5;//错误码 登录token超时___5

    public static final int TOKEN_TIMEOUT_3 = 3;//错误码 登录token超时___3

    public static final int TOKEN_TIMEOUT_2 = 2;//错误码 登录token超时___2

    public static final int OTHERPLACE_LOGIN = 15016;//错误码 账号在其他地方登录了

    public static final int CODE_CANNOT_FIND_CAR = -207;//错误码 -207 找不到车

    public static final int CODE_CANNOT_FIND_USER = -206;//错误码 -206 找不到用户信息

    /**
     * Shares the value -204 with CODE_RESPONSE_FAILLY, so a receiver cannot tell the two apart by
     * code.
     */
    public static final int CODE_CLIENT_RESPONSE_ERROR = -204;//错误码 客户端返回错误信息

    public static final int CODE_RESPONSE_FAILLY = -204;//错误码 响应失败

    public static final int CODE_NETWORK_OFF = -201;//错误码 手机网络断开

    /**
     * Shares the value -202 with CODE_RESPONSE_ERROR.
     */
    public static final int CODE__SERVICE_RESPONSE_ERROR = -202;//错误码 接口404，403，500,

    public static final int CODE_UNKNOW_ERROR = -203;//错误码 未知错误

    public static final int CODE_RESPONSE_ERROR = -202;//错误码 接口404，403，500,

    public static final int CODE_SERVICE_IS_NOT_AVAIBALE = -208;//错误码 服务不可用

    public static final int CODE_TBOX_FAILLY = -205;//错误码 T-BOX通讯故障

    public static final int CODE_TIME_OUT = -209;

    public static final int UPDATE_PHOTO_ERROR = 702;//修改头像失败


    //-----------------------
    private Map mHeaders;
    private Map mParams;

    protected String vin;
    protected String uid;
    protected String url;
    protected String token;
    protected String messageId;
    protected String applicationId;
    private String jsonString;

    protected String eventIdStr;
    protected Long eventId;
    protected IRxHttpCallBack rxHttpCallBack;
    private int requestType;
    private static String mTag = RxHttpFactory.class.getSimpleName();
    protected static RxHttpFactory rxHttpFactory;

    protected static final String TIME_OUT_MESSAGE = "timed out";

    /**
     * headers是否为空
     */
    public static boolean isNullToken = false;
    /**
     * 当headers为空时，设置的一个假token
     */
    public static String nullToken = "ed6f98b4-f64c-41f3-9538-fc0cb2a206fc018d";

    /**
     * Copies every builder field into this instance, so clearing the shared builder later does not
     * change a factory already built. When no builder exists yet, as when init() runs first, the
     * request fields stay null.
     */
    public RxHttpFactory(Context context) {
        this.context = context;
        if (builder != null) {
            applicationId = builder.applicationId;
            uid = builder.uid;
            vin = builder.vin;
            eventId = builder.eventId;
            token = builder.token;
            url = builder.url;
            rxHttpCallBack = builder.rxHttpCallBack;
            LogUtils.i("rxHttpCallBack===  " + rxHttpCallBack);
            messageId = builder.messageId;
            eventIdStr = builder.eventIdStr;
            mHeaders = builder.headers;
            mParams = builder.params;
            requestType = builder.requestType;
            jsonString = builder.jsonString;
        }
    }

    /**
     * Returns one shared static Builder, created on the first call and cleared by destory() on
     * every later call. A chain must be configured and built before the next getBuilderInstance
     * call, or requests mix their fields; callers on several threads share the same object.
     */
    public static Builder getBuilderInstance() {
        if (builder == null) {
            builder = new Builder();
        } else {
            builder.destory();
        }
        return builder;
    }

    // --------------------------------Builder---------------------------------------//


    protected static Builder builder;

    /**
     * Mutable holder for one request's settings; each setter returns this for chaining.
     */
    public static class Builder {

        String applicationId = null;
        String uid = null;
        String vin = null;
        Long eventId = null;
        String token = null;
        String url = null;
        IRxHttpCallBack rxHttpCallBack = null;
        String eventIdStr = null;
        String messageId = null;
        HashMap headers = null;
        HashMap params = null;
        /**
         * -1 means unset; networkDispatch's default branch sends such requests as POST.
         */
        int requestType = -1;
        String jsonString = null;

        public Builder setJsonString(String jsonString) {
            this.jsonString = jsonString;
            return this;
        }

        public Builder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setHeaders(HashMap headers) {
            this.headers = headers;
            return this;
        }

        public Builder setParams(HashMap params) {
            this.params = params;
            return this;
        }

        public Builder setStrEventId(String eventIdStr) {
            this.eventIdStr = eventIdStr;
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder setEventId(Long eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCallBack(IRxHttpCallBack rxHttpCallBack) {
            this.rxHttpCallBack = rxHttpCallBack;
            return this;
        }

        public RxHttpFactory build() {
            // Uses the outer static context, which is null unless init() or an earlier constructor
            // set it; enqueueHttp needs it for the network check.
            return new RxHttpFactory(context);
        }

        /**
         * Clears the request fields but not eventIdStr or messageId, which keep values set for an
         * earlier request until overwritten.
         */
        public void destory() {
            applicationId = null;
            uid = null;
            vin = null;
            eventId = null;
            token = null;
            url = null;
            rxHttpCallBack = null;
            headers = null;
            params = null;
            requestType = -1;
            jsonString = null;
        }
    }


    // --------------------------------Builder---------------------------------------//


    public static RxHttpFactory getInstance() {
        // Builds a factory from whatever the shared builder holds at this moment, the same as
        // build().
        return new RxHttpFactory(context);
    }

    /**
     * Stores the Application as the static context through the constructor; later calls do
     * nothing.
     */
    public static void init(Application application) {
        if (rxHttpFactory == null) {
            synchronized (RxHttpFactory.class) {
                if (rxHttpFactory == null) {
                    //线程安全同步
                    rxHttpFactory = new RxHttpFactory(application);
                }
            }
        }
    }


    /**
     * Returns a new map on each call. With a login row it holds Content-Type, APP-SEND-DATE,
     * APP-CONTENT-ENCRYPTED 0, APP-LANGUAGE-TYPE en-us, APP-USER-ID and APP-LOGIN-TOKEN; without
     * one, only the first four.
     */
    public static HashMap headersParams() {
        UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json;charset=UTF-8");
        map.put("APP-SEND-DATE", FormatUtils.getCurrentTimeFormat());
        map.put("APP-CONTENT-ENCRYPTED", "0");
        map.put("APP-LANGUAGE-TYPE", "en-us");
        if (loginDb != null) {
            map.put("APP-USER-ID", loginDb.getUid());
            // When isNullToken is true, the fixed nullToken string replaces the stored token in
            // APP-LOGIN-TOKEN.
            if (isNullToken) {
                map.put("APP-LOGIN-TOKEN", nullToken);
            } else {
                map.put("APP-LOGIN-TOKEN", loginDb.getToken());
            }
        }
        return map;
    }

    private static String getHead(String old) {
        if (old != null) {
            String head = "";
            char[] chars = old.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (c == '0') {
                    head = head + c;
                } else {
                    break;
                }
            }
            String takeOut = head;
            // 只去掉开头的0
            String newVin = old.substring(takeOut.length());

            Log.v("takeOut  head:", "" + takeOut);
            Log.v("old  head:", "" + newVin);
            Log.v("new  head:", "" + newVin);
            return newVin;
        } else {
            return "";
        }
    }

    public void enqueueHttp() {
        enqueueHttp(true);
    }

    /**
     * showTips only governs the message for a failure the server reports; the offline and onError
     * paths show their message regardless.
     */
    public void enqueueHttp(boolean showTips) {
        if (NetworkUtil.isGoodNetwork(context)) {
            Observer<BaseData> observer = getObserver(showTips);
            // networkDispatch runs on an io thread and the callbacks run on the Android main
            // thread.
            getObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            // The offline path runs synchronously on the caller's thread with no onStart: the
            // callback's failure hook, then a message, then onFinish.
            rxHttpCallBack.onPreviousStepOfFailure(new Throwable(context.getString(R.string.network_abnormal)), CODE_NETWORK_OFF, applicationId);
            HttpExceptionManager.showFailureMessage(new Throwable(context.getString(R.string.network_abnormal)), CODE_NETWORK_OFF);
            rxHttpCallBack.onFinish();
        }
    }

    private Observer<BaseData> getObserver() {
        return getObserver(true);
    }

    private Observer<BaseData> getObserver(final boolean showTips) {
        return new Observer<BaseData>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Called when subscribe() runs, before the request goes out, so onStart comes
                // before the other callbacks on this path.
                rxHttpCallBack.onStart();
            }

            @Override
            public void onNext(BaseData baseData) {
                //未知异常
                if (baseData == null) {
                    rxHttpCallBack.onPreviousStepOfFailure(new Throwable("unKnow error"), CODE_UNKNOW_ERROR, applicationId);
                    HttpExceptionManager.showFailureMessage(new Throwable("unKnow error"), CODE_UNKNOW_ERROR);
                } else {
                    // getResult() decides success; Observable.just emits one item, so onComplete
                    // and its onFinish follow either branch.
                    if (baseData.getResult()) {
                        rxHttpCallBack.onResponse(baseData);
                        LogUtils.e(mTag, "success 后台返回message:" + baseData.getMessage());
                    } else {
                        //后台返回失败错误
                        String requestErrorMsg;
                        if (!TextUtils.isEmpty(baseData.getMessage())) {
                            LogUtils.e(mTag, "后台返回message:" + baseData.getMessage());
                            LogUtils.e(mTag, "后台返回code:" + baseData.getCode());
                            try {
                                // Re-decodes the message's default-charset bytes as UTF-8; if that
                                // throws, --- replaces it, as it does for an empty message.
                                requestErrorMsg = new String(baseData.getMessage().getBytes(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                requestErrorMsg = "---";
                                LogUtils.printHttpRXV2("requestErrorMsg UnsupportedEncodingException :" + e.getMessage() + " ,applicationId = " + applicationId);
                            }
                        } else {
                            requestErrorMsg = "---";
                        }
                        LogUtils.printHttpRXV2("后台 返回错误信息:" + requestErrorMsg + " Code:" + baseData.getResult());
                        // The callback is notified every time; only the message in the next step
                        // is conditional.
                        rxHttpCallBack.onPreviousStepOfFailure(new Throwable(requestErrorMsg), baseData.getCode(), applicationId);
                        //当前刚进入页面时 没有错误信息
                        if (DriverConstant.isFristCome || !showTips) {
                        } else {
                            // Skipped while DriverConstant.isFristCome is true or the caller
                            // passed showTips false.
                            HttpExceptionManager.showFailureMessage(new Throwable(requestErrorMsg), baseData.getCode());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                //网络请求失败
                rxHttpCallBack.onPreviousStepOfFailure(e, CODE_UNKNOW_ERROR, applicationId);
                // Every error is reported as CODE_UNKNOW_ERROR; onFinish is called here because
                // onComplete does not follow an error.
                HttpExceptionManager.showFailureMessage(e, CODE_UNKNOW_ERROR);
                rxHttpCallBack.onFinish();
            }

            @Override
            public void onComplete() {
                rxHttpCallBack.onFinish();
            }
        };
    }

    private Observable getObservable() {
        // Observable.just emits the URL once, and map performs the blocking request on the
        // subscribing scheduler.
        return Observable.just(url).map(url1 -> {
            BaseData baseData = null;
            try {
                baseData = networkDispatch(url1, mHeaders, jsonString);
            } catch (Exception e) {
                LogUtils.printHttpRXV2("Exception:" + e.getMessage());
            }
            // Exceptions from networkDispatch are logged and swallowed. A null result is replaced
            // by an empty BaseData carrying CODE_RESPONSE_FAILLY, so these failures reach the
            // observer through onNext rather than onError.
            if (baseData != null) {
                return baseData;
            } else {
                BaseData baseData1 = new BaseData();
                baseData1.setCode(CODE_RESPONSE_FAILLY);
                return baseData1;
            }

        });
    }


    /**
     * The third argument is the JSON body, handed to the client as its second argument. The
     * callback must be set, since getEntityClass() is called on it; its class goes to the client
     * as a canonical name, or null when getEntityClass returns null.
     */
    public BaseData networkDispatch(String url, Map headers, String path) {
        String entityClass = null;
        if (rxHttpCallBack.getEntityClass() != null) {
            entityClass = rxHttpCallBack.getEntityClass().getCanonicalName();
        }
        BaseClient client = null;

        switch (requestType) {
            case REQUEST_DELETE:

                break;
            case REQUEST_GET:
                client = new GetClient(entityClass);
                break;
            case REQUEST_POST:
                client = new PostClient(entityClass);
                break;
            case REQUEST_PUT:
                client = new PutClient(entityClass);
                break;
            // Any other type, including the builder's unset -1, falls back to POST; e.g.
            // REQUEST_PUT (3) picks PutClient, while 7 picks PostClient.
            default:
                client = new PostClient(entityClass);
        }
        LogUtils.printHttpRXV2("url:" + url);
        LogUtils.printHttpRXV2("请求json:" + path);
        // Runs synchronously on the calling thread, which is the io thread when reached through
        // getObservable.
        return client.sendRequest(url, path, headers);
    }

}
