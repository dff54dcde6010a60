/*
 * Base callback that resolves its entity class from the subclass's type argument and casts the
 * BaseData passed to onResponse to that type for onSuccess. On failure it shows the message, then
 * calls the overridable Failure hook.
 */
package com.obnonex.cmp.rxhttpv2;

import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.utils.HttpExceptionManager;

import java.lang.reflect.ParameterizedType;

public abstract class RxHttpCallBackImpl<T> implements IRxHttpCallBack {


    /**
     * Works only for a subclass naming a concrete type, e.g. new RxHttpCallBackImpl<Foo>(){};
     * otherwise the cast to ParameterizedType fails when the object is created.
     */
    Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    /**
     * 接口实体类
     */
    @Override
    public Class<T> getEntityClass() {
        return entityClass;
    }


    public abstract void onSuccess(T entity);


    @Override
    public void Failure(Throwable errorMsg, int code) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(BaseData strMsg) {
        onSuccess((T) strMsg);
    }

    @Override
    public void onPreviousStepOfFailure(Throwable errorMsg, int code, String applicationCode) {
        HttpExceptionManager.showFailureMessage(errorMsg, code, applicationCode);
        Failure(errorMsg, code);
    }


}
