package com.obnonex.cmp.rxmphttpv2;

import com.obnonex.cmp.database.DBEntity.UserLoginDb;
import com.obnonex.cmp.rxmphttpv2_1.RxMpHttpCallBackV21;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyAuthorizeUpdateReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyDeleteReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.remotekey.OTA_RemoteKeyStatusChangeReq;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.litepal.crud.DataSupport;

/**
 * Digital-key requests (OTA v2.0). Each is two-step like the vehicle commands: eventId "0" first,
 * then the eventID the server answered with, repeated while the answer is result 4. Application
 * IDs: 5E1 activate, 5E2 authorize (share), 5E3 authorize update, 5E4 delete, 5E5 status change
 * (disable = status 0).
 */
public class RxMPHttpAPIB {

    public static final String AID_KEY_ACTIVATE = "5E1";
    public static final String AID_KEY_AUTHORIZE = "5E2";
    public static final String AID_KEY_AUTHORIZE_UPDATE = "5E3";
    public static final String AID_KEY_DELETE = "5E4";
    public static final String AID_KEY_STATUS_CHANGE = "5E5";

    /**
     * Read once, when the instance is built; every method needs a stored login row.
     */
    private UserLoginDb loginDb = DataSupport.findFirst(UserLoginDb.class);

    /**
     * 激活蓝牙钥匙：应答 OTA_RemoteKeyActivateRes
     */
    public void enqueueKeyActivate(String eventId, String vin, RxMpHttpCallBackV21 callBack) {
        RxMPHttpFactoryB.getInstance().enqueueHttp(null, AID_KEY_ACTIVATE, eventId, "1", vin,
                loginDb.getUid(), loginDb.getToken(), callBack);
    }

    /**
     * 分享钥匙. params as AuthorizeActivity fills them: user_name, user_account, start_time and
     * end_time (ms; sent in seconds), user_authority, tag, vin_code.
     */
    public void enqueueKeyAuthorize(String eventId, HashMap<String, Object> params, RxMpHttpCallBackV21 callBack) {
        OTA_RemoteKeyAuthorizeReq req = new OTA_RemoteKeyAuthorizeReq();
        req.setUsername(String.valueOf(params.get("user_name")).getBytes(Charset.forName("utf-8")));
        req.setUserAccount(String.valueOf(params.get("user_account")));
        req.setKeyValidityStartTime((Long) params.get("start_time") / 1000);
        req.setKeyValidityEndTime((Long) params.get("end_time") / 1000);
        req.setUserAuthority((Integer) params.get("user_authority"));
        req.setKeyTag(keyTag(params));
        RxMPHttpFactoryB.getInstance().enqueueHttp(req, AID_KEY_AUTHORIZE, eventId, "1",
                (String) params.get("vin_code"), loginDb.getUid(), loginDb.getToken(), callBack);
    }

    /**
     * 更新分享的钥匙; params as for enqueueKeyAuthorize, plus key_reference.
     */
    public void enqueueKeyAuthorizeUpdate(String eventId, HashMap<String, Object> params, RxMpHttpCallBackV21 callBack) {
        OTA_RemoteKeyAuthorizeUpdateReq req = new OTA_RemoteKeyAuthorizeUpdateReq();
        req.setKeyReference((Long) params.get("key_reference"));
        req.setKeyValidityStartTime((Long) params.get("start_time") / 1000);
        req.setKeyValidityEndTime((Long) params.get("end_time") / 1000);
        req.setUserAuthority((Integer) params.get("user_authority"));
        req.setKeyTag(keyTag(params));
        RxMPHttpFactoryB.getInstance().enqueueHttp(req, AID_KEY_AUTHORIZE_UPDATE, eventId, "1",
                (String) params.get("vin_code"), loginDb.getUid(), loginDb.getToken(), callBack);
    }

    /**
     * 删除钥匙：应答 OTA_RemoteKeyDeleteRes
     */
    public void enqueuedeleteKey(String eventId, String vin, long keyReference, RxMpHttpCallBackV21 callBack) {
        OTA_RemoteKeyDeleteReq req = new OTA_RemoteKeyDeleteReq();
        req.setKeyReference(keyReference);
        RxMPHttpFactoryB.getInstance().enqueueHttp(req, AID_KEY_DELETE, eventId, "1", vin,
                loginDb.getUid(), loginDb.getToken(), callBack);
    }

    /**
     * 启用/禁用钥匙 (keyStatus 0 = disabled)
     */
    public void enqueueKeyStatusChange(String eventId, String vin, long keyReference, int keyStatus, RxMpHttpCallBackV21 callBack) {
        OTA_RemoteKeyStatusChangeReq req = new OTA_RemoteKeyStatusChangeReq();
        req.setKeyReference(keyReference);
        req.setKeyStatus(keyStatus);
        RxMPHttpFactoryB.getInstance().enqueueHttp(req, AID_KEY_STATUS_CHANGE, eventId, "1", vin,
                loginDb.getUid(), loginDb.getToken(), callBack);
    }

    /**
     * 禁用钥匙
     */
    public void enqueueDisableKey(String eventId, String vin, long keyReference, RxMpHttpCallBackV21 callBack) {
        enqueueKeyStatusChange(eventId, vin, keyReference, 0, callBack);
    }

    /**
     * The tag is optional and at least one byte long, so an empty tag is left out.
     */
    private static byte[] keyTag(HashMap<String, Object> params) {
        Object tag = params.get("tag");
        return tag == null || String.valueOf(tag).isEmpty() ? null : String.valueOf(tag).getBytes(Charset.forName("utf-8"));
    }
}
