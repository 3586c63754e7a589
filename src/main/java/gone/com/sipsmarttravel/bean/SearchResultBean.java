/*
 * Carries one search response split into five lists: map points of interest, plus lines and
 * stations for common and micro buses, each filled by Gson from its own JSON key. Lines from both
 * bus kinds share the RouteBean type and stations share StationBean, so callers tell common from
 * micro only by which getter they use.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultBean {
    /**
     * Any list whose key is absent from the JSON stays null rather than empty, so callers must
     * check before iterating.
     */
    @SerializedName("amap_pois")
    private List<PoiBean> mAmapPois;
    @SerializedName("common_bus_line")
    private List<RouteBean> mCommonBusLine;
    @SerializedName("common_bus_station")
    private List<StationBean> mCommonBusStation;
    /**
     * Micro-bus results reuse the same element types as the common-bus lists above.
     */
    @SerializedName("micro_bus_line")
    private List<RouteBean> mMicroBusLine;
    @SerializedName("micro_bus_station")
    private List<StationBean> mMicroBusStation;

    public List<PoiBean> getAmapPois() {
        return mAmapPois;
    }

    public List<RouteBean> getCommonBusLine() {
        return mCommonBusLine;
    }

    public List<StationBean> getCommonBusStation() {
        return mCommonBusStation;
    }

    public List<RouteBean> getMicroBusLine() {
        return mMicroBusLine;
    }

    public List<StationBean> getMicroBusStation() {
        return mMicroBusStation;
    }

    public void setAmapPois(List<PoiBean> amapPois) {
        mAmapPois = amapPois;
    }

    public void setCommonBusLine(List<RouteBean> commonBusLine) {
        mCommonBusLine = commonBusLine;
    }

    public void setCommonBusStation(List<StationBean> commonBusStation) {
        mCommonBusStation = commonBusStation;
    }

    public void setMicroBusLine(List<RouteBean> microBusLine) {
        mMicroBusLine = microBusLine;
    }

    public void setMicroBusStation(List<StationBean> microBusStation) {
        mMicroBusStation = microBusStation;
    }
}
