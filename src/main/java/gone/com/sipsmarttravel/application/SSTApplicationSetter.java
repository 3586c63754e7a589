package gone.com.sipsmarttravel.application;

import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * What DaggerAppComponent calls to hand the application its app-wide singletons.
 */
public final class SSTApplicationSetter {

    private SSTApplicationSetter() {
    }

    public static void setHttpClient(SSTApplication instance, BusStationPresenter httpClient) {
        instance.httpClient = httpClient;
    }

    public static void setUserService(SSTApplication instance, RouteDataSourceImpl userService) {
        instance.userService = userService;
    }

    public static void setStationService(SSTApplication instance, StationPresenter stationService) {
        instance.stationService = stationService;
    }

    public static void setDatabase(SSTApplication instance, UserRepository database) {
        instance.database = database;
    }
}
