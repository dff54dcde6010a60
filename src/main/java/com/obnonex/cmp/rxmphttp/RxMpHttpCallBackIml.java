/*
 * Decodes a successful v1.1 reply into the subclass's type argument and turns failures into error
 * toasts. The constructor captures T by reflection. onResponse then either decodes the application
 * data with that class and calls onSuccess, or calls onFailly itself. onFailly maps a code to one
 * of three outcomes: a silent return, the token handler, or a toast. Subclasses override the
 * onSuccess hooks and any lifecycle method they need.
 */
package com.obnonex.cmp.rxmphttp;

import com.google.gson.Gson;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.mputil.MPRequestUtilV11;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.asn.codec.OTADecoder;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base callback that decodes the payload into T. It must be subclassed with a concrete class
 * argument, as in new RxMpHttpCallBackIml<Foo>() {}. A direct instance fails the
 * ParameterizedType cast in the constructor.
 */
public class RxMpHttpCallBackIml<T> implements RxMpHttpCallBack {
    /**
     * Set once in the constructor; onResponse passes it to the decoder as the target class.
     */
    Class<T> entityClass = null;

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public RxMpHttpCallBackIml() {
        // T is read from the runtime class's direct superclass, so the immediate subclass must fix
        // it to a plain class.
        Type genType = getClass().getGenericSuperclass();
        // A raw or non-generic direct superclass makes this cast throw ClassCastException.
        Type[] actualTypeArguments = ((ParameterizedType) genType).getActualTypeArguments();
        entityClass = (Class<T>) actualTypeArguments[0];
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(MP_OTARequest responseData) {
        LogUtils.printHttpW("onResponse = " + new Gson().toJson(responseData));
        // A length above 0 is decoded into T, and a null decode result reports -205. A length of 0
        // calls onSuccess with null data.
        if (responseData.getDispatcherBody().getApplicationDataLength() > 0) {
            OTADecoder<T> decoder = MPRequestUtilV11.decoder(responseData);
            T resultData = decoder.decode(getEntityClass());
            if (resultData != null) {
                onSuccess(responseData, resultData);
            } else {
                // Only onFailly runs for a decode failure; onPreviousStepOfFailure is not called
                // on this path.
                onFailly(new Throwable("decode Failly"), RxMPHttpFactory.CODE_TBOX_FAILLY);
            }
        } else {
            onSuccess(responseData);
        }

    }

    /**
     * Empty hook; t is null when the reply carried no application data.
     */
    public void onSuccess(MP_OTARequest request, T t) {

    }

    public void onSuccess(MP_OTARequest request) {
        onSuccess(request, null);
    }


    @Override
    public void onPreviousStepOfFailure(Throwable ex, int code, String applicationId) {
        LogUtils.printHttpW("onPreviousStepOfFailure = " + ex.getMessage() + " ,code = "
                + code + " ,applicationId = " + applicationId);
    }

    @Override
    public void onFailly(Throwable ex, int code) {
        // isTokenError suppresses every toast, and isDefaultMsg chooses the resource string over
        // the exception's message.
        boolean isTokenError = false;
        boolean isDefaultMsg = true;

        int resId = R.string.network_abnormal;

        switch (code) {
            case 5:
                return;
            case 2:
            case 3:
            case 7:
                // The token handler runs only while this stored flag is false; with the flag set,
                // code 3 falls through to the network_abnormal toast.
                if (!SPUtils.getInstance().getBoolean("is_get_firebase_504")) {
                    AppUtils.token(ex);
                    isTokenError = true;
                }
                break;
            case 502:
            case 702:
            case RxMPHttpFactory.CODE__SERVICE_RESPONSE_ERROR:
            case RxMPHttpFactory.CODE_SERVICE_IS_NOT_AVAIBALE:
                resId = R.string.the_service_is_not_available_please_try_again_later;
                break;
            case RxMPHttpFactory.CODE_CANNOT_FIND_USER:
            case RxMPHttpFactory.CODE_CANNOT_FIND_CAR:
            case RxMPHttpFactory.CODE_NETWORK_OFF:
            case RxMPHttpFactory.CODE_UNKNOW_ERROR:
            case RxMPHttpFactory.CODE_CLIENT_RESPONSE_ERROR:
                break;
            // 15016 takes the same token path as codes 2, 3 and 7, but is gated by a different
            // stored flag.
            case 15016:
                if (!SPUtils.getInstance().getBoolean("key_login_myfire")) {
                    AppUtils.token(ex);
                    isTokenError = true;
                }
                break;
            // Any unlisted code toasts ex.getMessage(); for example, code 404 matches no case,
            // leaves isDefaultMsg false and shows that text instead of a resource string.
            default:
                isDefaultMsg = false;
                break;
        }

        if (isTokenError) {
            return;
        }
        if (isDefaultMsg) {
            ToastFlash.showError(resId);
        } else {
            ToastFlash.showError(ex.getMessage());
        }
    }


    @Override
    public void onFinish() {

    }

}
