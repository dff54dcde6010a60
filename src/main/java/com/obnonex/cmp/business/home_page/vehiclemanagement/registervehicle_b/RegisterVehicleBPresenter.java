/*
 * Fetches the vehicle brand and model catalogue for the second registration step and passes it to
 * the view as a BrandList. queryData starts one request, and its callbacks report the start, the
 * converted data and the finish to the view. Each callback does this only while checkViewIsAlive()
 * reports that the view is still attached.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_b;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.model.BrandList;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.VehicleBrandModelResp;

public class RegisterVehicleBPresenter extends BasePresenterImpl<RegisterVehicleBContract.View> implements RegisterVehicleBContract.Presenter {
	@Override
	public void queryData() {
		RxMPHttpAPI api = new RxMPHttpAPI();
		api.enqueueBrandModel(new RxMpHttpCallBackIml<VehicleBrandModelResp>() {
			@Override
			public void onStart() {
				if (checkViewIsAlive()) {
					mvpView.onRequestStart();
				}
			}

			@Override
			public void onSuccess(MP_OTARequest p, VehicleBrandModelResp resp) {
				// The response is serialised to JSON and parsed back as a BrandList, so fields are
				// matched by their JSON names and any field the two types do not share is dropped
				// or left at its default.
				BrandList brandList = new Gson().fromJson(new Gson().toJson(resp), BrandList.class);
				if (checkViewIsAlive()) {
					mvpView.onFindData(brandList);
				}
			}

			@Override
			public void onFinish() {
				if (checkViewIsAlive()) {
					mvpView.onDataFinish();
				}
			}
		});
	}

}
