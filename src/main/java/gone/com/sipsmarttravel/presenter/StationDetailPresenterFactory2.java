/*
 * Dagger Factory that builds a StationDetailPresenter2 from a RouteDataSourceImpl and a
 * UserRepository on each get call, then writes the station type and id into it through
 * StationDetailInjector. The four providers are stored unread at construction, and each is called
 * once per get.
 */
package gone.com.sipsmarttravel.presenter;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.logic.RouteDataSourceImpl;
import gone.com.sipsmarttravel.logic.UserRepository;

import javax.inject.Provider;

/**
 * Dagger factory for StationDetailPresenter2. stationType and stationId are set by
 * StationDetailInjector after construction.
 */
public final class StationDetailPresenterFactory2 implements Factory<StationDetailPresenter2> {
  private final Provider<RouteDataSourceImpl> stationRepositoryProvider;

  private final Provider<UserRepository> dataRepositoryProvider;

  /**
   * stationTypeProvider and stationIdProvider are both Provider<String>, so create and the
   * constructor take the type before the id; swapping those two arguments compiles but stores the
   * id as the type.
   */
  private final Provider<String> stationTypeProvider;

  private final Provider<String> stationIdProvider;

  public StationDetailPresenterFactory2(
      Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider, Provider<String> stationTypeProvider,
      Provider<String> stationIdProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.stationTypeProvider = stationTypeProvider;
    this.stationIdProvider = stationIdProvider;
  }

  @Override
  public StationDetailPresenter2 get() {
    // get forwards the providers in the same type-then-id order as the fields.
    return provideStationDetailPresenter2(stationRepositoryProvider, dataRepositoryProvider, stationTypeProvider, stationIdProvider);
  }

  public static StationDetailPresenterFactory2 create(
      Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider, Provider<String> stationTypeProvider,
      Provider<String> stationIdProvider) {
    return new StationDetailPresenterFactory2(stationRepositoryProvider, dataRepositoryProvider, stationTypeProvider, stationIdProvider);
  }

  public static StationDetailPresenter2 provideStationDetailPresenter2(
      Provider<RouteDataSourceImpl> stationRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider, Provider<String> stationTypeProvider,
      Provider<String> stationIdProvider) {
    final StationDetailPresenter2 instance = new StationDetailPresenter2(stationRepositoryProvider.get(), dataRepositoryProvider.get());
    // stationType is set before stationId; they are independent fields, so the order does not
    // matter.
    StationDetailInjector.setStationType(instance, stationTypeProvider.get());
    // Whatever the provider yields, null included, is stored as stationId and later used for the
    // detail fetch and the favourite calls.
    StationDetailInjector.setStationId(instance, stationIdProvider.get());
    return instance;
  }
}
