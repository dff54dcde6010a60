/*
 * Describes a map point or charging station as public fields and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, and CREATOR is the entry the platform calls to rebuild instances. Most fields
 * are public, so callers read and write them directly; only poiFavoriteId and isSave also have
 * accessors.
 */
package com.obnonex.roewe.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MapResult implements Parcelable{
    /*sugId*/
    public String nostraId;
    /*poi name*/
    public String name;
    /*poi longitude*/
    public double longitude;
    /*poi latitude*/
    public double latitude;
    /*poi distance*/
    public double distance;
    /*poi address*/
    public String address;
    /*poi phone*/
    public String phone;
    /*poi postCode*/
    public String postCode;
    /*station connectorTypes*/
    public String stationConnectorTypes;
    /*station chargeTypes*/
    public String stationChargerTypes;
    /*station status*/
    public String stationStatus;
    /*stationStatusCode*/
    public int stationStatusCode;
    /*poiFavoriteId*/
    public long poiFavoriteId;
    /*poi isSave*/
    public boolean isSave;


    /**
     * Returns 0 when no id has been set, since the field is a primitive long.
     */
    public long getPoiFavoriteId() {
        return poiFavoriteId;
    }

    public void setPoiFavoriteId(long poiFavoriteId) {
        this.poiFavoriteId = poiFavoriteId;
    }

    /**
     * Accessor for the public isSave flag, false by default.
     */
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }


    /**
     * Reads must follow writeToParcel field for field: four strings... correction, two strings,
     * three doubles, six strings, one int, one long, one byte. Reordering silently shifts values,
     * e.g. longitude and latitude trade places.
     */
    protected MapResult(Parcel in) {
        nostraId = in.readString();
        name = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        distance = in.readDouble();
        address = in.readString();
        phone = in.readString();
        postCode = in.readString();
        stationConnectorTypes = in.readString();
        stationChargerTypes = in.readString();
        stationStatus = in.readString();
        stationStatusCode = in.readInt();
        poiFavoriteId = in.readLong();
        // The flag is read as a byte, and any nonzero value counts as true, matching the 1 or 0
        // written by writeToParcel.
        isSave = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild objects from a Parcel; newArray allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<MapResult> CREATOR = new Creator<MapResult>() {
        @Override
        public MapResult createFromParcel(Parcel in) {
            return new MapResult(in);
        }

        @Override
        public MapResult[] newArray(int size) {
            return new MapResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order fixes the read order in the Parcel constructor; strings may be null, and
        // readString then gives null back.
        dest.writeString(nostraId);
        dest.writeString(name);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(distance);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(postCode);
        dest.writeString(stationConnectorTypes);
        dest.writeString(stationChargerTypes);
        dest.writeString(stationStatus);
        dest.writeInt(stationStatusCode);
        dest.writeLong(poiFavoriteId);
        // Booleans are written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isSave ? 1 : 0));
    }
    /**
     * No-arg constructor leaves strings null and numbers 0, for callers that fill the public
     * fields themselves.
     */
    public MapResult() {
    }

    @Override
    public String toString() {
        // Prints only the name, place and favourite flag fields; the station fields,
        // stationStatusCode and poiFavoriteId are left out of the text.
        return "MapResult{" +
                "nostraId='" + nostraId + '\'' +
                ", name='" + name + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", distance=" + distance +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", postCode='" + postCode + '\'' +
                ", isSave='" + isSave + '}';
    }
}
