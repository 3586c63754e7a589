/*
 * Supplies a String that SearchResultExtras.getSearchType reads from the current
 * MapShowSearchResultActivity. get() asks the provider for the activity on every call, and
 * create() wraps a provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import javax.inject.Provider;

public final class MapSearchResultStringFactoryD implements Factory<String> {
  private final Provider<MapShowSearchResultActivity> activityProvider;

  public MapSearchResultStringFactoryD(Provider<MapShowSearchResultActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<MapShowSearchResultActivity> activityProvider) {
    return proxyProvideSearchResultStringD(activityProvider.get());
  }

  public static MapSearchResultStringFactoryD create(
      Provider<MapShowSearchResultActivity> activityProvider) {
    return new MapSearchResultStringFactoryD(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message when getSearchType returns null, so a
   * String injected from this factory never receives null.
   */
  public static String proxyProvideSearchResultStringD(MapShowSearchResultActivity activity) {
    return Preconditions.checkNotNull(
        SearchResultExtras.getSearchType(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
