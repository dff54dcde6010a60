/*
 * Defines the presenter and view pair for the electronic fence screen: the presenter sends queries
 * and commands, and the view receives their results and failure callbacks.
 */
package com.obnonex.cmp.business.home_page.electronic_fence;

import com.obnonex.cmp.baseui.mvp.BasePresenter;
import com.obnonex.cmp.baseui.mvp.BaseView;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.RegionSearchResp;

public class FenceContract {
    /**
     * In FencePresenter, setWallPoint sends x as longitude and y as latitude, with radius as the
     * maximum distance.
     */
    interface Presenter extends BasePresenter<FenceContract.View> {
        /**
         * 查询电子围栏
         */
        void queryElectronicFence();


        /**
         * 获取车辆信息
         *
         * @param requestMessageId 消息ID
         */
        void getVehicleStatus(String requestMessageId);

        /**
         * 设置车辆电子围栏开关
         */
        void setCarWall(boolean ison, String userName);

        /**
         * 设置电子围栏坐标
         */
        void setWallPoint(Integer x, Integer y , Integer radius, int alertType, int operation);
    }

    /**
     * FencePresenter calls these methods only after checkViewIsAlive succeeds.
     */
    interface View extends BaseView {
        /**
         * 执行命令失败
         */
        boolean tboxExecuteCommandFailly(String requestMessageId, int resultCode, long timestamp);


        /**
         * 查询围栏成功
         */
        void querySuccess( RegionSearchResp regionSearchResp);


        /**
         * 获取车辆当前位置消息 成功
         */
        void querySuccessCar(StringBuilder messageId);


        /**
         * FencePresenter passes the vehicle position in degrees, read back from the stored vehicle
         * row.
         */
        void loadContent(Double latitude, Double longitude);

        void onFaillyData();

        void geoCode(double lat, double lng, boolean selectContent);

        /**
         * Called when the fence query fails.
         */
        void queryFenceFinish();

        /**
         * 显示电子围栏设置界面
         * @param bEnable 是否启用电子围栏功能
         */
        void showElectronicFenceSetting(boolean bEnable);

        /**
         * 创建电子围栏API调用失败
         */
        void createFenceError();

        /**
         * 创建围栏 成功返回 messageId
         */
        void createFenceResponse(StringBuilder messageId);


        /**
         * Called as the set-position request starts, before its success or failure callback.
         */
        void startSet();

        void setCarWallSuccess();

        void setCarWallFailly();

        void setWallPointSuccess();

        void setWallPointFailly();
    }
}
