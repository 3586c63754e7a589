/*
 * Wraps the list Gson reads from the station key. The field has no initializer, so a response
 * without that key leaves getStationResult returning null rather than an empty list.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearStationResultBean {
    @SerializedName("station")
    private List<StationBean> mStationResult;

    public List<StationBean> getStationResult() {
        return mStationResult;
    }

    public void setStationResult(List<StationBean> stationResult) {
        mStationResult = stationResult;
    }
}
