/*
 * Listens on the wearable data layer for data items at "/dataPath" and answers those that carry
 * request code 1001 under "datainfo". The answer reads the first stored login row and every
 * vehicle row through LitePal. It turns each into JSON with the shared Gson instance and publishes
 * both strings as one urgent data item at "/vehicleInfo" through testSendvehicleInfoWatch. Sending
 * is asynchronous, and only success is logged.
 */
package com.obnonex.roewe.DataService;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @Description 手表服务
 */

                                                                public class DataService extends WearableListenerService {
            /**
             * Only items whose URI path equals this exactly are handled; every other path is
             * ignored.
             */
            final String dataPath="/dataPath";
            final String dataInfo="datainfo";
    String TAG = "DataService";
    /**
     * One static Gson with HTML escaping turned off, so characters such as < > & stay literal in
     * the JSON that is sent out.
     */
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {


        super.onDataChanged(dataEventBuffer);
        // The event type is not checked, so any event whose item sits at dataPath is handled.
        for (DataEvent event : dataEventBuffer) {
            //DataItem
            DataItem item = event.getDataItem();
            Uri uri = item.getUri();

//           做一个标识, 区分是哪条数据过来了
            String path = uri != null ? uri.getPath() : null;
            // Comparing from the constant side means a null path just fails the test instead of
            // throwing.
            if ( dataPath .equals(path)) {
                //识别成功
                DataMapItem dataMapItem = DataMapItem.fromDataItem(item);
                //获取数据设备发过来的数据
                DataMap dataMap = dataMapItem.getDataMap();
              int code=  dataMap.getInt(dataInfo);

                if (code == 1001){
                    // A null login row becomes the JSON text "null" and an empty vehicle list
                    // becomes "[]", so a reply is still sent.
                    UserLoginDb accountOnline = DataSupport.findFirst(UserLoginDb.class);
                    List<VehicleDb> all = DataSupport.findAll(VehicleDb.class);
                    testSendvehicleInfoWatch(gson.toJson(accountOnline),gson.toJson(all));




                }
            }


        }
    }
    private void testSendvehicleInfoWatch(String userLoginDb,String vehicleListJson) {


        //发送数据
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create("/vehicleInfo");
        DataMap dataMap = putDataMapRequest.getDataMap();
//        发送的数据 在数据层的封装类
        // The "vehicle_info" key carries the first argument, the login JSON, and "login_info"
        // carries the vehicle list.
        dataMap.putString("vehicle_info", userLoginDb);
        dataMap.putString("login_info", vehicleListJson);

        // Urgent items are delivered by the data layer without its usual batching delay.
        putDataMapRequest.setUrgent();
        PutDataRequest putDataRequest = putDataMapRequest.asPutDataRequest();

        //异步发送
        Task<DataItem> dataItemTask = Wearable.getDataClient(DataService.this).putDataItem(putDataRequest);
        // No failure listener is attached, so a failed put produces no log or callback.
        dataItemTask.addOnSuccessListener(new OnSuccessListener<DataItem>() {
            @Override
            public void onSuccess(DataItem dataItem) {

                Log.e(TAG, "onSuccess: ");
            }
        });
    }

}
