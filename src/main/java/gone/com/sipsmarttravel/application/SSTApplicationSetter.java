/*
 * Static helpers that write the application's package-private fields, so the singletons can be
 * stored without public setters on SSTApplication.
 */
package gone.com.sipsmarttravel.application;

import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * What DaggerAppComponent calls to hand the application its app-wide singletons.
 */
public final class SSTApplicationSetter {

    /**
     * Private, so the class is never instantiated.
     */
    private SSTApplicationSetter() {
    }

    public static void setBusStationPresenter(SSTApplication instance,
            BusStationPresenter busStationPresenter) {
        // Overwrites any value already set; a null argument clears the field.
        instance.busStationPresenter = busStationPresenter;
    }

    public static void setRouteDataSource(SSTApplication instance,
            RouteDataSourceImpl routeDataSource) {
        instance.routeDataSource = routeDataSource;
    }

    public static void setStationPresenter(SSTApplication instance,
            StationPresenter stationPresenter) {
        instance.stationPresenter = stationPresenter;
    }

    public static void setUserRepository(SSTApplication instance, UserRepository userRepository) {
        // Both getUserRepository and getSystemDataSource return what is stored here.
        instance.userRepository = userRepository;
    }
}
