/*
 * Drives a route detail screen. It fetches one route's detail for a coordinate pair, caches it in
 * the route store, and flattens stations, vehicles and the nearest station into a list for the
 * view. Coordinates come from the store's station detail when one is set, otherwise from
 * repository.locate, and AppConfig.unknownCoordinate is used after a location error.
 * loadRouteByLocation and loadRouteAt fetch once and show a loading indicator, while
 * loadCurrentLocationRoute starts a polling subscription that cancelRequest and detachView
 * dispose. detachView also clears the cached detail, so showCachedRoute after a reattach falls
 * back to a fresh load.
 */
package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import gone.com.sipsmarttravel.bean.NearestStationBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.bean.VehicleBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * routeId, routeType and title are package fields set outside the constructor. attachView and
 * buildListItems call routeType.contains, so routeType must be set before either runs.
 */
public class RouteDetailPresenterImpl implements RouteDetailPresenter3 {
    private final RouteDataSourceImpl routeStore;
    private final UserRepository repository;
    String routeType;
    String routeId;
    String title;
    private RouteDetailView2 view;
    /**
     * Written by buildListItems as a side effect: the one-based position of the nearest station's
     * item in the list it builds. It is not reset between builds, so if no station matches it
     * keeps the previous value (0 before any build).
     */
    private int nearestIndex;


    /**
     * Holds the subscription from the latest fetchRouteWithInterval call; each call replaces it.
     */
    private io.reactivex.disposables.Disposable disposable;

    public RouteDetailPresenterImpl(RouteDataSourceImpl store, UserRepository repository) {
        this.routeStore = store;
        this.repository = repository;
    }

    @Override
    public void showCachedRoute() {
        if (routeStore.getRouteDetail() != null) {
            view.showLoading();
            RouteDetailBean routeDetail = routeStore.getRouteDetail();
            // isCollected asks the repository on every call, so the state always reflects the
            // current routeId.
            view.showRouteDetail(routeDetail.getLineInfo(), isCollected());
            view.showStations(buildListItems(routeStore.getRouteDetail()));
            // Must come after buildListItems has run, because that call updates nearestIndex;
            // sending it earlier would pass the value from the previous build. The same order
            // holds in every success path below.
            view.setNearestIndex(nearestIndex);

            view.hideLoading();
        } else {
            // With no cache, the load runs through loadRouteByLocation, which shows its own
            // loading indicator.
            loadRouteByLocation();
        }
    }

    @Override
    public void loadCurrentLocationRoute() {


        // A station chosen in the store takes priority over the device location.
        if (routeStore.getStationDetail() != null) {
            fetchRouteWithInterval(routeStore.getStationDetail().getLon(), routeStore.getStationDetail().getLat());
        } else {
            repository.locate(new Callback<Location>() {
                @Override
                public void onSuccess(Location data) {
                    // No view check is needed here; the observer inside fetchRouteWithInterval
                    // checks view on each result.
                    fetchRouteWithInterval(data.getLongitude(), data.getLatitude());

                }

                @Override
                public void onError(String err) {
                        // If the view is already detached when locating fails, no polling is
                        // started at all.
                        if (view == null)
                            return;
                        view.showToast(err);
                        // When location fails, AppConfig.unknownCoordinate is passed as both longitude
                        // and latitude.
                        fetchRouteWithInterval(AppConfig.unknownCoordinate, AppConfig.unknownCoordinate);
                }
            });
        }
    }

    @Override
    public boolean isCollected() {
        return repository.isCollected(routeId);
    }

    @Override
    public void detachView() {
        this.view = null;
        // Stops the polling subscription so no further requests or callbacks run for this screen.
        cancelRequest();
        // Clears the cache so a later showCachedRoute fetches again rather than reusing this
        // route.
        routeStore.setRouteDetail(null);
    }

    @Override
    public void cancelRequest() {
        // disposable is null until fetchRouteWithInterval has run, and it is not reset after
        // dispose.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void loadRouteByLocation() {
        // showLoading is paired with hideLoading in loadRouteFromCoordinates' callbacks, except
        // when locate fails after the view is gone.
        view.showLoading();
        if (routeStore.getStationDetail() != null) {
            double lon = routeStore.getStationDetail().getLon();
            double lat = routeStore.getStationDetail().getLat();
            loadRouteFromCoordinates(lon, lat);
        } else {
            repository.locate(new Callback<Location>() {
                @Override
                public void onSuccess(Location data) {
                    loadRouteFromCoordinates(data.getLongitude(), data.getLatitude());

                }

                @Override
                public void onError(String err) {
                        if (view == null)
                            return;
                        view.showToast(err);
                        loadRouteFromCoordinates(AppConfig.unknownCoordinate, AppConfig.unknownCoordinate);
                }
            });
        }


    }

    @Override
    public void unsubscribeRoute() {
        // The loading indicator is hidden in both callbacks. On success the collected state is
        // left as it is.
        view.showLoading();
        // unsubscribeRoute calls removeLine and subscribeRoute calls collectRoute. On error each
        // one returns the view to the opposite collected state.
        repository.removeLine(routeId, routeType, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                if (view == null)
                    return;
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                if (view == null)
                    return;
                view.hideLoading();
                view.setCollectedState(true);
                view.showToast(err);
            }
        });
    }

    @Override
    public void subscribeRoute() {
        view.showLoading();
        // collectRoute takes the same routeId and routeType as removeLine, so both fields must be
        // set.
        repository.collectRoute(routeId, routeType, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                if (view == null)
                    return;
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                if (view == null)
                    return;
                view.hideLoading();
                view.setCollectedState(false);
                view.showToast(err);
            }
        });

    }

    /**
     * Starts polling the route detail for fixed coordinates. The same cloadLon and cloadLat are
     * sent on every tick, while routeId and routeType are read from the fields at each request.
     */
    private void fetchRouteWithInterval(double cloadLon, double cloadLat) {
        HttpResultObserver<RouteDetailBean> observable = new HttpResultObserver<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean data) {
                if (view == null)
                    return;
                // The result is cached only while a view is attached.
                routeStore.setRouteDetail(data);
                view.showRouteDetail(data.getLineInfo(), isCollected());
                view.showStations(buildListItems(routeStore.getRouteDetail()));
                view.setNearestIndex(nearestIndex);

            }

            @Override
            public void onFailure(String err) {
                if (view == null)
                    return;
                view.showToast(err);
            }
        };
        // Re-requests the route every 30 seconds in the background and delivers results on the main thread
        io.reactivex.Observable.interval(30L, 30L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(aLong -> ApiClient.INSTANCE.getService().getRouteDetail(routeId, String.valueOf(cloadLon), String.valueOf(cloadLat), AppConfig.token, routeType))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observable);


        // Read after subscribe, because RxJava delivers onSubscribe to the observer during the
        // subscribe call.
        disposable = observable.getDisposable();
    }

    /**
     * Single fetch through the route store. It ends the loading indicator that loadRouteByLocation
     * started.
     */
    private void loadRouteFromCoordinates(Double lon, Double lat) {

        routeStore.fetchRouteDetail(routeId, lon, lat, routeType, AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean response) {
                // Cached before the view check, so a reply that arrives after detachView still
                // fills the route store.
                routeStore.setRouteDetail(response);

                if (view == null)
                    return;
                view.showRouteDetail(response.getLineInfo(), isCollected());
                view.showStations(buildListItems(routeStore.getRouteDetail()));
                view.setNearestIndex(nearestIndex);

                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                if (view == null)
                    return;
                view.hideLoading();
                view.showToast(err);

            }
        });
    }

    @Override
    public void loadRouteAt(double longitude, double latitude) {
        // Clears any chosen station, so later location-based loads use the device location instead
        // of the old station.
        routeStore.setStationDetail(null);
        view.showLoading();
        // A single fetch with no polling; cancelRequest does not affect it.
        routeStore.fetchRouteDetail(routeId, longitude, latitude, routeType, AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean data) {
                routeStore.setRouteDetail(data);
                if (view == null)
                    return;
                view.showRouteDetail(data.getLineInfo(), isCollected());
                view.showStations(buildListItems(routeStore.getRouteDetail()));
                view.setNearestIndex(nearestIndex);
                view.hideLoading();
            }

            @Override
            public void onError(String err) {
                if (view == null)
                    return;
                view.hideLoading();
                view.showToast(err);
            }
        });

    }

    @Override
    public void attachView(RouteDetailView2 view) {
        this.view = view;
        // contains is a substring test, so any routeType with "micro" in it gets the button state
        // and the booking controls; other types leave the view untouched. No route data is loaded
        // here.
        if (routeType.contains("micro")) {
            view.setButtonEnabled(repository.isKnownId(routeId));
            view.showBookingControls();
        }
    }

    /**
     * Builds one item per station, each starting as type -1, and inserts a vehicle item of type 0
     * after a station that a vehicle's preStationID names. That station becomes type 2 and the
     * next one type -2, unless it is later set to 2 or 1. The nearest station is set to type 1
     * last, so it overrides both. Example: stations A, B, C; one vehicle with preStationID A;
     * nearest B. The list is A(2), vehicle(0), B(1), C(-1), and nearestIndex is 3. It needs
     * non-null station, vehicle and nearest-station data.
     */
    private List<RouteDetailListItemBean> buildListItems(RouteDetailBean result) {
        List<RouteDetailListItemBean> list = new ArrayList<>();
        List<StationBean> stations = result.getStation();
        List<VehicleBean> vehicles = result.getVehicle();
        NearestStationBean nearest = result.getNearestStation();
        RouteDetailListItemBean vehicleItemBean = null;
        String lastStationID = "";

        for (int i = 0; i < stations.size(); i++) {
            StationBean stationBean = stations.get(i);
            RouteDetailListItemBean itemBean = new RouteDetailListItemBean();
            itemBean.setRouteType(routeType);
            itemBean.setType(-1);
            itemBean.setStationLon(stationBean.getLon());
            itemBean.setStationLat(stationBean.getLat());
            itemBean.setIsFirst(i == 0);
            itemBean.setIsLast(i == stations.size() - 1);
            itemBean.setStationName(stationBean.getName());
            itemBean.setStationId(stationBean.getStationID());
            if (routeType.contains("micro")) {
                itemBean.setStationType("micro_bus_station");
            } else {
                itemBean.setStationType("common_bus_station");
            }

            // Set when the previous station matched a vehicle's preStationID.
            if (lastStationID.equals(stationBean.getStationID())) {
                itemBean.setType(-2);
            }
            // If several vehicles share one preStationID, each overwrites the time and vehicle
            // item of the one before, so only the last one remains.
            for (VehicleBean vehicleBean : vehicles) {
                if (stationBean.getStationID().equals(vehicleBean.getPreStationID())) {
                    // A vehicle whose preStationID is the last station is ignored, because no next
                    // station exists to mark.
                    if (i != stations.size() - 1) {
                        itemBean.setType(2);
                        itemBean.setVehicleTime(vehicleBean.getInStationTime());
                        lastStationID = stations.get(i + 1).getStationID();

                        vehicleItemBean = new RouteDetailListItemBean();
                        vehicleItemBean.setType(0);
                        vehicleItemBean.setVehicleNumber(vehicleBean.getPlateNumber());
                    }
                }
            }
            if (nearest.getNearestStationID().equals(stationBean.getStationID())) {

                // Taken before this item is added, so it is the item's zero-based index plus one.
                // For example, with A and its vehicle item already in the list, size 2 gives 3.
                nearestIndex = list.size() + 1;
                itemBean.setType(1);
                // The count of all vehicles on the route, not only those near this station.
                itemBean.setVehicleCount(vehicles.size());

                if (routeType.contains("micro")) {
                    // Only the first three entries are shown. Micro routes read distanceStations
                    // and distance at the same index, up to the shorter list.
                    for (int j = 0; j < nearest.getDistanceStations().size() && j < nearest.getDistance().size(); j++) {
                        String station = String.valueOf(nearest.getDistanceStations().get(j)) + "站";
                        // Example: a distanceStations value of 2 and a distance of 350 give "2站"
                        // and "约350m".
                        String distance = "约" + String.valueOf(nearest.getDistance().get(j)) + "m";
                        switch (j) {
                            case 0:
                                itemBean.setDistanceStation1(station);
                                itemBean.setDistance1(distance);
                                break;
                            case 1:
                                itemBean.setDistanceStation2(station);
                                itemBean.setDistance2(distance);
                                break;
                            case 2:
                                itemBean.setDistanceStation3(station);
                                itemBean.setDistance3(distance);
                                break;

                        }
                    }
                } else {
                    // Non-micro routes fill only the station fields, using the distance values.
                    // For example, distance [3, 5] gives "3站" and "5站"; the distance fields stay
                    // unset and entries past the third are skipped.
                    for (int j = 0; j < nearest.getDistance().size(); j++) {
                        String station = String.valueOf(nearest.getDistance().get(j)) + "站";
                        switch (j) {
                            case 0:
                                itemBean.setDistanceStation1(station);
                                break;
                            case 1:
                                itemBean.setDistanceStation2(station);
                                break;
                            case 2:
                                itemBean.setDistanceStation3(station);
                                break;

                        }
                    }

                }
            }
            list.add(itemBean);
            // The vehicle item goes directly after its station's item, and is reset so it is added
            // only once.
            if (vehicleItemBean != null) {
                list.add(vehicleItemBean);
                vehicleItemBean = null;
            }
        }
        return list;
    }


}
