/*
 * Dagger Factory that builds a new NearbyBusPresenter per get call from a RouteDataSourceImpl
 * provider and a UserRepository provider.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

import javax.inject.Provider;

public final class NearbyBusPresenterFactory implements Factory<NearbyBusPresenter> {
  private final Provider<RouteDataSourceImpl> routeRepositoryProvider;

  private final Provider<UserRepository> dataRepositoryProvider;

  public NearbyBusPresenterFactory(Provider<RouteDataSourceImpl> routeRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public NearbyBusPresenter get() {
    return provideNearbyBusPresenter(routeRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * Wraps the two providers in a new factory; the providers are not called until get.
   */
  public static NearbyBusPresenterFactory create(
      Provider<RouteDataSourceImpl> routeRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider) {
    return new NearbyBusPresenterFactory(routeRepositoryProvider, dataRepositoryProvider);
  }

  public static NearbyBusPresenter provideNearbyBusPresenter(
      Provider<RouteDataSourceImpl> routeRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider) {
    // The route repository goes first and the user repository second, matching the
    // NearbyBusPresenter constructor; the result has no view until attachView is called.
    return new NearbyBusPresenter(routeRepositoryProvider.get(), dataRepositoryProvider.get());
  }
}
