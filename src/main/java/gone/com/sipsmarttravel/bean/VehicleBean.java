package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * @Description: 车辆实体类
 */
public class VehicleBean {
    @c_2("in_station_time")
    private String mInStationTime;
    @c_2("lat")
    private double mLat;
    @c_2("lon")
    private double mLon;
    @c_2("plate_number")
    private String mPlateNumber;
    @c_2("prev_station_ID")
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
