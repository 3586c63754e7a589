/*
 * Gson model that splits saved stations into an ordinary-bus list and a micro-bus list of
 * StationBean.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectStationBean {
    /**
     * 普通公交站点，见StationBean
     */
    @SerializedName("common_bus_station")
    private List<StationBean> mCommonBusStation;
    /**
     * 微公交站点，见StationBean
     */
    @SerializedName("micro_bus_station")
    private List<StationBean> mMicroBusStation;

    /**
     * Gson binds by field, so the key comes from the field's annotation; this one on the getter
     * does not change the mapping.
     */
    @SerializedName("common_bus_station")
    public List<StationBean> getCommonBusStation() {
        return mCommonBusStation;
    }

    /**
     * Null, not empty, when the key is absent.
     */
    public List<StationBean> getMicroBusStation() {
        return mMicroBusStation;
    }

    public void setCommonBusStation(List<StationBean> commonBusStation) {
        mCommonBusStation = commonBusStation;
    }

    public void setMicroBusStation(List<StationBean> microBusStation) {
        mMicroBusStation = microBusStation;
    }


}
