/*
 * Provides the station name string for injection by reading the search title extra of
 * StationDetailActivity through StationDetailIntentExtras. get calls provideStationName, which
 * resolves the activity from its provider each time and passes it to stationNameFromActivity.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;
import javax.inject.Provider;

public final class StationNameFactory implements Factory<String> {
  private final Provider<StationDetailActivity> activityProvider;

  public StationNameFactory(Provider<StationDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static StationNameFactory create(Provider<StationDetailActivity> activityProvider) {
    return new StationNameFactory(activityProvider);
  }

  public static String provideStationName(Provider<StationDetailActivity> activityProvider) {
    return stationNameFromActivity(activityProvider.get());
  }

  public static String stationNameFromActivity(StationDetailActivity activity) {
    // A null title from the extras throws NullPointerException here, so a null name is never
    // injected.
    return Preconditions.checkNotNull(StationDetailIntentExtras.getSearchTitle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideStationName(activityProvider);
  }
}
