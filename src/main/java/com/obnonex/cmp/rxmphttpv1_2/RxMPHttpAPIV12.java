/*
 * Sends a message-list request under application ID "531", using the uid and token of the first
 * login record, which is read once when this object is created, with no VIN and no event ID.
 */
package com.obnonex.cmp.rxmphttpv1_2;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.v1.config.Config;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListReq;

import org.litepal.crud.DataSupport;

public class RxMPHttpAPIV12 {

    private UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);
    private VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);

    public <T> void enqueueMessageList(MessageListReq messageListReq, RxMpHttpCallBackV12 rxMpHttpCallBack) {
        RxMPHttpFactoryV12.getInstance().enqueueHttp(messageListReq, "531",
                loginDb.getUid(), null, null,
                loginDb.getToken(),
                Config.BASE_URL, rxMpHttpCallBack);
    }
}
