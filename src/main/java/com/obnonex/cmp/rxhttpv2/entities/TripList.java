/*
 * Decoded answer of the trip list call: the BaseData envelope plus a Data that holds the total
 * trip count and one page of TripDetail entries.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.ArrayList;

/**
 * Answer of navi/driverbehavior/trip/list.
 */
public class TripList extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * totalNum counts all trips of the vehicle; trips holds this page.
     */
    public static class Data {

        /**
         * totalNum is the full count, so trips.size() can be smaller; for example, totalNum 45
         * with 20 trips per page spans 3 pages.
         */
        private int totalNum;
        private ArrayList<TripDetail> trips;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public ArrayList<TripDetail> getTrips() {
            return trips;
        }

        public void setTrips(ArrayList<TripDetail> trips) {
            this.trips = trips;
        }
    }
}
