/*
 * Loads micro-bus lines near the user. loadRoutes asks UserRepository for a location fix, then
 * fetchRoutes queries RouteDataSourceImpl with the fix's longitude and latitude as strings. A
 * non-empty result is stored in that repository and the view is told to show the route list; an
 * empty one gives only a toast. Loading is shown at the start and hidden on each outcome that
 * reaches an attached view.
 */
package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import gone.com.sipsmarttravel.bean.RouteBean;
import gone.com.sipsmarttravel.logic.Callback;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

import java.util.List;

public class NearbyBusPresenter implements RouteListPresenter {
    private RouteListView view;
    private final RouteDataSourceImpl routeRepository;
    private final UserRepository dataRepository;
    public NearbyBusPresenter(RouteDataSourceImpl routeRepository, UserRepository dataRepository)
    {
        this.routeRepository=routeRepository;
        this.dataRepository=dataRepository;
    }

    @Override
    public void loadRoutes() {
        view.showLoading();
        dataRepository.locate(new Callback<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Longitude is passed before latitude, matching fetchRoutes' parameter order.
                fetchRoutes(String.valueOf(location.getLongitude()),
                        String.valueOf(location.getLatitude()));
            }

            @Override
            public void onError(String info) {
                if (view == null) {
                    return;
                }
                // Reached when the location fix fails, so no route request is made.
                view.showToast("定位失败，无法获取附近微巴线路");
                view.hideLoading();
            }
        });
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    private void fetchRoutes(String lng, String lat){

        routeRepository.fetchMicroBusLines(lng, lat, new Callback<List<RouteBean>>() {
            @Override
            public void onSuccess(List<RouteBean> routeBeen) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                // When the result is empty, the stored route list in routeRepository is left as it
                // was.
                if(routeBeen.isEmpty()){view.showToast("附近没有微巴线路");}
                else {
                    routeRepository.setRoutes(routeBeen);
                    view.showRouteList();
                }
            }

            @Override
            public void onError(String info) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showToast(info);
            }
        });
    }

    @Override
    public void attachView(RouteListView view) {
        this.view=view;
    }
}
