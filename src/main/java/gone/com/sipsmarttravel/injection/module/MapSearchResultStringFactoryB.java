/*
 * Supplies a String that SearchResultExtras.getSearchId reads from the current
 * MapShowSearchResultActivity. get() asks the provider for the activity on every call, and
 * create() wraps a provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.map.MapShowSearchResultActivity;
import javax.inject.Provider;

public final class MapSearchResultStringFactoryB implements Factory<String> {
  private final Provider<MapShowSearchResultActivity> activityProvider;

  public MapSearchResultStringFactoryB(Provider<MapShowSearchResultActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<MapShowSearchResultActivity> activityProvider) {
    return proxyProvideSearchResultStringB(activityProvider.get());
  }

  public static MapSearchResultStringFactoryB create(
      Provider<MapShowSearchResultActivity> activityProvider) {
    return new MapSearchResultStringFactoryB(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message when getSearchId returns null, so a String
   * injected from this factory never receives null.
   */
  public static String proxyProvideSearchResultStringB(MapShowSearchResultActivity activity) {
    return Preconditions.checkNotNull(
        SearchResultExtras.getSearchId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
