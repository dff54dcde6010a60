/*
 * Decoded answer of the station list call: the BaseData envelope plus a Data that holds a total
 * count and one page of stations.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.ArrayList;

/**
 * Answer of charging/charger/public/station/list.
 */
public class ChargerStationList extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * total counts all matching stations; stationsSummary holds this page.
     */
    public static class Data {

        /**
         * total can exceed the number of stations in this page; for example, total 57 with 20
         * stations per page means 3 pages.
         */
        private int total;
        private ArrayList<ChargerStation> stationsSummary;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<ChargerStation> getStationsSummary() {
            return stationsSummary;
        }

        public void setStationsSummary(ArrayList<ChargerStation> stationsSummary) {
            this.stationsSummary = stationsSummary;
        }
    }
}
