package com.obnonex.cmp.baseui.mvp;

import android.os.Bundle;
import android.view.View;

import com.obnonex.cmp.baseui.AbFragment;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment counterpart of MVPBaseActivity: the presenter (type argument T) is created and
 * attached before the AbFragment setup and detached in onDestroy.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends AbFragment implements BaseView {
    public T mvpPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onInitLayout(Bundle savedInstanceState) {
        mvpPresenter = getInstance(this, 1);
        mvpPresenter.attachView((V) this);
        super.onInitLayout(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    /**
     * Skin attributes of the fragment's views are registered with the host activity.
     */
    public void dynamicAddView(View view, String attrName, int attrValueResId) {
        getTBaseActivity().dynamicAddView(view, attrName, attrValueResId);
    }

    @SuppressWarnings("unchecked")
    public <P> P getInstance(Object o, int i) {
        try {
            Class<P> clazz = (Class<P>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i];
            return clazz.newInstance();
            // java.lang's exception: Fragment declares a nested InstantiationException of its own.
        } catch (java.lang.InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
