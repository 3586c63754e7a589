/*
 * Creates MapPresenterImpl instances for Dagger from a route data source provider and a user
 * repository provider. get forwards both providers to the static provideMapPresenter, which
 * resolves each one and calls the constructor, so every call yields a new presenter.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Must stay in the presenter package, because MapPresenterImpl's constructor has package access.
 */
public final class MapPresenterFactory implements Factory<MapPresenterImpl> {
  private final Provider<RouteDataSourceImpl> dataSourceProvider;

  private final Provider<UserRepository> repositoryProvider;

  public MapPresenterFactory(Provider<RouteDataSourceImpl> dataSourceProvider,
      Provider<UserRepository> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MapPresenterFactory create(Provider<RouteDataSourceImpl> dataSourceProvider,
      Provider<UserRepository> repositoryProvider) {
    return new MapPresenterFactory(dataSourceProvider, repositoryProvider);
  }

  public static MapPresenterImpl provideMapPresenter(Provider<RouteDataSourceImpl> dataSourceProvider,
      Provider<UserRepository> repositoryProvider) {
    return new MapPresenterImpl(dataSourceProvider.get(), repositoryProvider.get());
  }

  @Override
  public MapPresenterImpl get() {
    return provideMapPresenter(dataSourceProvider, repositoryProvider);
  }
}
