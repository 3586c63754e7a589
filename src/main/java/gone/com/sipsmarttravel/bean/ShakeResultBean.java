/*
 * Holds the bus lines returned for a shake request, parsed by Gson into separate common-bus and
 * micro-bus RouteBean lists.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShakeResultBean {
    /**
     * Either list stays null when its JSON key is missing.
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
