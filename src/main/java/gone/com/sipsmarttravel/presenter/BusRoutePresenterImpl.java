/*
 * Presents one bus route result to a BusRouteView. attachView stores the view and at once shows
 * every path with the chosen index. The start and end points are read straight from the stored
 * result. pathIndex and routeResult are package fields that are set after construction, so both
 * must be in place before attachView or either getter runs.
 */
package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;

import gone.com.sipsmarttravel.logic.UserRepository;

public class BusRoutePresenterImpl implements BusRoutePresenter2 {
    private final UserRepository repository;
    int pathIndex;
    BusRouteResult routeResult;
    private BusRouteView view;

    public BusRoutePresenterImpl(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Hands over the full path list together with pathIndex. It needs a non-null view and
     * routeResult.
     */
    public void showPaths() {
        view.showBusPaths(routeResult.getPaths(), pathIndex);
    }


    @Override
    public LatLonPoint getStartPoint() {
        return routeResult.getStartPos();
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public LatLonPoint getEndPoint() {
        return routeResult.getTargetPos();
    }

    @Override
    public void updateLocation(Location location) {
        // Only forwards the location to the repository; no view update follows.
        repository.saveLocation(location);
    }

    @Override
    public void attachView(BusRouteView view) {
        this.view = view;
        // showPaths runs on every attach, so the view is refilled each time it reattaches.
        showPaths();

    }

}
