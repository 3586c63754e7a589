/*
 * Declares route operations: fetching a route's details, storing the current station and route
 * details, and reading the cached list of routes.
 */
package gone.com.sipsmarttravel.logic;

import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.bean.RouteDetailBean;
import gone.com.sipsmarttravel.bean.StationDetailBean;

import java.util.List;

public interface RouteDataSource {

    void fetchRouteDetail(String source, double lon, double lat, String mode, String city, Callback<RouteDetailBean> callback);

    void setStationDetail(StationDetailBean station);

    void setRouteDetail(RouteDetailBean routeDetail);

    /**
     * @return cached RouteBean list
     */
    List<RouteBean> getRoutes();
}
