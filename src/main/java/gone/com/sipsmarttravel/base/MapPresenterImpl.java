/*
 * Drives a map screen: it fetches POIs, bus stations and bus lines through the route repository
 * and turns the replies into search cards, route rows, detail list items, polylines and markers
 * for the attached MapDisplayView. attachView sets the view and detachView clears it, and the
 * asynchronous callbacks check it for null before use, so replies that arrive after detach are
 * dropped. A station detail stored in the repository becomes the reference point for later line
 * requests, with the device location as the fallback. Station polling and route polling share one
 * Disposable, and favourites are added or removed through the user repository.
 */
package gone.com.sipsmarttravel.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import com.google.gson.Gson;
import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.NearestStationBean;
import gone.com.sipsmarttravel.bean.PoiBean;
import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;
import gone.com.sipsmarttravel.bean.VehicleBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.logic.net.ApiClient;
import gone.com.sipsmarttravel.logic.net.HttpResultObserver;
import gone.com.sipsmarttravel.util.CoordinateUtil;
import gone.com.sipsmarttravel.util.GeoUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MapPresenterImpl implements MapPresenter {

    /**
     * Source of POI, station and route data. It also holds the last fetched station detail and
     * route detail, and showBusLineDetail and pollLineDetail read the station detail back as their
     * reference position.
     */
    protected final RouteDataSourceImpl repository;
    /**
     * Handles adding and removing favourites, the isCollected checks for cards, device locating
     * and location saving.
     */
    protected final UserRepository favorites;


    protected Context context;
    protected MapDisplayView view;

    /**
     * Backing list for the route rows of the current station. loadRoutes clears and refills it in
     * place, and loadNearestBus later writes nearest-bus data into it by position.
     */
    private List<RouteBean> routes;

    /**
     * Handle for the single polling subscription shared by pollStationDetail and loadRouteInfo.
     * While it is live, a new poll of either kind is ignored, so stopPolling must run before
     * switching from a station poll to a route poll.
     */
    private Disposable disposable;
    // Position of the nearest station in the last built route detail list
    private int nearestStationIndex;

    /**
     * view is left null here, so attachView must run before any method that uses the view
     * directly, such as showBusLineDetail or collectCard.
     */
    public MapPresenterImpl(Context context, RouteDataSourceImpl repository, UserRepository favorites) {
        this.context = context;
        this.repository = repository;
        this.favorites = favorites;
    }

    /**
     * Rebuilds the last saved position from the default shared preferences, where latitude and
     * longitude are kept as strings. Returns null if either one is missing or empty. A stored
     * value that is not a number makes Double.valueOf throw NumberFormatException.
     */
    private Location getLastLocation() {
        String lat = PreferenceManager.getDefaultSharedPreferences(context).getString("location_lat", "");
        String lon = PreferenceManager.getDefaultSharedPreferences(context).getString("location_lon", "");
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return null;
        }
        Location location = new Location("");
        location.setLongitude(Double.valueOf(lon));
        location.setLatitude(Double.valueOf(lat));
        return location;
    }

    @Override
    public void showPoi(String keyword, String name) {
        // A POI reply yields one search card and one marker. Old overlays are cleared before the
        // marker is added, and then the camera zooms to level 17 on the POI.
        repository.fetchPoi(keyword, new Callback<PoiBean>() {
            @Override
            public void onSuccess(PoiBean poiBean) {
                if (view == null) return;
                view.showSearchResults(buildPoiCards(poiBean));
                view.clearOverlays();
                view.addMarkers(buildPoiMarkers(poiBean));
                // The end and the cancel of the camera animation are both ignored.
                view.animateCamera(poiBean.getLat(), poiBean.getLon(), 17, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(String message) {
                if (view == null) return;
                view.showToast(message);
            }

            // The marker uses the POI coordinates as given, with no coordinate conversion. It has
            // no info window and carries the title amap_poi, the same tag used as the card type.
            private ArrayList<MarkerOptions> buildPoiMarkers(PoiBean poi) {
                ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
                MarkerOptions m = new MarkerOptions();
                m.position(new LatLng(poi.getLat(), poi.getLon()));
                m.title("amap_poi");
                m.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_marker)));
                m.visible(true);
                m.infoWindowEnable(false);
                m.draggable(false);
                m.setFlat(false);
                markerOptions.add(m);
                return markerOptions;
            }

            private List<SearchResultCardBean> buildPoiCards(PoiBean poi) {
                List<SearchResultCardBean> resultCardBeans = new ArrayList<>();
                SearchResultCardBean poiCard = new SearchResultCardBean();
                poiCard.setTitle(poi.getName());
                poiCard.setCardInfoA(poi.getAddress());
                // The second card line is the POI position as formatted by CoordinateUtil.
                poiCard.setCardInfoB(CoordinateUtil.formatLatLng(new LatLng(poi.getLat(), poi.getLon())));
                poiCard.setType("amap_poi");
                resultCardBeans.add(poiCard);
                return resultCardBeans;
            }

        });
    }

    @Override
    public void pollStationDetail(String keyword, String s) {
        // Returns at once if a poll is already running. A second call with a different keyword is
        // ignored until stopPolling disposes the first poll.
        if (disposable != null && !disposable.isDisposed()) return;
        // Each successful reply is tagged with the polled station id, rendered as route rows,
        // which also starts one nearest-bus lookup per line, and then stored as the repository's
        // current station detail. interval(30, 30) waits 30 seconds before its first tick, so the
        // first refresh arrives only after half a minute. Each tick runs a request through flatMap
        // on the io scheduler, and results are delivered on the main thread.
        HttpResultObserver<StationDetailBean> callback = new HttpResultObserver<StationDetailBean>() {
            @Override
            public void onFailure(String message) {
                if (view == null) return;
                view.showToast(message);
            }

            @Override
            public void onSuccess(StationDetailBean stationDetailBean) {
                if (view == null) return;
                stationDetailBean.setStationId(keyword);
                view.showRoutes(loadRoutes(stationDetailBean));
                repository.setStationDetail(stationDetailBean);
            }
        };
        // Refresh the station detail every 30 seconds
        Observable.interval(30, 30, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(i -> ApiClient.INSTANCE.getService().getStationDetail(keyword, AppConfig.token, s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // The handle is taken from the observer after subscribing. Keeping it is what lets
        // stopPolling and detachView stop the polling.
        disposable = callback.getDisposable();
    }

    @Override
    public void stopPolling() {
        // The handle is disposed but not cleared. isDisposed then returns true, and that is what
        // lets pollStationDetail or loadRouteInfo start a new poll.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void detachView() {
        // The view is cleared before polling stops, so a reply already on its way to the main
        // thread finds view null and is dropped.
        view = null;
        stopPolling();
    }

    @Override
    public int getNearestStationIndex() {
        // Returns the list position saved by the most recent buildDetailItems. It
        // is 0 until a list containing the nearest station has been built.
        return nearestStationIndex;
    }

    @Override
    public void showBusLineDetail(String keyword, String busLineType, String s1) {
        // The loading indicator is shown without a null check, so a view must be attached. The
        // coordinates of the last station detail in the repository are preferred as the reference
        // point for nearest-station data, and the device location is requested only when there is
        // none.
        view.showLoading();
        if (repository.getStationDetail() != null) {
            loadLineDetail(keyword, busLineType,
                    repository.getStationDetail().getLon(),
                    repository.getStationDetail().getLat());
            return;
        }
        favorites.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location location) {
                // This callback does not touch the view itself, because loadLineDetail's own
                // callback checks for it.
                loadLineDetail(keyword, busLineType, location.getLongitude(), location.getLatitude());
            }

            @Override
            public void onError(String message) {
                if (view == null) return;
                view.showToast(message);
                // When locating fails, AppConfig.unknownCoordinate is passed as both longitude and
                // latitude.
                loadLineDetail(keyword, busLineType, AppConfig.unknownCoordinate, AppConfig.unknownCoordinate);
            }
        });
    }

    @Override
    public void attachView(BaseView baseView) {
        // Throws ClassCastException if the given view is not a MapDisplayView.
        view = (MapDisplayView) baseView;
    }

    @Override
    public void showStationDetail(String id, String type, String s1) {
        view.showLoading();
        // The reply is tagged with the requested id, shown as route rows and a station card, and
        // stored in the repository before its coordinates are converted, so the card shows the
        // coordinates as received.
        repository.fetchStationDetail(id, type, AppConfig.token, new Callback<StationDetailBean>() {
            @Override
            public void onSuccess(StationDetailBean stationDetailBean) {
                if (view == null) return;
                view.hideLoading();
                stationDetailBean.setStationId(id);
                view.showRoutes(loadRoutes(stationDetailBean));
                view.showSearchResults(buildStationCard(id, type, stationDetailBean));
                repository.setStationDetail(stationDetailBean);

                // Converts the station position from GPS coordinates into the map's coordinate
                // system and writes the result back into the bean. convert() runs once for each
                // axis on the same input. The marker, its JSON snippet and the camera target then
                // use the converted values.
                CoordinateConverter converter = new CoordinateConverter(context);
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(stationDetailBean.getLat(), stationDetailBean.getLon()));
                stationDetailBean.setLat(converter.convert().latitude);
                stationDetailBean.setLon(converter.convert().longitude);
                view.clearOverlays();
                view.addMarkers(buildStationMarkers(stationDetailBean));
                view.animateCamera(stationDetailBean.getLat(), stationDetailBean.getLon(), 18, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showToast(message);
                }
            }

            // The distance line needs a saved location, and without one it shows a
            // could-not-locate message. The distance is formatted with two decimals followed by
            // km, so 1.2345 becomes 1.23 and 0.5 becomes 0.50. Each getLastLocation call reads the
            // preferences again.
            private List<SearchResultCardBean> buildStationCard(String id, String type, StationDetailBean stationDetailBean) {
                List<SearchResultCardBean> resultCardBeans = new ArrayList<>();
                SearchResultCardBean stationCard = new SearchResultCardBean();
                stationCard.setTitle(stationDetailBean.getName());
                stationCard.setType(type);
                if (getLastLocation() == null) {
                    stationCard.setCardInfoA("直线距离：未能完成定位");
                } else {
                    double distance = GeoUtil.calculateDistance(getLastLocation().getLatitude(), getLastLocation().getLongitude(), stationDetailBean.getLat(), stationDetailBean.getLon());
                    stationCard.setCardInfoA("直线距离：" + new DecimalFormat("0.00").format(distance) + "km");
                }
                stationCard.setId(id);
                // The second line shows longitude first and then latitude, joined by a comma.
                stationCard.setCardInfoB(stationDetailBean.getLon() + "," + stationDetailBean.getLat());
                // The collected state is looked up by the requested station id.
                stationCard.setHasCollected(favorites.isCollected(id));
                resultCardBeans.add(stationCard);
                return resultCardBeans;
            }

        });
    }

    /**
     * The station marker carries the whole station detail as JSON in its snippet and has its info
     * window enabled, unlike the POI marker. The title common_bus_station tags its kind.
     */
    private ArrayList<MarkerOptions> buildStationMarkers(StationDetailBean stationDetailBean) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        MarkerOptions m = new MarkerOptions();
        m.position(new LatLng(stationDetailBean.getLat(), stationDetailBean.getLon()));
        m.title("common_bus_station");
        m.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_marker)));
        m.snippet(new Gson().toJson(stationDetailBean));
        m.visible(true);
        m.infoWindowEnable(true);
        m.draggable(false);
        m.setFlat(false);
        markerOptions.add(m);
        return markerOptions;
    }

    @Override
    public void uncollectCard(SearchResultCardBean searchResultCardBean) {
        view.showLoading();
        // Any type containing "line" is treated as a route favourite and everything else as a
        // station. The same split is used in collectCard.
        if (searchResultCardBean.getType().contains("line")) {
            // On success only the card object is marked as not collected. On error the card is
            // left unchanged, and the view redraws the search cards and shows the message.
            favorites.removeLine(searchResultCardBean.getId(), searchResultCardBean.getType(), new Callback() {
                @Override
                public void onSuccess(Object o) {
                    if (view == null) return;
                    onRemoved((String) o);
                }

                public void onRemoved(String id) {
                    view.hideLoading();
                    searchResultCardBean.setHasCollected(false);
                }

                @Override
                public void onError(String message) {
                    if (view == null) return;
                    view.hideLoading();
                    view.refreshSearchCards();
                    view.showToast(message);
                }
            });
        } else {
            // Same handling as the line branch, but through removeStation.
            favorites.removeStation(searchResultCardBean.getId(), searchResultCardBean.getType(), new Callback() {
                @Override
                public void onSuccess(Object o) {
                    if (view == null) return;
                    onRemoved((String) o);
                }

                public void onRemoved(String id) {
                    view.hideLoading();
                    searchResultCardBean.setHasCollected(false);
                }

                @Override
                public void onError(String message) {
                    if (view == null) return;
                    view.hideLoading();
                    view.refreshSearchCards();
                    view.showToast(message);
                }
            });
        }

    }

    @Override
    public void showMarkerStationCard(String key, String data) {
        List<SearchResultCardBean> resultCardBeans = new ArrayList<>();
        StationBean stationBean = new Gson().fromJson(data, StationBean.class);
        SearchResultCardBean searchResultCardBean = new SearchResultCardBean();
        searchResultCardBean.setTitle(stationBean.getName());
        searchResultCardBean.setId(stationBean.getStationID());
        searchResultCardBean.setHasCollected(favorites.isCollected(stationBean.getStationID()));
        if (key.contains("micro")) {
            searchResultCardBean.setType("micro_bus_station");
        } else {
            searchResultCardBean.setType("common_bus_station");
        }
        // Same straight-line distance line as the station card, formatted with two decimals.
        if (getLastLocation() == null) {
            searchResultCardBean.setCardInfoA("直线距离：未能完成定位");
        } else {
            double distance = GeoUtil.calculateDistance(getLastLocation().getLatitude(), getLastLocation().getLongitude(), stationBean.getLat(), stationBean.getLon());
            searchResultCardBean.setCardInfoA("直线距离：" + new DecimalFormat("0.00").format(distance) + "km");
        }
        // The card shows the snippet coordinates before conversion. Only the camera target below
        // is converted from GPS.
        searchResultCardBean.setCardInfoB(CoordinateUtil.formatLatLng(new LatLng(stationBean.getLat(), stationBean.getLon())));
        resultCardBeans.add(searchResultCardBean);
        view.showSearchResults(resultCardBeans);

        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(stationBean.getLat(), stationBean.getLon()));
        stationBean.setLat(converter.convert().latitude);
        stationBean.setLon(converter.convert().longitude);

        view.animateCamera(stationBean.getLat(), stationBean.getLon(), 17, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void pollLineDetail(String keyword, String type) {
        if (repository.getStationDetail() != null) {
            double lon = repository.getStationDetail().getLon();
            double lat = repository.getStationDetail().getLat();
            loadRouteInfo(keyword, type, lon, lat);
        } else {
            favorites.locate(new Callback<Location>() {
                @Override
                public void onSuccess(Location location) {
                    loadRouteInfo(keyword, type, location.getLongitude(), location.getLatitude());
                }

                @Override
                public void onError(String message) {
                    if (view == null) return;
                    view.showToast(message);
                    // As in showBusLineDetail, a failed locate still starts the poll, with
                    // AppConfig.unknownCoordinate used for both axes.
                    loadRouteInfo(keyword, type, AppConfig.unknownCoordinate, AppConfig.unknownCoordinate);
                }
            });
        }
    }

    /**
     * A single converter is reused, and each coord call replaces its input before convert. Every
     * station first gets the station icon. Then the first marker gets the start icon and the last
     * gets the destination icon, so with one station that marker ends up with the destination
     * icon. Vehicle markers are appended after all stations; they are flat and have no info
     * window.
     */
    private ArrayList<MarkerOptions> buildLineMarkers(RouteDetailBean routeDetailBean) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        for (StationBean stationBean : routeDetailBean.getStation()) {
            MarkerOptions m = new MarkerOptions();
            m.title("common_bus_line");
            // The snippet holds the station as JSON with its unconverted coordinates, and only the
            // marker position is converted.
            m.snippet(new Gson().toJson(stationBean));
            converter.coord(new LatLng(stationBean.getLat(), stationBean.getLon()));
            m.position(converter.convert());
            m.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_satation)));
            m.visible(true);
            m.infoWindowEnable(true);
            m.draggable(false);
            m.setFlat(false);
            markerOptions.add(m);
        }

        // Requires at least one station: with an empty station list, get(0) throws
        // IndexOutOfBoundsException.
        markerOptions.get(0).icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_start)));
        markerOptions.get(markerOptions.size() - 1).icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_destination)));

        for (VehicleBean vehicleBean : routeDetailBean.getVehicle()) {
            MarkerOptions m = new MarkerOptions();
            converter.coord(new LatLng(vehicleBean.getLat(), vehicleBean.getLon()));
            m.position(converter.convert());
            m.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.map_icon_current)));
            m.title("car");
            m.visible(true);
            m.infoWindowEnable(false);
            m.setFlat(true);
            markerOptions.add(m);
        }

        return markerOptions;
    }

    @Override
    public void collectCard(SearchResultCardBean searchResultCardBean) {
        view.showLoading();
        if (searchResultCardBean.getType().contains("line")) {
            favorites.collectRoute(searchResultCardBean.getId(), searchResultCardBean.getType(), new Callback() {
                @Override
                public void onSuccess(Object o) {
                    if (view == null) return;
                    onCollected((String) o);
                }

                public void onCollected(String id) {
                    view.hideLoading();
                    searchResultCardBean.setHasCollected(true);
                }

                @Override
                public void onError(String message) {
                    if (view == null) return;
                    view.hideLoading();
                    view.refreshSearchCards();
                    view.showToast(message);
                }
            });
        } else {
            favorites.collectStation(searchResultCardBean.getId(), searchResultCardBean.getType(), new Callback() {
                @Override
                public void onSuccess(Object o) {
                    if (view == null) return;
                    onCollected((String) o);
                }

                public void onCollected(String id) {
                    view.hideLoading();
                    searchResultCardBean.setHasCollected(true);
                }

                @Override
                public void onError(String message) {
                    if (view == null) return;
                    view.hideLoading();
                    view.refreshSearchCards();
                    view.showToast(message);
                }
            });
        }
    }

    /**
     * Lists micro-bus lines first and then common lines, tagging each with its type. A single
     * running index spans both groups, so two micro lines and three common lines get indexes 0-1
     * and 2-4. Each line also starts an asynchronous nearest-bus lookup at the station position,
     * and that reply writes into routes at the same index. The list returned is the routes field
     * itself.
     */
    private List<RouteBean> loadRoutes(StationDetailBean stationDetailBean) {
        // The list is reused and cleared in place, so the same list object is refilled on every
        // call.
        if (routes == null)
            routes = new ArrayList<>();
        routes.clear();

        int index = 0;
        double lat = stationDetailBean.getLat();
        double lon = stationDetailBean.getLon();
        for (RouteBean routeBean : stationDetailBean.getMicroBusLine()) {
            routeBean.setType("micro_bus_line");
            routes.add(routeBean);
            loadNearestBus(index, routeBean.getLineID(), "micro_bus_line", lon, lat);
            index++;
        }
        for (RouteBean routeBean : stationDetailBean.getCommonBusLine()) {
            routeBean.setType("common_bus_line");
            routes.add(routeBean);
            loadNearestBus(index, routeBean.getLineID(), "common_bus_line", lon, lat);
            index++;
        }
        return routes;
    }


    /**
     * x is the longitude and y the latitude, in the same argument order fetchRouteDetail gets in
     * loadLineDetail.
     */
    private void loadNearestBus(final int index, String lineID, final String type, final double x, final double y) {
        repository.fetchRouteDetail(lineID, x, y, type, AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean routeDetailBean) {
                if (view == null) return;
                // For micro lines the stop count comes from the first distanceStations entry, and
                // for common lines from the first distance entry. An empty list gives 0.
                int distanceStation = "micro_bus_line".equals(type)
                        ? (routeDetailBean.getNearestStation().getDistanceStations().size() <= 0 ? 0 : routeDetailBean.getNearestStation().getDistanceStations().get(0)) :
                        (routeDetailBean.getNearestStation().getDistance().size() <= 0 ? 0 : routeDetailBean.getNearestStation().getDistance().get(0));
                // Both branches read the first distance entry, or 0 when that list is empty.
                int distance = "micro_bus_line".equals(type)
                        ? (routeDetailBean.getNearestStation().getDistance().size() <= 0 ? 0 : routeDetailBean.getNearestStation().getDistance().get(0)) :
                        (routeDetailBean.getNearestStation().getDistance().size() <= 0 ? 0 : routeDetailBean.getNearestStation().getDistance().get(0));
                // Writes into the shared routes list at the index captured when the request was
                // made, then redraws only that row.
                routes.get(index).setNearestBusDistanceStations(distanceStation);
                routes.get(index).setNearestBusDistance(distance);
                view.refreshRouteRow(index);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showToast(message);
            }
        });
    }

    @Override
    public void saveLocation(Location location) {
        favorites.saveLocation(location);
    }

    /**
     * Fetches a line's detail once, relative to the given point. On success it stores the detail,
     * builds the station list, clears old overlays, draws the polyline, adds station and vehicle
     * markers, shows the line card and moves the camera.
     */
    private void loadLineDetail(String keyword, String busLineType, double lon, double lat) {
        repository.fetchRouteDetail(keyword, lon, lat, busLineType, AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean routeDetailBean) {
                if (view == null) return;
                view.hideLoading();
                repository.setRouteDetail(routeDetailBean);
                // The list is built from repository.getRouteDetail() right after the reply is
                // stored there.
                view.showRouteDetails(buildDetailItems(busLineType, repository.getRouteDetail()));
                view.clearOverlays();
                view.drawRoute(buildLinePoints(routeDetailBean));
                view.addMarkers(buildLineMarkers(routeDetailBean));
                view.showSearchResults(buildLineCard(keyword, busLineType, routeDetailBean));

                // The camera centres on the middle station: with 7 stations, size / 2 is 3, which
                // is the fourth station. The converted position is written back into that station
                // after the list and markers were already built from the raw values. Zoom level 12
                // is used.
                StationBean stationBean = routeDetailBean.getStation().get(routeDetailBean.getStation().size() / 2);
                CoordinateConverter converter = new CoordinateConverter(context);
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(new LatLng(stationBean.getLat(), stationBean.getLon()));
                stationBean.setLat(converter.convert().latitude);
                stationBean.setLon(converter.convert().longitude);
                view.animateCamera(stationBean.getLat(), stationBean.getLon(), 12, new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onError(String message) {
                if (view == null) return;
                view.hideLoading();
                view.showToast(message);
            }

            // The collected check uses the requested keyword, while the card id comes from the
            // reply's line info.
            private List<SearchResultCardBean> buildLineCard(String id, String type, RouteDetailBean routeDetailBean) {
                List<SearchResultCardBean> resultCardBeans = new ArrayList<>();
                SearchResultCardBean lineCard = new SearchResultCardBean();
                lineCard.setId(routeDetailBean.getLineInfo().getLineID());
                lineCard.setTitle(routeDetailBean.getLineInfo().getName());
                lineCard.setType(type);
                // The first line holds the operating hours and the second the fare, each after a
                // fixed label.
                lineCard.setCardInfoA("运营时间：" + routeDetailBean.getLineInfo().getTime());
                lineCard.setCardInfoB("票价：" + routeDetailBean.getLineInfo().getPrice());
                lineCard.setHasCollected(favorites.isCollected(id));
                lineCard.setFrom(routeDetailBean.getLineInfo().getStart());
                lineCard.setTo(routeDetailBean.getLineInfo().getEnd());
                resultCardBeans.add(lineCard);
                return resultCardBeans;
            }

        });
    }

    /**
     * Builds one row per station, plus a vehicle row after each station that is some vehicle's
     * previous station. Row types are -1 for a plain station, -2 for the station right after such
     * a station, 2 for a station a vehicle has just left, 1 for the nearest station and 0 for a
     * vehicle. Later checks override earlier ones, so 1 wins over 2 and 2 wins over -2. For
     * example, stations A, B and C with one vehicle whose previous station is A give A(2),
     * vehicle(0), B(-2), C(-1).
     */
    private List<RouteDetailListItemBean> buildDetailItems(String detailType, RouteDetailBean routeDetailBean) {
        List<RouteDetailListItemBean> detailListItemBeans = new ArrayList<>();

        RouteDetailListItemBean vehicleItem = null;
        String lastStation = "";
        List<StationBean> stations = routeDetailBean.getStation();
        List<VehicleBean> vehicleBeans = routeDetailBean.getVehicle();
        NearestStationBean nearestStationBean = routeDetailBean.getNearestStation();

        for (int index = 0; index < stations.size(); index++) {
            RouteDetailListItemBean stationItem = new RouteDetailListItemBean();
            StationBean bean = stations.get(index);
            // Every station row starts as type -1, and the checks below may change it.
            stationItem.setType(-1);
            stationItem.setStationLon(bean.getLon());
            stationItem.setStationLat(bean.getLat());
            stationItem.setIsFirst(index == 0);
            stationItem.setIsLast(index == stations.size() - 1);
            stationItem.setStationName(bean.getName());
            stationItem.setStationId(bean.getStationID());
            // The station type follows the line type, using the same contains check as elsewhere.
            if (detailType.contains("micro")) {
                stationItem.setStationType("micro_bus_station");
            } else {
                stationItem.setStationType("common_bus_station");
            }

            // Station right after a vehicle's previous station
            if (lastStation.equals(bean.getStationID())) {
                stationItem.setType(-2);
            }

            // The last station is never matched because it has no next station. If several
            // vehicles share one previous station, each overwrites vehicleItem, so only the last
            // vehicle's plate gets a row.
            for (VehicleBean vb : vehicleBeans) {
                if (bean.getStationID().equals(vb.getPreStationID()) && index != stations.size() - 1) {
                    stationItem.setType(2);

                    lastStation = stations.get(index + 1).getStationID();
                    vehicleItem = new RouteDetailListItemBean();
                    vehicleItem.setType(0);
                    vehicleItem.setVehicleNumber(vb.getPlateNumber());
                }
            }

            // nearestStationIndex becomes one past the position this row takes: in the A, vehicle,
            // B, C example, B as the nearest station gives 3. The vehicle count is the total
            // number of vehicles on the line. Up to three distance entries fill the three slots,
            // and the switch skips any further entries. Micro lines add an m suffix and other
            // lines a stations suffix.
            if (nearestStationBean.getNearestStationID().equals(bean.getStationID())) {
                nearestStationIndex = detailListItemBeans.size() + 1;
                stationItem.setType(1);
                stationItem.setVehicleCount(vehicleBeans.size());
                for (int i = 0; i < nearestStationBean.getDistance().size(); i++) {
                    String distance = detailType.contains("micro")
                            ? (String.valueOf(nearestStationBean.getDistance().get(i)) + "m") :
                            (String.valueOf(nearestStationBean.getDistance().get(i)) + "站");
                    switch (i) {
                        case 0:
                            stationItem.setDistanceStation1(distance);
                            break;
                        case 1:
                            stationItem.setDistanceStation2(distance);
                            break;
                        case 2:
                            stationItem.setDistanceStation3(distance);
                            break;
                    }
                }
            }

            detailListItemBeans.add(stationItem);
            // The vehicle row goes directly after the station row where it was found, and it is
            // reset so it is added only once.
            if (vehicleItem != null) {
                detailListItemBeans.add(vehicleItem);
                vehicleItem = null;
            }
        }

        return detailListItemBeans;
    }

    /**
     * Each polyline point string is parsed by CoordinateUtil and converted from GPS to map
     * coordinates, keeping the reply's order. One converter is reused for all points.
     */
    private List<LatLng> buildLinePoints(RouteDetailBean routeDetailBean) {
        List<LatLng> points = new ArrayList<>();
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        for (String p : routeDetailBean.getLine()) {
            converter.coord(CoordinateUtil.parseLatLng(p));
            points.add(converter.convert());
        }
        return points;
    }

    private void loadRouteInfo(String keyword, String type, Double lon, Double lat) {
        // This shares the single disposable with pollStationDetail, so an active station poll
        // blocks the route poll and the other way round.
        if (disposable != null && !disposable.isDisposed()) return;
        // Each tick fetches the route again relative to the fixed lon and lat given at the start,
        // then redraws the list, polyline and markers. Unlike loadLineDetail it neither rebuilds
        // the card nor moves the camera. The first tick comes 30 seconds after subscribing.
        HttpResultObserver<RouteDetailBean> callback = new HttpResultObserver<RouteDetailBean>() {
            @Override
            public void onFailure(String message) {
                if (view == null) return;
                view.showToast(message);
            }

            @Override
            public void onSuccess(RouteDetailBean routeDetailBean) {
                if (view == null) return;
                repository.setRouteDetail(routeDetailBean);
                view.showRouteDetails(buildDetailItems(type, repository.getRouteDetail()));
                view.clearOverlays();
                view.drawRoute(buildLinePoints(routeDetailBean));
                view.addMarkers(buildLineMarkers(routeDetailBean));
            }
        };
        // Refresh the route detail every 30 seconds
        Observable.interval(30, 30, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(i -> ApiClient.INSTANCE.getService().getRouteDetail(keyword, String.valueOf(lon), String.valueOf(lat), AppConfig.token, type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposable = callback.getDisposable();
    }

}
