/*
 * Holds the brand and model tree as read from JSON: each brand has model years, each year has
 * models with an id, and each model has colours. There are only getters, so the JSON parser alone
 * fills the fields, and nothing here gives a list a default. Callers therefore have to check each
 * list for null before walking it.
 */
package com.obnonex.roewe.v1.model;

import java.util.List;

/**
 * Brands, model years, models and colours a vehicle can be registered with (the JSON of the
 * brand/model response). Names are UTF-8 bytes as the response sends them.
 */
public class BrandList {

    private List<BrandListBean> brandList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public static class BrandListBean {
        /**
         * Kept as byte arrays rather than Strings, so the name's bytes stay as sent and the reader
         * decodes them as UTF-8.
         */
        private byte[] brandName;
        private List<ModelYearListBean> modelYearList;

        public byte[] getBrandName() {
            return brandName;
        }

        public List<ModelYearListBean> getModelYearList() {
            return modelYearList;
        }

        public static class ModelYearListBean {
            private String modelYear;
            private List<ModelListBean> modelList;

            public String getModelYear() {
                return modelYear;
            }

            public List<ModelListBean> getModelList() {
                return modelList;
            }

            public static class ModelListBean {
                private long modelId;
                private byte[] modelName;
                private List<ColorListBean> colorList;

                public long getModelId() {
                    return modelId;
                }

                public byte[] getModelName() {
                    return modelName;
                }

                public List<ColorListBean> getColorList() {
                    return colorList;
                }

                public static class ColorListBean {
                    private byte[] colorName;

                    public byte[] getColorName() {
                        return colorName;
                    }
                }
            }
        }
    }
}
