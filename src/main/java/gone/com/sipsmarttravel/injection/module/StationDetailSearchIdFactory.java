/*
 * Supplies the station search identifier as a String. get() resolves the current
 * StationDetailActivity from the provider and asks StationDetailIntentExtras.getSearchIdentifier,
 * which takes the id from a VIEW link or from the "search_id" extra.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.station.StationDetailActivity;
import javax.inject.Provider;

public final class StationDetailSearchIdFactory implements Factory<String> {
  private final Provider<StationDetailActivity> activityProvider;

  public StationDetailSearchIdFactory(Provider<StationDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<StationDetailActivity> activityProvider) {
    return proxyProvideSearchIdentifier(activityProvider.get());
  }

  public static StationDetailSearchIdFactory create(
      Provider<StationDetailActivity> activityProvider) {
    return new StationDetailSearchIdFactory(activityProvider);
  }

  /**
   * A link without a second part gives "" and passes; only a null id, such as a missing extra,
   * throws NullPointerException.
   */
  public static String proxyProvideSearchIdentifier(StationDetailActivity activity) {
    return Preconditions.checkNotNull(
        StationDetailIntentExtras.getSearchIdentifier(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
