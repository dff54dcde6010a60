/*
 * Handles RxJava results wrapped in BaseBean and turns them into subclass hooks. onSubscribe
 * records the disposable and signals the start. onNext signals the end and then sends the response
 * to exactly one hook, by checking success, missing user, missing uuid and expiry in that order,
 * with onCodeError as the fallback. onError sorts exceptions into network and other failures.
 * cancelRequest disposes everything recorded.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import android.content.Context;

import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableSubscriber<BaseBean<T>> implements Observer<BaseBean<T>> {

    /**
     * Collects every Disposable passed to onSubscribe, so that cancelRequest can dispose them all
     * at once.
     */
    protected CompositeDisposable disposables;
    public static final String TAG = "OkHttp";
    private Context context;

    protected BaseObserver(Context context) {
        disposables = new CompositeDisposable();
        this.context = context;
    }

    //请求开始
    protected abstract void onRequestStart();

    //请求结束
    protected abstract void onRequestEnd();

    //请求成功
    protected abstract void onSuccess(BaseBean<T> result);

    //请求失败
    protected abstract void onFailure(Throwable e, boolean isNetWorkError);


    /**
     * This has no body, because onNext and onError already call onRequestEnd.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.w(TAG, "class BaseObserver method onSubscribe: ");
        disposables.add(d);
        // onRequestStart is called only after the disposable is stored, so a cancel issued from
        // the hook can still dispose it.
        onRequestStart();
    }

    @Override
    public void onNext(BaseBean<T> baseResponse) {
        LogUtils.w(TAG, "class BaseObserver method onNext: ");
        onRequestEnd();

        // The first matching check wins. Each hook runs inside try/catch, so an exception thrown
        // by subclass code is printed instead of reaching the stream.
        if (baseResponse.isSuccess()) {
            try {
                onSuccess(baseResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (baseResponse.isUserDoesNotExist()) {
            try {
                onUserDoesNotExist();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (baseResponse.isUuidDoesNotExist()) {
            try {
                onUuidDoesNotExist(baseResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (baseResponse.isExpired()) {
            try {
                onBarcodeIsExpired(baseResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onCodeError(baseResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.w(TAG, "class BaseObserver method onError: simple name = " + e.getClass().getSimpleName() + ", message = " + e.getMessage());
        onRequestEnd();
        // With a null context, only logging and onRequestEnd happen, and onFailure is never
        // called. The new Throwable keeps only the message, so subclasses cannot see the original
        // exception type.
        if (context != null) {
            //网络异常：超时异常、连接异常、HTTP 异常(连接返回码 != 200) 等；其它异常
            if (e instanceof ConnectException || e instanceof TimeoutException
                    || e instanceof HttpException || e instanceof SocketTimeoutException) {
                LogUtils.w(TAG, "class BaseObserver method onError: The network is not available,please check the network.");
                onFailure(new Throwable(e.getMessage()), true);
            } else {
                LogUtils.w(TAG, "class BaseObserver method onError: The service is not available,please try again later~.");
                onFailure(new Throwable(e.getMessage()), false);
            }
        }

    }

    private void onCodeError(BaseBean<T> baseResponse) {
        // onToastError runs for every error code before the switch, including codes that end in
        // onFailure.
        onToastError();
        String message = baseResponse.getMessage();
        int code = baseResponse.getCode();
        // Codes 2, 5, 7 and 15016 go to TokenUtil.sendMessage. Codes 30001–30004 show the server
        // message, and 15130 shows a fixed string. None of these call onFailure. Example: code
        // 30002 with message "x" shows "x" and stops. Code 999 calls onFailure("x", false).
        switch (code) {
            case 2:
            case 5:
            case 7:
            case 15016:
                TokenUtil.sendMessage();
                break;
            case 30001:
                ToastFlash.showInfo(message);
                break;
            case 30002:
                ToastFlash.showInfo(message);
                break;
            case 30003:
                ToastFlash.showInfo(message);
                break;
            case 15130:
                ToastFlash.showInfo(R.string.noMatchedVehicle);
                break;
            case 30004:
                ToastFlash.showInfo(message);
                break;
            default:
                onFailure(new Throwable(message), false);
                break;
        }
    }


    public void cancelRequest() {
        // clear disposes every stored disposable but keeps the container usable, so the same
        // observer can record later subscriptions.
        disposables.clear();
    }

    /**
     * 弹出提示用户的信息，在界面上提示，如 toast
     */
    protected void onToastError() {
    }

    /**
     * 用户账号不存在时回调
     */
    protected void onUserDoesNotExist() {

    }

    /**
     * uuid 不存在时回调
     */
    protected void onUuidDoesNotExist(BaseBean<T> baseResponse) {

    }

    /**
     * 二维码已经过期的回调
     */
    protected void onBarcodeIsExpired(BaseBean<T> baseResponse) {

    }
}
