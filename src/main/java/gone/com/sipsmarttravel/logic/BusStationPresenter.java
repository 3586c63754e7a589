/*
 * Loads stations and real-time buses near a position from the server through the shared ApiClient
 * service. Each load method wraps the caller's Callback in an HttpResultObserver. That observer
 * hands back only the list field of the response, or the failure message. It then runs the request
 * off the main thread and registers the observer's subscription in one shared CompositeDisposable.
 */
package gone.com.sipsmarttravel.logic;

import gone.com.sipsmarttravel.bean.NearStationResultBean;
import gone.com.sipsmarttravel.bean.RealtimeBusBean;
import gone.com.sipsmarttravel.bean.RealtimeBusResult;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BusStationPresenter {

    /**
     * Every load method adds its observer's subscription here, so each request in flight stays
     * reachable from this presenter.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Callers pass latitude first. The result is the station list from the response, not the whole
     * response.
     */
    public void loadMicroBusStations(double lat, double lon, final Callback<List<StationBean>> callback) {
        HttpResultObserver<NearStationResultBean> observer = new HttpResultObserver<NearStationResultBean>() {

            @Override
            public void onSuccess(NearStationResultBean result) {
                // Passes on only the station list. Its value reaches the caller as the server
                // returned it, even if that is null.
                callback.onSuccess(result.getStationResult());
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };

        // The server takes longitude before latitude, the reverse of this method's parameter
        // order. Work runs on a background scheduler and the result is delivered on the main
        // thread.
        ApiClient.INSTANCE.getService().getNearStations(lon, lat, "micro_bus")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The subscription is registered only after subscribe has been called on the chain.
        disposables.add(observer.getDisposable());
    }

    /**
     * Asks for buses running near the point rather than stations. It takes latitude first, like
     * the other load methods.
     */
    public void loadRealtimeBus(double lat, double lon, final Callback<List<RealtimeBusBean>> callback) {
        HttpResultObserver<RealtimeBusResult> observer = new HttpResultObserver<RealtimeBusResult>() {
            @Override
            public void onSuccess(RealtimeBusResult result) {
                callback.onSuccess(result.getRealtimeBus());
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };

        // Same argument swap as above: lon goes first.
        ApiClient.INSTANCE.getService().getNearbyBus(lon, lat)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer.getDisposable());
    }

    /**
     * Same request and handling as loadMicroBusStations, except that it sends "common_bus" as the
     * station type.
     */
    public void loadCommonBus(double lat, double lon, final Callback<List<StationBean>> callback) {
        HttpResultObserver<NearStationResultBean> observer = new HttpResultObserver<NearStationResultBean>() {
            @Override
            public void onSuccess(NearStationResultBean result) {
                callback.onSuccess(result.getStationResult());
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };

        ApiClient.INSTANCE.getService().getNearStations(lon, lat, "common_bus")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer.getDisposable());
    }
}
