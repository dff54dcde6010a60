/*
 * Loads alarm-group messages page by page and sends delete, delete-all and read requests,
 * reporting each outcome to AlarmContract.View. requestData maps a page to a 1-based inclusive
 * range, and loadData sends it. Both of loadData's callbacks go to addToList, which converts each
 * server Message into a MessageEntity and appends it to the shared datas list. addToList then
 * passes the whole list, or null on failure, to onDataRefresh. Within one response, mArrayList
 * lets only the first matching 802 message for each listed contentId show a check button.
 */
package com.obnonex.cmp.business.message.alarm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.contract_entity.MessageEntity;
import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv1_2.RxMPHttpAPIV12;
import com.obnonex.cmp.rxmphttpv1_2.RxMpHttpCallBackImlV12;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.AbortSendMessageReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.ContentId;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.Message;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListResp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Keeps one list across pages. It is replaced on page 1, and on the next request after a failed
 * one set it to null.
 */
public class AlarmPresenter extends BasePresenterImpl<AlarmContract.View> implements AlarmContract.Presenter {
    /**
     * Holds every page loaded since the last page-1 request; it is null after a failed load until
     * the next requestData rebuilds it.
     */
    List<MessageEntity> datas = new ArrayList<>();
    /**
     * Page size, matching the fragment's rule that a list of 20 or more may have further pages.
     */
    int limit = 20;
    private ArrayList<String> mArrayList = new ArrayList<>();

    @Override
    public void requestData(int type, int page) {
        if (page == 1 || datas == null) {
            datas = new ArrayList<>();
        }
        // Inclusive range: page 1 asks for 1 to 20, and page 3 asks for 20*3-20+1 = 41 to 60.
        loadData(type, limit * page - limit + 1, page * limit);
    }

    private void loadData(int type, int startNumber, int endNumber) {
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setEndNumber((long) endNumber);
        startEndNumber.setStartNumber((long) startNumber);
        MessageListReq messageListReq = new MessageListReq();
        messageListReq.setStartEndNumber(startEndNumber);
        messageListReq.setMessageGroup("ALARM");
        RxMPHttpAPIV12 rxMPHttpAPI = new RxMPHttpAPIV12();
        rxMPHttpAPI.enqueueMessageList(messageListReq, new RxMpHttpCallBackImlV12<MessageListResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MessageListResp response) {
                // Logs the whole response as JSON.
                LogUtils.printHttp("profilePresenter:getUserInfo =" + new Gson().toJson(response));
                addToList(response.getMessages(), true);
            }

            @Override
            public void onFailly(Throwable msg, int errorCode) {
                // The base error toast is shown only for codes that needToastExceptService
                // accepts, but the failure is always reported to the view through addToList.
                if (CommonUtils.needToastExceptService(errorCode)) {
                    super.onFailly(msg, errorCode);
                }
                addToList(null, false);
            }
        });

    }

    private void addToList(Collection<Message> messages, boolean flag) {
        // Cleared on each response, so the same contentId can get a check button again on a later
        // page.
        mArrayList.clear();
        String vin;
        // The VIN comes from the first stored VehicleDb row; with none stored, vin is empty and no
        // message gets a check button.
        VehicleDb vehicleDb = DataSupport.findFirst(VehicleDb.class);
        if (vehicleDb == null) {
            vin = "";
        } else {
            vin = vehicleDb.getVinCode();
        }
        if (flag) {
            /*创建信息列表*/
            if (messages != null) {
                for (Message msg : messages) {
                    MessageEntity message = new MessageEntity();
                    // Converts the message time from seconds to milliseconds.
                    message.setCreateTime(msg.getMessageTime().getSeconds() * 1000L);
                    // If reading the status throws any exception, the message counts as unread.
                    try {
                        message.setReadStatus(msg.getReadStatus());
                    } catch (Exception e) {
                        message.setReadStatus(0);
                    }
                    message.setMessageType(msg.getMessageType());
                    String vinCode = msg.getVin();
                    message.setVin(vinCode);
                    try {
                        // If decoding fails, the content and title stay unset and the message is
                        // still added.
                        message.setContent(new String(msg.getContent(), "UTF-8"));
                        message.setTitle(new String(msg.getTitle(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    //如果是802或804类型消息，设置第一个contentId
                    if ("802".equals(msg.getMessageType()) || "804".equals(msg.getMessageType())) {
                        List<ContentId> contentIdList = new ArrayList<>();
                        Collection<ContentId> contentIds = msg.getContentId();
                        if (contentIds != null && contentIds.size() > 0) {
                            contentIdList.addAll(contentIds);
                            message.setContentId(contentIdList.get(0).getContentId() + "");
                        }
                    }
                    // A check button needs all of these: a stored VIN, type 802, a
                    // case-insensitive VIN match, a contentId listed by
                    // AppUtils.getSecurityAlarm(), and no earlier message with that contentId in
                    // this response. For two such messages with the same contentId, only the first
                    // shows it.
                    if (TextUtils.isEmpty(vin)) {
                        message.setShowCheckButton(false);
                    } else {
                        if ("802".equals(msg.getMessageType())) {
                            if (vin.toUpperCase().equals(vinCode.toUpperCase())) {
                                List<String> list = AppUtils.getSecurityAlarm();
                                if (list != null && list.size() != 0) {
                                    String contentId = message.getContentId();
                                    if (list.contains(contentId)) {
                                        if (mArrayList.contains(contentId)) {
                                            message.setShowCheckButton(false);
                                        } else {
                                            message.setShowCheckButton(true);
                                            mArrayList.add(contentId);
                                        }
                                    } else {
                                        message.setShowCheckButton(false);
                                    }
                                } else {
                                    message.setShowCheckButton(false);
                                }
                            } else {
                                message.setShowCheckButton(false);
                            }
                        } else {
                            message.setShowCheckButton(false);
                        }
                    }
                    // Stored as a string; deleteItem and readUpdate parse it back with
                    // Long.parseLong.
                    message.setMessageId(String.valueOf(msg.getMessageId()));
                    datas.add(message);
                }
            }
        } else {
            // On failure the list is dropped, so the next requestData starts a new list even for a
            // page above 1.
            datas = null;
        }
        // The list is updated even when the view has gone; only the callback is skipped.
        if (checkViewIsAlive()) {
            mvpView.onDataRefresh(datas);
        }
    }

    @Override
    public void deleteItem(MessageEntity data, int position) {
        // The read status is taken from the entity when the response arrives, so a row marked read
        // locally after the tap reports 1.
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        abortSendMessageReq.setActionType("DELETE");
        abortSendMessageReq.setMessageId(Long.parseLong(data.getMessageId()));
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request,
                    MessageListResp response) {
                mvpView.deleteSuccess(true,position,data.getReadStatus());
            }

            @Override
            public void onFailly(Throwable msg, int errorCode) {
                super.onFailly(msg, errorCode);
                mvpView.deleteSuccess(false,position,data.getReadStatus());
            }
        });
    }

    @Override
    public void deleteAll(int type) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        // Sends DELETE_ALARM with no message id. On failure it reuses deleteSuccess with position
        // 0 and status 0, which only closes a swipe menu.
        abortSendMessageReq.setActionType("DELETE_ALARM");
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest request,
                    MessageListResp response) {
                mvpView.deleteAllSuccess();
            }

            @Override
            public void onFailly(Throwable msg, int errorCode) {
                super.onFailly(msg, errorCode);
                mvpView.deleteSuccess(false,0,0);
            }
        });
    }

    @Override
    public void readUpdate(MessageEntity data) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        // Sends READ for one message id. The callback overrides nothing, so the result is handled
        // only by the base callback; the fragment has already updated the row and the counters
        // locally.
        abortSendMessageReq.setActionType("READ");
        abortSendMessageReq.setMessageId(Long.parseLong(data.getMessageId()));
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
        });

    }

}
