/*
 * Supplies the destination name as a String. get() takes the current NavigationActivity from its
 * provider and reads the name through NavigationIntentExtras.getDestinationName; create() builds a
 * factory around a given provider.
 */
package gone.com.sipsmarttravel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import gone.com.sipsmarttravel.view.navigation.NavigationActivity;
import javax.inject.Provider;

public final class NavigationDestinationNameFactory implements Factory<String> {
  private final Provider<NavigationActivity> activityProvider;

  public NavigationDestinationNameFactory(Provider<NavigationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInstance(activityProvider);
  }

  public static String provideInstance(Provider<NavigationActivity> activityProvider) {
    return proxyProvideDestinationName(activityProvider.get());
  }

  public static NavigationDestinationNameFactory create(
      Provider<NavigationActivity> activityProvider) {
    return new NavigationDestinationNameFactory(activityProvider);
  }

  /**
   * getStringExtra returns null for an absent key; checkNotNull then throws NullPointerException
   * with this message, so injection fails instead of storing null.
   */
  public static String proxyProvideDestinationName(NavigationActivity activity) {
    return Preconditions.checkNotNull(
        NavigationIntentExtras.getDestinationName(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
