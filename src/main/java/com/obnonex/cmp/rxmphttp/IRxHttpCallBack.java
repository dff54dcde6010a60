package com.obnonex.cmp.rxmphttp;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;

/**
 * The JSON callback of rxhttpv2 as the watch code uses it: the decoded entity arrives typed in
 * onResponse(T). The factory's onResponse(BaseData) hands it on.
 */
public interface IRxHttpCallBack<T> extends com.obnonex.cmp.rxhttpv2.IRxHttpCallBack<T> {

    void onResponse(T data);

    @Override
    default void onResponse(BaseData data) {
        onResponse((T) data);
    }
}
