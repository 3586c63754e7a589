/*
 * Supplies the destination longitude as a Double. It takes the current NavigationActivity from its
 * provider and reads the intent through NavigationIntentExtras.getDestinationLon, and each get()
 * call reads the intent again.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import javax.inject.Provider;

public final class NavigationDestinationLonFactory implements Factory<Double> {
  private final Provider<NavigationActivity> activityProvider;

  public NavigationDestinationLonFactory(Provider<NavigationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Double get() {
    return provideInstance(activityProvider);
  }

  public static Double provideInstance(Provider<NavigationActivity> activityProvider) {
    return proxyProvideDestinationLon(activityProvider.get());
  }

  public static NavigationDestinationLonFactory create(
      Provider<NavigationActivity> activityProvider) {
    return new NavigationDestinationLonFactory(activityProvider);
  }

  /**
   * Returns a primitive double, so a missing extra yields 0.0 instead of null; boxing happens in
   * provideInstance.
   */
  public static double proxyProvideDestinationLon(NavigationActivity activity) {
    return NavigationIntentExtras.getDestinationLon(activity);
  }
}
