/*
 * Plans bus routes between an origin and a destination with the AMap RouteSearch service and hands
 * the resulting paths to a RouteNavigationView. The destination fields are filled after
 * construction. setOriginAndSearch and setDestinationAndSearch each update one end and rerun
 * planRoute, while startNavigation takes the origin from the repository's location fix instead.
 * Every search goes through requestBusRoute, whose listener stores a successful BusRouteResult for
 * getBusRouteResult and passes its paths to the view.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;
import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.UserRepository;

public class BusRoutePresenter implements RouteNavigationPresenter {
    private RouteNavigationView view;
    private final UserRepository repository;
    /**
     * Null until a bus search succeeds, then replaced by each later successful result.
     */
    private BusRouteResult routeResult;
    private double originLat ,originLng;

   /**
    * Package-private so BusRouteInjector2 can set them after the constructor runs.
    */
   String destinationName;
   double destLng,destLat;
    public BusRoutePresenter(UserRepository repository, BusStationPresenter config)
    {
        this.repository=repository;

    }

    /**
     * Longitude comes first and latitude second, here and in setDestinationAndSearch.
     */
    @Override
    public void setOriginAndSearch(Double lng, Double lat, Context context) {
        this.originLat=lat;
        this.originLng=lng;
        planRoute(context);

    }

    private void planRoute(Context context) {


        Location origin=new Location("");
        origin.setLatitude(originLat);
        origin.setLongitude(originLng);
        Location destination=new Location("");
        destination.setLatitude(destLat);
        destination.setLongitude(destLng);

        // The search runs only for a destination longitude of zero or more; for example 120.6
        // starts a search, while -1.0 returns with nothing shown and no loading state.
        if(destination.getLongitude()>=0)
            requestBusRoute(origin, destination, context);

    }
    @Override
    public void startNavigation(final Context context) {
        view.showLoading();
         // Uses the current fix as the origin; the view asks for it only while no origin is given.
         repository.locate(new Callback<Location>() {
             @Override
             public void onSuccess(Location location) {
                 // A fix that arrives after detachView is ignored, and the origin fields are then
                 // left unchanged.
                 if(view==null) return;

                 final Location destination=new Location("");
                 originLat=location.getLatitude();
                 originLng=location.getLongitude();
                 destination.setLongitude(destLng);
                 destination.setLatitude(destLat);
                 view.setOriginText("我的位置");

                 // The fix itself is the search origin; when the view reports that an end is
                 // missing, loading is just hidden and no search starts.
                 if(view.hasOriginAndDestination())
                    requestBusRoute(location,destination,context);
                 else view.hideLoading();




             }

             @Override
             public void onError(String info) {
                 if(view==null) return;
                 view.hideLoading();
                 view.showToast(info);

             }
         });
    }
    @Override
    public void detachView(){
        this.view=null;
    }

    /**
     * Starts an asynchronous bus route search. The city passed to the query is fixed here.
     */
    private void requestBusRoute(Location origin, Location destination, Context context){

        view.showLoading();
        RouteSearch search =new RouteSearch(context);
        final RouteSearch.FromAndTo fromAndTo =new RouteSearch.FromAndTo(
                new LatLonPoint(origin.getLatitude(),origin.getLongitude()),
                new LatLonPoint(destination.getLatitude(),destination.getLongitude()));

        RouteSearch.BusRouteQuery query=new RouteSearch.BusRouteQuery(fromAndTo, 0, "苏州", 0);
        search.calculateBusRouteAsyn(query);
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                // A bus result that arrives after detachView is dropped.
                if(view==null) return;
                view.hideLoading();
                // Any status code other than 1000 is treated as a failure: a toast and the
                // empty-result view are shown, and routeResult keeps its earlier value.
                if(i!=1000){view.showToast("出行线路规划失败");
                    view.showNoResult();
                return;}
                routeResult=busRouteResult;
                view.showBusPaths(routeResult.getPaths());
            }

            // Only bus queries are started here; the other route callbacks just hide loading.
            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                view.hideLoading();
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                view.hideLoading();
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void attachView(RouteNavigationView view) {
        this.view=view;
        // destinationName is null here unless BusRouteInjector2.setDestinationName ran before the
        // view was attached.
        view.showDestinationName(destinationName);
    }

    @Override
    public BusRouteResult getBusRouteResult(){return routeResult;}

    /**
     * Replaces the destination and replans from the stored origin, which is 0,0 until
     * setOriginAndSearch or startNavigation has set it.
     */
    @Override
    public void setDestinationAndSearch(Double lng, Double lat, Context context) {
        this.destLng=lng;
        this.destLat=lat;
        planRoute(context);
    }
}
