/*
 * Supplies the navigation path id as an Integer. get() resolves the current
 * MapShowNavigationActivity from the provider and reads its intent extra through
 * MapNavigationIntentExtras, so the value reflects the intent that activity holds at call time.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.view.navigation.MapShowNavigationActivity;
import javax.inject.Provider;

public final class MapNavigationPathIdFactory implements Factory<Integer> {
  private final Provider<MapShowNavigationActivity> activityProvider;

  public MapNavigationPathIdFactory(Provider<MapShowNavigationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(activityProvider);
  }

  public static Integer provideInstance(Provider<MapShowNavigationActivity> activityProvider) {
    return proxyProvideNavigationPathId(activityProvider.get());
  }

  public static MapNavigationPathIdFactory create(
      Provider<MapShowNavigationActivity> activityProvider) {
    return new MapNavigationPathIdFactory(activityProvider);
  }

  /**
   * Returns a primitive, so a missing extra arrives as 0 rather than null; boxing to Integer
   * happens in provideInstance.
   */
  public static int proxyProvideNavigationPathId(MapShowNavigationActivity activity) {
    return MapNavigationIntentExtras.getNavigationPathId(activity);
  }
}
