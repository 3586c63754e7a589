/*
 * Pairs two RouteBean lists that Gson fills from the common_bus_line and micro_bus_line keys. Both
 * share one element type and are stored independently.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyMiniRouteBean {
    /**
     * Neither list has an initializer, so a missing key yields null, which callers must check
     * before iterating.
     */
    @SerializedName("common_bus_line")
    private List<RouteBean> mCommonBusLine;
    @SerializedName("micro_bus_line")
    private List<RouteBean> mMicroBusLine;

    public List<RouteBean> getCommonBusLine() {
        return mCommonBusLine;
    }

    public List<RouteBean> getMicroBusLine() {
        return mMicroBusLine;
    }

    public void setCommonBusLine(List<RouteBean> commonBusLine) {
        mCommonBusLine = commonBusLine;
    }

    public void setMicroBusLine(List<RouteBean> microBusLine) {
        mMicroBusLine = microBusLine;
    }
}
