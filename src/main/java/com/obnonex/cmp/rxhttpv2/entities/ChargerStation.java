/*
 * Gathers everything known about one charging site: ids, nameEn/nameTh and addressEn/addressTh,
 * position and distance, summary type and status fields, a list of ChargerInfo entries, opening
 * hours, a Counter of per-type tallies, favourite state, a contact number and extra service fees.
 * Every field is exposed by a getter and setter with no checks. Collections are stored and
 * returned by reference, so a list obtained from a getter is the station's live list. The nested
 * FavoritePoi groups the favourite flag with its id.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.ArrayList;

public class ChargerStation {

    private String stationId;
    private String nameEn;
    private String nameTh;
    private String addressEn;
    private String addressTh;
    private Position position;
    /**
     * distance is a primitive double, so a station whose distance was never set reports 0.0 rather
     * than null. That value can't be told apart from a real zero distance.
     */
    private double distance;
    /**
     * The station-level connector and charger types are single Strings, while each ChargerInfo in
     * chargers carries its own values. Nothing in this class keeps the two in step.
     */
    private String stationConnectorTypes;
    private String stationChargerTypes;
    /**
     * stationStatus is boxed, so unlike ChargerInfo's int status it can be null.
     */
    private Integer stationStatus;
    /**
     * chargers and extraServiceFees are declared as ArrayList, so callers of their setters must
     * pass that concrete type, not just any List.
     */
    private ArrayList<ChargerInfo> chargers;
    private OpeningHours openingHours;
    /**
     * The Counter holds three TypeCount lists for this station.
     */
    private Counter counter;
    private FavoritePoi favoritePoi;
    private String contactNumber;
    private ArrayList<ExtraServiceFee> extraServiceFees;

    public ArrayList<ExtraServiceFee> getExtraServiceFees() {
        return extraServiceFees;
    }

    public void setExtraServiceFees(ArrayList<ExtraServiceFee> extraServiceFees) {
        this.extraServiceFees = extraServiceFees;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public FavoritePoi getFavoritePoi() {
        return favoritePoi;
    }

    public void setFavoritePoi(FavoritePoi favoritePoi) {
        this.favoritePoi = favoritePoi;
    }

    /**
     * FavoritePoi is a static nested class, so it can be built without an enclosing station. Both
     * of its fields are boxed and read null when unset, which leaves the favourite state as true,
     * false or unknown.
     */
    public static class FavoritePoi{
        private Boolean favorite;
        private Long poiFavoriteId;

        public Boolean getFavorite() {
            return favorite;
        }

        public void setFavorite(Boolean favorite) {
            this.favorite = favorite;
        }

        public Long getPoiFavoriteId() {
            return poiFavoriteId;
        }

        public void setPoiFavoriteId(Long poiFavoriteId) {
            this.poiFavoriteId = poiFavoriteId;
        }
    }

    public Counter getCounter() {
        return counter;
    }

    public void setCounter(Counter counter) {
        this.counter = counter;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(OpeningHours openingHours) {
        this.openingHours = openingHours;
    }

    public ArrayList<ChargerInfo> getChargers() {
        return chargers;
    }

    public void setChargers(ArrayList<ChargerInfo> chargers) {
        this.chargers = chargers;
    }


    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameTh() {
        return nameTh;
    }

    public void setNameTh(String nameTh) {
        this.nameTh = nameTh;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public String getAddressTh() {
        return addressTh;
    }

    public void setAddressTh(String addressTh) {
        this.addressTh = addressTh;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStationConnectorTypes() {
        return stationConnectorTypes;
    }

    public void setStationConnectorTypes(String stationConnectorTypes) {
        this.stationConnectorTypes = stationConnectorTypes;
    }

    public String getStationChargerTypes() {
        return stationChargerTypes;
    }

    public void setStationChargerTypes(String stationChargerTypes) {
        this.stationChargerTypes = stationChargerTypes;
    }

    public Integer getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(Integer stationStatus) {
        this.stationStatus = stationStatus;
    }
}
