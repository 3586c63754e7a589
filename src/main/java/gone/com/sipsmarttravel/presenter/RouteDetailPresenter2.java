/*
 * Shows one bus route on a map through a RouteMapView. attachView shows the map and, only while
 * routeDetail is still null, calls loadRouteDetail. That method reads the route synchronously from
 * stationRepository, then draws the polyline and the station and vehicle markers, centres the
 * camera on the middle station, and fills in the line name and nearest station. routeDetail is the
 * shared state: searchByKeyword reads the line ID from it, so a view must have been attached
 * first. lineRepository supplies the selected station for the search and for getStationLabel.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.StationBean;
import gone.com.sipsmarttravel.bean.SubscribeInfoBean;
import gone.com.sipsmarttravel.bean.VehicleBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailPresenter2 implements LocationSearchPresenter{

    private Context context;

    private final StationPresenter lineRepository;

    private final RouteDataSourceImpl stationRepository;

    private final UserRepository userRepository;

    /**
     * Null before attachView and after detachView; the search callbacks check it because they may
     * return after a detach.
     */
    private RouteMapView view;

    /**
     * Cached route; once set it is not reloaded, so a later attachView only calls showMap.
     */
    private RouteDetailBean routeDetail;

    public RouteDetailPresenter2(Context context, StationPresenter lineRepository, RouteDataSourceImpl stationRepository, UserRepository userRepository) {
        this.lineRepository = lineRepository;
        this.stationRepository = stationRepository;
        this.userRepository = userRepository;
        this.context = context;
    }

    private void loadRouteDetail() {
        routeDetail = stationRepository.getRouteDetail();

        // Clearing first removes markers from any earlier draw before the new station and vehicle
        // markers are added.
        view.clearMarkers();
        view.showRouteLine(buildRoutePoints(routeDetail)); //显示轨迹总图
        view.showMarkers(buildMarkers(routeDetail));

        // Integer division picks the middle station: with 7 stations the index is 3, the fourth,
        // and with 6 it is also 3. An empty station list makes get throw.
        int middleIndex = routeDetail.getStation().size()/2;
        StationBean middleStation = routeDetail.getStation().get(middleIndex);
        view.moveCamera(middleStation.getLat(), middleStation.getLon(), 12, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Produces text such as "Name (Start——End)" from the line info's name, start and end.
        String lineName = routeDetail.getLineInfo().getName() +" ("+
                routeDetail.getLineInfo().getStart() +
                "——"+ routeDetail.getLineInfo().getEnd()+")";
        view.showLineName(lineName);
        view.showNearestStation(nearestStationName());
    }

    /**
     * Returns the first station whose ID equals the nearest-station ID, formatted as the name
     * alone, or as name•location when a location is set; if no station matches, the fixed prompt
     * text is returned.
     */
    private String nearestStationName(){
        String nearestStationID = routeDetail.getNearestStation().getNearestStationID();
        for (StationBean stationBean : routeDetail.getStation()) {
            if (stationBean.getStationID().equals(nearestStationID)) {
                if (stationBean.getLocation() == null){
                    return stationBean.getName();
                } else
                    return stationBean.getName()+"•"+stationBean.getLocation();
            }
        }
        return "点击选择乘车站点";
    }

    /**
     * Input is "lon,lat" with longitude first, so "120.5,31.2" becomes LatLng(31.2, 120.5). A
     * string without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private LatLng parseLatLng(String lonLat){
        String lon = lonLat.split(",")[0];
        String lat = lonLat.split(",")[1];
        return new LatLng(Double.valueOf(lat), Double.valueOf(lon));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void saveLocation(Location location) {
        userRepository.saveLocation(location);
    }

    @Override
    public void searchByKeyword(String keyword) {
        // Loading is shown here and hidden in both callbacks. The query takes the route's line ID,
        // so routeDetail must already be loaded, and the ID of the station that lineRepository
        // currently holds.
        view.showLoading();
        StationBean station = lineRepository.getStation();
        String stationID = station.getStationID();
        lineRepository.queryStation(
                routeDetail.getLineInfo().getLineID(), //轨迹id
                stationID, //站点id
                keyword,
                new Callback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (view == null) return;
                        SubscribeInfoBean subscribeInfo = new SubscribeInfoBean();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(String message) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showToast(message);
                    }
                }
        );
    }

    @Override
    public void attachView(RouteMapView view) {
        this.view = view;
        view.showMap();
        if(routeDetail == null){
            loadRouteDetail();
        }
    }

    /**
     * Station markers get the title "common_bus_line", the station as Gson JSON in the snippet,
     * and the station icon. Vehicle markers get the title "car" and no snippet, and they are flat.
     * The bitmap is decoded from resources once per marker.
     */
    private ArrayList<MarkerOptions> buildMarkers(RouteDetailBean routeDetailBean){
        ArrayList<MarkerOptions> markers = new ArrayList<>();
        for (StationBean item : routeDetailBean.getStation()) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.title("common_bus_line");
            markerOption.snippet(new Gson().toJson(item));
            markerOption.position(new LatLng(item.getLat(), item.getLon()));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.map_icon_satation));
            markerOption.icon(bitmap);
            markerOption.visible(true);
            markerOption.infoWindowEnable(false);
            markerOption.draggable(false);
            markerOption.setFlat(false);
            markers.add(markerOption);
        }
        for (VehicleBean vehicle : routeDetailBean.getVehicle()) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(vehicle.getLat(), vehicle.getLon()));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.map_icon_car));
            markerOption.icon(bitmap);
            markerOption.title("car");
            markerOption.visible(true);
            markerOption.infoWindowEnable(false);
            markerOption.setFlat(true);
            markers.add(markerOption);
        }
        return markers;
    }

    /**
     * Keeps the order of getLine, so the polyline joins the points in the order they are listed.
     */
    private List<LatLng> buildRoutePoints(RouteDetailBean routeDetailBean){
        List<LatLng> points = new ArrayList<>();
        for (String lonlat: routeDetailBean.getLine()){
            points.add(parseLatLng(lonlat));
        }
        return points;
    }

    /**
     * Applies the same name•location rule as nearestStationName, but to the station lineRepository
     * currently holds.
     */
    @Override
    public String getStationLabel() {
        StationBean station = lineRepository.getStation();
        String keyword;
        if (station.getLocation() == null){
            keyword = station.getName();
        } else
            keyword = station.getName()+"•"+station.getLocation();
        return keyword;
    }
}
