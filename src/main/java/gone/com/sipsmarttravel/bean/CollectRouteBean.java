/*
 * Gson model that splits saved routes into an ordinary-bus list and a micro-bus list of RouteBean.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectRouteBean {

    /**
     * 普通公交路线，见RouteBean
     */
    @SerializedName("common_bus_line")
    private List<RouteBean> mCommonBusLine;
    /**
     * 微公交路线，见RouteBean
     */
    @SerializedName("micro_bus_line")
    private List<RouteBean> mMicroBusLine;


    /**
     * Either list is null, not empty, when its key is missing from the JSON, so callers must check
     * before iterating.
     */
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
