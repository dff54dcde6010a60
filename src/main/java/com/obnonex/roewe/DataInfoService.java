/*
 * Answers requests that arrive from a paired wearable over the Wearable data layer. onDataChanged
 * scans each data event, keeps only those whose item path is /dataPath, and reads an int stored
 * under datainfo. For code 1001 it loads the first stored login record and all vehicle records
 * through LitePal, serializes both with Gson, and publishes them as one urgent data item at
 * /vehicleInfo.
 */
package com.obnonex.roewe;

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

import java.util.Iterator;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DataInfoService extends WearableListenerService {
    /**
     * Shared by every instance; HTML escaping is off, so characters such as < and = appear
     * literally in the JSON sent to the watch.
     */
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    final String dataPath = "/dataPath";
    final String dataInfo = "datainfo";
    String TAG = "DataService";

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        Iterator<DataEvent> iterator = dataEvents.iterator();
        while (iterator.hasNext()) {
            DataEvent event = iterator.next();
            Log.e(TAG, "onDataChanged-------------: ");
            Uri uri = event.getDataItem().getUri();
            // A missing URI yields a null path, which fails the equals check, so such events are
            // skipped.
            String path = uri != null ? uri.getPath() : null;
            if (dataPath.equals(path)) {
                DataMapItem item = DataMapItem.fromDataItem(event.getDataItem());
                DataMap dataMap = item.getDataMap();
                // DataMap.getInt returns 0 when the key is absent, so items without datainfo match
                // no code.
                int code = dataMap.getInt(dataInfo);
                //收到code值为1001时，将用户信息传给手表端
                if (1001 == code) {
                    // findFirst may find no record, and Gson then serializes it as the literal
                    // null.
                    UserLoginDb userLoginDb = DataSupport.findFirst(UserLoginDb.class);
                    List<VehicleDb> vehicleDbs = DataSupport.findAll(VehicleDb.class);
                    testSendvehicleInfoWatch(gson.toJson(userLoginDb), gson.toJson(vehicleDbs));
                }
            }
        }
    }


    private void testSendvehicleInfoWatch(String login_info, String vehicle_info) {
        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/vehicleInfo");
        DataMap dataMap = dataMapRequest.getDataMap();
        dataMap.putString("vehicle_info", login_info);
        dataMap.putString("login_info", vehicle_info);
        // Urgent delivery asks the data layer to sync the item to the watch without batching
        // delay.
        dataMapRequest.setUrgent();
        PutDataRequest request = dataMapRequest.asPutDataRequest();
        // Only success is logged; a failed put has no listener and produces no log.
        Task<DataItem> dataItemTask = Wearable.getDataClient(this).putDataItem(request);
        dataItemTask.addOnSuccessListener(new OnSuccessListener<DataItem>() {
            @Override
            public void onSuccess(DataItem dataItem) {
                Log.e(TAG, "onSuccess: ");
            }
        });
    }
}
