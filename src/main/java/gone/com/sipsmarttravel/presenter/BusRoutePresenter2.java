/*
 * Presenter contract for a bus route screen: it saves the device location and exposes the route's
 * start and end points.
 */
package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;

import gone.com.sipsmarttravel.base.BasePresenter;

public interface BusRoutePresenter2 extends BasePresenter<BusRouteView> {
    void updateLocation(Location location);

    LatLonPoint getStartPoint();
    LatLonPoint getEndPoint();

}
