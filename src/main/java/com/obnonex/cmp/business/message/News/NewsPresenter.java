/*
 * Loads news messages page by page and handles deleting one message, deleting all of them and
 * marking one as read, all through asynchronous HTTP calls. requestData turns a page number into
 * an inclusive start and end range. loadData fetches that range, and addToList converts the
 * returned messages and appends them to the shared datas list. The whole list is then pushed to
 * the view. Delete results go back through deleteSuccess or deleteAllSuccess. A failed page load
 * sets datas to null, and the view then gets null in place of the list.
 */
package com.obnonex.cmp.business.message.News;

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

public class NewsPresenter extends BasePresenterImpl<NewsContract.View> implements NewsContract.Presenter {


    /**
     * Holds every page loaded so far and is handed whole to the view after each load. It is reset
     * on page 1 and set to null after a failed load.
     */
    List<MessageEntity> datas = new ArrayList<>();
    /**
     * Page size, which also sets the width of each requested message range.
     */
    int limit = 20;

    @Override
    public void requestData(int type, int page) {
        // Requesting page 1 starts a new list, so a refresh does not append to old results. Later
        // pages keep adding to the same list.
        if (page == 1) {
            datas = new ArrayList<MessageEntity>();
        }
        // Builds the inclusive range from limit: page 1 gives 1 to 20 and page 3 gives 60 - 20 + 1
        // = 41 to 60.
        loadData(type, limit * page - limit + 1, limit * page);
    }

    @Override
    public void deleteItem(MessageEntity item, int position) {

        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        abortSendMessageReq.setActionType("DELETE");
        // The entity keeps the id as a string. parseLong throws NumberFormatException for a
        // non-numeric id before any request is sent.
        abortSendMessageReq.setMessageId(Long.parseLong(item.getMessageId()));
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MessageListResp messageListResp) {
                // Passes the item's read status so the view can decide whether an unread count
                // changes when the row is removed.
                mvpView.deleteSuccess(true, position, item.getReadStatus());
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                super.onFailly(e, errorCode);
                mvpView.deleteSuccess(false, position, item.getReadStatus());
            }
        });
    }

    @Override
    public void deleteAll(int type) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        // Sends no message id. The DELETE_NEWS action type alone scopes the request, and the type
        // argument is not used.
        abortSendMessageReq.setActionType("DELETE_NEWS");
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, MessageListResp messageListResp) {
                mvpView.deleteAllSuccess();
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                super.onFailly(e, errorCode);
                // Reports a failed delete-all through the single-delete callback with position 0
                // and read status 0.
                mvpView.deleteSuccess(false, 0, 0);
            }
        });
    }

    @Override
    public void readUpdate(MessageEntity item) {
        AbortSendMessageReq abortSendMessageReq = new AbortSendMessageReq();
        abortSendMessageReq.setActionType("READ");
        abortSendMessageReq.setMessageId(Long.parseLong(item.getMessageId()));
        // Sends the READ action through the same message endpoint used for deletes. No callbacks
        // are overridden, so only the base callback class handles the result.
        new RxMPHttpAPI().enqueueDeleteMessage(abortSendMessageReq, new RxMpHttpCallBackIml<MessageListResp>() {

        });
    }

    private void loadData(int messageType, int startNum, int endNumber) {
        StartEndNumber startEndNumber = new StartEndNumber();
        startEndNumber.setEndNumber((long) endNumber);
        startEndNumber.setStartNumber((long) startNum);
        MessageListReq listReq = new MessageListReq();
        listReq.setStartEndNumber(startEndNumber);
        // Restricts the listing to the NEWS message group, whatever messageType is passed in.
        listReq.setMessageGroup("NEWS");
        new RxMPHttpAPIV12().enqueueMessageList(listReq, new RxMpHttpCallBackImlV12<MessageListResp>() {

            @Override
            public void onSuccess(com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.dispatcher.MP_OTARequest request,
                    MessageListResp userInfoResp) {
                LogUtils.printHttp("profilePresenter:getUserInfo =" + new Gson().toJson(userInfoResp));
                // Appends the returned messages as a successful result, even when the response
                // holds none.
                addToList(userInfoResp.getMessages(), true);
            }

            @Override
            public void onFailly(Throwable e, int errorCode) {
                // Runs the base failure handling only when CommonUtils says this error code needs
                // it. The list update below runs either way.
                if (CommonUtils.needToastExceptService(errorCode)) {
                    super.onFailly(e, errorCode);
                }
                addToList(null, false);
            }
        });
    }

    private void addToList(Collection<Message> userInfoResp, boolean requestResult) {
        if (requestResult) {
            // Rebuilds the list if an earlier failure set it to null, so a later success can
            // append again.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            if (userInfoResp != null) {
                for (Message messages : userInfoResp) {
                    MessageEntity messagesBean = new MessageEntity();
                    // Converts the message time from seconds to milliseconds: 1,700 s becomes
                    // 1,700,000 ms.
                    messagesBean.setCreateTime(messages.getMessageTime().getSeconds() * 1000L);
                    messagesBean.setReadStatus(messages.getReadStatus());
                    try {
                        // Decodes the content and title bytes as UTF-8. Java always supports that
                        // charset, so the catch does not fire for this name.
                        messagesBean.setContent(new String(
                                messages.getContent(), "UTF-8"));
                        messagesBean.setTitle(new String(
                                messages.getTitle(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    messagesBean.setMessageId(String.valueOf(messages.getMessageId()));
                    datas.add(messagesBean);
                }
            }
        } else {
            // On failure the accumulated list is dropped and the view receives null.
            datas = null;
        }
        // Skips the callback once the view is gone, because the response can arrive after the
        // screen is closed.
        if (checkViewIsAlive()) {
            mvpView.onDataRefresh(datas);
        }
    }


}
