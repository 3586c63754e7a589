/*
 * Supplies the route search type as a String. get() resolves the current RouteDetailActivity from
 * the provider and reads the "search_type" extra through RouteDetailIntentExtras; create() wraps a
 * provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import javax.inject.Provider;

public final class RouteDetailSearchTypeFactory implements Factory<String> {
  private final Provider<RouteDetailActivity> activityProvider;

  public RouteDetailSearchTypeFactory(Provider<RouteDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<RouteDetailActivity> activityProvider) {
    return proxyProvideSearchType(activityProvider.get());
  }

  public static RouteDetailSearchTypeFactory create(
      Provider<RouteDetailActivity> activityProvider) {
    return new RouteDetailSearchTypeFactory(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message if the extra is missing, so the injected
   * type is never null.
   */
  public static String proxyProvideSearchType(RouteDetailActivity activity) {
    return Preconditions.checkNotNull(
        RouteDetailIntentExtras.getSearchType(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
