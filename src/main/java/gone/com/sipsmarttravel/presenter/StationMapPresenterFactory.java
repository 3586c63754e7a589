/*
 * Dagger factory that builds a new StationMapPresenter on each get from its four providers; no
 * instance is kept.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;
import javax.inject.Provider;

public final class StationMapPresenterFactory implements Factory<StationMapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BusStationPresenter> busStationPresenterProvider;

  /**
   * Provides the UserRepository that becomes the presenter's favorites, used for locating the
   * user, reading user info and checking collections.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provides the RouteDataSourceImpl that StationMapPresenter passes to MapPresenterImpl and calls
   * for route details in showBusLineCard.
   */
  private final Provider<RouteDataSourceImpl> routeDataSourceProvider;

  public StationMapPresenterFactory(Provider<Context> contextProvider,
      Provider<BusStationPresenter> busStationPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteDataSourceImpl> routeDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.busStationPresenterProvider = busStationPresenterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.routeDataSourceProvider = routeDataSourceProvider;
  }

  public static StationMapPresenterFactory create(Provider<Context> contextProvider,
      Provider<BusStationPresenter> busStationPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteDataSourceImpl> routeDataSourceProvider) {
    return new StationMapPresenterFactory(contextProvider, busStationPresenterProvider, userRepositoryProvider, routeDataSourceProvider);
  }

  public static StationMapPresenter newInstance(Provider<Context> contextProvider,
      Provider<BusStationPresenter> busStationPresenterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RouteDataSourceImpl> routeDataSourceProvider) {
    // The presenter's constructor takes the UserRepository before the RouteDataSourceImpl and then
    // calls super with them the other way round. The order here follows the subclass constructor,
    // not the superclass.
    return new StationMapPresenter(contextProvider.get(), busStationPresenterProvider.get(), userRepositoryProvider.get(), routeDataSourceProvider.get());
  }

  @Override
  public StationMapPresenter get() {
    // Each call reads all four providers anew.
    return newInstance(contextProvider, busStationPresenterProvider, userRepositoryProvider, routeDataSourceProvider);
  }
}
