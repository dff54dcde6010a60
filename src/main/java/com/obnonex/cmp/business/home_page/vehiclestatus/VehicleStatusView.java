/*
 * Callbacks the vehicle-status presenter drives: the start and stop of a request, a failure
 * message and the status items to display.
 */
package com.obnonex.cmp.business.home_page.vehiclestatus;

import com.obnonex.cmp.baseui.mvp.BaseView;
import com.obnonex.roewe.v1.model.StatusTypeItem;

import java.util.List;

interface VehicleStatusView extends BaseView {
    void onDataCallBack(List<StatusTypeItem> statusTypeList);

    void onStartRequest();

    void onStopRequest();

    void onFailed(String message);
}
