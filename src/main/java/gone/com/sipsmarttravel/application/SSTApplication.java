/*
 * Starts the app: after super.onCreate has run the Dagger injection, onCreate sets up DBFlow with
 * the search database holder and registers the bus order and search components with CC. The four
 * package-private fields are filled through SSTApplicationSetter, and the getters hand them out to
 * code that cannot be injected.
 */
package gone.com.sipsmarttravel.application;

import com.billy.cc.core.component.CC;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SearchGeneratedDatabaseHolder;

import app.bus.order.BusOrderPlugin;
import app.search.SearchComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import gone.com.sipsmarttravel.injection.DaggerAppComponent;
import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * The app: its Dagger graph injects the activities, and hands this class the app-wide singletons
 * (through SSTApplicationSetter) that screens outside the graph ask for.
 */
public class SSTApplication extends DaggerApplication {
    BusStationPresenter busStationPresenter;
    RouteDataSourceImpl routeDataSource;
    StationPresenter stationPresenter;
    UserRepository userRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // DBFlow has to be set up before any database read, so this is the first step after
        // injection.
        FlowManager.init(FlowConfig.builder(this).addDatabaseHolder(SearchGeneratedDatabaseHolder.class).build());
        CC.registerComponent(new BusOrderPlugin());
        CC.registerComponent(new SearchComponent());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The generated component builds the whole graph around this application instance.
        return DaggerAppComponent.builder().application(this).build();
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Returns the same UserRepository as getUserRepository.
     */
    public UserRepository getSystemDataSource() {
        return userRepository;
    }

    public RouteDataSourceImpl getRouteDataSource() {
        return routeDataSource;
    }

    public StationPresenter getStationPresenter() {
        return stationPresenter;
    }
}
