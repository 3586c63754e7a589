/*
 * Sets a StationDetailPresenter2's package-private station id and type after construction, one
 * field per call.
 */
package gone.com.sipsmarttravel.presenter;

public final class StationDetailInjector {
  public static void setStationId(StationDetailPresenter2 instance, String stationId) {
    instance.stationId = stationId;
  }

  public static void setStationType(StationDetailPresenter2 instance, String stationType) {
    instance.stationType = stationType;
  }
}
