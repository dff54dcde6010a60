/*
 * Passes the watch home screen's commands to MainModel and hands the loaded login and vehicle list
 * back to the view, dropping them when no view is attached.
 */
package com.obnonex.roewe.presenter;

import android.content.Context;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.roewe.bean.VehicleDb;
import com.obnonex.roewe.contract.MainContract;
import com.obnonex.roewe.model.MainModel;

import java.util.List;

/**
 * Home of the watch: loads the login and vehicles through MainModel and hands them to the view.
 */
public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter, MainContract.MPInteraction {

    private final MainContract.Model mModel;

    public MainPresenter(Context context) {
        // init runs before the presenter registers itself as the model's callback, which is how
        // onLoadComplete gets called.
        mModel = new MainModel(context);
        mModel.init();
        mModel.setCallback(this);
    }

    @Override
    public void loadDefInfo() {
        mModel.loadDefInfo();
    }

    @Override
    public void connectGoogleApi() {
        mModel.connectGoogleApi();
    }

    @Override
    public void disconnectGoogleApi() {
        mModel.disconnectGoogleApi();
    }

    @Override
    public void onLoadComplete(UserLoginDb userLoginDb, List<VehicleDb> list) {
        if (checkView()) {
            mvpView.onLoadComplete(userLoginDb, list);
        }
    }
}
