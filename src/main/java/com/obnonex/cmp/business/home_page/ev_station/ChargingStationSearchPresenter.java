/*
 * Forwards a charging station query to RxHttpApi and passes the outcome to the attached view. A
 * successful response with data goes to queryEVStationSuccess, and a failure goes to
 * queryEVStationFailly. Each callback first checks that a view is still attached and alive, so a
 * response that arrives after the screen closed is dropped.
 */
package com.obnonex.cmp.business.home_page.ev_station;

import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxhttpv2.RxHttpApi;
import com.obnonex.cmp.rxhttpv2.RxHttpCallBackImpl;
import com.obnonex.cmp.rxhttpv2.entities.BaseData;
import com.obnonex.cmp.rxhttpv2.entities.ChargerStationList;
import com.obnonex.roewe.v1.utils.LogUtils;

public class ChargingStationSearchPresenter extends BasePresenterImpl<ChargingStationSearchContract.View> implements
        ChargingStationSearchContract.Presenter {

        @Override
        public void queryEVStationList(int pageNum, int pageSize, double latitude, double longitude,
                                       boolean isRapidCharge, boolean isAvailable,boolean isType2, boolean isCCS,
                                       String keyWord){
            RxHttpApi.getInstance().getChargerStationList(pageNum, pageSize,  latitude, longitude,
                     isRapidCharge,  isAvailable, isType2, isCCS,
                     keyWord, new RxHttpCallBackImpl<ChargerStationList>(){
                        @Override
                        public void onStart() {
                            LogUtils.d(TAG, " onStart");
                            if (mvpView == null) {
                                return;
                            }

                        }

                        @Override
                        public void onResponse(BaseData data) {
                            // Only delegates to the base callback; no view method is called here.
                            super.onResponse(data);
                        }

                        @Override
                        public void onSuccess(ChargerStationList data) {
                            // A null body or data ends here without any callback to the view.
                            if (data == null || data.getData() == null) {
                                return;
                            }
                            data.getData();
                            LogUtils.d(TAG, " 返回记录数："+data.getData().getTotal());
                            // Both checks must pass: the view must still be attached, and
                            // checkViewIsAlive must hold.
                            if (mvpView == null) {
                                return;
                            }
                            if (checkViewIsAlive()) {
                                mvpView.queryEVStationSuccess(data);
                            }
                        }

                        @Override
                        public void Failure(Throwable error, int code) {
                            // The base failure handling runs before logging and before the view is
                            // told.
                            super.Failure(error, code);
                            LogUtils.e(TAG, "失败  " + error.toString() + "  code==  " + code);
                            if (mvpView == null) {
                                return;
                            }
                            if (checkViewIsAlive()) {
                                mvpView.queryEVStationFailly();
                            }
                        }

                    }
            );
        }

}
