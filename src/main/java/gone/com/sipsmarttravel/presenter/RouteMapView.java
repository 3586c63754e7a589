/*
 * Map contract that RouteDetailPresenter2 drives: it shows the map, draws the route polyline and
 * markers, moves the camera, and shows line and station text.
 */
package gone.com.sipsmarttravel.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import gone.com.sipsmarttravel.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface RouteMapView extends BaseView {

    void showMap();

    // 移动地图视图到指定位置，并改变缩放等级
    void moveCamera(double latitude, double longitude, int zoom_level, AMap.CancelableCallback cancelableCallback);

    // 在地图上叠加轨迹
    void showRouteLine(List<LatLng> polyLineOptions);

    /**
     * Called before showMarkers so that earlier markers are removed.
     */
    void clearMarkers();

    void showMarkers(ArrayList<MarkerOptions> markerOptions);

    void showLineName(String name);

    void showNearestStation(String nearestStation);

}
