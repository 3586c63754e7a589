/*
 * Holds one StationBean for its caller. If none has been set, getStation creates an empty one on
 * first use and returns that same object afterwards. Setting null makes the next getStation create
 * a fresh one.
 */
package gone.com.sipsmarttravel.logic;

import gone.com.sipsmarttravel.bean.StationBean;

import io.reactivex.disposables.CompositeDisposable;

public class StationPresenter {
    private StationBean station;

    public StationPresenter() {
        new CompositeDisposable();
    }

    public StationBean getStation() {
        if (station == null) {
            station = new StationBean();
        }
        return station;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    public void queryStation(String deviceId, String stationId, String type, Callback<String> callback) {

    }
}
