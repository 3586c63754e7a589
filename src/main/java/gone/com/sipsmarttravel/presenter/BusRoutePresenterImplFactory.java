/*
 * Dagger Factory that builds BusRoutePresenterImpl. Each get() asks all three providers once and
 * returns a new presenter. The constructor takes only the repository, so the path index and route
 * result are written afterwards through BusRouteInjector. create only wraps the providers;
 * newInstance does the actual assembly.
 */
package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusRouteResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import gone.com.sipsmarttravel.logic.UserRepository;

public final class BusRoutePresenterImplFactory implements Factory<BusRoutePresenterImpl> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Integer> pathIndexProvider;

  private final Provider<BusRouteResult> routeResultProvider;

  public BusRoutePresenterImplFactory(
      Provider<UserRepository> repositoryProvider,
      Provider<Integer> pathIndexProvider,
      Provider<BusRouteResult> routeResultProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pathIndexProvider = pathIndexProvider;
    this.routeResultProvider = routeResultProvider;
  }

  @Override
  public BusRoutePresenterImpl get() {
    return newInstance(repositoryProvider, pathIndexProvider, routeResultProvider);
  }

  public static BusRoutePresenterImplFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<Integer> pathIndexProvider,
      Provider<BusRouteResult> routeResultProvider) {
    return new BusRoutePresenterImplFactory(repositoryProvider, pathIndexProvider, routeResultProvider);
  }

  public static BusRoutePresenterImpl newInstance(Provider<UserRepository> repositoryProvider,
      Provider<Integer> pathIndexProvider, Provider<BusRouteResult> routeResultProvider) {
    // Construct first, then inject both fields. The presenter's showPaths and point getters read
    // routeResult, so these two injections must finish before the instance is returned and
    // attached.
    BusRoutePresenterImpl instance = new BusRoutePresenterImpl(repositoryProvider.get());
    BusRouteInjector.injectRouteIndex(instance, pathIndexProvider.get());
    // Without this call routeResult stays null, and attachView would fail inside showPaths.
    BusRouteInjector.injectRouteResult(instance, routeResultProvider.get());
    return instance;
  }
}
