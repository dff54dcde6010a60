/*
 * Loads the COMMAND message group page by page, turns each server message into a MessageEntity,
 * and sends delete, delete-all and mark-as-read actions, reporting results to the attached view.
 * Pages build up in the shared datas list: requestData resets it on page 1 and asks loadData for
 * that page's number range, and addToList appends the decoded rows and hands the whole list to the
 * view. A failed load sets the list to null. The next requestData call then starts a fresh list
 * whatever the page, so after a failure a later page holds only its own rows.
 */
package com.obnonex.cmp.business.message.commends;

import com.google.gson.Gson;
import com.obnonex.cmp.baseui.mvp.BasePresenterImpl;
import com.obnonex.cmp.contract_entity.MessageEntity;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.cmp.rxmphttpv1_2.RxMPHttpAPIV12;
import com.obnonex.cmp.rxmphttpv1_2.RxMpHttpCallBackImlV12;
import com.obnonex.roewe.v1.utils.CommonUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.message.AbortSendMessageReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.StartEndNumber;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.Message;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListReq;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.message.MessageListResp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommendsPresenter extends BasePresenterImpl<CommendsContract.View> implements CommendsContract.Presenter {

    /**
     * Page size, so page n covers numbers (n-1)*20+1 through n*20.
     */
    int limit = 20;
    List<MessageEntity> datas = new ArrayList<MessageEntity>();

    @Override
    public void requestData(int type, int page) {
        if (page == 1 || datas == null) {
            datas = new ArrayList<>();
        }
        // Page 1 asks for 1 to 20, and page 3 gives 20*3-20+1 = 41 to 60. Page 0 would give -19 to
        // 0 and would keep the old list.
        loadData(type, limit * page - limit + 1, limit * page);
    }

    @Override
    public void deleteItem(MessageEntity data, int position) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        abortSendMessageReq.setActionType("DELETE");
        // The entity stores the id as a String. A non-numeric id throws NumberFormatException
        // here, before any request is sent.
        abortSendMessageReq.setMessageId(Long.parseLong(data.getMessageId()));
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MessageListResp response) {
                // The position and read status are passed back unchanged so the view can act on
                // the row it asked about. The response body is not read.
                mvpView.deleteSuccess(true, position, data.getReadStatus());
            }

            @Override
            public void onFailly(Throwable msg, int code) {
                // The base callback's failure handling runs before the view hears of the failure.
                super.onFailly(msg, code);
                mvpView.deleteSuccess(false, position, data.getReadStatus());
            }
        });
    }

    @Override
    public void deleteAll(int type) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        // Delete-all is sent as DELETE_COMMAND with no message id set.
        abortSendMessageReq.setActionType("DELETE_COMMAND");
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {

            @Override
            public void onSuccess(MP_OTARequest request, MessageListResp response) {
                mvpView.deleteAllSuccess();
            }

            @Override
            public void onFailly(Throwable msg, int code) {
                super.onFailly(msg, code);
                mvpView.deleteSuccess(false, 0, 0);
            }
        });
    }

    @Override
    public void readUpdate(MessageEntity data) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        abortSendMessageReq.setActionType("READ");
        abortSendMessageReq.setMessageId(Long.parseLong(data.getMessageId()));
        // Mark-as-read goes through the same endpoint as delete, with action READ. The empty
        // callback means the outcome never reaches the view.
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
        });
    }

    /**
     * 获取消息列表
     */
    private void loadData(int type, int startNumber, int endNumber) {
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setEndNumber(Long.valueOf(endNumber));
        startEndNumber.setStartNumber(Long.valueOf(startNumber));
        MessageListReq messageListReq = new MessageListReq();
        messageListReq.setStartEndNumber(startEndNumber);
        messageListReq.setMessageGroup("COMMAND");
        // The list comes from the v1.2 client, while the actions above use the older client. This
        // is why onSuccess names the v1.2 MP_OTARequest in full.
        new RxMPHttpAPIV12().enqueueMessageList(messageListReq, new RxMpHttpCallBackImlV12<MessageListResp>() {
            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest request, MessageListResp response) {
                LogUtils.printHttp("profilePresenter:getUserInfo =" + new Gson().toJson(response));
                addToList(response.getMessages(), true);
            }

            @Override
            public void onFailly(Throwable msg, int code) {
                // The base failure handling runs only for codes that
                // CommonUtils.needToastExceptService accepts, but the load is marked failed for
                // every code.
                if (CommonUtils.needToastExceptService(code)) {
                    super.onFailly(msg, code);
                }
                addToList(null, false);
            }
        });
    }

    private void addToList(Collection<Message> messages, boolean isSuccess) {
        if (isSuccess) {
            if (messages != null) {
                for (Message m : messages) {
                    MessageEntity mess = new MessageEntity();
                    // Message time arrives in seconds and is stored in milliseconds, so 1700 s
                    // becomes 1,700,000 ms.
                    mess.setCreateTime(m.getMessageTime().getSeconds() * 1000L);
                    mess.setReadStatus(m.getReadStatus());
                    try {
                        // UTF-8 is a charset every Java platform must support, so in practice this
                        // catch is not reached.
                        mess.setContent(new String(m.getContent(), "UTF-8"));
                        mess.setTitle(new String(m.getTitle(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mess.setMessageId(String.valueOf(m.getMessageId()));
                    // Rows are appended, so page 2 extends the rows that page 1 already loaded.
                    datas.add(mess);
                }
            }
        } else {
            // A null list tells the view the load failed. A new list is created on the next
            // request.
            datas = null;
        }

        // The view may have detached while the request was in flight. A successful reply with no
        // messages still refreshes the view with the current list.
        if (checkViewIsAlive()) {
            mvpView.onDataRefresh(datas);
        }
    }

}
