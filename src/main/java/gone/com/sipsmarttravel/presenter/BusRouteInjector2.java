/*
 * Writes a destination name and coordinates straight into a BusRoutePresenter's package-private
 * fields after it has been constructed.
 */
package gone.com.sipsmarttravel.presenter;

public final class BusRouteInjector2 {
  public static void setDestinationName(BusRoutePresenter instance, String destinationName) {
    instance.destinationName = destinationName;
  }

  public static void setDestLng(BusRoutePresenter instance, double destLng) {
    instance.destLng = destLng;
  }

  public static void setDestLat(BusRoutePresenter instance, double destLat) {
    instance.destLat = destLat;
  }
}
