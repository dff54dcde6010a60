/*
 * Decoded answer of the station info call: the BaseData envelope fields plus data, whose Data
 * holds a single ChargerStation.
 */
package com.obnonex.cmp.rxhttpv2.entities;

/**
 * Answer of charging/charger/public/station/info.
 */
public class ChargerStationDetail extends BaseData {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The station with its chargers.
     */
    public static class Data {

        /**
         * The requested station; it is null when the answer carries none.
         */
        private ChargerStation station;

        public ChargerStation getStation() {
            return station;
        }

        public void setStation(ChargerStation station) {
            this.station = station;
        }
    }
}
