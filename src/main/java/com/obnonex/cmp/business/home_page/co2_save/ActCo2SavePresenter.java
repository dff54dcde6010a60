/*
 * Sends the CO2 read and write requests through RxHttpApi and relays each callback phase to the
 * attached view. Both methods have the same shape and differ only in the API call and which view
 * methods they notify. Success, failure and finish reach the view only when mvpView is non-null
 * and checkViewIsAlive passes. Start needs only a non-null mvpView, so a view that is detached or
 * no longer alive receives nothing except possibly the start notice.
 */
package com.obnonex.cmp.business.home_page.co2_save;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.entities.Co2List;
import com.obnonex.roewe.v1.utils.LogUtils;

import org.json.JSONArray;

public class ActCo2SavePresenter extends BasePresenterImpl<ActCo2SaveContract.View> implements ActCo2SaveContract.Presenter{
    @Override
    public void queryCO2Info(String vin) {
        RxHttpApi.getInstance().getCO2Info(vin, new RxHttpCallBackImpl<Co2List>() {
            @Override
            public void onStart() {
                LogUtils.d(TAG," onStart");
                // Only null is checked here, not checkViewIsAlive, so a view that is attached but
                // no longer alive still gets onStartCO2Info.
                if (mvpView == null) {
                    return;
                }
                mvpView.onStartCO2Info();
            }

            @Override
            public void onResponse(BaseData response) {
                // Only delegates to the base class, so response handling is the same as in
                // RxHttpCallBackImpl.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(Co2List getPhotoListBean) {
                // A null body is dropped silently: the view gets neither queryCO2InfoSuccess nor
                // queryCO2InfoFailly for it.
                if(getPhotoListBean == null){
                    return;
                }

                if (mvpView == null) {
                    return;
                }

                if (checkViewIsAlive() ) {
                    mvpView.queryCO2InfoSuccess(getPhotoListBean);
                }
            }

            @Override
            public void Failure(Throwable throwable, int code) {

                // The base failure handling runs before the view is told, so it happens even when
                // no view is attached.
                super.Failure(throwable, code);
                LogUtils.e(TAG, "失败  " + throwable.toString() + "  code==  " + code);
                if (mvpView == null) {
                    return;
                }
                if (checkViewIsAlive() ) {
                    mvpView.queryCO2InfoFailly();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mvpView == null) {
                    return;
                }
                if (checkViewIsAlive() ) {
                    mvpView.onFinishCO2Info();
                }
            }
        });
    }

    @Override
    public void takeCO2Info(String vin, JSONArray jsonArray) {
        // Same flow as queryCO2Info, but it sends jsonArray along with vin and reports through the
        // take* view methods.
        RxHttpApi.getInstance().putCO2Info(vin, jsonArray,new RxHttpCallBackImpl<Co2List>() {
            @Override
            public void onStart() {
                LogUtils.d(TAG," onStart");
                if (mvpView == null) {
                    return;
                }
                // Like the query path, the start notice skips the checkViewIsAlive test.
                mvpView.onStartTakeCO2();
            }

            @Override
            public void onResponse(BaseData response) {
                super.onResponse(response);
            }

            @Override
            public void onSuccess(Co2List getPhotoListBean) {
                // A null body produces no takeCO2InfoSuccess or takeCO2InfoFailly call.
                if(getPhotoListBean == null){
                    return;
                }

                if (mvpView == null) {
                    return;
                }

                if (checkViewIsAlive() ) {
                    mvpView.takeCO2InfoSuccess(getPhotoListBean);
                }
            }

            @Override
            public void Failure(Throwable throwable, int code) {

                super.Failure(throwable, code);
                LogUtils.e(TAG, "失败  " + throwable.toString() + "  code==  " + code);
                if (mvpView == null) {
                    return;
                }
                if (checkViewIsAlive() ) {
                    mvpView.takeCO2InfoFailly();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mvpView == null) {
                    return;
                }
                if (checkViewIsAlive() ) {
                    mvpView.onFinishtakeCO2();
                }
            }
        });
    }


}
