/*
 * Response type that extends BaseData and carries a FeatureListBean payload in data.
 */
package com.obnonex.cmp.bean;

public class FeatureListResponse extends BaseData {


    private FeatureListBean data;

    public FeatureListBean getData() {
        return data;
    }

    public void setData(FeatureListBean data) {
        this.data = data;
    }
}
