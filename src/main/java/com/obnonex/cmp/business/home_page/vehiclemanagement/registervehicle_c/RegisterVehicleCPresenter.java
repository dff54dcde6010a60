/*
 * Does the network work of the final registration step and stores the results locally.
 * sendAddVehicle posts the new vehicle; on a non-null response it replaces the VehicleDb table
 * with the server's vehicle list, then reports success and end to the view, while onFinish hides
 * the progress indicator. The view then calls getSecurityAlarm and getAlarmSetting, which cache
 * alert IDs through AppUtils and alarm switch states in SPUtils. View callbacks run only while
 * checkViewIsAlive() is true, but database and cache writes happen either way.
 */
package com.obnonex.cmp.business.home_page.vehiclemanagement.registervehicle_c;

import android.util.Log;

import com.google.gson.Gson;
import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.database.DbUtils;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv2_1.RxMPHttpAPIV21;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackImlV21;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSetting;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSettingResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.AlarmSwitchReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.alarm.MP_AlarmSettingType;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.v2_2.VinInfo;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.vehicle.v2_0.AddPersonalVehicleResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.MP_SecurityAlarmResp;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.alarm.SecurityAlarm;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

public class RegisterVehicleCPresenter extends BasePresenterImpl<RegisterVehicleCContract.View>
	implements RegisterVehicleCContract.Presenter {

	/**
	 * 设置车辆防盗报警信息
	 */
	@Override
	public void setCarAlarm(AlarmSwitchReq req, String vin) {
		RxMPHttpAPI api = new RxMPHttpAPI();
		api.enqueueAlarmSwitchSet(req, vin
			, new RxMpHttpCallBackIml<String>() {
			@Override
			public void onSuccess(MP_OTARequest request) {
				super.onSuccess(request);
			}


			@Override
			public void onFinish() {
				super.onFinish();
				// The view's end-of-flow hook is called from onFinish here, not from onSuccess.
				if (checkViewIsAlive()) {
					mvpView.onResponseEnd();
				}
			}
		});
	}


	/**
	 * 添加个人车辆
	 */
	@Override
	public void sendAddVehicle(String code, String vinCode, String engineNo, int vehicleType, String modeYear, String brandName,
		String modelName, String vehicleColor, String email, String pinCode, int isCurrentVehicle) {
		RxMPHttpAPI api = new RxMPHttpAPI();
		api.enqueueAddVehicle(code, vinCode, engineNo, vehicleType, modeYear, brandName
			, modelName, vehicleColor,  email,pinCode, isCurrentVehicle, new RxMpHttpCallBackIml<AddPersonalVehicleResp>() {
			@Override
			public void onStart() {
				super.onStart();
				if (checkViewIsAlive()) {
					mvpView.onStartRequest();
				}
			}

			@Override
			public void onSuccess(MP_OTARequest request, AddPersonalVehicleResp resp) {
				// A null response skips the database write and both view calls.
				if (resp != null) {
					LogUtils.printHttp("RegisterVehicleCPresenter:getAddVehicleInfo =" + new Gson().toJson(resp));
					// The database is written before the view check, so the new vehicle list is
					// stored even if the screen has already closed.
					saveVehicleDataToDb(resp);
					if (checkViewIsAlive()) {
						mvpView.onAddVehicleSuccess();
						mvpView.onResponseEnd();
					}
				}
			}

			@Override
			public void onFailly(Throwable e, int errCode) {
				super.onFailly(e, errCode);

			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (checkViewIsAlive()) {
					mvpView.onAddVehicleFinish();
				}
			}
		});
	}


	/**
	 * 获取车辆报警设置
	 */
	@Override
	public void getAlarmSetting() {
		RxMPHttpAPI api = new RxMPHttpAPI();
		api.enqueueGetAlarmSetting(new RxMpHttpCallBackIml<AlarmSettingResp>() {
			@Override
			public void onSuccess(MP_OTARequest request, AlarmSettingResp resp) {
				super.onSuccess(request, resp);
				if (resp != null) {
					saveAlarmSettingData(resp);
				}
			}

		});
	}

	/**
	 *  保存报警设置的数据
	 * @param resp
	 */
	private void saveAlarmSettingData(AlarmSettingResp resp) {
		for (AlarmSetting setting : resp.getAlarmSettingList()) {
			// Each setting is compared by its type value against three types, and a match stores
			// its status under a fixed key; other types are ignored, and a repeated type
			// overwrites the earlier value.
			if (MP_AlarmSettingType.EnumType.abnormal.equals(setting.getAlarmSettingType().getValue())) {
				SPUtils.getInstance().put("key_abnormal", setting.getAlarmStatus());
			}
			if (MP_AlarmSettingType.EnumType.engineStart.equals(setting.getAlarmSettingType().getValue())) {
				SPUtils.getInstance().put("key_engine_start", setting.getAlarmStatus());
			}
			if (MP_AlarmSettingType.EnumType.speeding.equals(setting.getAlarmSettingType().getValue())) {
				SPUtils.getInstance().put("key_speeding", setting.getAlarmStatus());
			}
		}
	}

	/**
	 * 获取车辆防盗报警信息
	 */
	@Override
	public void getSecurityAlarm() {
		RxMPHttpAPIV21 rxMPHttpAPIV21 = new RxMPHttpAPIV21();
		rxMPHttpAPIV21.enqueueGetVehicleSecurityAlarm(new RxMpHttpCallBackImlV21<MP_SecurityAlarmResp>() {
			@Override
			public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.dispatcher.MP_OTARequest request,
					MP_SecurityAlarmResp response) {
				super.onSuccess(request, response);
				if (response!= null) {
					Collection<SecurityAlarm> securityAlarms = response.getSecurityAlarms();
					AppUtils.removeAllSecurityAlarm();	//先删除原有的防盗报警信息
					AppUtils.removeAllVinSecurityAlarm();
					// The old entries were cleared above on every non-null response, so an empty
					// or missing alarm list leaves no cached alerts.
					if (securityAlarms != null && securityAlarms.size() > 0) {
						for (SecurityAlarm securityAlarm : securityAlarms) {
							String vehicleVINCode = securityAlarm.getVin();	//获取每辆车的vin号
							String securityAlertId = securityAlarm.getAlertId() + "";	//获取对应车的alertID
							AppUtils.addSecurityAlarm(securityAlertId);
							// Each alert is stored once by ID, and once under the VIN joined with
							// the ID, mapped to that VIN; for example, VIN "V1" with alert 7 gives
							// the key "V17".
							AppUtils.addVinSecurityAlarm(vehicleVINCode + securityAlertId, vehicleVINCode);
						}
					}
				}
			}

			@Override
			public void onFailed(Throwable e, int code) {
				// A failure only logs, so the previously cached alerts are kept.
				Log.d(TAG,"onFailed: " + e.getMessage() + ",code=" + code);
			}
		});
	}

	private void saveVehicleDataToDb(AddPersonalVehicleResp resp) {
		UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
		Collection<VinInfo> vinInfos = resp.getVinList();
		// A null or empty VIN list leaves both the VehicleDb table and the bound flag unchanged.
		if (vinInfos != null && vinInfos.size() > 0) {
			userLoginDb.setBindVehicle(true);
			// Every existing vehicle row is removed first, so the table ends up holding only the
			// server's list.
			DataSupport.deleteAll(VehicleDb.class);
			VehicleDb vehicleDb;
			List<VehicleDb> vehicleDbList = new ArrayList<>();
			for (VinInfo vinInfo : vinInfos) {
				vehicleDb = new VehicleDb();

				String simNumber = vinInfo.getTboxSimNo();
				if (Verifier.isNotNUll(simNumber)) {
					// Keeps the SIM number from index 9 onward; for example, a 20-character value
					// keeps its last 11 characters.
					simNumber = simNumber.substring(9, simNumber.length());
				}
				vehicleDb.setSimNumber(simNumber);
				vehicleDb.setCurrentActivated(vinInfo.getIsAcivate());
				vehicleDb.setIsCurrentVehicle(vinInfo.getIsCurrentVehicle());//是否为当前车辆
				vehicleDb.setVinCode(vinInfo.getVin());
				vehicleDb.setSeries(vinInfo.getSeries());
				vehicleDb.setVchiclePhoeUrl(vinInfo.getVehiclePhoto());//车照片地址
				vehicleDb.setModeYear(vinInfo.getModelYear());
				vehicleDb.setModelConfigurationJsonStr(vinInfo.getModelConfigurationJsonStr());
				String encodeBrandName = "";
				String encodeModelName = "";
				String encodeVehicleName = "";
				String encodeColorName = "";

				// Name fields arrive as byte arrays and are decoded as UTF-8, and a null field
				// stays an empty string.
				try {
					if (vinInfo.getBrandName() != null) {
						encodeBrandName = new String(vinInfo.getBrandName(), "utf-8");
					}

					if (vinInfo.getModelName() != null) {
						encodeModelName = new String(vinInfo.getModelName(), "utf-8");
					}

					if (vinInfo.getName() != null) {
						encodeVehicleName = new String(vinInfo.getName(), "utf-8");
					}
					if (vinInfo.getColorName() != null) {
						encodeColorName = new String(vinInfo.getColorName(), "utf-8");
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				vehicleDb.setBrandName(encodeBrandName);
				vehicleDb.setModelName(encodeModelName);
				vehicleDb.setVehicleName(encodeVehicleName);
				vehicleDb.setVehicleColor(encodeColorName);
				// The current vehicle goes to index 0 so that it is saved first, and its default
				// name becomes the user's vehicle name. If several vehicles are marked current,
				// the last one processed ends up first.
				if (vinInfo.getIsCurrentVehicle() == 1) {
					vehicleDbList.add(0, vehicleDb);//当前车辆
					userLoginDb.setVehicleName(DbUtils.getDefaultVehicleName(vehicleDb));
				} else {
					vehicleDbList.add(vehicleDb);
				}
			}
			DataSupport.saveAll(vehicleDbList);
			// Writes the bound flag and the vehicle name back to the existing login row by its id.
			userLoginDb.update(userLoginDb.getId());

			LogUtils.printHttp("LoginPresenter vehicleListDb = " + new Gson().toJson(vehicleDbList));

		}
	}
}
