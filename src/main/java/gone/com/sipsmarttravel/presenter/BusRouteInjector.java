/*
 * Writes injected values straight into BusRoutePresenterImpl's package-visible pathIndex and
 * routeResult fields, without checking the values.
 */
package gone.com.sipsmarttravel.presenter;

import com.amap.api.services.route.BusRouteResult;

public final class BusRouteInjector {
  public static void injectRouteIndex(
      BusRoutePresenterImpl instance,
       int pathIndex) {
    instance.pathIndex = pathIndex;
  }

  public static void injectRouteResult(BusRoutePresenterImpl instance,
       BusRouteResult routeResult) {
    instance.routeResult = routeResult;
  }

}
