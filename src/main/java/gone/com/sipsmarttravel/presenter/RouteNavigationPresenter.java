/*
 * Presenter contract for bus route planning. It sets an origin or destination by coordinates and
 * searches, returns the last BusRouteResult, and starts navigation.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import com.amap.api.services.route.BusRouteResult;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface RouteNavigationPresenter extends BasePresenter<RouteNavigationView> {
    void setOriginAndSearch(Double lon, Double lat, Context context);
    void setDestinationAndSearch(Double lon, Double lat, Context context);
    BusRouteResult getBusRouteResult();
    void startNavigation(Context context);
}
