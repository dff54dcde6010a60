/*
 * Data holder for a vehicle's feature list. It carries a VIN, a platform and a list of nested
 * FeatureBean entries, each with an id, a name and a supported flag. All access goes through plain
 * getters and setters with no validation.
 */
package com.obnonex.cmp.bean;

import java.util.List;

public class FeatureListBean {


    private String vin;
    private String platform;
    /**
     * Stays null until set. The getter returns the stored list reference itself.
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
        private int featureId;
        private String featureName;
        /**
         * These are primitives, so an unset isSupported reads false and an unset featureId reads
         * 0.
         */
        private boolean isSupported;

        public String getFeatureName() {
            return featureName;
        }

        public void setFeatureName(String featureName) {
            this.featureName = featureName;
        }

        public boolean isIsSupported() {
            return isSupported;
        }

        public void setIsSupported(boolean supported) {
            isSupported = supported;
        }

        public int getFeatureId() {
            return featureId;
        }

        public void setFeatureId(int featureId) {
            this.featureId = featureId;
        }
    }
}
