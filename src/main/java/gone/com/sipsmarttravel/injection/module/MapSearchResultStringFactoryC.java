/*
 * Supplies a String that SearchResultExtras.getSearchTitle reads from the current
 * MapShowSearchResultActivity. get() asks the provider for the activity on every call, and
 * create() wraps a provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import javax.inject.Provider;

public final class MapSearchResultStringFactoryC implements Factory<String> {
  private final Provider<MapShowSearchResultActivity> activityProvider;

  public MapSearchResultStringFactoryC(Provider<MapShowSearchResultActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<MapShowSearchResultActivity> activityProvider) {
    return proxyProvideSearchResultStringC(activityProvider.get());
  }

  public static MapSearchResultStringFactoryC create(
      Provider<MapShowSearchResultActivity> activityProvider) {
    return new MapSearchResultStringFactoryC(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message when getSearchTitle returns null, so a
   * String injected from this factory never receives null.
   */
  public static String proxyProvideSearchResultStringC(MapShowSearchResultActivity activity) {
    return Preconditions.checkNotNull(
        SearchResultExtras.getSearchTitle(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
