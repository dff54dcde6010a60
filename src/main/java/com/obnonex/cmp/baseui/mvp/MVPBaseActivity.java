package com.obnonex.cmp.baseui.mvp;

import android.content.Context;
import android.os.Bundle;

import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.CMPApplication;

import java.lang.reflect.ParameterizedType;

/**
 * MVP base activity: MVPMapBaseActivity without the map. The presenter (type argument T of the
 * direct subclass, built through its no-arg constructor) is attached before the AbActivity setup
 * runs and detached in onDestroy. The activity is listed in CMPApplication.mActivities while it
 * lives.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AbActivity implements BaseView {
    public T mvpPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onLayoutLoaded(Bundle savedInstanceState) {
        CMPApplication.addActivity(this);
        mvpPresenter = getInstance(this, 1);
        mvpPresenter.attachView((V) this);
        super.onLayoutLoaded(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMPApplication.removeActivity(this);
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    @SuppressWarnings("unchecked")
    public <P> P getInstance(Object o, int i) {
        try {
            Class<P> clazz = (Class<P>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i];
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
