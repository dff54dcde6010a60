/*
 * Pairs a View, notified when a status request starts, stops, fails or delivers a
 * VehicleStatusEntity, with a Presenter bound to it that requests vehicle status.
 */
package com.obnonex.cmp.business.home_page.vehiclestatus;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.cmp.contract_entity.VehicleStatusEntity;

public interface VehicleStatusContract{

  interface View extends BaseView{
    void onDataCallBack(VehicleStatusEntity entity);

    void onStartRequest();

    void onStopRequest();

    void onFailed(String message);
  }


  interface Presenter extends BasePresenter<View>{

    void requestData();

    void getVehicleStatus(String eventId);


  }

}
