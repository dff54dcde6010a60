/*
 * Mutable group of items under a type name and status, with a flag for whether its detail is
 * expanded and an int code. The three-argument constructor sets name, status and list; openDetail
 * and code keep their field defaults of true and 0 unless their setters are called.
 */
package com.obnonex.roewe.v1.model;

import java.util.List;

public class StatusTypeItem {
    /**
     * typeName : 固有指标
     * typeItemList : [{"ta":1,"item":"前保高度","value":"1025±10"},{"ta":1,"item":"后保高度","value":"1025±10"},{"ta":1,"item":"胎压(Mpa,四轮相同)","value":"230±29kPa"},{"ta":1,"item":"保养周期提醒","value":"10000"},{"ta":1,"item":"钥匙匹配情况","value":"无机械钥匙和遥控器"},{"ta":0,"item":"车辆底盘零件号","value":"无"},{"ta":0,"item":"与车辆配置有关信息","value":"无"},{"ta":0,"item":"控制器软硬件版本","value":"无卡死码"}]
     */

    private String typeName;
    private String typeStatus;
    private List<TypeItem> typeItemList;

    /**
     * Boxed Boolean starting at true; a caller that unboxes it after setOpenDetail(null) gets a
     * NullPointerException.
     */
    private Boolean openDetail =true;
    private int code = 0;

    public StatusTypeItem() {
    }

    /**
     * The list is stored as passed, not copied, so later changes made by the caller show up here.
     */
    public StatusTypeItem(String typeName, String typeStatus, List<TypeItem> typeItemList) {
        this.typeName = typeName;
        this.typeStatus = typeStatus;
        this.typeItemList = typeItemList;
    }

    public Boolean getOpenDetail() {
        return openDetail;
    }

    public void setOpenDetail(Boolean openDetail) {
        this.openDetail = openDetail;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    /**
     * Returns the stored list itself, so edits through it change this object; null if no list was
     * ever set.
     */
    public List<TypeItem> getTypeItemList() {
        return typeItemList;
    }

    public void setTypeItemList(List<TypeItem> typeItemList) {
        this.typeItemList = typeItemList;
    }

    @Override
    public String toString() {
        // The text includes code but leaves out openDetail.
        return "StatusTypeItem{" +
                "typeName='" + typeName + '\'' +
                ", typeStatus='" + typeStatus + '\'' +
                ", typeItemList=" + typeItemList +
                ", code=" + code +
                '}';
    }
}
