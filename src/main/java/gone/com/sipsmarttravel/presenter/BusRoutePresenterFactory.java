/*
 * Dagger Factory that builds a BusRoutePresenter from five providers on each get call. The
 * repository and the BusStationPresenter go to the constructor. The destination name, longitude
 * and latitude are then written in through BusRouteInjector2 before the instance is returned.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.BusStationPresenter;
import gone.com.sipsmarttravel.logic.UserRepository;

import javax.inject.Provider;

public final class BusRoutePresenterFactory implements Factory<BusRoutePresenter> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<BusStationPresenter> configProvider;

  private final Provider<String> destinationNameProvider;

  /**
   * destLngProvider and destLatProvider share the type Provider<Double>, so swapping them in
   * create or the constructor compiles but puts the longitude into destLat.
   */
  private final Provider<Double> destLngProvider;

  private final Provider<Double> destLatProvider;

  public BusRoutePresenterFactory(Provider<UserRepository> repositoryProvider,
      Provider<BusStationPresenter> configProvider, Provider<String> destinationNameProvider,
      Provider<Double> destLngProvider, Provider<Double> destLatProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.destinationNameProvider = destinationNameProvider;
    this.destLngProvider = destLngProvider;
    this.destLatProvider = destLatProvider;
  }

  @Override
  public BusRoutePresenter get() {
    return provideBusRoutePresenter(repositoryProvider, configProvider, destinationNameProvider, destLngProvider, destLatProvider);
  }

  public static BusRoutePresenterFactory create(Provider<UserRepository> repositoryProvider,
      Provider<BusStationPresenter> configProvider, Provider<String> destinationNameProvider,
      Provider<Double> destLngProvider, Provider<Double> destLatProvider) {
    return new BusRoutePresenterFactory(repositoryProvider, configProvider, destinationNameProvider, destLngProvider, destLatProvider);
  }

  public static BusRoutePresenter provideBusRoutePresenter(
      Provider<UserRepository> repositoryProvider, Provider<BusStationPresenter> configProvider,
      Provider<String> destinationNameProvider, Provider<Double> destLngProvider,
      Provider<Double> destLatProvider) {
    final BusRoutePresenter instance = new BusRoutePresenter(repositoryProvider.get(), configProvider.get());
    // The name is stored as given, null included, and attachView later shows it.
    BusRouteInjector2.setDestinationName(instance, destinationNameProvider.get());
    // doubleValue unboxes each Double, so a provider that yields null throws NullPointerException
    // here.
    BusRouteInjector2.setDestLng(instance, destLngProvider.get().doubleValue());
    BusRouteInjector2.setDestLat(instance, destLatProvider.get().doubleValue());
    return instance;
  }
}
