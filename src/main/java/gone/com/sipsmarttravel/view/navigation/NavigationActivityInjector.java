package gone.com.sipsmarttravel.view.navigation;

/**
 * Stores the given fragment in the activity's navigationFragment field.
 */
public final class NavigationActivityInjector {
  public static void injectNavigationFragment(NavigationActivity activity, NavigationFragment fragment) {
    activity.navigationFragment = fragment;
  }
}
