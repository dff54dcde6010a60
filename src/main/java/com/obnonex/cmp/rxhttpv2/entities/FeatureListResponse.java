/*
 * Extends BaseData with one data field holding a FeatureListBean, reached through a plain getter
 * and setter.
 */
package com.obnonex.cmp.rxhttpv2.entities;

public class FeatureListResponse extends BaseData {

    private FeatureListBean data;

    public FeatureListBean getData() {
        return data;
    }

    public void setData(FeatureListBean data) {
        this.data = data;
    }


}
