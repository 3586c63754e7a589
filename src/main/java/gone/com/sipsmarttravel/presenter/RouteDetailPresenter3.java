/*
 * Presenter contract for a route detail screen: load by given coordinates, current location or
 * cache, collect or remove the route, and cancel requests.
 */
package gone.com.sipsmarttravel.presenter;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface RouteDetailPresenter3 extends BasePresenter<RouteDetailView2> {
    void loadRouteAt(double longitude,double latitude);

    void unsubscribeRoute();

    void subscribeRoute();

    void showCachedRoute();

    void loadCurrentLocationRoute();

    boolean isCollected();

    void cancelRequest();

    void loadRouteByLocation();
}
