/*
 * Map screen contract over BaseView: camera moves, markers, a route polyline, overlay clearing,
 * and list-style displays of routes, route details and search results.
 */
package gone.com.sipsmarttravel.base;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailListItemBean;
import gone.com.sipsmarttravel.bean.SearchResultCardBean;

import java.util.ArrayList;
import java.util.List;

public interface MapDisplayView extends BaseView {
    /**
     * callback is the map library's cancelable callback, notified when the camera animation
     * finishes or is cancelled.
     */
    void animateCamera(double lat, double lon, int zoomLevel, AMap.CancelableCallback callback);

    void addMarkers(ArrayList<MarkerOptions> markers);

    void drawRoute(List<LatLng> points);

    void clearOverlays();

    void showRouteDetails(List<RouteDetailListItemBean> itemBeans);

    /**
     * Redraws one line's row after its nearest bus has been filled in.
     */
    void refreshRouteRow(int index);

    void showRoutes(List<RouteBean> beans);

    void showSearchResults(List<SearchResultCardBean> results);

    void refreshSearchCards();
}
