package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusRouteResult;

import g.c.c_2;

import i.a.a;

import gone.com.sipsmarttravel.logic.UserRepository;

/**
 * Creates a presenter and then field-injects pathIndex and routeResult.
 */
public final class BusRoutePresenterImplFactory implements c_2<BusRoutePresenterImpl> {
  private final a<UserRepository> repositoryProvider;

  private final a<Integer> pathIndexProvider;

  private final a<BusRouteResult> routeResultProvider;

  public BusRoutePresenterImplFactory(
      a<UserRepository> repositoryProvider,
      a<Integer> pathIndexProvider,
      a<BusRouteResult> routeResultProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pathIndexProvider = pathIndexProvider;
    this.routeResultProvider = routeResultProvider;
  }

  @Override
  public BusRoutePresenterImpl get() {
    return newInstance(repositoryProvider, pathIndexProvider, routeResultProvider);
  }

  public static BusRoutePresenterImplFactory create(
      a<UserRepository> repositoryProvider,
      a<Integer> pathIndexProvider,
      a<BusRouteResult> routeResultProvider) {
    return new BusRoutePresenterImplFactory(repositoryProvider, pathIndexProvider, routeResultProvider);
  }

  public static BusRoutePresenterImpl newInstance(a<UserRepository> repositoryProvider,
      a<Integer> pathIndexProvider, a<BusRouteResult> routeResultProvider) {
    // The injections must follow construction and come before attachView, because attachView calls
    // showPaths, which reads both fields.
    BusRoutePresenterImpl instance = new BusRoutePresenterImpl(repositoryProvider.get());
    // The Integer from the provider is unboxed into an int field, so a null value from the
    // provider would throw.
    BusRouteInjector.injectRouteIndex(instance, pathIndexProvider.get());
    BusRouteInjector.injectRouteResult(instance, routeResultProvider.get());
    return instance;
  }
}
