/*
 * Fetches the advertisement list from the server on a background worker and mirrors it into the
 * local AdvertiseDb table, then starts an image download for each entry. onHandleIntent starts the
 * asynchronous request and waits on a latch. The success callback passes the response to
 * handlerResponseAdvertise, which asks compareTwoVersion whether the stored rows must be replaced
 * and turns each Advertise into an AdvertiseBean. handlerPhotoUrl then saves one row per bean and
 * hands it to DownloadUtil. compareTwoVersion also saves, under advertise_count in SPUtils, a
 * position pointing at a changed or newly added entry, and sets lastVersion, which every download
 * receives.
 */
package com.obnonex.cmp.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obnonex.cmp.common.DownloadUtil;
import com.obnonex.cmp.contract_entity.AdvertiseBean;
import com.obnonex.cmp.database.DBEntity.AdvertiseDb;
import com.obnonex.cmp.rxmphttp.RxMPHttpAPI;
import com.obnonex.cmp.rxmphttp.RxMpHttpCallBackIml;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.obnonex.roewe.v1.utils.SPUtils;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.dispatcher.MP_OTARequest;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.Timestamp;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.advertise.Advertise;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_2.entity.advertise.AdvertiseResp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.litepal.crud.DataSupport;

public class AdvertiseDownLoadService extends IntentService {

    private static final String TAG="advertise";
    /**
     * Version of the stored rows, set by compareTwoVersion when it reads a stored row and
     * otherwise left at -1; every DownloadUtil created in handlerPhotoUrl receives it.
     */
    private long lastVersion=-1;
    private String JPG = "jpg";

    /**
     * The name given to super is the name of the worker thread that IntentService creates.
     */
    public AdvertiseDownLoadService() {
        super("AdvertiseDownLoadService");
    }

    /**
     * Each call queues one intent, and IntentService handles queued intents one at a time on its
     * worker, so overlapping calls become sequential fetches.
     */
    public static void startAdvertiseDownloadService(Context ctx) {
        Intent intent = new Intent(ctx, AdvertiseDownLoadService.class);
        ctx.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // The latch keeps onHandleIntent from returning, which would let IntentService finish this
        // intent, until one of the callbacks below has handled the asynchronous result.
        CountDownLatch latch = new CountDownLatch(1);
        enqueueLoadAds(latch);
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the interruption isn't lost once the method returns
            // without waiting any longer.
            Thread.currentThread().interrupt();
        }
    }

    private void enqueueLoadAds(final CountDownLatch latch) {
        LogUtils.i(TAG,"=========准备请求广告数据");
        RxMPHttpAPI rxMPHttpAPI = new RxMPHttpAPI();
        rxMPHttpAPI.enqueueLoadAds(new RxMpHttpCallBackIml<AdvertiseResp>() {
            @Override
            public void onSuccess(MP_OTARequest request, AdvertiseResp response) {
                // The finally block releases the latch even if saving the response throws; without
                // it the worker thread would wait forever.
                try {
                    super.onSuccess(request,response);
                    if(response!=null){
                        handlerResponseAdvertise(response);
                    }else{
                        LogUtils.i(TAG,"enqueueLoadAds()"+"    onSuccess = "+"数据为空");
                        // A successful call with no body clears every stored advertisement.
                        DataSupport.deleteAll(AdvertiseDb.class);
                    }
                } finally {
                    latch.countDown();
                }
            }
            @Override
            public void onFailly(Throwable e, int code) {
                LogUtils.i(TAG,"enqueueLoadAds()"+"    onFailure: "+"广告访问失败");
                // On failure the stored rows are kept as they are, and only the latch is released
                // so the worker can finish.
                latch.countDown();
            }
        });
    }


    /**
     * The stored advertisements are replaced only when compareTwoVersion reports a change;
     * otherwise the table is left untouched and no download starts.
     */
    private void handlerResponseAdvertise(AdvertiseResp response){
        LogUtils.d("====================="+response.toString());
        long version = response.getAdvertiseVersion();
        Collection<Advertise> advertises = response.getAdvertises();
        boolean compareTwoVersion = compareTwoVersion(version,advertises);
        if(compareTwoVersion){
            //容错处理
            DataSupport.deleteAll(AdvertiseDb.class);

            // The old rows were already deleted above, so a null or empty list leaves the table
            // empty.
            if(advertises!=null && advertises.size()>0){
                ArrayList<AdvertiseBean> mPhotoUrl=new ArrayList<>();
                for (Advertise advertise : advertises) {
                    LogUtils.i(TAG, "handlerResponseAdvertise()" + "\nversion = " + version +
                                                                "\ngetPhotoUrl = " + advertise.getPhotoUrl() +
                                                                "\ngetDetailsUrl = " + advertise.getDetailsUrl() +
                                                                "\nadvertiseType = " + advertise.getAdvertiseType() +
                                                                "\nstartTime = " + advertise.getStartTime().toString() +
                                                                "\nendTime = " + advertise.getEndTime().toString() +
                                                                "\ntitle = " + new String(advertise.getTitle()));
                    String photoUrl = advertise.getPhotoUrl();
                    String detailsUrl = advertise.getDetailsUrl();
                    Timestamp startTimeTimestamp = advertise.getStartTime();
                    Timestamp endTimeTimestamp = advertise.getEndTime();
                    // Times are kept as epoch milliseconds parsed from the Timestamp's text; text
                    // that doesn't fit the yyyy-MM-dd HH:mm:ss pattern is stored as -1.
                    long startTime = dateToTimeStamp(startTimeTimestamp.toString());
                    long endTime = dateToTimeStamp(endTimeTimestamp.toString());
                    String advertiseType = advertise.getAdvertiseType();
                    String title = new String(advertise.getTitle());
                    AdvertiseBean advertiseBean1 = new AdvertiseBean();
                    advertiseBean1.setVersion(version);
                    advertiseBean1.setPhotoUrl(photoUrl);
                    advertiseBean1.setDetailsUrl(detailsUrl);
                    advertiseBean1.setStartTimeStamp(startTime);
                    advertiseBean1.setEndTimeStamp(endTime);
                    advertiseBean1.setAdvertiseType(advertiseType);
                    advertiseBean1.setTitle(title);
                    mPhotoUrl.add(advertiseBean1);
                }
                // Beans keep response order, and each one's position becomes its row's index and
                // part of its local file name.
                handlerPhotoUrl(mPhotoUrl);
            }else{
                DataSupport.deleteAll(AdvertiseDb.class);
            }
        }
    }

    /**
     * Parses in the device's default time zone. SimpleDateFormat.parse(String) only needs a
     * leading match, so trailing text such as fractional seconds is ignored. Unparseable input
     * prints the stack trace and returns -1, so two unparseable times compare equal.
     */
    private long dateToTimeStamp(String dateTimeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date==null ? -1 : date.getTime();
    }

    /**
     * Returns whether the stored rows must be rebuilt. It returns true when nothing is stored or
     * the response list is null or empty. With equal versions it returns true only if the counts
     * differ. With different versions it always returns true, after saving a position to SPUtils.
     */
    private boolean compareTwoVersion(long version,Collection<Advertise> advertises) {
        // The last saved row's version stands for the whole table, since handlerPhotoUrl saves all
        // rows of one update with the same version.
        AdvertiseDb lastStored = DataSupport.findLast(AdvertiseDb.class);
        if(lastStored !=null && advertises!=null && advertises.size()!=0){
            lastVersion = lastStored.getVersion();
            LogUtils.w(TAG,"service compareTwoVersion()," +
                    "Response version = " + version +" ,db lastVersion = " + lastVersion);
            Log.i(TAG,"service compareTwoVersion: version = " + version +" ,lastVersion = " + lastVersion);
            int result = -1;
            // Stored rows are matched to response entries by list position, so both lists are
            // taken to be in the same order.
            List<AdvertiseDb> queryList = DataSupport.findAll(AdvertiseDb.class);
            int collectionSize = advertises.size();
            int dbSize = queryList.size();
            //相同
            if(version==lastVersion){
                Log.i(TAG,"service compareTwoVersion: collectionSize = " + collectionSize +" ,dbSize = "
                        + dbSize);
                if(collectionSize != dbSize){
                    return true;
                } else {
                    return false;
                }
            }else{
                List<Advertise> list = new ArrayList<>(advertises);
                // When the response is no longer than the stored list, result ends as the last
                // position where type, details URL, end time, start time, title or photo URL
                // differs, or -1 if none does. For example, 3 stored rows and 2 received entries
                // with only entry 1 changed give 1.
                if(collectionSize<=dbSize){
                    for(int i=0;i<collectionSize;i++){
                        Advertise advertise = list.get(i);
                        AdvertiseDb advertiseDb = queryList.get(i);
                        String responseAdvertiseType = advertise.getAdvertiseType();
                        String dbAdvertiseType = advertiseDb.getAdvertiseType();
                        if (responseAdvertiseType.equals(dbAdvertiseType)) {
                            //详情地址
                            String responseDetailsUrl = advertise.getDetailsUrl();
                            String dbDetailsUrl = advertiseDb.getAdvertiseDetailUrl();
                            if (responseDetailsUrl.equals(dbDetailsUrl)) {
                                //结束时间
                                long responseEndTime = dateToTimeStamp(advertise.getEndTime().toString());
                                long dbEndTime = advertiseDb.getEndTimeStamp();
                                if (responseEndTime == dbEndTime) {
                                    //开始时间
                                    long responseStartTime = dateToTimeStamp(advertise.getStartTime().toString());
                                    long dbStartTime = advertiseDb.getStartTimeStamp();
                                    if (responseStartTime == dbStartTime) {
                                        //标题
                                        String responseTitle = new String(advertise.getTitle());
                                        String dbTitle = advertiseDb.getTitle();
                                        if (responseTitle.equals(dbTitle)) {
                                            //图片地址
                                            String responsePhotoUrl = advertise.getPhotoUrl();
                                            String dbPhotoUrl = advertiseDb.getAdvertiseOnlineUrl();
                                            if (!responsePhotoUrl.equals(dbPhotoUrl)) {
                                                result = i;
                                            }
                                        } else {
                                            result = i;
                                        }
                                    } else {
                                        result = i;
                                    }
                                } else {
                                    result = i;
                                }
                            } else {
                                result = i;
                            }
                        } else {
                            result = i;
                        }
                    }
                }else{
                    // without changed entries, point at the first newly added advertise
                    result = dbSize;
                    // Only the first dbSize entries have a stored row to compare with, and any
                    // mismatch overwrites the starting value. For example, 3 stored and 5 received
                    // with nothing changed give 3, while a change only in entry 0 gives 0.
                    for(int i=0;i<dbSize;i++) {
                        Advertise advertise = list.get(i);
                        AdvertiseDb advertiseDb = queryList.get(i);
                        String responseAdvertiseType = advertise.getAdvertiseType();
                        String dbAdvertiseType = advertiseDb.getAdvertiseType();
                        if (responseAdvertiseType.equals(dbAdvertiseType)) {
                            //详情地址
                            String responseDetailsUrl = advertise.getDetailsUrl();
                            String dbDetailsUrl = advertiseDb.getAdvertiseDetailUrl();
                            if (responseDetailsUrl.equals(dbDetailsUrl)) {
                                //结束时间
                                long responseEndTime = dateToTimeStamp(advertise.getEndTime().toString());
                                long dbEndTime = advertiseDb.getEndTimeStamp();
                                if (responseEndTime == dbEndTime) {
                                    //开始时间
                                    long responseStartTime = dateToTimeStamp(advertise.getStartTime().toString());
                                    long dbStartTime = advertiseDb.getStartTimeStamp();
                                    if (responseStartTime == dbStartTime) {
                                        //标题
                                        String responseTitle = new String(advertise.getTitle());
                                        String dbTitle = advertiseDb.getTitle();
                                        if (responseTitle.equals(dbTitle)) {
                                            //图片地址
                                            String responsePhotoUrl = advertise.getPhotoUrl();
                                            String dbPhotoUrl = advertiseDb.getAdvertiseOnlineUrl();
                                            if (!responsePhotoUrl.equals(dbPhotoUrl)) {
                                                result = i;
                                            }
                                        } else {
                                            result = i;
                                        }
                                    } else {
                                        result = i;
                                    }
                                } else {
                                    result = i;
                                }
                            } else {
                                result = i;
                            }
                        } else {
                            result = i;
                        }
                    }
                }
                // result is -1 only when the shorter response matched every compared row; then no
                // position is saved, but true is still returned, so the rows are rebuilt under the
                // new version.
                if(result != -1){
                    // list.get(result) stays in range because result is always below the response
                    // size: either a compared index or dbSize, which is smaller here.
                    SPUtils.getInstance().put("advertise_count", result);
                    Advertise advertise = list.get(result);
                    Log.i(TAG,"更新之后的广告，下标："+result+"，标题："+new String(advertise.getTitle()).toString()+",图片："+advertise.getPhotoUrl());
                }
                return true;
            }
        }else{
            LogUtils.i(TAG,"service compareTwoVersion()," +
                    "数据库 = " + "null,或者集合");
            return true;
        }
    }


    /**
     * Each row is saved before its image download starts, so the table lists every advertisement
     * even while files are still downloading; playAds starts as true.
     */
    private void handlerPhotoUrl(ArrayList<AdvertiseBean> mPhotoUrl) {
        for (int i = 0; i < mPhotoUrl.size(); i++) {
            LogUtils.w(TAG,"----------------下载然后保存数据-----------------"+i);
            AdvertiseBean advertiseBean = mPhotoUrl.get(i);
            long version = advertiseBean.getVersion();
            String photoUrl = advertiseBean.getPhotoUrl();
            // The last five characters of the online URL become the local name's suffix. For
            // example, a URL ending in a.png with version 7 at position 2 gives
            // <millis>&7&2_a.png. Within a run, names differ by position. A URL shorter than five
            // characters makes substring throw.
            int begin = photoUrl.length()-5;
            int end = photoUrl.length();
            String sub = photoUrl.substring(begin, end);
            String currentTime = String.valueOf(System.currentTimeMillis());
            String currentPhotoUrl = currentTime + "&" + version + "&" + i + "_" + sub;
            String detailsUrl = advertiseBean.getDetailsUrl();
            long startTimeStamp = advertiseBean.getStartTimeStamp();
            long endTimeStamp = advertiseBean.getEndTimeStamp();
            String advertiseType = advertiseBean.getAdvertiseType();
            String title = advertiseBean.getTitle();

            //保存数据
            AdvertiseDb advertiseDb = new AdvertiseDb();
            advertiseDb.setIndex(i);
            advertiseDb.setVersion(version);
            advertiseDb.setAdvertiseOnlineUrl(photoUrl);
            advertiseDb.setAdvertiseUrl(currentPhotoUrl);
            advertiseDb.setAdvertiseDetailUrl(detailsUrl);
            advertiseDb.setStartTimeStamp(startTimeStamp);
            advertiseDb.setEndTimeStamp(endTimeStamp);
            advertiseDb.setAdvertiseType(advertiseType);
            advertiseDb.setTitle(title);
            advertiseDb.setPlayAds(true);
            advertiseDb.save();
            // Each download receives the row's fields plus lastVersion, the version stored before
            // this update, or -1 when none was read.
            DownloadUtil downloadUtil = new DownloadUtil(this,i,version,photoUrl,currentPhotoUrl,
                    detailsUrl,startTimeStamp,endTimeStamp,advertiseType,title,lastVersion);
            downloadUtil.downloadAdvertise();
        }
    }

}
