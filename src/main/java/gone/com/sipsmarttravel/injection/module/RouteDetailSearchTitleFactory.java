/*
 * Supplies the route search title as a String. get() resolves the current RouteDetailActivity from
 * the provider and reads the "search_title" extra through RouteDetailIntentExtras; create() wraps
 * a provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import javax.inject.Provider;

public final class RouteDetailSearchTitleFactory implements Factory<String> {
  private final Provider<RouteDetailActivity> activityProvider;

  public RouteDetailSearchTitleFactory(Provider<RouteDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<RouteDetailActivity> activityProvider) {
    return proxyProvideSearchTitle(activityProvider.get());
  }

  public static RouteDetailSearchTitleFactory create(Provider<RouteDetailActivity> activityProvider) {
    return new RouteDetailSearchTitleFactory(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message if the extra is missing, so the injected
   * title is never null.
   */
  public static String proxyProvideSearchTitle(RouteDetailActivity activity) {
    return Preconditions.checkNotNull(
        RouteDetailIntentExtras.getSearchTitle(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
