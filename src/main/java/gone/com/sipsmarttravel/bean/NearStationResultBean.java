package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

import java.util.List;

/**
 * Wrapper for the list under the "station" key; the list is null if the key is absent.
 */
public class NearStationResultBean {
    @c_2("station")
    private List<StationBean> mStationResult;

    public List<StationBean> getStationResult() {
        return mStationResult;
    }

    public void setStationResult(List<StationBean> stationResult) {
        mStationResult = stationResult;
    }
}
