/*
 * Wraps a CO2 result: the class extends BaseData and adds a single data field. Its nested Data
 * type carries a vin, start and end values stored as longs, and three separate Co2Info blocks for
 * day, month and year.
 */
package com.obnonex.cmp.rxhttpv2.entities;

public class Co2List extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it exists apart from any Co2List instance. None of its
     * three Co2Info fields is derived from another here, so the day, month and year figures are
     * only as consistent as whatever sets them.
     */
    public static class Data{

        private String vin;
        /**
         * Start and end are primitive longs that default to 0, and nothing checks that start comes
         * before end.
         */
        private long co2StartDate;
        private long co2EndDate;
        private Co2Info co2InfoDay;
        private Co2Info co2InfoMonth;
        private Co2Info co2InfoYear;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public long getCo2StartDate() {
            return co2StartDate;
        }

        public void setCo2StartDate(long co2StartDate) {
            this.co2StartDate = co2StartDate;
        }

        public long getCo2EndDate() {
            return co2EndDate;
        }

        public void setCo2EndDate(long co2EndDate) {
            this.co2EndDate = co2EndDate;
        }

        public Co2Info getCo2InfoDay() {
            return co2InfoDay;
        }

        public void setCo2InfoDay(Co2Info co2InfoDay) {
            this.co2InfoDay = co2InfoDay;
        }

        public Co2Info getCo2InfoMonth() {
            return co2InfoMonth;
        }

        public void setCo2InfoMonth(Co2Info co2InfoMonth) {
            this.co2InfoMonth = co2InfoMonth;
        }

        public Co2Info getCo2InfoYear() {
            return co2InfoYear;
        }

        public void setCo2InfoYear(Co2Info co2InfoYear) {
            this.co2InfoYear = co2InfoYear;
        }

    }

}
