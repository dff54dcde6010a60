/*
 * Base for the app's fragments, following the activity base: onCreateView inflates the subclass's
 * layout, binds ButterKnife to it, creates and attaches the presenter, registers with EventBus and
 * then calls initData, while onDestroy detaches and unregisters.
 */
package com.obnonex.roewe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.presenter.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment {

    protected T mPresenter;
    protected View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(),container,false);
        ButterKnife.bind(this, rootView);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V)this);
        }
        // onCreateView can run again for the same fragment after its view is torn down, while
        // registration lasts until onDestroy, so this check prevents a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called last, so subclasses can use bound views and the attached presenter inside it.
        initData();
        return rootView;
    }

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage msg) {

    }

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

}
