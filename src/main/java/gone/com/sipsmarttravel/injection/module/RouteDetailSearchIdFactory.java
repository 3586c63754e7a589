/*
 * Supplies the route search id as a String. get() resolves the current RouteDetailActivity from
 * the provider and reads the "search_id" extra through RouteDetailIntentExtras; create() wraps a
 * provider in a new factory.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.route.RouteDetailActivity;
import javax.inject.Provider;

public final class RouteDetailSearchIdFactory implements Factory<String> {
  private final Provider<RouteDetailActivity> activityProvider;

  public RouteDetailSearchIdFactory(Provider<RouteDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<RouteDetailActivity> activityProvider) {
    return proxyProvideSearchId(activityProvider.get());
  }

  public static RouteDetailSearchIdFactory create(Provider<RouteDetailActivity> activityProvider) {
    return new RouteDetailSearchIdFactory(activityProvider);
  }

  /**
   * Throws NullPointerException with the given message if the extra is missing, so the injected id
   * is never null.
   */
  public static String proxyProvideSearchId(RouteDetailActivity activity) {
    return Preconditions.checkNotNull(
        RouteDetailIntentExtras.getSearchId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
