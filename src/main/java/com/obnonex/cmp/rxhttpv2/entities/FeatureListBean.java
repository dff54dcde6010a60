/*
 * Pairs a vin and a platform with a list of FeatureBean entries. Each entry names a feature by id
 * and name and says whether it is supported, and FeatureListResponse carries one of these objects
 * as its data.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.List;

public class FeatureListBean {

    private String vin;
    private String platform;
    /**
     * featureList is stored and returned by reference and stays null until it is set.
     */
    private List<FeatureBean> featureList;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public List<FeatureBean> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<FeatureBean> featureList) {
        this.featureList = featureList;
    }

    public static class FeatureBean {

        /**
         * isSupported is a primitive boolean, so an entry whose value was never set reads false.
         * Its accessors are isIsSupported and setIsSupported.
         */
        private boolean isSupported;
        private int featureId;
        private String featureName;

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public boolean isIsSupported() {
            return isSupported;
        }

        public void setIsSupported(boolean isSupported) {
            this.isSupported = isSupported;
        }

        public int getFeatureId() {
            return featureId;
        }

        public void setFeatureId(int featureId) {
            this.featureId = featureId;
        }
    }
}
