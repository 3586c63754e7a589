/*
 * Provides the BusRouteResult to Dagger by reading it from the current MapShowNavigationActivity
 * through MapNavigationIntentExtras.getNavigationResult. get delegates to the static
 * provideBusRouteResult, which fetches the activity from its provider on every call and passes it
 * to busRouteFromActivity. Nothing is cached here.
 */
package gone.com.sipsmarttravel.injection.module;

import com.amap.api.services.route.BusRouteResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;
import javax.inject.Provider;

public final class NavigationBusRouteResultFactory implements Factory<BusRouteResult> {
  private final Provider<MapShowNavigationActivity> activityProvider;

  public NavigationBusRouteResultFactory(Provider<MapShowNavigationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static NavigationBusRouteResultFactory create(
      Provider<MapShowNavigationActivity> activityProvider) {
    return new NavigationBusRouteResultFactory(activityProvider);
  }

  public static BusRouteResult provideBusRouteResult(Provider<MapShowNavigationActivity> activityProvider) {
    return busRouteFromActivity(activityProvider.get());
  }

  public static BusRouteResult busRouteFromActivity(MapShowNavigationActivity activity) {
    // If the extras give null, this throws NullPointerException with this message, so a null
    // result is never injected.
    return Preconditions.checkNotNull(MapNavigationIntentExtras.getNavigationResult(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusRouteResult get() {
    return provideBusRouteResult(activityProvider);
  }
}
