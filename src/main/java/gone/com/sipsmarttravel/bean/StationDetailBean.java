/*
 * Holds one station's details together with the common-bus and micro-bus lines that serve it, each
 * filled by Gson from its JSON key. The station id has no SerializedName, so Gson fills it only
 * from a key named exactly mStationId; otherwise callers set it with setStationId.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 站点线路详情实体类
 */
public class StationDetailBean {
    /**
     * Lines are kept in two lists by bus kind, and either list stays null if its key is missing.
     */
    @SerializedName("common_bus_line")
    private List<RouteBean> mCommonBusLine;
    /**
     * Latitude and longitude default to 0.0 when absent from the JSON.
     */
    @SerializedName("lat")
    private double mLat;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("lon")
    private double mLon;
    @SerializedName("micro_bus_line")
    private List<RouteBean> mMicroBusLine;
    @SerializedName("name")
    private String mName;
    @SerializedName("same_name_count")
    private int mSameNameCount;
    /**
     * Unlike StationBean, which reads "station_ID", this class has no annotated key for the id.
     */
    private String mStationId;

    public List<RouteBean> getCommonBusLine() {
        return mCommonBusLine;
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

    public List<RouteBean> getMicroBusLine() {
        return mMicroBusLine;
    }

    public String getName() {
        return mName;
    }

    public int getSameNameCount() {
        return mSameNameCount;
    }

    public String getStationId() {
        return mStationId;
    }

    public void setCommonBusLine(List<RouteBean> commonBusLine) {
        mCommonBusLine = commonBusLine;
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

    public void setMicroBusLine(List<RouteBean> microBusLine) {
        mMicroBusLine = microBusLine;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSameNameCount(int sameNameCount) {
        mSameNameCount = sameNameCount;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }
}
