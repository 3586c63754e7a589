/*
 * Supplies the station search type as a String. get() resolves the current StationDetailActivity
 * from the provider and asks StationDetailIntentExtras.getSearchType, which returns a fixed type
 * for VIEW links or reads the "search_type" extra.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;
import javax.inject.Provider;

public final class StationDetailSearchTypeFactory implements Factory<String> {
  private final Provider<StationDetailActivity> activityProvider;

  public StationDetailSearchTypeFactory(Provider<StationDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<StationDetailActivity> activityProvider) {
    return proxyProvideSearchType(activityProvider.get());
  }

  public static StationDetailSearchTypeFactory create(
      Provider<StationDetailActivity> activityProvider) {
    return new StationDetailSearchTypeFactory(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message when a non-link intent lacks "search_type";
   * link launches always pass.
   */
  public static String proxyProvideSearchType(StationDetailActivity activity) {
    return Preconditions.checkNotNull(
        StationDetailIntentExtras.getSearchType(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
