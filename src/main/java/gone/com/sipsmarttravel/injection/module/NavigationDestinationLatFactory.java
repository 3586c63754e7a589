/*
 * Supplies the destination latitude as a Double. It takes the current NavigationActivity from its
 * provider and reads the intent through NavigationIntentExtras.getDestinationLat, and each get()
 * call reads the intent again.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import javax.inject.Provider;

public final class NavigationDestinationLatFactory implements Factory<Double> {
  private final Provider<NavigationActivity> activityProvider;

  public NavigationDestinationLatFactory(Provider<NavigationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Double get() {
    return provideInstance(activityProvider);
  }

  public static Double provideInstance(Provider<NavigationActivity> activityProvider) {
    return proxyProvideDestinationLat(activityProvider.get());
  }

  public static NavigationDestinationLatFactory create(
      Provider<NavigationActivity> activityProvider) {
    return new NavigationDestinationLatFactory(activityProvider);
  }

  /**
   * Returns a primitive double, so a missing extra yields 0.0 instead of null; boxing happens in
   * provideInstance.
   */
  public static double proxyProvideDestinationLat(NavigationActivity activity) {
    return NavigationIntentExtras.getDestinationLat(activity);
  }
}
