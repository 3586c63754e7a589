/*
 * Supplies a String that SearchResultExtras.getFrom reads from the current
 * MapShowSearchResultActivity. get() fetches the activity from the provider on every call, and
 * create() is the static way to build a factory around that provider.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import javax.inject.Provider;

public final class MapSearchResultStringFactoryA implements Factory<String> {
  private final Provider<MapShowSearchResultActivity> activityProvider;

  public MapSearchResultStringFactoryA(Provider<MapShowSearchResultActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<MapShowSearchResultActivity> activityProvider) {
    return proxyProvideSearchResultStringA(activityProvider.get());
  }

  public static MapSearchResultStringFactoryA create(
      Provider<MapShowSearchResultActivity> activityProvider) {
    return new MapSearchResultStringFactoryA(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message when getFrom returns null, so a String
   * injected from this factory never receives null.
   */
  public static String proxyProvideSearchResultStringA(MapShowSearchResultActivity activity) {
    return Preconditions.checkNotNull(
        SearchResultExtras.getFrom(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
