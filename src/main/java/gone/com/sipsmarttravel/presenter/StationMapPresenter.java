/*
 * Puts bus and minibus stations, realtime buses and result cards on a map. It extends
 * MapPresenterImpl and uses that class's view, context, favorites (a UserRepository) and
 * repository (a RouteDataSourceImpl) fields. Each nearby load gets a location from
 * favorites.locate, asks repository2 for stations, stores them in the shared stations list tagged
 * with a type, moves the camera and adds markers. buildStationMarkers writes each station's
 * position in stations into its marker snippet, and showStationIndex later looks up that same
 * index, so the list must not change between the two. Calls specific to this screen cast view to
 * StationMapPresenterView.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.base.MapPresenterImpl;
import gone.com.sipsmarttravel.bean.RealtimeBusBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.config.AppConfig;
import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import gone.com.sipsmarttravel.util.CoordinateTransform;
import gone.com.sipsmarttravel.util.CoordinateUtil;
import gone.com.sipsmarttravel.util.GeoUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StationMapPresenter extends MapPresenterImpl implements StationMapView {

    /**
     * Source of nearby bus and minibus stations and of realtime buses; route details come from the
     * inherited repository instead.
     */
    private final BusStationPresenter repository2;

    /**
     * Null until the first setStations call; after that, each nearby load clears and refills the
     * same list object. Both showStationIndex and buildStationMarkers index into it, so it holds
     * only the most recent load.
     */
    private List<StationBean> stations;

    public StationMapPresenter(Context context, BusStationPresenter repository2, UserRepository favorites, RouteDataSourceImpl repository) {
        // The superclass takes the route source before the UserRepository, the reverse of this
        // constructor's order.
        super(context, repository, favorites);
        this.repository2 = repository2;
    }

    @Override

    public void showPoi(String id, String type) {
        // The superclass handles the POI first, then the title shows the type with mode false.
        // This cast, like the others in this class, needs view to be a StationMapPresenterView.
        super.showPoi(id, type);
        ((StationMapPresenterView) view).showTitle(type, false);
    }

    /**
     * Locates the user, then loads minibus stations at that spot. If locating fails, the message
     * is shown and the minibus toggle is unchecked, so it does not stay on with nothing drawn.
     */
    @Override
    public void loadNearbyStations() {
        favorites.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location data) {
                loadMicroBusStations(data);
            }

            @Override
            public void onError(String message) {
                if (view == null) return;
                view.showToast(message);
                ((StationMapPresenterView) view).uncheckNearbyMinibus();
            }
        });
    }

    @Override
    public boolean isFemale(){
        // Returns false when no user info is stored; otherwise returns whether the sex string
        // contains the character "女".
        if (favorites.getUserInfo() != null)
            return favorites.getUserInfo().getSex().contains("女");
        return false;
    }

    /**
     * Same flow as loadNearbyStations, but for common bus stations and the bus toggle.
     */
    @Override
    public void loadNearbyBusStations() {
        favorites.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location data) {
                loadCommonBusStations(data);
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showToast(message);
                    ((StationMapPresenterView) view).uncheckNearbyBus();
                }
            }
        });
    }

    @Override
    public void showBusLineDetail(String routeName, String infoA, String infoB) {
        // After the superclass shows the line detail, the screen title is set to infoB.
        super.showBusLineDetail(routeName, infoA, infoB);
        ((StationMapPresenterView) view).showTitle(infoB, false);
    }

    /**
     * Empties stations before the query is sent, so no earlier station can be looked up by index
     * while the query runs. On success the list is filled, the camera moves to the located
     * position at zoom 16, and the markers are added.
     */
    private void loadMicroBusStations(Location location) {
        setStations(new ArrayList<StationBean>(),"micro_bus_station");
        repository2.loadMicroBusStations(location.getLatitude(), location.getLongitude(), new Callback<List<StationBean>>() {
            @Override
            public void onSuccess(List<StationBean> data) {
                if (view == null) return;
                // An empty result only shows a toast: stations stays empty, yet the camera still
                // moves and addMarkers receives an empty list. A non-empty result replaces
                // stations before the markers are built from it.
                if (data.isEmpty()) {
                    view.showToast("附近无微巴站点");
                } else
                    setStations(data, "micro_bus_station");

                view.animateCamera(location.getLatitude(), location.getLongitude(),
                        16, new AMap.CancelableCallback() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                view.addMarkers(buildStationMarkers("micro_bus_station"));
            }
            @Override
            public void onError(String message) {
                // Failure hides the loading indicator and unchecks the minibus toggle, but shows
                // no message.
                if (view == null) return;
                view.hideLoading();
                ((StationMapPresenterView) view).uncheckNearbyMinibus();
            }
        });
    }

    private void loadCommonBusStations(Location location) {
        // Follows the pattern of loadMicroBusStations with the common bus type; success here also
        // hides loading.
        setStations(new ArrayList<StationBean>(),"common_bus_station");
        repository2.loadCommonBus(location.getLatitude(), location.getLongitude(), new Callback<List<StationBean>>() {
            @Override
            public void onSuccess(List<StationBean> data) {
                if (view == null) return;
                if (data.isEmpty()) {
                    view.showToast("附近无公交站点");
                } else
                    setStations(data, "common_bus_station");

                view.animateCamera(location.getLatitude(), location.getLongitude(),
                        16, new AMap.CancelableCallback() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                view.addMarkers(buildStationMarkers("common_bus_station"));
                view.hideLoading();
            }
            @Override
            public void onError(String message) {
                // Failure unchecks the bus toggle and shows the message.
                if (view == null) return;
                ((StationMapPresenterView) view).uncheckNearbyBus();
                view.showToast(message);
            }
        });
    }

    /**
     * Only "common_bus_station" selects the bus icon; any other type gets the minibus icon. A
     * single CoordinateConverter with GPS as its source is reused: for each station, coord sets
     * the input and convert yields the position that is drawn. Info windows are enabled for these
     * markers.
     */
    private ArrayList<MarkerOptions> buildStationMarkers(String stationType){
        int drawable;
        if (stationType.equals("common_bus_station")){
            drawable = R.drawable.map_icon_bus;
        } else {
            drawable = R.drawable.map_icon_minibus;
        }
        ArrayList<MarkerOptions> markers = new ArrayList<>();
        CoordinateConverter coordinateConverter = new CoordinateConverter(context);
        coordinateConverter.from(CoordinateConverter.CoordType.GPS);
        for (int i = 0; i < stations.size(); i++) {
            StationBean station = stations.get(i);
            MarkerOptions markerOption = new MarkerOptions();
            coordinateConverter.coord(new LatLng(station.getLat(), station.getLon()));
            LatLng desLatLng = coordinateConverter.convert();
            markerOption.position(desLatLng);
            markerOption.title(stationType);
            //用index唯一标识这个marker,通过snippet传递就行了
            station.setIndex(i);
            markerOption.snippet(new Gson().toJson(station));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    drawable));
            markerOption.icon(bitmap);
            markerOption.visible(true);
            markerOption.infoWindowEnable(true);
            markerOption.draggable(false);
            markerOption.setFlat(false);
            markers.add(markerOption);
        }
        return markers;
    }

    @Override
    public void showStationDetail(String routeName, String infoA, String infoB) {
        super.showStationDetail(routeName, infoA, infoB);
        ((StationMapPresenterView) view).showTitle(infoB, false);
    }

    @Override
    public boolean isCollected(String id) {
        return favorites.isCollected(id);
    }

    @Override
    public void loadRealtimeBuses(LatLng location) {
        // The map position goes through gcjToWgs before the query, and the returned array is read
        // with latitude at index 0 and longitude at index 1.
        double[] latlngWgs = CoordinateTransform.gcjToWgs(location.latitude, location.longitude);
        LatLng latLngWgs84 = new LatLng(latlngWgs[0], latlngWgs[1]);
        repository2.loadRealtimeBus(latlngWgs[0], latlngWgs[1], new Callback<List<RealtimeBusBean>>() {
            @Override
            public void onSuccess(List<RealtimeBusBean> data) {
                // Returned bus positions are treated as GPS and converted for drawing. Each marker
                // is titled "realtime_bus", carries the bus as JSON in its snippet, and uses the
                // current-position icon.
                CoordinateConverter coordinateConverter = new CoordinateConverter(context);
                ArrayList<MarkerOptions> markers = new ArrayList<>();
                coordinateConverter.from(CoordinateConverter.CoordType.GPS);
                for (RealtimeBusBean realtimeBus: data){
                    MarkerOptions markerOption = new MarkerOptions();
                    coordinateConverter.coord(new LatLng(realtimeBus.getLAT(), realtimeBus.getLON()));
                    LatLng latLng = coordinateConverter.convert();
                    markerOption.position(latLng);
                    markerOption.title("realtime_bus");
                    markerOption.snippet(new Gson().toJson(realtimeBus));
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.map_icon_current));
                    markerOption.icon(bitmap);
                    markerOption.visible(true);
                    markerOption.infoWindowEnable(true);
                    markerOption.draggable(false);
                    markerOption.setFlat(false);
                    markers.add(markerOption);
                }
                // Markers are added on top of those already shown; nothing is cleared first.
                view.addMarkers(markers);
            }
            @Override
            public void onError(String message) {
                // Failure hides loading, shows the message and unchecks the realtime bus toggle.
                if (view == null) return;
                view.hideLoading();
                view.showToast(message);
                ((StationMapPresenterView) view).uncheckRealtimeBus();
            }
        });
    }

    @Override
    public void showStationIndex(int index) {
        // A fresh location is fetched on each call, so the card's distance is measured from the
        // current position; the index must be valid in stations.
        favorites.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location data) {
                showStationCard(index, data);
            }
            @Override
            public void onError(String message) {
                if (view == null) return;
                view.showToast(message);
            }
        });
    }

    @Override
    public void showBusLineCard(String id) {
        // Requests the line's route detail with unknownCoordinate for both coordinates, the fixed
        // type "common_bus_line" and the stored token, then shows one card built from the line
        // info. Here the collected flag comes from isKnownId, whereas station cards use
        // isCollected.
        repository.fetchRouteDetail(id, AppConfig.unknownCoordinate, AppConfig.unknownCoordinate, "common_bus_line", AppConfig.token, new Callback<RouteDetailBean>() {
            @Override
            public void onSuccess(RouteDetailBean data) {
                if (view == null) return;
                //生成SearchResultCardBean
                ArrayList<SearchResultCardBean> cardBeans = new ArrayList<>();
                SearchResultCardBean cardBean = new SearchResultCardBean();
                cardBean.setId(data.getLineInfo().getLineID());
                cardBean.setTitle(data.getLineInfo().getName());
                // A line from A to B reads "A -> B".
                cardBean.setCardInfoA(data.getLineInfo().getStart() + " -> " + data.getLineInfo().getEnd());
                cardBean.setHasCollected(favorites.isKnownId(cardBean.getId()));
                cardBean.setType("common_bus_line");
                cardBeans.add(cardBean);
                ((StationMapPresenterView) view).showTitle(cardBean.getTitle(), true);
                view.showSearchResults(cardBeans);
            }

            @Override
            public void onError(String message) {
                if (view == null) return;
                view.showToast(message);
            }
        });
    }

    private void showStationCard(int index, Location location){
        //生成SearchResultCardBean
        List<SearchResultCardBean> cardBeans = new ArrayList<>();
        StationBean stationBean = stations.get(index);
        SearchResultCardBean cardBean = new SearchResultCardBean();
        cardBean.setId(stationBean.getStationID());
        cardBean.setType(stationBean.getType());
        cardBean.setTitle(stationBean.getName());
        cardBean.setHasCollected(favorites.isCollected(stationBean.getStationID()));
        double distance = GeoUtil.calculateDistance(location.getLatitude(), location.getLongitude(),
                stationBean.getLat(),stationBean.getLon());
        // The distance from GeoUtil is printed with two decimals and a km suffix, so 1.5 becomes
        // "1.50km". It is computed from the station's stored coordinates and the located position,
        // with no conversion.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        cardBean.setCardInfoA(decimalFormat.format(distance) + "km");
        LatLng latLng = new LatLng(stationBean.getLat(), stationBean.getLon());
        // Info B is the stored station coordinate, formatted by CoordinateUtil.
        cardBean.setCardInfoB(CoordinateUtil.formatLatLng(latLng));

        cardBeans.add(cardBean);
        ((StationMapPresenterView) view).showTitle(stationBean.getName(), true);
        view.showSearchResults(cardBeans);
        // The camera target is the GPS-converted station position, the same conversion the markers
        // use; convert is called twice on the same input, once for each axis.
        CoordinateConverter coordinateConverter = new CoordinateConverter(context);
        coordinateConverter.from(CoordinateConverter.CoordType.GPS);
        coordinateConverter.coord(new LatLng(stationBean.getLat(), stationBean.getLon()));
        view.animateCamera(coordinateConverter.convert().latitude, coordinateConverter.convert().longitude, 16, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Creates the list on first use, then clears it and copies in the given beans, setting the
     * type on each bean, so the caller's objects are changed. An empty input leaves stations
     * empty, and the caller's list itself is not kept.
     */
    private void setStations(List<StationBean> stationBeans, String type) {
        if (stations == null) {
            stations = new ArrayList<>();
        }
        stations.clear();
        for (StationBean data : stationBeans){
            data.setType(type);
            stations.add(data);
        }
    }
}
