/*
 * Callback contract for one request: start, finish, success with BaseData, failure with an error
 * code, and an entity class.
 */
package com.obnonex.cmp.rxhttpv2;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;

public interface IRxHttpCallBack<T> {


    void onResponse(BaseData data);

    void Failure(Throwable errorMsg, int code);

    void onPreviousStepOfFailure(Throwable errorMsg, int code, String applicationCode);

    void onFinish();

    void onStart();

    Class<T> getEntityClass();
}
