/*
 * Builds and enqueues REST calls for driving trips, public charging stations and CO2 saving data.
 * Each request method reads the first stored UserLoginDb row for the uid, takes fresh headers from
 * RxHttpFactory.headersParams and builds a URL on Config.HOST_URL. For POST and PUT it also builds
 * a JSON body, then configures the shared RxHttpFactory builder and calls enqueueHttp, so results
 * arrive later on the supplied callback. The singleton exists only after init(), and every request
 * needs RxHttpFactory to be initialised and a login row to be stored.
 */
package com.obnonex.cmp.rxhttpv2;

import android.text.TextUtils;

import com.obnonex.cmp.common.SHA256Util;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.v1.config.Config;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class RxHttpApi {

    /**
     * Public copy of the first stored vehicle row, refreshed on each getInstance() call; the
     * request methods below look the row up again themselves.
     */
    public static VehicleDb vehicleDb;
    private static UserLoginDb loginDb;
    public static RxHttpApi rxHttpApi;

    /**
     * Refreshes the cached login and vehicle rows from the database on every call, then returns
     * the singleton, which is null until init() has run.
     */
    public static RxHttpApi getInstance() {
        loginDb = DataSupport.findFirst(UserLoginDb.class);
        vehicleDb = DataSupport.findFirst(VehicleDb.class);
        return rxHttpApi;
    }

    /**
     * Creates the singleton at most once; later calls leave the existing instance in place.
     */
    public static void init() {
        if (rxHttpApi == null) {
            synchronized (RxHttpApi.class) {
                if (rxHttpApi == null) {
                    //线程安全同步
                    rxHttpApi = new RxHttpApi();
                }
            }
        }
    }

    /**
     * @param vin                车辆vin
     * @param startNum           起始id
     * @param endNum             结束id
     * @param iRxHttpCallBack    回调
     * @interfaceName getTripList
     * D|驾驶行程列表
     */
    public void getTripList(String vin, int startNum, int endNum, IRxHttpCallBack iRxHttpCallBack) {
        // An empty vin is replaced by the stored vehicle's VIN, which needs a VehicleDb row to
        // exist; a null vin throws at length().
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vin.length() == 0) {//手动传vin当做判断，若vin为空则取数据，不为空直接用传入
            vin = vehicleDb.getVinCode();
        }
        HashMap headMap = RxHttpFactory.headersParams();
        // If no login row is stored, getUid() below throws NullPointerException; the same holds
        // for every request method in this class.
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // Values go into the query unencoded and the VIN is sent as is; e.g. vin ABC, startNum 0,
        // endNum 20 gives ...trip/list?vin=ABC&startNum=0&endNum=20.
        String url = Config.HOST_URL + "api.app/v1/navi/driverbehavior/trip/list?vin=" + vin + "&startNum=" + String.valueOf(startNum) + "&endNum=" + String.valueOf(endNum);
        // Only the two trip requests set applicationId 501, which failure callbacks receive as
        // applicationCode; the other methods leave it null because getBuilderInstance clears the
        // builder.
        RxHttpFactory.getBuilderInstance()
                .setApplicationId("501")
                .setUid(userLoginDb.getUid())
                .setUrl(url)
                .setCallBack(iRxHttpCallBack)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_GET)
                .build()
                .enqueueHttp();
    }

    /**
     * @param tripId          行程id
     * @param iRxHttpCallBack 回调
     * @interfaceName getTripDetail
     * D|驾驶行程详情
     */
    public void getTripDetail(String tripId, IRxHttpCallBack iRxHttpCallBack) {
        HashMap headMap = RxHttpFactory.headersParams();
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // tripId is appended unencoded, so characters such as & or spaces reach the URL unchanged.
        String url = Config.HOST_URL + "api.app/v1/navi/driverbehavior/trip/route?tripId=" + tripId;
        RxHttpFactory.getBuilderInstance()
                .setApplicationId("501")
                .setUid(userLoginDb.getUid())
                .setUrl(Config.HOST_URL + "api.app/v1/navi/driverbehavior/trip/route?tripId=" + tripId)
                .setCallBack(iRxHttpCallBack)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_GET)
                .build()
                .enqueueHttp();
    }

    /**
     * @param pageNum         第几页
     * @param pageSize        每页内容
     * @param latitude        纬度
     * @param longitude       经度
     * @param isRapidCharger  是否快充
     * @param isAvailable     是否能使用
     * @param isType2         是否筛选TYPE2接口
     * @param isCcs           是否筛选CCS接口
     * @param keyword         关键字
     * @param iRxHttpCallBack 回调
     * @interfaceName getChargerStationList
     * D|查询充电站列表
     */
    public void getChargerStationList(int pageNum, int pageSize,
                                      double latitude, double longitude,
                                      boolean isRapidCharger, boolean isAvailable,
                                      boolean isType2, boolean isCcs, String keyword,
                                      IRxHttpCallBack iRxHttpCallBack) {
        // Headers are taken before the body is built, so APP-SEND-DATE records this moment.
        HashMap headMap = RxHttpFactory.headersParams();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject position = new JSONObject();
            // Coordinates travel as integer micro-degrees truncated toward zero: 31.2345678
            // becomes 31234567 and -122.4194155 becomes -122419415.
            Long positionlatitude = (long) (latitude * 1e6);
            Long positionlongitude = (long) (longitude * 1e6);
            position.put("latitude", positionlatitude);
            position.put("longitude", positionlongitude);
            JSONObject filter = new JSONObject();
            // chargerType here and chargerOperators below are always sent as empty arrays.
            filter.put("chargerType", new JSONArray());
            //sparkChargerArr / connectorType
            JSONArray connectorType = new JSONArray();
            // Maps the two connector flags: CCS only gives [CCS], Type 2 only gives [TYPE2], both
            // give [TYPE2, CCS], and neither gives an empty array.
            if (isType2 == false && isCcs == true) { //未选中类型2、选中CCS
                connectorType.put("CCS");
            } else if (isType2 == true && isCcs == false) { //选中类型2、未选中CCS
                connectorType.put("TYPE2");
            } else if (isType2 == true && isCcs == true) {  //类型2、和CCS都选中了
                connectorType.put("TYPE2");
                connectorType.put("CCS");
            }
            filter.put("connectorType", connectorType);
            //sparkAvailableArr / chargerStatus
            JSONArray sparkAvailableArr = new JSONArray();
            // Status 1 is requested only when isAvailable is set; otherwise chargerStatus is an
            // empty array.
            if (isAvailable) {
                sparkAvailableArr.put(1);
            }

            filter.put("chargerStatus", sparkAvailableArr);
            filter.put("isRapidCharger", isRapidCharger);//false为慢充
            filter.put("chargerOperators", new JSONArray());

            jsonObject.put("position", position);
            // With org.json, putting a null value removes the key, so a null keyword leaves the
            // body without a keyword field.
            jsonObject.put("keyword", keyword);
            jsonObject.put("filter", filter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // Paging goes in the query string while the filters travel in the POST body.
        String url = Config.HOST_URL + "api.app/v1/charging/charger/public/station/list?pageNum=" + pageNum + "&pageSize=" + pageSize;
        RxHttpFactory.getBuilderInstance()
                .setUid(userLoginDb.getUid())
                .setUrl(url)
                .setCallBack(iRxHttpCallBack)
                .setJsonString(jsonStr)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_POST)
                .build()
                .enqueueHttp();
    }

    /**
     * @param latitude        纬度
     * @param longitude       经度
     * @param stationId       桩id
     * @param iRxHttpCallBack 回调
     * @interfaceName getChargerStationDetail
     * D|查询充电站详情
     */
    public void getChargerStationDetail(double latitude,
                                        double longitude,
                                        String stationId,
                                        IRxHttpCallBack iRxHttpCallBack) {
        HashMap headMap = RxHttpFactory.headersParams();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject position = new JSONObject();
            // Unlike the list request, the scaled coordinates stay doubles, so fractions of a
            // micro-degree are kept. A NaN or infinite value makes put throw; the exception is
            // caught and the body goes out empty.
            position.put("latitude", latitude * 1e6);
            position.put("longitude", longitude * 1e6);
            jsonObject.put("position", position);
            jsonObject.put("stationId", stationId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        String url = Config.HOST_URL + "api.app/v1/charging/charger/public/station/info";
        RxHttpFactory.getBuilderInstance()
                .setUid(userLoginDb.getUid())
                .setUrl(url)
                .setCallBack(iRxHttpCallBack)
                .setJsonString(jsonStr)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_POST)
                .build()
                .enqueueHttp();
    }

    /**
     * @param vin             车辆编码
     * @param iRxHttpCallBack 回调
     * @interfaceName getCO2Info
     * D|查询节能减排的详细信息
     */

    public void getCO2Info(String vin, IRxHttpCallBack iRxHttpCallBack) {
        HashMap headMap = RxHttpFactory.headersParams();
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        // Without a stored vehicle or VIN the method returns before building anything, so the
        // callback gets no onStart, failure or onFinish. The VIN used always comes from the stored
        // row.
        if (vehicleDb == null || TextUtils.isEmpty(vehicleDb.getVinCode())) return;
        String vinCode = vehicleDb.getVinCode();
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        // The VIN is passed through SHA256Util.getSHA256StrJava before going into the query,
        // whereas the trip list sends it unhashed.
        String url = Config.HOST_URL + "api.app/v1/navi/vehicle/co2info?vin=" + SHA256Util.getSHA256StrJava(vinCode);
        RxHttpFactory.getBuilderInstance()
                .setUid(userLoginDb.getUid())
                .setUrl(url)
                .setCallBack(iRxHttpCallBack)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_GET)
                .build()
                .enqueueHttp();
    }

    /**
     * @param vin             车辆编码
     * @param co2ItemIds      节能建议数组
     * @param iRxHttpCallBack 回调
     * @interfaceName putCO2Info
     * D|提交节能建议
     */


    public void putCO2Info(String vin, JSONArray co2ItemIds, IRxHttpCallBack iRxHttpCallBack) {
        HashMap headMap = RxHttpFactory.headersParams();
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        // Same early return as getCO2Info: no stored VIN means no request and no callback at all.
        if (vehicleDb == null || TextUtils.isEmpty(vehicleDb.getVinCode())) return;
        String vinCode = vehicleDb.getVinCode();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the hashed stored VIN and the caller's co2ItemIds array as given; a
            // null array drops the key.
            jsonObject.put("vin", SHA256Util.getSHA256StrJava(vinCode));
            jsonObject.put("co2ItemIds", co2ItemIds);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
        String url = Config.HOST_URL + "api.app/v1/navi/vehicle/co2info/itemCollect";
        RxHttpFactory.getBuilderInstance()
                .setUid(userLoginDb.getUid())
                .setUrl(url)
                .setCallBack(iRxHttpCallBack)
                .setJsonString(jsonStr)
                .setHeaders(headMap)
                .setRequestType(RxHttpFactory.REQUEST_PUT)
                .build()
                .enqueueHttp();
    }

    public void enqueueLogin(String username, String psw, IRxHttpCallBack iRxHttpCallBack) {

    }
}
