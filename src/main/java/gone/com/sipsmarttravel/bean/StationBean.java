/*
 * Describes one bus station as parsed by Gson: its order index, latitude and longitude, location
 * text, name, same-name count and station id. The type field has no SerializedName, so Gson fills
 * it only from a key spelled exactly mType; otherwise it is set through setType.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 站点实体类
 */
public class StationBean {
    /**
     * Read from the JSON "index" key and stays 0 if that key is missing.
     */
    @SerializedName("index")
    private int mIndex;
    /**
     * Coordinates are doubles and stay 0.0 when absent from the JSON, which cannot be told apart
     * from a real zero coordinate.
     */
    @SerializedName("lat")
    private double mLat;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("lon")
    private double mLon;
    @SerializedName("name")
    private String mName;
    /**
     * Parsed from "same_name_count"; nothing in this class computes or checks it.
     */
    @SerializedName("same_name_count")
    private int mSameNameCount;
    @SerializedName("station_ID")
    private String mStationID;
    private String mType;

    public int getIndex() {
        return mIndex;
    }

    public double getLat() {
        return mLat;
    }

    public String getLocation() {
        return mLocation;
    }

    public double getLon() {
        return mLon;
    }

    public String getName() {
        return mName;
    }

    public int getSameNameCount() {
        return mSameNameCount;
    }

    public String getStationID() {
        return mStationID;
    }

    public String getType() {
        return mType;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setLon(double lon) {
        mLon = lon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSameNameCount(int sameNameCount) {
        mSameNameCount = sameNameCount;
    }

    public void setStationID(String stationID) {
        mStationID = stationID;
    }

    public void setType(String type) {
        mType = type;
    }
}
