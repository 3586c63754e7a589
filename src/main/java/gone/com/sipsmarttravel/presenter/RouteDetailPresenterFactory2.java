/*
 * Dagger factory that builds a new RouteDetailPresenter2 on each get, reading all four providers
 * at that moment. Nothing is cached, so each call yields a separate presenter with its own
 * routeDetail state.
 */
package gone.com.sipsmarttravel.presenter;

import android.content.Context;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.StationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;
import javax.inject.Provider;

public final class RouteDetailPresenterFactory2 implements Factory<RouteDetailPresenter2> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the StationPresenter passed as the presenter's second argument.
   */
  private final Provider<StationPresenter> lineRepositoryProvider;

  /**
   * Provides the RouteDataSourceImpl passed third; the presenter reads its route detail from it.
   */
  private final Provider<RouteDataSourceImpl> stationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RouteDetailPresenterFactory2(Provider<Context> contextProvider,
      Provider<StationPresenter> lineRepositoryProvider,
      Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static RouteDetailPresenterFactory2 create(Provider<Context> contextProvider,
      Provider<StationPresenter> lineRepositoryProvider, Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RouteDetailPresenterFactory2(contextProvider, lineRepositoryProvider, stationRepositoryProvider, userRepositoryProvider);
  }

  public static RouteDetailPresenter2 newInstance(Provider<Context> contextProvider,
      Provider<StationPresenter> lineRepositoryProvider, Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Argument order must match the constructor: context, StationPresenter, RouteDataSourceImpl,
    // UserRepository. The two middle types differ, so swapping them would not compile.
    return new RouteDetailPresenter2(contextProvider.get(), lineRepositoryProvider.get(), stationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  @Override
  public RouteDetailPresenter2 get() {
    // Delegates to newInstance with this factory's providers.
    return newInstance(contextProvider, lineRepositoryProvider, stationRepositoryProvider, userRepositoryProvider);
  }
}
