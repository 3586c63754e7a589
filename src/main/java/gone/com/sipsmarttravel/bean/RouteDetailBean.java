/*
 * Gson target for a line-detail response: key line gives a list of strings, line_info the
 * RouteBean header, station the stops, vehicle the buses and nearest_station a single
 * NearestStationBean. Any key missing from the JSON leaves its field null, so check each field
 * before iterating it.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线路详情实体类
 */

public class RouteDetailBean {

    @SerializedName("line")
    private List<String> mLine;
    @SerializedName("line_info")
    private RouteBean mLineInfo;
    @SerializedName("station")
    private List<StationBean> mStation;
    /**
     * Gson builds this list; the getter hands it out without copying.
     */
    @SerializedName("vehicle")
    private List<VehicleBean> mVehicle;
    @SerializedName("nearest_station")
    private NearestStationBean mNearestStation;



    public List<String> getLine() {
        return mLine;
    }

    public RouteBean getLineInfo() {
        return mLineInfo;
    }

    public List<StationBean> getStation() {
        return mStation;
    }

    public List<VehicleBean> getVehicle() {
        return mVehicle;
    }

    public NearestStationBean getNearestStation() {
        return mNearestStation;
    }

    public void setLine(List<String> mLine) {
        this.mLine = mLine;
    }

    public void setLineInfo(RouteBean mLineInfo) {
        this.mLineInfo = mLineInfo;
    }

    public void setStation(List<StationBean> mStation) {
        this.mStation = mStation;
    }

    public void setVehicle(List<VehicleBean> mVehicle) {
        this.mVehicle = mVehicle;
    }

    public void setNearestStation(NearestStationBean mNearestStation) {
        this.mNearestStation = mNearestStation;
    }

}
