/*
 * Describes one bus's live state as parsed by Gson: plate number, latitude and longitude, the id
 * of its previous station and an in-station time.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 车辆实体类
 */
public class VehicleBean {
    /**
     * Kept as the raw string from "in_station_time"; no time parsing happens here.
     */
    @SerializedName("in_station_time")
    private String mInStationTime;
    /**
     * Coordinates default to 0.0 when missing from the JSON.
     */
    @SerializedName("lat")
    private double mLat;
    @SerializedName("lon")
    private double mLon;
    @SerializedName("plate_number")
    private String mPlateNumber;
    @SerializedName("prev_station_ID")
    private String mPreStationID;

    public String getInStationTime() {
        return mInStationTime;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getPlateNumber() {
        return mPlateNumber;
    }

    public String getPreStationID() {
        return mPreStationID;
    }

    public void setInStationTime(String inStationTime) {
        mInStationTime = inStationTime;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public void setPlateNumber(String plateNumber) {
        mPlateNumber = plateNumber;
    }

    public void setPreStationID(String preStationID) {
        mPreStationID = preStationID;
    }
}
